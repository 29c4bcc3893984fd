/*
 * Lazy value computed on first read and cached in a plain field, after which the initializer is
 * released. No lock or volatile field guards the check, so concurrent first reads can each run the
 * initializer. If it throws, nothing is stored and the next read tries again.
 */
package app.util

import java.io.Serializable

internal class UnsafeLazyImpl<out T>(
    initializer: () -> T,
) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val typedValue = initializer!!()
            _value = typedValue
            initializer = null
            return typedValue
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String {
        return if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
    }

}
