package ads

import android.app.Application
import app.ads.view.AdMapper
import app.dispatch.AppDispatchers
import game.domain.AdsConfig
import logging.AdLogger

class RewardedAdDataSource(
  private val application: Application,
  private val config: AdsConfig.AdUnit,
  mapper: AdMapper,
  logger: AdLogger,
  tracker: AppDispatchers,
): BaseAdDataSource<i3.a_2>(
  application = application,
  logger = logger,
  name = "RewardedAdDS",
  mapper = mapper,
  tracker = tracker,
) {

  override fun fetch() {
    // One load request per fetch: a loaded ad is queued through p, and a failure in i is only
    // logged.
    i3.a_2.a(
      application,
      config.id,
      w2.e_2(w2.e_2.a_2()),
      object : d3.b_2<i3.a_2>() {
        override fun i(error: w2.j_2) {
          logger.i("$name -> Failed: ${error.b} -> Size: ${size()}")
        }

        override fun p(ad: i3.a_2) {
          enqueue(ad)
        }
      },
    )
  }
}
