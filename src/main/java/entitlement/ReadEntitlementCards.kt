/*
 * Grants card access when the repository holds a local entitlement, and otherwise only when
 * IsSubscribed returns true, so null or false deny it.
 */
package entitlement

import app.subscription.IsSubscribed
import logging.AdLogger
import app.repository.GameRepository

class ReadEntitlementCards(
    private val context: GameRepository,
    private val cardSource: IsSubscribed,
    private val logger: AdLogger,
) {
    public suspend operator fun invoke(): Boolean {
        if (context.hasLocalEntitlement()) return true
        return cardSource.invoke() == true
    }
}
