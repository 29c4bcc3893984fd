/*
 * Decides for each ad unit whether it may load; AdCache skips units it rejects.
 */
package contract

import game.domain.AdUnitKey

interface CardMatcher {
  fun matches(adUnitKey: AdUnitKey): Boolean
}
