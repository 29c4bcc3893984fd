/*
 * Base class for dispatchers. It sits in a context under the ContinuationInterceptor key, wraps
 * each continuation in a DispatchedContinuation, and leaves actual scheduling to dispatch.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Lets the polymorphic Key match only elements that are CoroutineDispatcher instances.
     */
    private object DispatcherKeyFilter : (CoroutineContext.Element) -> CoroutineDispatcher? {
        override fun invoke(element: CoroutineContext.Element): CoroutineDispatcher? =
            element as? CoroutineDispatcher
    }

    /**
     * Key is a sub-key of ContinuationInterceptor, so context[CoroutineDispatcher] finds a
     * dispatcher stored under the interceptor key.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        DispatcherKeyFilter
    )

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns false only for Unconfined; every other dispatcher reports that dispatch is needed
     * unless a subclass overrides this.
     */
    public open fun isDispatchNeeded(): Boolean {
        return this !is Unconfined
    }

    /**
     * Polymorphic so subclass keys such as CloseableCoroutineDispatcher.Key also remove this element.
     */
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    /**
     * Polymorphic so subclass keys such as CloseableCoroutineDispatcher.Key also find this element.
     */
    public final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    public override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Expects a continuation produced by interceptContinuation; any other type throws
        // ClassCastException.
        val dispatched = continuation as DispatchedContinuation<*>
        dispatched.release()
    }

    public override fun toString(): String = "$classSimpleName@$hexAddress"
}
