/*
 * Holds the callback type through which connectivity changes are reported as online or offline.
 */
package core

object NetworkEvents {
    fun interface ConnectionListener {
        fun onChange(online: Boolean)
    }
}
