package util

import androidx.lifecycle.MutableLiveData

/**
 * A value meant to be consumed once, e.g. by one observer after a configuration change.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time only; later calls return null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}

/**
 * LiveData of one-shot events; null until the first event.
 */
class EventLiveData<T>(initial: Event<T>?) : MutableLiveData<Event<T>?>(initial)
