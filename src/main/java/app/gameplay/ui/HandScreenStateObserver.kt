/*
 * Draws each state handed to it onto the hand screen. It wires the toolbar's navigation and menu
 * clicks and titles the toolbar with the player name, a colon and the formatted score. It then
 * installs a new card adapter built from this state's data, sizes the grid's columns from the
 * hand's card count and refreshes the list.
 */
package app.gameplay.ui

import android.text.SpannableStringBuilder
import androidx.core.text.toSpannable
import androidx.core.text.toSpanned
import androidx.recyclerview.widget.GridLayoutManager
import app.presentation.GameCardMappings
import app.presentation.listener.ScreenClickListener
import velnomex.hayk.app.presentation.gameplay.HandCardAdapter
import velnomex.hayk.app.presentation.gameplay.HandScreen
import state.ScreenState as UiState
import kotlin.math.max
import kotlin.math.sqrt

class HandScreenObserver(
    private val screen: HandScreen
) : (UiState<HandScreenUiData>) -> Unit {
    override fun invoke(state: UiState<HandScreenUiData>) {
        state.handle { data ->
            // The up arrow presses back, so it asks before ending the game as back does.
            screen.binding.toolbar.setNavigationOnClickListener(ScreenClickListener(3, screen))

            screen.binding.toolbar.setOnMenuItemClickListener { item ->
                screen.onOptionsItemSelected(item)
            }

            screen.binding.toolbar.title =
                SpannableStringBuilder(data.player.name)
                    .append(": ")
                    .append(
                        GameCardMappings.formatScore(data.score, screen.requireContext(), true).toSpannable()
                    )
                    .toSpanned()

            screen.binding.recyclerView.adapter = HandCardAdapter(screen, data)

            // Square-ish grid: the column count is the square root of the card count, at least one.
            val cardCount = data.hand.cardTypes.size
            // With 10 cards the square root is about 3.16, which truncates to 3 columns. With 0
            // cards it is 0, and max lifts it to 1, since a grid needs a positive span count.
            val spanCount = max(1, sqrt(cardCount.toDouble()).toInt())
            (screen.binding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            screen.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
