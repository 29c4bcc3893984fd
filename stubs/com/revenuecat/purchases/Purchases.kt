// Stand-in for the billing SDK's Purchases entry point (not served here): it answers not subscribed and unpaid.
package com.revenuecat.purchases

import android.content.Context

/**
 * Every answer comes from [Testing]. Its defaults are: no subscription, no offering, every purchase refused.
 * No start, setting or class of the app changes them; only a test's own call does.
 */
class Purchases private constructor() {

    /** Test hooks. Call [reset] in a test's setup. */
    object Testing {
        /** When set, every call fails with this error. */
        @JvmStatic
        var error: PurchasesError? = null

        /** What the store offers; by default nothing. */
        @JvmStatic
        var offerings: Offerings = Offerings(null, emptyMap())

        /** The account's entitlements; by default none. */
        @JvmStatic
        var customerInfo: CustomerInfo = CustomerInfo(EntitlementInfos(emptyMap()), null)

        /** How a purchase ends; by default refused (unpaid). */
        @JvmStatic
        var purchaseAnswer: PurchaseAnswer = PurchaseAnswer.REFUSED

        /** Purchases started, for tests to read. */
        @JvmStatic
        val purchased: MutableList<Package> = mutableListOf()

        @JvmStatic
        fun reset() {
            error = null
            offerings = Offerings(null, emptyMap())
            customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), null)
            purchaseAnswer = PurchaseAnswer.REFUSED
            purchased.clear()
        }
    }

    enum class PurchaseAnswer { REFUSED, CANCELLED, PAID }

    /** Fetches nothing: answers [Testing.customerInfo]. */
    suspend fun awaitCustomerInfo(): CustomerInfo {
        Testing.error?.let { throw PurchasesException(it) }
        return Testing.customerInfo
    }

    /** Fetches nothing: answers [Testing.offerings]. */
    suspend fun awaitOfferings(): Offerings {
        Testing.error?.let { throw PurchasesException(it) }
        return Testing.offerings
    }

    internal fun purchase(
        pkg: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
    ) {
        Testing.purchased.add(pkg)
        val error = Testing.error
        when {
            error != null -> onError(error, false)
            Testing.purchaseAnswer == PurchaseAnswer.CANCELLED ->
                onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "cancelled"), true)
            Testing.purchaseAnswer == PurchaseAnswer.PAID -> {
                // Only reachable after a test set PAID: the account then holds an active entitlement.
                Testing.customerInfo = CustomerInfo(
                    EntitlementInfos(mapOf(pkg.identifier to EntitlementInfo(pkg.identifier, true, true, java.util.Date(), null, null, null))),
                    null
                )
                onSuccess(StoreTransaction(pkg.product.id), Testing.customerInfo)
            }
            else -> onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "no billing service here: unpaid"), false)
        }
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = sharedInstance
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

fun Purchases.purchasePackageWith(
    activity: android.app.Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit
) = purchase(packageToPurchase, onError, onSuccess)
