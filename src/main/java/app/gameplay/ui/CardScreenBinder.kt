/*
 * Binds one PlayerCardState to the card screen: the player header, the change button's enabled
 * state, the card title with a per-type icon, the score labels and the card text. It then attaches
 * the confirm, save and change click listeners. Finally, it launches a coroutine in the view
 * model's scope that writes the read-aloud mode into a new LiveData, whose observer sets up
 * read-aloud once a value arrives.
 */
package app.gameplay.ui

import androidx.lifecycle.viewModelScope
import androidx.appcompat.content.res.AppCompatResources
import game.domain.GameSettings
import app.presentation.GameCardMappings as CardResources
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.tod.core.domain.entity.Score
import velnomex.hayk.tod.core.domain.entity.CardAction
import app.presentation.listener.SaveClickListener
import kotlinx.coroutines.launch
import app.presentation.listener.ActionClickListener
import app.presentation.listener.ScreenClickListener as ChangeClickListener

class CardScreenBinder(
    private val screen: CardScreen
) : (PlayerCardState) -> Unit {
    override fun invoke(data: PlayerCardState) {
        screen.run {
            binding.header.playerName.text = data.player.name
            binding.header.playerScore.text = CardResources.formatScore(data.score, requireContext(), true)

            binding.change.isEnabled = data.enabled
            // When changing is disabled, the change score label is dimmed to 30% opacity.
            binding.changeScore.alpha = if (data.enabled) 1.0f else 0.3f

            val title = binding.header.title
            val card = data.card
            // Both lookups use !!, so a card type missing from the titles or icons map throws.
            title.setText(CardResources.titles[card.type]!!)
            val iconRes = CardResources.icons[card.type]!!
            val icon = AppCompatResources.getDrawable(requireContext(), iconRes)
            // Only the top drawable is replaced; the other three are passed back unchanged.
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                title.compoundDrawables[0], icon,
                title.compoundDrawables[2], title.compoundDrawables[3]
            )
            title.compoundDrawables[1]?.setTint(title.currentTextColor)

            binding.score.text = CardResources.formatScore(Score.scoreForCardType(card.type), requireContext(), true)
            binding.nope.text = CardResources.formatScore(Score.scoreForCardAction(CardAction.Drink), requireContext(), true)
            // Unlike the other labels, the penalty score is formatted with the enabled flag as its
            // last argument.
            binding.changeScore.text = CardResources.formatScore(Score.scoreForCardAction(CardAction.Penalty), requireContext(), data.enabled)
            binding.description.text = card.text

            binding.confirm.setOnClickListener(ActionClickListener(1, screen))
            binding.save.setOnClickListener(ui.events.ClickDispatcher(2, screen))
            binding.change.setOnClickListener(ChangeClickListener(2, screen))

            val model = viewModel
            // Every bind creates a fresh LiveData, coroutine and observer, so binding again adds
            // another observer.
            val readAloudMode = androidx.lifecycle.MutableLiveData<GameSettings.ReadAloudMode>()
            model.viewModelScope.launch(block = ReadAloudModeCoroutine(readAloudMode, model))
            readAloudMode.observe(viewLifecycleOwner, CardScreen.LiveDataObserver(CardScreenModeObserver(screen)))
        }
    }
}
