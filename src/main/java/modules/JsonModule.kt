package modules

import com.google.gson.Gson

/**
 * The app-wide JSON engine.
 */
object JsonModule {
    val jsonEngine = Gson()
}
