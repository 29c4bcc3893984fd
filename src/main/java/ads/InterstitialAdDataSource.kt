package ads

import android.app.Application
import app.ads.view.AdMapper
import app.dispatch.AppDispatchers
import game.domain.AdsConfig
import logging.AdLogger

class InterstitialAdDataSource (
  private val application: Application,
  private val config: AdsConfig.AdUnit,
  mapper: AdMapper,
  logger: AdLogger,
  tracker: AppDispatchers,
): BaseAdDataSource<d3.a_2>(
  application = application,
  logger = logger,
  name = "InterstitialAdDS",
  mapper = mapper,
  tracker = tracker,
) {

  override fun fetch() {
    // One load request per fetch: a loaded ad reaches the queue through p, while a failure in i is
    // only logged.
    d3.a_2.a(
      application,
      config.id,
      w2.e_2(w2.e_2.a_2()),
      object : d3.b_2<d3.a_2>() {
        override fun i(error: w2.j_2) {
          logger.i("$name -> Failed: ${error.b} -> Size: ${size()}")
        }

        override fun p(ad: d3.a_2) {
          enqueue(ad)
        }
      },
    )
  }
}
