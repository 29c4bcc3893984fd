/*
 * Asks the view model to refresh the subscription information.
 */
package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun readSubscriptionStatus(viewModel: SettingsViewModel) {
    viewModel.refreshSubscription()
}
