/*
 * Holds a ConstraintLayout together with two image buttons and a title text view. It has only a
 * constructor, so callers pass every view themselves, and getRoot returns the layout they
 * supplied.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ControlBarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final MaterialTextView titleView;

    public ControlBarBinding(
            ConstraintLayout rootLayout,
            ImageButton previousButton,
            ImageButton nextButton,
            MaterialTextView titleView) {
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
