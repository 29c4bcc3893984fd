package query

/**
 * What ConfigSource.api.fetch reads.
 */
enum class SubscriptionQuery {
    /** The account's current subscription status. */
    Current
}
