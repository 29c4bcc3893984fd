/*
 * Holds typed references to the player form: toolbar, name field, close and save buttons, and two
 * gender pickers, each a TextInputLayout wrapping an AutoCompleteTextView. The constructor is
 * private, so bind, given the inflated root, is the only way to create one.
 */
package velnomex.hayk.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import velnomex.hayk.app.R;
import app.ui.binding.RequiredViews;

/**
 * Views of layout screen_player: the name field and the two gender dropdowns.
 */
public final class ScreenPlayerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputEditText nameInput;
    /**
     * Typed as a plain View, so callers can use only View members on it, such as click listeners.
     */
    public final View closeButton;
    public final Button saveButton;
    /**
     * genderSelect is the TextInputLayout wrapper and genderInput the text view inside it;
     * genderCompatibleSelect and genderCompatibleInput repeat that pair for the second picker.
     */
    public final TextInputLayout genderSelect;
    public final AutoCompleteTextView genderInput;
    public final TextInputLayout genderCompatibleSelect;
    public final AutoCompleteTextView genderCompatibleInput;

    private ScreenPlayerBinding(
            LinearLayout rootView,
            MaterialToolbar toolbar,
            TextInputEditText nameInput,
            View closeButton,
            Button saveButton,
            TextInputLayout genderSelect,
            AutoCompleteTextView genderInput,
            TextInputLayout genderCompatibleSelect,
            AutoCompleteTextView genderCompatibleInput) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.genderSelect = genderSelect;
        this.genderInput = genderInput;
        this.genderCompatibleSelect = genderCompatibleSelect;
        this.genderCompatibleInput = genderCompatibleInput;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind; the viewBinding delegate checks it against the
        // fragment's view.
        return rootView;
    }

    public static ScreenPlayerBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout; the eight children
        // come from RequiredViews.find by id and field name.
        return new ScreenPlayerBinding(
                (LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"),
                RequiredViews.find(rootView, R.id.nameInput, "nameInput"),
                RequiredViews.find(rootView, R.id.closeButton, "closeButton"),
                RequiredViews.find(rootView, R.id.saveButton, "saveButton"),
                RequiredViews.find(rootView, R.id.genderSelect, "genderSelect"),
                RequiredViews.find(rootView, R.id.genderInput, "genderInput"),
                RequiredViews.find(rootView, R.id.genderCompatibleSelect, "genderCompatibleSelect"),
                RequiredViews.find(rootView, R.id.genderCompatibleInput, "genderCompatibleInput"));
    }

}
