package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the main, io and bg dispatchers passed in from outside.
 */
class AppDispatchers(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val bg: CoroutineDispatcher,
)
