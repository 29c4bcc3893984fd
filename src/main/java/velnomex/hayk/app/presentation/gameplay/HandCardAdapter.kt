package velnomex.hayk.app.presentation.gameplay

import adapter.SimpleListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gameplay.ui.HandScreenUiData

class HandCardAdapter(private val screen: HandScreen, private val state: HandScreenUiData) :
    SimpleListAdapter<HandScreen.AdViewHolder>() {

    /**
     * One item per card in the hand of the state passed at construction.
     */
    override fun getItemCount() = state.hand.cards.size

    override fun onCreateViewHolder(parent: RecyclerView): HandScreen.AdViewHolder = velnomex.hayk.app.presentation.gameplay.AdViewHolder()
}
