/*
 * Edit-button listener: on click it looks up the player at the holder's current row and passes it
 * to the adapter's onEditClick. A click made while the holder has no position is ignored.
 */
package app.ui.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener for player edit button.
 */
class PlayerEditClickListener(
    private val holder: PlayerAdapter.PlayerViewHolder,
    private val adapter: PlayerAdapter,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.onEditClick(adapter.currentList[holder.adapterPosition])
        }
    }

}
