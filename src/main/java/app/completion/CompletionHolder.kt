package app.completion

import velnomex.hayk.tod.core.domain.entity.GameCompletionType

/**
 * The completion screen's navigation argument.
 */
data class CompletionHolder(val type: GameCompletionType)
