/*
 * Binds a view containing a close image and an ok button. bind() finds both by id under the given
 * root and keeps that root for getRoot. getClose and getOk return the same objects as the public
 * fields.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.Button;
import android.widget.ImageView;

public final class ImageButtonBinding implements ViewBinding {
    public final ImageView imageView;
    public final Button actionButton;

    public ImageButtonBinding(ImageView imageView, Button actionButton) {
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

    /**
     * Remains null when the two-view constructor is used, in which case getRoot returns null.
     */
    private View rootView;

    /**
     * Binding of layout popup_reward_ad_prompt: close (imageView) and ok (actionButton).
     */
    public ImageButtonBinding(View rootView, ImageView imageView, Button actionButton) {
        this(imageView, actionButton);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ImageView getClose() {
        return imageView;
    }

    public Button getOk() {
        return actionButton;
    }

    /**
     * The root is not cast, so any View works as the root, and the close and ok views are looked
     * up beneath it.
     */
    public static ImageButtonBinding bind(View rootView) {
        return new ImageButtonBinding(
                rootView,
                RequiredViews.find(rootView, R.id.close, "close"),
                RequiredViews.find(rootView, R.id.ok, "ok"));
    }
}
