/*
 * Holds a subscription status or a subscription error; both default to null.
 */
package subscription

import errors.SubscriptionException
import game.domain.SubscriptionStatus

data class SubscriptionInfo(
    val subscriptionStatus: SubscriptionStatus? = null,
    val error: SubscriptionException? = null
)
