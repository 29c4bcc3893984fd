// Stand-in for the billing SDK's data classes (not served here): only the fields this app reads.
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: Uri?)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val latestPurchaseDate: Date,
    val expirationDate: Date?,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?
)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: StoreProduct)

class StoreProduct(val id: String, val price: Price, val period: Period)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

class StoreTransaction(val productId: String)

enum class PurchasesErrorCode { NetworkError, PurchaseCancelledError, StoreProblemError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String?) {
    /**
     * This gives the code's enum name, while the SDK's PurchasesError message is the code's
     * readable description.
     */
    val message: String get() = code.name
    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage)"
}

class PurchasesException(val error: PurchasesError) : Exception(error.toString()) {
    val code: PurchasesErrorCode get() = error.code
}
