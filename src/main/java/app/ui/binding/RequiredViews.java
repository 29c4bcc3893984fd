package app.ui.binding;

import android.view.View;

/**
 * Looks up the views a binding requires.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    /**
     * Returns the view with the given id under root (root included), or throws if it is absent.
     */
    public static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
