package purchase

object PurchaseOutcome {
    /** How a purchase ended; only Success grants anything. */
    enum class PurchaseResult { Success, Cancelled, Failed }
}
