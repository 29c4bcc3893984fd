package velnomex.hayk.tod.core.domain.entity

/**
 * What a player did with a card other than completing it; Score maps each to its points.
 */
enum class CardAction {
    Neutral,
    Drink,
    Penalty,
}
