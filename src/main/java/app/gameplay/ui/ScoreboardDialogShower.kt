/*
 * Shows the given scores in a dialog with one line per player, as name, colon and score value,
 * joined by the platform line separator. Its one OK button only dismisses it.
 */
package app.gameplay.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.tod.core.domain.entity.PlayerScore

class ScoreboardDialogShower(private val screen: HandScreen) : (List<PlayerScore>) -> Unit {
    override fun invoke(playerScores: List<PlayerScore>) {
        MaterialAlertDialogBuilder(screen.requireContext())
            .setTitle(R.string.scoreboard)
            .setMessage(playerScores.joinToString(System.lineSeparator()) {
                it.player.name + ": " + it.score.value
            })
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
