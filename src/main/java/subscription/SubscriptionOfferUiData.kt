/*
 * Data for the offer dialog; a null subscription leaves its views unchanged.
 */
package subscription

import game.domain.Subscription

data class SubscriptionOfferUiData(
    val subscription: Subscription?
)
