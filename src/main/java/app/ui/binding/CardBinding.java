package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements s1.a_2 {
    public final MaterialCardView cardView;

    public final TextView titleView;

    public final ImageView imageView;

    public final TextView subtitleView;

    /**
     * Both text views share a type, so swapping titleView and subtitleView compiles but binds the
     * wrong view.
     */
    public CardBinding(
            MaterialCardView cardView,
            TextView titleView,
            ImageView imageView,
            TextView subtitleView) {
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
