package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;

/**
 * Holds an image view and its button, each set once.
 */
public final class ImageButtonBinding implements s1.a_2 {
    public final ImageView imageView;
    public final Button actionButton;

    public ImageButtonBinding(ImageView imageView, Button actionButton) {
        this.imageView = imageView;
        this.actionButton = actionButton;
    }
}
