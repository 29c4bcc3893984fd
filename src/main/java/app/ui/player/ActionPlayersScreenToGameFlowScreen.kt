/*
 * Argument-free navigation directions from the players screen along its action to the hand screen.
 */
package app.ui.player

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import velnomex.hayk.app.R

class ActionPlayersScreenToGameFlowScreen : NavDirections by ActionOnlyNavDirections(R.id.action_playersScreen_to_handScreen)
