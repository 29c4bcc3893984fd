/*
 * A source of ads that load fills and clear empties; read may give null.
 */
package contract

import game.domain.Ad

interface AdDataSource {
  suspend fun load()

  fun size(): Int

  fun clear()

  fun read(): Ad?

  /**
   * Same as size().
   */
  fun count(): Int = size()
}
