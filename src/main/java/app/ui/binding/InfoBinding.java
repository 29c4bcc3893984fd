/*
 * Binds a subscription info block. bind() casts the root to LinearLayout and finds six child views
 * by id. The field names differ from the ids, and each getter is named after its id, for example
 * getIssue returns labelView, which is bound to R.id.issue.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView detailView;

    public final Button actionButton;

    public final TextView footerView;

    public final TextView noteView;

    public InfoBinding(
            LinearLayout rootLayout,
            TextView labelView,
            TextView valueView,
            TextView detailView,
            Button actionButton,
            TextView footerView,
            TextView noteView) {
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.actionButton = actionButton;
        this.footerView = footerView;
        this.noteView = noteView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The getters map id names to fields: manage gives valueView, expiration gives detailView, get
     * gives actionButton, canceled gives footerView and delayNote gives noteView.
     */
    public TextView getIssue() {
        return labelView;
    }

    public TextView getManage() {
        return valueView;
    }

    public TextView getExpiration() {
        return detailView;
    }

    public Button getGet() {
        return actionButton;
    }

    public TextView getCanceled() {
        return footerView;
    }

    public TextView getDelayNote() {
        return noteView;
    }

    /**
     * Binds layout include_subscription_info (root LinearLayout).
     */
    public static InfoBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout; the same root is
        // what getRoot returns.
        return new InfoBinding(
                (LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.issue, "issue"),
                RequiredViews.find(rootView, R.id.manage, "manage"),
                RequiredViews.find(rootView, R.id.expiration, "expiration"),
                RequiredViews.find(rootView, R.id.get, "get"),
                RequiredViews.find(rootView, R.id.canceled, "canceled"),
                RequiredViews.find(rootView, R.id.delayNote, "delayNote"));
    }
}
