/*
 * Fetches rewarded ads for one configured ad unit and stores them in the base queue, in the same
 * way as the interstitial source but with RewardedAd in place of InterstitialAd. The load callback
 * passes each loaded ad to enqueue, and read later takes the ads in arrival order.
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
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdDataSource(
  private val application: Application,
  private val config: AdsConfig.AdUnit,
  mapper: AdMapper,
  logger: AdLogger,
  dispatchers: AppDispatchers,
): BaseAdDataSource<RewardedAd>(
  application = application,
  logger = logger,
  name = "RewardedAdDS",
  mapper = mapper,
  dispatchers = dispatchers,
) {

  override fun fetch() {
    // One load request per fetch: a loaded ad is queued through onAdLoaded, and a failure in
    // onAdFailedToLoad is only logged.
    RewardedAd.load(
      application,
      config.id,
      AdRequest(AdRequest.Builder()),
      object : AdLoadCallback<RewardedAd>() {
        override fun onAdFailedToLoad(error: LoadAdError) {
          logger.i("$name -> Failed: ${error.message} -> Size: ${size()}")
        }

        override fun onAdLoaded(ad: RewardedAd) {
          // enqueue logs the new size, so each successful load shows up in the log.
          enqueue(ad)
        }
      },
    )
  }
}
