package billing

import data.SubscriptionSource
import game.domain.Subscription
import game.domain.SubscriptionStatus

/**
 * Used when subscriptions are turned off: never subscribed, nothing offered.
 */
class DisabledSubscriptionSource : SubscriptionSource {
    override suspend fun readStatus(): SubscriptionStatus = SubscriptionStatus.EMPTY

    override suspend fun readOffer(): Subscription? = null
}
