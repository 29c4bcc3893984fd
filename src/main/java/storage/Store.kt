package storage

/**
 * Held by app.subscription.StoreHolder; nothing reads it.
 */
class Store
