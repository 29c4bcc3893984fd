/*
 * Wraps one Store instance as a single value that can be passed around.
 */
package app.subscription

import storage.Store

class StoreHolder(val store: Store)
