/*
 * Implements JsonParser by handing the JSON text and the Java class of the requested Kotlin type
 * to the injected Gson instance.
 */
package app.json

import com.google.gson.Gson
import kotlin.reflect.KClass

class GsonJsonParser(
    private val gson: Gson,
) : JsonParser {

    override fun <T : Any> fromJson(
        json: String,
        type: KClass<T>
    ): T? {
        return gson.fromJson(json, type.java)
    }
}
