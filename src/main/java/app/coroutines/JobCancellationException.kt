/*
 * Cancellation exception whose equality depends on message, job and cause, so separately created
 * instances for the same job and reason compare equal.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * [CancellationException] that carries the cancelled [job]. It is created without a stack trace.
 */
internal class JobCancellationException(
    message: String?,
    cause: Throwable?,
    @Transient @JvmField val job: Job
) : CancellationException(message) {
    init {
        // The cause is attached only when non-null, because the superclass constructor takes just
        // the message and initCause may be called once.
        if (cause != null) initCause(cause)
    }

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    /**
     * Combines message, job and cause with factor 31, using the same fields that equals compares.
     */
    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String =
        "${super.toString()}; job=$job"
}
