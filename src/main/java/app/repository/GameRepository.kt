package app.repository

import app.ads.AnalyticsTracker
import app.datasource.GameDataSource
import app.platform.CachedSettingsReader
import cache.AdCache
import datasource.DeckRepository
import game.domain.Game
import game.domain.Hand
import storage.LocalStorage

/**
 * One holder for several roles; each member casts payload to the type its role needs: the game
 * store (read, save, end), a CachedSettingsReader over the deck (loadHand), the analytics tracker
 * (reportRewardAdStep), the local storage (hasLocalEntitlement) or the ad cache (clear).
 */
class GameRepository(@JvmField val payload: Any?) {

    fun read(): Game? = (payload as GameDataSource).read()

    fun save(game: Game) = (payload as GameDataSource).saveGame(game)

    fun end() = (payload as GameDataSource).end()

    fun loadHand(): Hand = ((payload as CachedSettingsReader).source as DeckRepository).buildDeck()

    /**
     * Reports a step of the reward prompt: 1 when it is shown, 2 when the ad is requested.
     */
    suspend fun reportRewardAdStep(step: Int) =
        (payload as AnalyticsTracker).track("reward_ad", mapOf("step" to step.toString()))

    fun hasLocalEntitlement(): Boolean = (payload as LocalStorage).isRewarded.get()

    companion object {
        @JvmStatic
        fun clear(holder: GameRepository) = (holder.payload as AdCache).clear()
    }
}
