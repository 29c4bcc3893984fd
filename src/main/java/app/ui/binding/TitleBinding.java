/*
 * Binds a header block with a title and two text lines, all found by id under a given root;
 * ScreenBinding.bind creates one for its header include. getPlayerName and getPlayerScore return
 * subtitleView and captionView, which are bound to R.id.playerName and R.id.playerScore.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleBinding implements ViewBinding {
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

    public TitleBinding(
            AppCompatTextView titleView,
            TextView subtitleView,
            TextView captionView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    /**
     * Remains null when the three-view constructor is used, so getRoot then returns null.
     */
    private View rootView;

    /**
     * Binding of the card screen's header include: title, playerName, playerScore.
     */
    public TitleBinding(
            View rootView,
            AppCompatTextView titleView,
            TextView subtitleView,
            TextView captionView) {
        this(titleView, subtitleView, captionView);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public AppCompatTextView getTitle() {
        return titleView;
    }

    public TextView getPlayerName() {
        return subtitleView;
    }

    public TextView getPlayerScore() {
        return captionView;
    }

    public static TitleBinding bind(View rootView) {
        // The view found for R.id.title must be an AppCompatTextView, because the constructor
        // takes that type.
        return new TitleBinding(
                rootView,
                RequiredViews.find(rootView, R.id.title, "title"),
                RequiredViews.find(rootView, R.id.playerName, "playerName"),
                RequiredViews.find(rootView, R.id.playerScore, "playerScore"));
    }
}
