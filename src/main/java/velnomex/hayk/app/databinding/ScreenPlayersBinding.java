/*
 * Holds typed references to the players screen: toolbar, add and start controls, the player
 * RecyclerView and two Groups for the empty and non-empty states. The constructor is private, so
 * bind is the only way to create one.
 */
package velnomex.hayk.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import velnomex.hayk.app.R;
import app.ui.binding.RequiredViews;

/**
 * Views of layout screen_players.
 */
public final class ScreenPlayersBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final View addPlayer;
    /**
     * Both groups are ConstraintLayout Groups, so setting one's visibility sets that of every view
     * it references at once.
     */
    public final Group emptyGroup;
    public final Group nonEmptyGroup;
    public final View startButton;
    public final RecyclerView playerList;

    private ScreenPlayersBinding(
            ConstraintLayout rootView,
            MaterialToolbar toolbar,
            View addPlayer,
            Group emptyGroup,
            Group nonEmptyGroup,
            View startButton,
            RecyclerView playerList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addPlayer = addPlayer;
        this.emptyGroup = emptyGroup;
        this.nonEmptyGroup = nonEmptyGroup;
        this.startButton = startButton;
        this.playerList = playerList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScreenPlayersBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout; the six
        // children come from RequiredViews.find by id and field name.
        return new ScreenPlayersBinding(
                (ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"),
                RequiredViews.find(rootView, R.id.addPlayer, "addPlayer"),
                RequiredViews.find(rootView, R.id.emptyGroup, "emptyGroup"),
                RequiredViews.find(rootView, R.id.nonEmptyGroup, "nonEmptyGroup"),
                RequiredViews.find(rootView, R.id.startButton, "startButton"),
                RequiredViews.find(rootView, R.id.playerList, "playerList"));
    }

}
