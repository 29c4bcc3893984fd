package game.domain

/**
 * How often a subscription plan is billed.
 */
enum class BillingPeriod {
    DAY, WEEK, MONTH, YEAR
}
