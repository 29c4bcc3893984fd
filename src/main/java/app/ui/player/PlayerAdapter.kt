/*
 * Recycler list adapter that shows players by name, each with edit and delete buttons; ListAdapter
 * diffs each submitted list with PlayerDiffCallback. Each holder inflates its row binding and owns
 * one edit listener and one delete listener. These pass the tapped player to the adapter's
 * onEditClick and onDeleteClick callbacks.
 */
package app.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.presentation.PlayerDiffCallback
import app.ui.binding.ItemPlayerBinding
import ui.BaseViewHolder as BindingViewHolder
import velnomex.hayk.tod.core.domain.entity.Player

class PlayerAdapter(
    val onEditClick: (Player) -> Unit,
    val onDeleteClick: (Player) -> Unit,
) : ListAdapter<Player, PlayerAdapter.PlayerViewHolder>(PlayerDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PlayerViewHolder(ItemPlayerBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * View holder of the player item.
     */
    inner class PlayerViewHolder(
        private val binding: ItemPlayerBinding,
    ) : BindingViewHolder(binding.root) {

        /**
         * Both listeners are built once per holder and reused on every rebind. They read the
         * holder's position at click time, so a recycled row reports the player it currently
         * shows.
         */
        private val editClickListener = PlayerEditClickListener(
            holder = this,
            adapter = this@PlayerAdapter,
        )

        private val deleteClickListener = PlayerDeleteClickListener(
            holder = this,
            adapter = this@PlayerAdapter,
        )

        override fun bind() {
            // Reads the row through adapterPosition, not the position argument that
            // onBindViewHolder receives.
            val player = currentList[adapterPosition]
            binding.playerName.text = player.name
            binding.playerEdit.setOnClickListener(editClickListener)
            binding.playerDelete.setOnClickListener(deleteClickListener)
        }

    }

}
