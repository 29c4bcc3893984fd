package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoBinding implements s1.a_2 {
    public final LinearLayout rootLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView detailView;

    public final Button actionButton;

    public final TextView footerView;

    public final TextView noteView;

    /**
     * Five TextView arguments share a type, and only their order tells label, value, detail,
     * footer and note apart. Keep it matched to the fields.
     */
    public InfoBinding(
            LinearLayout rootLayout,
            TextView labelView,
            TextView valueView,
            TextView detailView,
            Button actionButton,
            TextView footerView,
            TextView noteView) {
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.actionButton = actionButton;
        this.footerView = footerView;
        this.noteView = noteView;
    }
}
