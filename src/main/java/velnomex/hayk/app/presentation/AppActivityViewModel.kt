package velnomex.hayk.app.presentation

import ad.usecase.LoadAd
import androidx.lifecycle.ViewModel
import app.repository.GameRepository
import logging.AdLogger

/**
 * The host Activity's view model: its use cases preload the ads when the app starts.
 */
class AppActivityViewModel(
    val loadAd: LoadAd,
    val adCache: GameRepository,
    val logger: AdLogger
) : ViewModel()
