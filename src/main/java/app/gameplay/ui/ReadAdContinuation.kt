/*
 * Requests an ad for the card ad unit and posts it, which may be null, to the given LiveData.
 */
package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import game.domain.Ad
import ads.CardAdUnit

suspend fun `HandScreenViewModel`.`readAd`(
    result: MutableLiveData<Ad?>
) {
    result.value = readAdUseCase(CardAdUnit)
}
