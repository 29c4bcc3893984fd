/*
 * Holds three coroutine dispatchers, labelled main, IO and background, that are passed around
 * together.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    val bgDispatcher: CoroutineDispatcher,
)
