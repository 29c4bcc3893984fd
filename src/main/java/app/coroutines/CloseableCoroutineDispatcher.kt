package app.coroutines

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class CloseableCoroutineDispatcher : CoroutineDispatcher(), Closeable {
    /**
     * Lets context[CloseableCoroutineDispatcher] return the dispatcher only when it is a
     * CloseableCoroutineDispatcher.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableCoroutineDispatcher>(
        CoroutineDispatcher,
        { it as? CloseableCoroutineDispatcher }
    )
}
