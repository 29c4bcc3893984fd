/*
 * Formats non-zero values as truncated whole minutes through format_minutes, so 2.9 shows as 2;
 * zero still yields the off text.
 */
package app.presentation

import android.content.res.Resources
import velnomex.hayk.app.R

internal class MinutesFormatter(private val resources: Resources) :
    NumberValueFormatter(resources) {
    override fun formatNonZeroValue(value: Float): String {
        return resources.getString(R.string.format_minutes, "${value.toInt()}")
    }
}
