package modules

import app.dispatch.AppDispatchers
import kotlinx.coroutines.Dispatchers

/**
 * The app-wide dispatchers: main, io and background.
 */
object DispatchersModule {
    val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
}
