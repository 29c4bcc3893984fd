package velnomex.hayk.app.presentation.gameplay

import ad.usecase.ReadAd
import app.analytics.ReadCardNextWithReport
import androidx.lifecycle.ViewModel
import data.GameRepository
import livedata.StateLiveData
import logging.AdLogger
import app.usecase.game.CompletionChecker
import app.usecase.game.EndGame
import app.scoring.ReadCurrentPlayerWithScore
import app.scoring.ReadScoreboard
import app.gameplay.ui.HandScreenUiData

/**
 * Holds dependencies for the hand screen.
 */
class HandScreenViewModel(
    val logger: AdLogger,
    val preferences: GameRepository,
    val repository: ReadCardNextWithReport,
    val useCase: ReadCurrentPlayerWithScore,
    val interactor: ReadScoreboard,
    val gameStateStore: CompletionChecker,
    val deckStore: EndGame,
    val resultProvider: ReadAd
) : ViewModel() {

    /**
     * Starts as null, meaning no UI data yet, so observers must handle null.
     */
    val state: StateLiveData<HandScreenUiData?> = StateLiveData(null)
}
