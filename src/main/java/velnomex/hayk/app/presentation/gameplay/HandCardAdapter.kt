package velnomex.hayk.app.presentation.gameplay

import androidx.recyclerview.widget.RecyclerView
import app.gameplay.ui.HandScreenUiData
import android.view.LayoutInflater
import android.view.ViewGroup
import app.presentation.GameCardMappings
import app.ui.binding.CardBinding
import velnomex.hayk.tod.core.domain.entity.Score

class HandCardAdapter(private val screen: HandScreen, private val state: HandScreenUiData) :
    RecyclerView.Adapter<HandScreen.AdViewHolder>() {

    /**
     * One item per card in the hand of the state passed at construction.
     */
    override fun getItemCount() = state.hand.cardTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandScreen.AdViewHolder = HandScreen.AdViewHolder(CardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Shows the card's type face up and opens a card of that type on tap. The ad slot, if any,
     * asks for a native ad to show in the card's place.
     */
    override fun onBindViewHolder(holder: HandScreen.AdViewHolder, position: Int) {
        val type = state.hand.cardTypes[position]
        holder.binding.titleView.setText(GameCardMappings.cardTitleResIds[type]!!)
        holder.binding.imageView.setImageResource(GameCardMappings.cardIconResIds[type]!!)
        holder.binding.subtitleView.text =
            GameCardMappings.buildScoreText(Score.scoreForCardType(type), holder.itemView.context, true)
        holder.itemView.setOnClickListener { screen.openCard(type) }
        if (position == state.adPositionInHand) {
            screen.viewModel.readAd().observe(screen.viewLifecycleOwner, ObserverAdapter(NativeAdBinder(screen, holder)))
        }
    }
}
