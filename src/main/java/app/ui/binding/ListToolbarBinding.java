package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a list and its toolbar. Both fields are final and not checked for null.
 */
public final class ListToolbarBinding implements s1.a_2 {
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ListToolbarBinding(
            RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
