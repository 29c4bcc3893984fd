/*
 * Wraps an inflated players-list row so callers reach its name label, edit view and delete button
 * through typed fields instead of lookups. inflate creates the row and then hands it to bind. bind
 * casts the root to LinearLayout and resolves each child through RequiredViews.find, so a layout
 * lacking any of the three ids fails when the row is bound rather than later when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import velnomex.hayk.app.R;

/**
 * Views of layout item_player: a row of the players list.
 */
public final class ItemPlayerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView playerName;
    public final View playerEdit;
    public final ImageButton playerDelete;

    private ItemPlayerBinding(
            LinearLayout rootView,
            TextView playerName,
            View playerEdit,
            ImageButton playerDelete) {
        this.rootView = rootView;
        this.playerName = playerName;
        this.playerEdit = playerEdit;
        this.playerDelete = playerDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind always receives the row itself rather
        // than the parent; the row is added to the parent by hand below only when asked.
        View root = inflater.inflate(R.layout.item_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerBinding bind(View rootView) {
        return new ItemPlayerBinding(
                (LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.playerName, "playerName"),
                RequiredViews.find(rootView, R.id.playerEdit, "playerEdit"),
                RequiredViews.find(rootView, R.id.playerDelete, "playerDelete"));
    }

}
