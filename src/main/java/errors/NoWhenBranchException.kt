package errors

/**
 * A value reached a `when` that has no branch for it.
 */
class NoWhenBranchException(cause: Throwable? = null) : RuntimeException(cause)
