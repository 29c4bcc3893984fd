/*
 * Loads the data for the player form and publishes it once, as a PlayerUiState wrapped in an
 * event. On creation it reads an optional playerId from the saved state. A coroutine then fetches
 * that player, when an id exists, along with the available genders, and builds the state from
 * both. A fixed table links each selectable compatibility option to the genders it covers, and an
 * inverse table turns a player's stored set back into its option. The use cases are also exposed
 * under other names for persistPlayer.
 */
package velnomex.hayk.app.presentation.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import util.Event
import util.EventLiveData
import velnomex.hayk.tod.core.domain.entity.Gender
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AdLogger
import app.usecase.player.ReadPlayerById
import app.scoring.CreatePlayerWithScore
import app.scoring.UpdatePlayerWithScore
import app.usecase.settings.ReadGendersUseCase
import ui.PlayerUiState

@HiltViewModel
class PlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val logger: AdLogger,
    private val playerRepository: ReadPlayerById,
    private val playerDataSource: CreatePlayerWithScore,
    private val updatePlayerWithScore: UpdatePlayerWithScore,
    private val readGendersUseCase: ReadGendersUseCase,
) : ViewModel() {

    /**
     * Null when the key is absent; then no player is read and the form starts empty.
     */
    internal val playerId: String? = if (savedStateHandle.contains("playerId"))
        savedStateHandle.get<String>("playerId") else null

    // Selectable compatibility options and the genders each of them covers
    private val genderCompatibilityMap = mapOf(
        Gender("Male", 0) to setOf(Gender("Male")),
        Gender("Female", 1) to setOf(Gender("Female")),
        Gender("Both", 2) to setOf(Gender("Male"), Gender("Female")),
        Gender("Other", 3) to setOf(Gender("Other")),
        Gender("All", 4) to setOf(Gender("Male"), Gender("Female"), Gender("Other")),
    )

    /**
     * All five gender sets are distinct, so the inversion keeps every entry: a stored set of Male
     * and Female maps back to the Both option.
     */
    private val compatibleGenderMap =
        genderCompatibilityMap.entries.map { it.value to it.key }.toMap()

    // The names persistPlayer (SavePlayerCoroutine.kt) uses.
    internal val getPlayer get() = playerRepository
    internal val createPlayer get() = playerDataSource
    internal val updatePlayer get() = updatePlayerWithScore
    internal val genderPreferences get() = genderCompatibilityMap

    val uiState = EventLiveData<PlayerUiState>(null).apply {
        viewModelScope.launch {
            val player = playerId?.let { playerRepository.invoke(it) }
            // Compatibility options are offered only when genders could be read.
            val availableGenders: Set<Gender>? = readGendersUseCase.readGenders()
            value = Event(
                PlayerUiState(
                    name = player?.name,
                    genders = availableGenders,
                    compatibleGenders = availableGenders?.let { genderCompatibilityMap.keys },
                    gender = player?.gender,
                    compatibleGender = player?.gendersCompatible?.let {
                        compatibleGenderMap[it]
                    },
                )
            )
        }
    }

    data class PlayerData(
        val name: String,
        val gender: Gender?,
        val genderCompatible: Gender?,
    )
}
