package app.ui.binding;

import android.widget.TextView;

/**
 * Holds a single text view, set once and never reassigned.
 */
public final class SingleTextBinding implements s1.a_2 {
    public final TextView textView;

    public SingleTextBinding(TextView rootView, TextView textView) {
        this.textView = textView;
    }
}
