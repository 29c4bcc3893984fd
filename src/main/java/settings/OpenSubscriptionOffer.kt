/*
 * Navigates from the settings screen along the action that presents the subscription offer, with
 * no arguments attached.
 */
package settings

import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.settings.SettingsScreen

internal class OpenSubscriptionOffer(private val screen: SettingsScreen) : () -> Unit {
    override fun invoke() {
        val action = androidx.navigation.ActionOnlyNavDirections(R.id.action_present_subscription_offer)
        util.FragmentHelpers.navigate(screen, action)
    }
}
