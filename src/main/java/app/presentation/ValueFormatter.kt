package app.presentation

/**
 * Turns a slider value into its label text.
 */
interface ValueFormatter {
    fun format(value: Float): String
}
