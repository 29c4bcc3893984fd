package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleBinding implements s1.a_2 {
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

    /**
     * Takes title, subtitle and caption in that order. The compiler accepts the last two swapped.
     */
    public TitleBinding(
            AppCompatTextView titleView,
            TextView subtitleView,
            TextView captionView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}
