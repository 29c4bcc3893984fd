/*
 * Bridges a Play services task failure into a coroutine: the failure's exception resumes the
 * suspended continuation, so the awaiting caller sees it thrown.
 */
package app.callbacks

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

class ResumeWithErrorListener(val continuation: CancellableContinuation<Any?>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }

}
