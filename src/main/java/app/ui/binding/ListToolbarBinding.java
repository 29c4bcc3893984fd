/*
 * Binds a screen's toolbar and recycler view, both found by id beneath a root. getRoot returns
 * that root, which is null when the two-view constructor was used.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ListToolbarBinding(
            RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    private View rootView;

    /**
     * Binding of layout screen_hand: toolbar and recyclerView.
     */
    public ListToolbarBinding(
            View rootView,
            RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this(recyclerView, toolbar);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListToolbarBinding bind(View rootView) {
        // The recycler view is passed before the toolbar to match the constructor's parameter
        // order.
        return new ListToolbarBinding(
                rootView,
                RequiredViews.find(rootView, R.id.recyclerView, "recyclerView"),
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"));
    }
}
