package data

import config.ConfigSource
import game.domain.Subscription

/**
 * Reads the subscription offer; failures are thrown as errors.AppException.
 */
class SubscriptionOfferRepo(private val configSource: ConfigSource) {
    suspend fun runSuspend(): Subscription? = configSource.readOffer()
}
