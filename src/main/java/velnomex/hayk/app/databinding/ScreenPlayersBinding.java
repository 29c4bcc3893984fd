package velnomex.hayk.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import velnomex.hayk.app.R;

/**
 * Views of layout screen_players.
 */
public final class ScreenPlayersBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final View addPlayer;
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
        return new ScreenPlayersBinding(
                (ConstraintLayout) rootView,
                find(rootView, R.id.toolbar, "toolbar"),
                find(rootView, R.id.addPlayer, "addPlayer"),
                find(rootView, R.id.emptyGroup, "emptyGroup"),
                find(rootView, R.id.nonEmptyGroup, "nonEmptyGroup"),
                find(rootView, R.id.startButton, "startButton"),
                find(rootView, R.id.playerList, "playerList"));
    }

    private static <T extends View> T find(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
