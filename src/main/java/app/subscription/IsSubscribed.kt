/*
 * Reports whether the stored subscription is active, reading it from the repository's receiver as
 * a config source.
 */
package app.subscription

import config.ConfigSource
import ads.mediation.ReflectiveInvoker
import game.domain.SubscriptionStatus
import errors.SubscriptionException as ConfigReadException
import keys.ConfigKey

class IsSubscribed(val repository: ReflectiveInvoker) {

    suspend operator fun invoke(): Boolean? {
        return try {
            val store = (repository.receiver as ConfigSource)
                .dataStore
                .get(ConfigKey.Subscription) as SubscriptionStatus?

            store?.isActive
        } catch (e: ConfigReadException) {
            // A read error yields null, just as a missing status does.
            null
        }
    }
}
