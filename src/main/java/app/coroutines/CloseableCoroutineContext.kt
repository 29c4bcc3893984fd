package app.coroutines

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class CloseableCoroutineContext : CoroutineDispatcher(), Closeable {
    /**
     * Lets context[CloseableCoroutineContext] return the dispatcher only when it is a
     * CloseableCoroutineContext.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableCoroutineContext>(
        CoroutineDispatcher,
        { it as? CloseableCoroutineContext }
    )
}
