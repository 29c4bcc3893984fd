package purchase

import game.domain.Subscription
import purchase.PurchaseOutcome.PurchaseResult

interface PurchaseService {
    /** Buys the package behind a subscription offer. */
    interface PurchaseFlow {
        suspend fun purchasePackage(subscription: Subscription): PurchaseResult
    }
}
