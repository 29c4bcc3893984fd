package velnomex.hayk.app.framework.data.datasource.subscription

import app.json.JsonParser
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import game.domain.BillingPeriod
import game.domain.Subscription
import game.domain.SubscriptionStatus
import logging.AdLogger

/**
 * Maps the billing service's answers to the app's subscription types.
 */
class SubscriptionMapper(
    private val jsonParser: JsonParser,
    private val logger: AdLogger,
) {

    /** The billing package a [Subscription] was made from; PurchaseController buys it. */
    class PackagePayload(val rcPackage: Package) : Subscription.Payload {
        override fun toString() = "PackagePayload(${rcPackage.identifier})"
    }

    /** The offer texts, kept as JSON in the remote config: name, description ("%s" = price), benefits. */
    class OfferTexts(val name: String?, val description: String?, val benefits: List<String>?)

    /** The first entitlement's state; none means not subscribed. */
    fun map(customerInfo: CustomerInfo): SubscriptionStatus {
        val entitlement = customerInfo.entitlements.all.values.firstOrNull() ?: return SubscriptionStatus.EMPTY
        return SubscriptionStatus(
            isActive = entitlement.isActive,
            willRenew = entitlement.willRenew,
            lastPurchaseAt = entitlement.latestPurchaseDate.toInstant(),
            expiresAt = entitlement.expirationDate?.toInstant(),
            unsubscribedAt = entitlement.unsubscribeDetectedAt?.toInstant(),
            paymentIssueAt = entitlement.billingIssueDetectedAt?.toInstant(),
            managementUri = customerInfo.managementURL?.toString()
        )
    }

    /** Null when no offer texts are set. */
    fun map(rcPackage: Package, texts: String?): Subscription? {
        val offerTexts = texts?.let { jsonParser.fromJson(it, OfferTexts::class) as OfferTexts? }
        logger.debug { "offer texts: $texts" }
        if (offerTexts?.name == null || offerTexts.description == null) {
            return null
        }
        return Subscription(
            id = rcPackage.identifier,
            name = offerTexts.name,
            description = offerTexts.description,
            benefits = offerTexts.benefits.orEmpty().map { Subscription.Benefit(it) },
            plan = Subscription.Plan(
                BillingPeriod.valueOf(rcPackage.product.period.unit.name),
                rcPackage.product.price.formatted
            ),
            payload = PackagePayload(rcPackage)
        )
    }
}
