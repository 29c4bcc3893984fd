package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import util.ColorUtils

fun Fragment.navigate(directions: NavDirections) = ColorUtils.navigate(this, directions)

@JvmName("navigateFrom")
fun navigate(fragment: Fragment, directions: NavDirections) = ColorUtils.navigate(fragment, directions)
