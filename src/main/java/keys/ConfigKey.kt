package keys

/**
 * What ConfigSource.dataStore.get reads.
 */
enum class ConfigKey {
    /** The account's subscription status (game.domain.SubscriptionStatus). */
    Subscription
}
