/*
 * Loads Google native ads for one ad unit and queues each result in the base queue. fetch
 * configures an AdLoader.Builder with a native ad callback that enqueues, a failure listener that
 * only logs, and a set of native ad options, then builds the loader and sends one request.
 */
package ads

import android.annotation.SuppressLint
import android.app.Application
import android.os.RemoteException
import app.ads.view.AdMapper
import app.dispatch.AppDispatchers
import app.ads.x2_2
import com.google.android.gms.ads.nativead.NativeAd
import game.domain.AdsConfig
import logging.AdLogger
import ads.bridge.b0_2
import ads.bridge.k5_2
import ads.bridge.r3_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class CardAdDataSource(
  private val application: Application,
  private val config: AdsConfig.AdUnit,
  mapper: AdMapper,
  logger: AdLogger,
  dispatchers: AppDispatchers,
): BaseAdDataSource<NativeAd>(
  application = application,
  logger = logger,
  name = "CardAdDS",
  mapper = mapper,
  dispatchers = dispatchers,
) {
  @SuppressLint("MissingPermission")
  override fun fetch() {
    val builder = AdLoader.Builder(application, config.id).apply {
      // Each of the three setup calls sits in its own try block. A RemoteException in one is
      // passed to k5_2.f with a message, and the rest of the setup and the load still go ahead.
      try {
        b.c0(r3_2 { enqueue(it) })
      } catch (e: RemoteException) {
        k5_2.f("Failed to add google native ad listener", e)
      }
      try {
        b.r0(x2_2(object : AdListener() {
          override fun onAdFailedToLoad(error: LoadAdError) {
            logger.i("$name -> Failed: ${error.message} -> Size: ${size()}")
          }
        }))
      } catch (e: RemoteException) {
        k5_2.f("Failed to set AdListener.", e)
      }
      try {
        b.L0(
          b0_2(
          4,
          false,
          -1,
          false,
          1,
          null,
          false,
          0,
          0,
          false,
        ))
      } catch (e: RemoteException) {
        k5_2.f("Failed to specify native ad options", e)
      }
    }
    builder.build().loadAd(AdRequest(AdRequest.Builder()))
  }
}
