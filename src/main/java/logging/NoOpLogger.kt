package logging

/**
 * Drops everything; used where a log switch is off.
 */
object NoOpLogger : AdLogger {
    override fun println(priority: Int, msg: String) = Unit

    override fun logStackTrace(msg: String, t: Throwable) = Unit
}
