package logging

import android.util.Log

/**
 * The app's logger. Implementations write one line per call; [println] and [logStackTrace] are
 * the two they supply, the rest are shorthands over them.
 */
interface AdLogger {
    fun println(priority: Int, msg: String)

    fun logStackTrace(msg: String, t: Throwable)

    fun log(tag: String, msg: String) = println(Log.INFO, "$tag: $msg")

    fun i(msg: String) = println(Log.INFO, msg)

    fun d(msg: String) = println(Log.DEBUG, msg)

    fun debug(msg: () -> String) = d(msg())

    fun logInfo(msg: String) = i(msg)
}
