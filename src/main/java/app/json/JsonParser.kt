package app.json

import kotlin.reflect.KClass

interface JsonParser {
    /**
     * Parses json into an instance of type.
     */
    fun <T : Any> fromJson(
        json: String,
        type: KClass<T>
    ): T
}
