package util

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.Contexts
import features.FeatureFlags

/**
 * Fragment helpers shared by the screens: navigation, keyboard, application lookup, and the
 * default feature flags.
 */
object FragmentHelpers {
    @JvmField
    val defaultFeatureFlags = FeatureFlags()

    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        NavHostFragment.findNavController(fragment).navigate(directions)
    }

    @JvmStatic
    fun navigateUp(fragment: Fragment): Boolean =
        NavHostFragment.findNavController(fragment).navigateUp()

    /**
     * Hides the soft keyboard if the fragment's view holds it.
     */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getApplication(context: Context): Application = Contexts.getApplication(context)
}
