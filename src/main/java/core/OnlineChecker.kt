/*
 * Answers, by suspending, whether the device is currently online.
 */
package core

interface OnlineChecker {
    suspend fun isOnline(): Boolean
}
