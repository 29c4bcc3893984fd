/*
 * Turns a JSON string into an instance of a requested Kotlin class, or null.
 */
package app.json

import kotlin.reflect.KClass

interface JsonParser {
    fun <T : Any> fromJson(
        json: String,
        type: KClass<T>
    ): T?
}
