/*
 * Copies a settings range's min, max, step and current value into a ScoreEntity, in that order.
 */
package app.presentation

import app.presentation.model.ScoreEntity
import game.domain.GameSettings

internal object ScoreEntityMapper {
    fun toScoreEntity(range: GameSettings.Range): ScoreEntity {
        return ScoreEntity(range.min, range.max, range.step, range.value)
    }
}
