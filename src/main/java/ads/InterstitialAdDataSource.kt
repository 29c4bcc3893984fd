/*
 * Loads interstitial ads for the configured ad unit and keeps them in the base queue for later
 * reads. Each fetch sends one request with a default AdRequest. A loaded ad comes back through the
 * callback and goes through enqueue, so size counts it and read hands it out.
 */
package ads

import android.app.Application
import app.ads.view.AdMapper
import app.dispatch.AppDispatchers
import game.domain.AdsConfig
import logging.AdLogger
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdDataSource (
  private val application: Application,
  private val config: AdsConfig.AdUnit,
  mapper: AdMapper,
  logger: AdLogger,
  dispatchers: AppDispatchers,
): BaseAdDataSource<InterstitialAd>(
  application = application,
  logger = logger,
  name = "InterstitialAdDS",
  mapper = mapper,
  dispatchers = dispatchers,
) {

  override fun fetch() {
    // One load request per fetch: a loaded ad reaches the queue through onAdLoaded, while a failure
    // in onAdFailedToLoad is only logged.
    InterstitialAd.load(
      application,
      config.id,
      AdRequest(AdRequest.Builder()),
      object : AdLoadCallback<InterstitialAd>() {
        override fun onAdFailedToLoad(error: LoadAdError) {
          // size here shows only the ads already queued, since a failed request adds nothing.
          logger.i("$name -> Failed: ${error.message} -> Size: ${size()}")
        }

        override fun onAdLoaded(ad: InterstitialAd) {
          enqueue(ad)
        }
      },
    )
  }
}
