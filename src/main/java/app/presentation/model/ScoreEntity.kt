package app.presentation.model

/**
 * A slider's range, step and current value.
 */
data class ScoreEntity(
    val min: Int,
    val max: Int,
    val step: Int,
    val value: Int,
)
