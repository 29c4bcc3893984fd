/*
 * Holds typed references to the subscription offer popup's views, so callers reach the close and
 * OK buttons, the title texts and the benefits list without looking up ids. The constructor is
 * private, so bind, given the inflated root, is the only way to create one.
 */
package velnomex.hayk.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import velnomex.hayk.app.R;

/**
 * Views of layout popup_subscription_offer.
 */
public final class PopupSubscriptionOfferBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton close;
    public final Button ok;
    public final TextView title;
    public final TextView subTitle;
    public final RecyclerView benefits;

    private PopupSubscriptionOfferBinding(
            LinearLayout rootView,
            ImageButton close,
            Button ok,
            TextView title,
            TextView subTitle,
            RecyclerView benefits) {
        this.rootView = rootView;
        this.close = close;
        this.ok = ok;
        this.title = title;
        this.subTitle = subTitle;
        this.benefits = benefits;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    public static PopupSubscriptionOfferBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout; each child comes
        // from RequiredViews.find with its id and field name.
        return new PopupSubscriptionOfferBinding(
                (LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.close, "close"),
                RequiredViews.find(rootView, R.id.ok, "ok"),
                RequiredViews.find(rootView, R.id.title, "title"),
                RequiredViews.find(rootView, R.id.subTitle, "subTitle"),
                RequiredViews.find(rootView, R.id.benefits, "benefits"));
    }
}
