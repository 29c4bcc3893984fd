package data

import game.domain.Subscription
import game.domain.SubscriptionStatus

/**
 * Where the subscription status and the subscription offer come from. Failures are thrown as
 * errors.SubscriptionException (errors.ConnectionError when the store cannot be reached).
 */
interface SubscriptionSource {
    suspend fun readStatus(): SubscriptionStatus?

    suspend fun readOffer(): Subscription?
}
