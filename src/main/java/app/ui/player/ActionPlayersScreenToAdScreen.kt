/*
 * Argument-free navigation directions from the players screen that fire the subscription-offer
 * action.
 */
package app.ui.player

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import velnomex.hayk.app.R

class ActionPlayersScreenToAdScreen : NavDirections by ActionOnlyNavDirections(R.id.action_present_subscription_offer)
