package logging

import android.util.Log

/**
 * Writes to android.util.Log under the given tag.
 */
open class NamedLogger(val name: String) : AdLogger {
    override fun println(priority: Int, msg: String) {
        Log.println(priority, name, msg)
    }

    override fun logStackTrace(msg: String, t: Throwable) {
        Log.e(name, msg, t)
    }
}
