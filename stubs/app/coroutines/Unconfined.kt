// Stand-in for kotlinx.coroutines' Unconfined dispatcher (the copy in this package needs one of its own type).
package app.coroutines

import kotlin.coroutines.CoroutineContext

object Unconfined : CoroutineDispatcher() {
    /** Runs the block in place, on the calling thread. */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    override fun toString(): String = "Unconfined"
}
