package ui

import velnomex.hayk.tod.core.domain.entity.Gender

/**
 * What the player form shows: the stored name and genders (null for a new player) and the genders
 * to pick from (null when genders are disabled in the settings).
 */
data class PlayerUiState(
    val name: String?,
    val genders: Set<Gender>?,
    val compatibleGenders: Set<Gender>?,
    val gender: Gender?,
    val compatibleGender: Gender?,
)
