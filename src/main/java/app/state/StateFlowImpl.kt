package app.state

import app.flow.AbstractSharedFlow
import app.internal.NULL

/**
 * The default implementation of [MutableStateFlow].
 */
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow(), MutableStateFlow<T> {
    /**
     * Volatile lets the getter read the latest state without taking the lock.
     */
    @Volatile
    private var _state: Any = initialState // T | NULL

    // NOTE: an even version means no update is pending, an odd one means an update is being completed.
    // A concurrent update adds 2 so that the completing thread notices it.
    private var version = 0 // atomic using [this]

    public override var value: T
        get() {
            val state = _state
            @Suppress("UNCHECKED_CAST")
            return if (state === NULL) null as T else state as T
        }
        set(value) {
            // Null is stored as the NULL marker, so the backing field is never null.
            updateState(value ?: NULL)
        }

    private fun updateState(newState: Any) {
        var curSequence: Int
        synchronized(this) {
            val oldState = _state
            // This uses equals, so setting an equal but different instance does nothing.
            if (oldState == newState) return // Don't do anything if value is not changing
            _state = newState
            curSequence = version
            if (curSequence and 1 == 0) { // even sequence means quiescent state
                curSequence++ // now odd
                version = curSequence
            } else { // update is already pending, other thread
                // Adding 2 keeps the version odd, so the thread already completing sees a
                // different number and loops again.
                version = curSequence + 2 // change sequence to notify thread, but it will not do the update
                return
            }
        }
        // Loop until no concurrent update arrived while this one was being completed.
        while (true) {
            // check if we have concurrent update already waiting?
            val done = synchronized(this) {
                // Another update changed the version, so run the loop once more with the new
                // sequence.
                if (version != curSequence) { // yes, update was received
                    curSequence = version
                    false
                }
                else { // nope, no concurrent updates
                    // Returning to an even value lets the next update become the completing
                    // thread.
                    version = curSequence + 1 // make it quiescent (even)
                    true
                }
            }
            if (done) break; // done
        }
    }
}
