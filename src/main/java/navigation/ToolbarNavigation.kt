package navigation

import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

/**
 * Ties the toolbar to the nav controller: the destination's label (if any) as title, an up arrow
 * everywhere but the graph's start destination, and a click on it navigates up. Dialog
 * destinations leave the toolbar as it is.
 */
fun Toolbar.setupWithNavController(navController: NavController) {
    val toolbarRef = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val toolbar = toolbarRef.get()
            if (toolbar == null) {
                controller.removeOnDestinationChangedListener(this)
                return
            }
            if (destination is FloatingWindow) {
                return
            }
            destination.label?.let { toolbar.title = it }
            val isStart = destination.id == controller.graph.startDestinationId
            toolbar.navigationIcon =
                if (isStart) null else DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
        }
    })
    setNavigationOnClickListener { navController.navigateUp() }
}
