/*
 * Calling an instance suspends while it invokes the view model's loadAd with a null argument.
 */
package app.presentation

import velnomex.hayk.app.presentation.AppActivityViewModel

internal class PreloadAdsCoroutine(private val model: AppActivityViewModel) {
    operator suspend fun invoke() {
        model.loadAd.invoke(null )
    }
}
