/*
 * Wraps a layout made of a single TextView that serves as both root and text view. inflate creates
 * it from R.layout.item_benefit, and bind checks the view's type before wrapping it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import velnomex.hayk.app.R;

public final class SingleTextBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    public SingleTextBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates layout item_benefit, a single TextView that is both root and textView.
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the TextView itself instead of the parent; it is then added
        // to parent by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.item_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleTextBinding bind(View rootView) {
        // A root that is not a TextView, including null, fails here with a NullPointerException
        // labelled "rootView" instead of a ClassCastException at the cast below.
        if (!(rootView instanceof TextView)) {
            throw new NullPointerException("rootView");
        }
        return new SingleTextBinding((TextView) rootView, (TextView) rootView);
    }
}
