/*
 * Formats non-zero values as truncated whole percentages through format_percentage, so 12.5 shows
 * as 12; zero still yields the off text.
 */
package app.presentation

import android.content.res.Resources
import velnomex.hayk.app.R

internal class PercentageFormatter(private val resources: Resources) :
    NumberValueFormatter(resources) {
    override fun formatNonZeroValue(value: Float): String {
        return resources.getString(R.string.format_percentage, "${value.toInt()}")
    }
}
