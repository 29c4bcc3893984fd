/*
 * Binds the card screen. bind() finds a toolbar, three floating action buttons and four text views
 * under the given root, and wraps the header include in its own TitleBinding. The field names do
 * not match the ids. getDescription, getScore, getNope and getChangeScore return titleView,
 * captionView, subtitleView and footerView, while getConfirm, getSave and getChange return
 * primaryFab, secondaryFab and tertiaryFab. getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenBinding implements ViewBinding {
    public final TextView titleView;
    public final TitleBinding headerBinding;
    public final FloatingActionButton primaryFab;
    public final TextView captionView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final FloatingActionButton secondaryFab;
    public final FloatingActionButton tertiaryFab;
    public final MaterialToolbar toolbar;

    public ScreenBinding(
            TextView titleView,
            TitleBinding headerBinding,
            FloatingActionButton primaryFab,
            TextView captionView,
            TextView subtitleView,
            TextView footerView,
            FloatingActionButton secondaryFab,
            FloatingActionButton tertiaryFab,
            MaterialToolbar toolbar) {
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.primaryFab = primaryFab;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.secondaryFab = secondaryFab;
        this.tertiaryFab = tertiaryFab;
        this.toolbar = toolbar;
    }

    /**
     * Remains null when the nine-view constructor is used, so getRoot then returns null.
     */
    private View rootView;

    /**
     * Binding of layout screen_card: toolbar, header (include), description, confirm, save,
     * change, score, nope, changeScore.
     */
    public ScreenBinding(
            View rootView,
            TextView titleView,
            TitleBinding headerBinding,
            FloatingActionButton primaryFab,
            TextView captionView,
            TextView subtitleView,
            TextView footerView,
            FloatingActionButton secondaryFab,
            FloatingActionButton tertiaryFab,
            MaterialToolbar toolbar) {
        this(titleView, headerBinding, primaryFab, captionView, subtitleView, footerView,
                secondaryFab, tertiaryFab, toolbar);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the nested binding rather than a view, so callers reach the header's title and
     * player views through it.
     */
    public TitleBinding getHeader() {
        return headerBinding;
    }

    public TextView getDescription() {
        return titleView;
    }

    public FloatingActionButton getConfirm() {
        return primaryFab;
    }

    public FloatingActionButton getSave() {
        return secondaryFab;
    }

    public FloatingActionButton getChange() {
        return tertiaryFab;
    }

    public TextView getScore() {
        return captionView;
    }

    public TextView getNope() {
        return subtitleView;
    }

    public TextView getChangeScore() {
        return footerView;
    }

    public static ScreenBinding bind(View rootView) {
        // The arguments follow the constructor order: description, header, confirm, then score,
        // nope and changeScore, then save and change, and finally the toolbar. The header view is
        // bound separately by TitleBinding.bind, so its three children are looked up beneath it
        // rather than under rootView.
        return new ScreenBinding(
                rootView,
                RequiredViews.find(rootView, R.id.description, "description"),
                TitleBinding.bind(RequiredViews.find(rootView, R.id.header, "header")),
                RequiredViews.find(rootView, R.id.confirm, "confirm"),
                RequiredViews.find(rootView, R.id.score, "score"),
                RequiredViews.find(rootView, R.id.nope, "nope"),
                RequiredViews.find(rootView, R.id.changeScore, "changeScore"),
                RequiredViews.find(rootView, R.id.save, "save"),
                RequiredViews.find(rootView, R.id.change, "change"),
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"));
    }
}
