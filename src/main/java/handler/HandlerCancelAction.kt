/*
 * Cancellation callback that removes the pending task from its dispatcher's handler, whatever the
 * cause.
 */
package handler

import kotlin.jvm.internal.Lambda

class HandlerCancelAction(private val owner: HandlerDispatcher, private val task: Runnable) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.handler.run {
            removeCallbacks(task)
        }
    }
}
