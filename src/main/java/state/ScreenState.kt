package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State of a screen's content: still loading, loaded, or failed.
 */
sealed interface ScreenState<out T> {

    /**
     * Runs [onSuccess] with the data once loaded, [onError] (if given) on failure; loading does
     * nothing.
     */
    fun handle(onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) {
        when (this) {
            is Loading -> Unit
            is Success -> onSuccess(data)
            is Failure -> onError?.invoke(error)
        }
    }

    fun render(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) = handle(onError, onSuccess)
}

object Loading : ScreenState<Nothing> {
    override fun toString() = "Loading"
}

data class Success<out T>(val data: T) : ScreenState<T>

data class Failure(val error: Throwable) : ScreenState<Nothing>

/**
 * LiveData of a screen state, starting at [initial].
 */
open class StateLiveData<T>(initial: ScreenState<T>) : MutableLiveData<ScreenState<T>>(initial) {
    fun setSuccess(data: T) {
        value = Success(data)
    }

    fun setError(error: Throwable) {
        value = Failure(error)
    }
}

/**
 * The loaded data, or null while loading or after a failure.
 */
fun <T> LiveData<ScreenState<T>>.dataOrNull(): T? = (value as? Success<T>)?.data
