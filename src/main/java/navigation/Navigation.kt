/*
 * Two entry points, an extension and a plain function exposed to Java as navigateFrom, both
 * forward the fragment and directions to FragmentHelpers.navigate.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import util.FragmentHelpers

fun Fragment.navigate(directions: NavDirections) = FragmentHelpers.navigate(this, directions)

@JvmName("navigateFrom")
fun navigate(fragment: Fragment, directions: NavDirections) = FragmentHelpers.navigate(fragment, directions)
