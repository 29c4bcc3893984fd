/*
 * Shows the subscription section of the settings screen from a SubscriptionInfo, and hides the
 * section's label when the value is null. An info with an error shows only a connection message,
 * and only for ConnectionError. Otherwise a status first hides every part, then shows the parts it
 * supports: manage and expiry or cancellation text for an active subscription, or a button that
 * opens the offer for an inactive one. Either kind can also show a payment-issue note. Dates go
 * through the screen's time formatter.
 */
package settings

import android.view.View
import app.completion.CompletionClickListener
import app.gameplay.ui.ClickDispatcher
import errors.ConnectionError
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.settings.SettingsScreen
import subscription.SubscriptionInfo

internal class SubscriptionInfoApplier(private val screen: SettingsScreen) :
    (SubscriptionInfo?) -> Unit {
    override fun invoke(subscriptionInfo: SubscriptionInfo?) {
        screen.vb.labelSubscription.visibility = if (subscriptionInfo == null) View.GONE else View.VISIBLE

        if (subscriptionInfo != null) {
            val binding = screen.vb.subscriptionInfo
            val formatter = screen.timeFormatter
            val openOffer = OpenSubscriptionOffer(screen)
            val context = binding.root.context
            val issue = binding.issue
            val error = subscriptionInfo.error
            // With an error, the other parts keep the visibility they had, and any error other
            // than ConnectionError changes nothing further.
            if (error != null) {
                if (error == ConnectionError) {
                    issue.visibility = View.VISIBLE
                    issue.text = context.getString(R.string.subscription_error_connection)
                }
            } else {
                val status = subscriptionInfo.subscriptionStatus
                // A null status leaves everything below the label unchanged.
                if (status != null) {
                    val get = binding.get
                    // All five parts are hidden first, so a status shown by an earlier call leaves
                    // nothing behind. The delay note is shown for any status.
                    get.visibility = View.GONE
                    val manage = binding.manage
                    manage.visibility = View.GONE
                    val expiration = binding.expiration
                    expiration.visibility = View.GONE
                    val canceled = binding.canceled
                    canceled.visibility = View.GONE
                    issue.visibility = View.GONE
                    binding.delayNote.visibility = View.VISIBLE
                    if (status.isActive) {
                        val manageLink = status.managementUri
                        if (manageLink != null) {
                            manage.visibility = View.VISIBLE
                            manage.setOnClickListener(CompletionClickListener(context, 1, manageLink))
                        }
                        val expiresAt = status.expiresAt
                        // A renewing subscription shows its expiry date. A canceled one shows when
                        // it was canceled and when it expires, and needs both dates.
                        if (status.willRenew) {
                            if (expiresAt != null) {
                                expiration.visibility = View.VISIBLE
                                expiration.text = context.getString(
                                    R.string.subscription_info_active,
                                    formatter.format(expiresAt)
                                )
                            }
                        } else {
                            val canceledAt = status.unsubscribedAt
                            if (canceledAt != null && expiresAt != null) {
                                canceled.visibility = View.VISIBLE
                                canceled.text = context.getString(
                                    R.string.subscription_info_canceled,
                                    formatter.format(canceledAt),
                                    formatter.format(expiresAt)
                                )
                            }
                        }
                    } else {
                        get.visibility = View.VISIBLE
                        // Pressing get opens the subscription offer.
                        get.setOnClickListener(ClickDispatcher(2, openOffer))
                    }
                    val paymentIssueAt = status.paymentIssueAt
                    // This is set after the branches, so the note can appear with an active or an
                    // inactive status.
                    if (paymentIssueAt != null) {
                        issue.visibility = View.VISIBLE
                        issue.text = context.getString(
                            R.string.subscription_info_note_issue_payment,
                            formatter.format(paymentIssueAt)
                        )
                    }
                }
            }
        }
    }
}
