/*
 * Keeps a first-in, first-out queue of loaded ads of one type. A subclass's fetch fills the queue
 * through enqueue, and read drains it one item at a time, mapping each through AdMapper to a
 * domain Ad. load runs fetch on the main dispatcher, and clear empties the queue.
 */
package ads

import android.app.Application
import app.ads.view.AdMapper
import app.dispatch.AppDispatchers
import com.google.android.gms.ads.nativead.NativeAd
import contract.AdDataSource
import game.domain.Ad
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.withContext
import logging.AdLogger

abstract class BaseAdDataSource<T : Any>(
  application: Application,
  protected val logger: AdLogger,
  protected val name: String,
  protected val mapper: AdMapper,
  protected val dispatchers: AppDispatchers,
): AdDataSource {
  /**
   * An unbounded LinkedBlockingQueue, so offer never turns an ad away, and callbacks on other
   * threads can add items while read polls.
   */
  private val queue: Queue<T> = LinkedBlockingQueue()

  override suspend fun load() {
    withContext(dispatchers.mainDispatcher) {
      fetch()
    }
    logger.i("$name -> Load -> Size: ${size()}")
  }

  abstract fun fetch()

  fun enqueue(ad: T) {
    queue.offer(ad)
    logger.i("$name -> Enqueue -> Size: ${size()}")
  }

  override fun size(): Int = queue.size

  override fun clear() {
    queue.forEach {
      // Only NativeAd items get destroy() before being dropped; other types are discarded as is.
      if (it is NativeAd) {
        it.destroy()
      }
    }
    queue.clear()
    logger.i("$name -> Clear")
  }

  override fun read(): Ad? {
    // poll returns null on an empty queue, so read then returns null and logs a null id.
    val ad = queue.poll()
    val mapped = ad?.let { mapper.map(it) }
    logger.i("$name -> Read -> id: $mapped -> Size: ${size()}")
    return mapped
  }
}
