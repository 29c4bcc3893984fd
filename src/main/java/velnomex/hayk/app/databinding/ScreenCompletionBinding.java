/*
 * Holds typed references to the completion screen's views: toolbar, continue button, loading
 * spinner, a content group and the texts for the message, winners, winning score and score board.
 * The constructor is private, so bind, given the inflated root of the layout, is the only way to
 * create one.
 */
package velnomex.hayk.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.RequiredViews;
import velnomex.hayk.app.R;

/**
 * Views of layout screen_completion.
 */
public final class ScreenCompletionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final Button continueButton;
    public final ProgressBar loading;
    /**
     * A ConstraintLayout Group: setting its visibility sets that of every view it references at
     * once.
     */
    public final Group contentGroup;
    public final TextView completionMessage;
    public final TextView winnersLabel;
    public final TextView winnersList;
    public final TextView winnerScore;
    public final TextView scoreBoard;

    private ScreenCompletionBinding(
            ConstraintLayout rootView,
            MaterialToolbar toolbar,
            Button continueButton,
            ProgressBar loading,
            Group contentGroup,
            TextView completionMessage,
            TextView winnersLabel,
            TextView winnersList,
            TextView winnerScore,
            TextView scoreBoard) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.continueButton = continueButton;
        this.loading = loading;
        this.contentGroup = contentGroup;
        this.completionMessage = completionMessage;
        this.winnersLabel = winnersLabel;
        this.winnersList = winnersList;
        this.winnerScore = winnerScore;
        this.scoreBoard = scoreBoard;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view cast in bind; the viewBinding delegate compares this root with the
        // fragment's current view to decide whether a cached binding still fits.
        return rootView;
    }

    public static ScreenCompletionBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout; the nine
        // children are each looked up through RequiredViews.find with their id and field name.
        return new ScreenCompletionBinding(
                (ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"),
                RequiredViews.find(rootView, R.id.continueButton, "continueButton"),
                RequiredViews.find(rootView, R.id.loading, "loading"),
                RequiredViews.find(rootView, R.id.contentGroup, "contentGroup"),
                RequiredViews.find(rootView, R.id.completionMessage, "completionMessage"),
                RequiredViews.find(rootView, R.id.winnersLabel, "winnersLabel"),
                RequiredViews.find(rootView, R.id.winnersList, "winnersList"),
                RequiredViews.find(rootView, R.id.winnerScore, "winnerScore"),
                RequiredViews.find(rootView, R.id.scoreBoard, "scoreBoard"));
    }
}
