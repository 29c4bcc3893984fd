/*
 * A toolbar menu listener whose single target is either a SettingsScreen, used for menu clicks, or
 * a CountDownLatch, used by onTaskComplete. Which method is safe to call depends on which object
 * was passed in.
 */
package app.presentation.listener

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.settings.SettingsScreen
import k6.i0_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

class SettingsMenuListener(private val target: Any) : Toolbar.OnMenuItemClickListener {
    /**
     * Releases one waiter on the latch and returns null. The task argument is ignored.
     */
    fun onTaskComplete(task: Any?): Any? {
        val latch = target as CountDownLatch
        // the shared executor is read here but not used
        val executor: ExecutorService = i0_2.a
        latch.countDown()
        return null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val screen = target as SettingsScreen
        // A null item throws at the !! operator. Any id other than reset is ignored but is still
        // reported as handled, because the method returns true.
        when (item!!.itemId) {
            R.id.reset -> {
                screen.viewModel.resetSettings()
            }
        }
        return true
    }
}
