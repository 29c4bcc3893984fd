package subscription

/**
 * Injected into SettingsScreen and never read there; holds nothing.
 */
class SubscriptionManager
