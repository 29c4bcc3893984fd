package util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object ScreenUtils {
    /**
     * Pops the fragment's screen off the back stack.
     */
    fun closeScreen(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
