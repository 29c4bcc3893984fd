package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one screen's views, plus a nested TitleBinding whose header views are reached through
 * headerBinding.
 */
public final class ScreenBinding implements s1.a_2 {
    public final TextView titleView;
    public final TitleBinding headerBinding;
    public final FloatingActionButton primaryFab;
    public final TextView captionView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final FloatingActionButton secondaryFab;
    public final FloatingActionButton tertiaryFab;
    public final MaterialToolbar toolbar;

    /**
     * Four TextView and three FloatingActionButton arguments depend on position alone. A swap
     * compiles and binds the wrong view.
     */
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
}
