package errors

/**
 * A numbered case that the caller has no branch for.
 */
class UnhandledCaseException(val case: Int) : IllegalStateException("unhandled case $case")
