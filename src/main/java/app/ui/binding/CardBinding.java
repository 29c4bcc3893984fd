/*
 * Holds typed references to the views of a card item. inflate() creates R.layout.item_hand_card
 * and attaches it only when asked. bind() then looks up four child views by id through
 * RequiredViews.find. getRoot returns the root given to bind, or the card view when the four-view
 * constructor was used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView cardView;

    public final TextView titleView;

    public final ImageView imageView;

    public final TextView subtitleView;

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

    /**
     * Stays null when the four-view constructor is used, which is why getRoot falls back to
     * cardView.
     */
    private View rootView;

    /**
     * Binding of layout item_hand_card: root, cardView, title, icon, score.
     */
    public CardBinding(
            View rootView,
            MaterialCardView cardView,
            TextView titleView,
            ImageView imageView,
            TextView subtitleView) {
        this(cardView, titleView, imageView, subtitleView);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView != null ? rootView : cardView;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent; the root is then
        // added to the parent by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hand_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is passed together with its resource name string, and the lookups follow the
     * constructor order: card view, title, icon, score.
     */
    public static CardBinding bind(View rootView) {
        return new CardBinding(
                rootView,
                RequiredViews.find(rootView, R.id.cardView, "cardView"),
                RequiredViews.find(rootView, R.id.title, "title"),
                RequiredViews.find(rootView, R.id.icon, "icon"),
                RequiredViews.find(rootView, R.id.score, "score"));
    }
}
