// Stand-in for kotlinx.coroutines' internal ScopeCoroutine, UndispatchedCoroutine and UndispatchedMarker.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** A scope frame: the caller-frame walk in undispatchedCompletion stops at it. */
open class ScopeCoroutine<T> : CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = null

    override fun getStackTraceElement(): StackTraceElement? = null
}

/** A scope frame that keeps the context and value to restore when it completes. */
open class UndispatchedCoroutine<T> : ScopeCoroutine<T>() {
    val threadStateToRecover = ThreadLocal<Pair<CoroutineContext, Any?>>()
}

/** Context element marking that an undispatched coroutine may be up the stack. */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
