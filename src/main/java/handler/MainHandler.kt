/*
 * Creates Handlers for a looper, preferring asynchronous ones whose messages are not held back by
 * sync barriers, and keeps one dispatcher for the main looper.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

// Null when no handler for the main looper can be created
private val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerDispatcher(createHandler(Looper.getMainLooper()))
}.getOrNull()

fun createHandler(looper: Looper): Handler {
    // From API 28 the static createAsync is called reflectively; on earlier versions the
    // constructor taking an async flag is used when present, and otherwise a plain Handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        return handler as Handler
    }
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
