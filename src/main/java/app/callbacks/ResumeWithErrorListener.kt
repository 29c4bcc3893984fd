package app.callbacks

import i4.e_2
import kotlinx.coroutines.CancellableContinuation

class ResumeWithErrorListener(val continuation: CancellableContinuation<Any?>) :
    e_2 {

    /**
     * Throws the exception at the caller's suspension point. Resuming an already-resumed
     * continuation throws IllegalStateException.
     */
    override fun d(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }

}
