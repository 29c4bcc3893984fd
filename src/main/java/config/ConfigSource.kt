package config

import data.SubscriptionSource
import game.domain.Subscription
import game.domain.SubscriptionStatus
import keys.ConfigKey
import query.SubscriptionQuery

/**
 * The subscription status and offer of a [SubscriptionSource]. Both reads ask the source each
 * time, so a status changed by a purchase is seen at the next read.
 */
class ConfigSource(private val source: SubscriptionSource) {

    val dataStore = DataStore()

    val api = Api()

    suspend fun readOffer(): Subscription? = source.readOffer()

    inner class DataStore {
        /** Null when the source has no status. */
        suspend fun get(key: ConfigKey): Any? = when (key) {
            ConfigKey.Subscription -> source.readStatus()
        }
    }

    inner class Api {
        /** Throws errors.SubscriptionException when the status cannot be read. */
        suspend fun fetch(query: SubscriptionQuery): SubscriptionStatus = when (query) {
            SubscriptionQuery.Current -> source.readStatus() ?: SubscriptionStatus.EMPTY
        }
    }
}
