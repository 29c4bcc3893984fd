/*
 * Lazy value computed on first read and then cached. A volatile field holds the UninitializedValue
 * marker until a value is stored. Reads check that field first without locking, then check again
 * under a lock on the instance. As a result only one thread runs the initializer at a time, and
 * the initializer is dropped once it succeeds.
 */
package app.util

import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(
    initializer: () -> T,
) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // If the initializer throws, nothing is stored and the initializer is kept, so the
            // next read tries again.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String {
        return if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
    }

}
