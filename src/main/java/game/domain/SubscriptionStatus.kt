package game.domain

import java.time.Instant

data class SubscriptionStatus(
  // if the given account has a subscription
  val isActive: Boolean,
  // if the subscription will be renewed
  val willRenew: Boolean,
  val lastPurchaseAt: Instant?,
  val expiresAt: Instant?,
  val unsubscribedAt: Instant?,
  val paymentIssueAt: Instant?,
  val managementUri: String?
) {
  companion object {
    /**
     * This is the baseline for an account without a subscription: inactive, not renewing, with
     * every timestamp and the management link null.
     */
    @JvmField
    val EMPTY = SubscriptionStatus(
      isActive = false,
      willRenew = false,
      lastPurchaseAt = null,
      expiresAt = null,
      unsubscribedAt = null,
      paymentIssueAt = null,
      managementUri = null
    )
  }
}
