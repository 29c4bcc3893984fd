package errors

/**
 * Base of the app's own failures.
 */
open class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/**
 * A subscription could not be read, offered or bought.
 */
open class SubscriptionException(message: String? = null, cause: Throwable? = null) :
    AppException(message, cause)

/**
 * The store could not be reached.
 */
object ConnectionError : SubscriptionException("connection error")
