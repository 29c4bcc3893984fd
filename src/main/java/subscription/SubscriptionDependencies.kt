/*
 * Groups the subscription mapper and the ad logger so they travel together.
 */
package subscription

import velnomex.hayk.app.framework.data.datasource.subscription.SubscriptionMapper
import logging.AdLogger

class SubscriptionDependencies(
    val subscriptionMapper: SubscriptionMapper,
    val logger: AdLogger
)
