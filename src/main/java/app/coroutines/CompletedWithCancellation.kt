package app.coroutines

/**
 * A result together with the handler to invoke if it gets cancelled.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable,) -> Unit,
)
