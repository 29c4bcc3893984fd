/*
 * Turns a float into display text. Exactly zero gives the off string, and any other value goes to
 * formatNonZeroValue, which subclasses override while format stays final.
 */
package app.presentation

import android.content.res.Resources
import velnomex.hayk.app.R

internal open class NumberValueFormatter(private val resources: Resources) :
    ValueFormatter {
    final override fun format(value: Float): String {
        return if (value == 0f) {
            resources.getString(R.string.off)
        } else formatNonZeroValue(value)
    }

    open fun formatNonZeroValue(value: Float): String {
        return "${value.toInt()}"
    }
}
