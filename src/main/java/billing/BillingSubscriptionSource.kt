/*
 * Configures the billing SDK once on construction, then answers status and offer reads by awaiting
 * its shared instance. Both reads pass through billingCall, which logs any PurchasesException and
 * rethrows it as the app's own error types: ConnectionError for network failures and
 * SubscriptionException for every other billing error.
 */
package billing

import android.app.Application
import app.datasource.RemoteConfigSource
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import config.RcConfig
import data.SubscriptionSource
import errors.ConnectionError
import errors.SubscriptionException
import game.domain.Subscription
import game.domain.SubscriptionStatus
import logging.AdLogger
import velnomex.hayk.app.framework.data.datasource.subscription.SubscriptionMapper

/**
 * Reads the status and the offer from the billing service. The offer is the current offering's
 * first package, with the texts the remote config holds.
 */
class BillingSubscriptionSource(
    application: Application,
    rcConfig: RcConfig,
    private val remoteConfig: RemoteConfigSource,
    private val mapper: SubscriptionMapper,
    private val logger: AdLogger,
) : SubscriptionSource {

    /**
     * Must run before any read, since both reads go through Purchases.sharedInstance, which the
     * SDK sets up in configure.
     */
    init {
        Purchases.configure(PurchasesConfiguration.Builder(application, rcConfig.key).build())
    }

    override suspend fun readStatus(): SubscriptionStatus = billingCall {
        mapper.map(Purchases.sharedInstance.awaitCustomerInfo())
    }

    override suspend fun readOffer(): Subscription? = billingCall {
        // Null when there is no current offering or it has no packages, in which case readOffer
        // returns null without reading the remote config.
        val rcPackage = Purchases.sharedInstance.awaitOfferings().current?.availablePackages?.firstOrNull()
        logger.log(TAG, "offered package: ${rcPackage?.identifier}")
        rcPackage?.let { mapper.map(it, remoteConfig.read()) }
    }

    private inline fun <T> billingCall(block: () -> T): T {
        try {
            return block()
        } catch (e: PurchasesException) {
            logger.log(TAG, e.toString())
            throw if (e.code == PurchasesErrorCode.NetworkError) ConnectionError else SubscriptionException(e.message, e)
        }
    }

    private companion object {
        const val TAG = "BILLING"
    }
}
