package velnomex.hayk.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import io.paperdb.Paper
import network.SessionHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.AdNetwork
import velnomex.hayk.app.presentation.AppActivity

/** Starts the app as the launcher does and drives it the way a player would, for the screen tests. */
object AppTestSupport {

    /**
     * Clears what an earlier test stored (Paper's book map and the preferences are static) and puts the
     * stand-ins' test settings back to their defaults (their state lives on from one test class to the next).
     */
    fun clearStorage() {
        AdNetwork.reset()
        Purchases.Testing.reset()
        ReviewManager.Testing.reset()
        FirebaseRemoteConfig.values.clear()
        FirebaseAnalytics.recorded.clear()
        SessionHolder.address = System.getProperty("session.check.address")
        SessionHolder.port = 53
        Paper.init(RuntimeEnvironment.getApplication())
        Paper.book().destroy()
        for (name in listOf("settings", "config")) {
            RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit().clear().commit()
        }
    }

    fun launch(): ActivityController<AppActivity> =
        Robolectric.buildActivity(AppActivity::class.java).setup().also { idle() }

    /** Runs the main looper until [done] holds, letting background work (Paper on the IO dispatcher) finish. */
    fun idle(timeoutMs: Long = 5000, done: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    fun navController(activity: AppActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun currentScreen(activity: AppActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits until the screen on top is a [T] with its view created, and returns it. */
    inline fun <reified T : Fragment> awaitScreen(activity: AppActivity, timeoutMs: Long = 5000): T {
        var screen: T? = null
        idle(timeoutMs) { screen = currentScreen(activity) as? T; screen?.view != null }
        return checkNotNull(screen) { "expected ${T::class.simpleName}, found ${currentScreen(activity)}" }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Reports the default network as gained ([online]) or lost, as the platform would; the app then answers from that. */
    fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val network = org.robolectric.shadows.ShadowNetwork.newInstance(1)
        shadowOf(manager).networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
        idle()
    }
}
