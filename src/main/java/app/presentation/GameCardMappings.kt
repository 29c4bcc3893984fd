/*
 * Holds fixed lookups from card types to title strings and icons, and from completion types to
 * message strings, and builds display text for a score. formatScore only delegates to
 * buildScoreText, which writes the score into a builder and colors all of it with one span. The
 * color follows the sign of the value when colored is true and is white otherwise. A missing value
 * prints as a question mark.
 */
package app.presentation

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import velnomex.hayk.app.R
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.Score
import game.domain.CardType

object GameCardMappings {
    val cardTitleResIds: Map<CardType, Int> = mapOf(
        CardType.TRUTH to R.string.card_title_question,
        CardType.DARE to R.string.card_title_challenge,
        CardType.RANDOM to R.string.card_title_random
    )

    val cardIconResIds: Map<CardType, Int> = mapOf(
        CardType.TRUTH to R.drawable.ic_question_24,
        CardType.DARE to R.drawable.ic_exclamation_24,
        CardType.RANDOM to R.drawable.ic_dice_24
    )
    val completionTypeMessageResIds: Map<GameCompletionType, Int> = mapOf(
        GameCompletionType.TIME to R.string.completion_screen_completion_type_message_time,
        GameCompletionType.TURN to R.string.completion_screen_completion_type_message_turn,
        GameCompletionType.SCORE to R.string.completion_screen_completion_type_message_score
    )

    /**
     * titles and icons return the same map objects as cardTitleResIds and cardIconResIds.
     */
    val titles: Map<CardType, Int>
        get() = cardTitleResIds

    val icons: Map<CardType, Int>
        get() = cardIconResIds

    fun formatScore(score: Score, context: Context, colored: Boolean): SpannedString =
        buildScoreText(score, context, colored)

    fun buildScoreText (score: Score, context: Context, colored: Boolean)
        :SpannedString {
        val stringBuilder = SpannableStringBuilder()
        // A null value counts as zero here, so it takes the zero color while the text shows a
        // question mark.
        val scoreColor = if (colored) {
            when {
                (score.value ?: 0) > 0 ->
                    context.getColor(R.color.colorScorePositive)
                (score.value ?: 0) < 0 ->
                    context.getColor(R.color.colorScoreNegative)
                else ->
                    context.getColor(R.color.colorScoreZero)
            }
        } else Color.WHITE

        val colorSpan = ForegroundColorSpan(scoreColor)
        val start = stringBuilder.length
        if (score.value == null) {
            stringBuilder.append("?")
        } else {
            // Only positive values get a plus sign, and negatives carry their minus from toString:
            // 5 gives +5, -3 gives -3, 0 gives 0.
            if (score.value!! > 0) {
                stringBuilder.append("+")
            }
            stringBuilder.append(score.value!!.toString())
        }
        stringBuilder.setSpan(
            colorSpan,
            start,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(stringBuilder)
    }
}
