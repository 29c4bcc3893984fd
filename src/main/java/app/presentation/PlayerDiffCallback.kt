package app.presentation

import androidx.recyclerview.widget.DiffUtil
import velnomex.hayk.tod.core.domain.entity.Player

internal object PlayerDiffCallback : DiffUtil.ItemCallback<Player>() {
    /**
     * Compares only name, order, gender and gendersCompatible, so a change in any other field
     * dispatches no change. Identity is checked by id in areItemsTheSame.
     */
    override fun areContentsTheSame(
        oldItem: Player,
        newItem: Player
    ): Boolean {
        return oldItem.name == newItem.name
                && oldItem.order == newItem.order
                && oldItem.gender == newItem.gender
                && oldItem.gendersCompatible == newItem.gendersCompatible
    }

    override fun areItemsTheSame(
        oldItem: Player,
        newItem: Player
    ): Boolean {
        // Should return true if two instances represent the same player,
        // i.e. regardless of state change (name, gender, order)
        return oldItem.id == newItem.id
    }
}
