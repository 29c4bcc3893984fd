/*
 * Serializable holder for a failure wrapper. exceptionOrNull returns the exception when given a
 * Failure, and null for any other value, including null. Two Failures are equal and hash alike
 * when their exceptions are equal.
 */
package app.util

import java.io.Serializable

class Result<out T> : Serializable {

    companion object {

        fun exceptionOrNull(value: Any?): Throwable? {
            return (value as? Failure)?.exception
        }

    }

    class Failure(
        @JvmField
        val exception: Throwable,
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            return other is Failure && exception == other.exception
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        override fun toString(): String {
            return "Failure($exception)"
        }
    }

}
