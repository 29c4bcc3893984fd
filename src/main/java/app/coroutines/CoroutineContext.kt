/*
 * Merges coroutine contexts so that CopyableThreadContextElement instances are copied or merged
 * for a child, and locates the undispatched coroutine above a continuation to record thread state
 * on it.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

private object HasCopyableElement : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean =
        acc || element is CopyableThreadContextElement<*>
}

private object ContextCopier : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return if (element is CopyableThreadContextElement<*>)
            context + element.copyForChild()
        else
            context + element
    }
}

public fun foldCopies(
    originalContext: CoroutineContext,
    addedContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    // Each fold gives true if any element is copyable; with none on either side, plain context
    // addition is enough.
    val hasElementsOriginal: Boolean = originalContext.fold(false, HasCopyableElement)
    val hasElementsAdded: Boolean = addedContext.fold(false, HasCopyableElement)
    // Do we have something special to do with copyable elements?
    // If yes, go the slow path, acknowledging and copying them.
    // If no, proceed to the optimized CoroutineContext addition.
    if (!hasElementsOriginal && !hasElementsAdded) {
        return originalContext + addedContext
    }
    // The ref lets the fold lambda remove matched keys from addedContext, so merged elements are
    // not added a second time at the end.
    val ref = Ref.ObjectRef<CoroutineContext>()
    ref.element = addedContext
    // Fold context with special handling for `CopyableThreadContextElement` instances
    val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { folded, element ->
        if (element !is CopyableThreadContextElement<*>)
            return@fold folded + element
        val key = element.key
        // Example: the original context holds copyable A under key K and the added context holds B
        // under K. The result gets A.mergeForChild(B), and K is dropped from ref.element.
        val newElement = ref.element[key]
        if (newElement == null) {
            // An unmatched element is copied only for a new coroutine; otherwise the same instance
            // is kept.
            val current = if (isNewCoroutine) element.copyForChild() else element
            folded + current
        }
        else {
            ref.element = ref.element.minusKey(key)
            folded + element.mergeForChild(newElement)
        }
    }
    if (hasElementsAdded) {
        // Copyable elements left in addedContext get copyForChild; other elements are added
        // unchanged.
        ref.element = ref.element.fold(EmptyCoroutineContext, ContextCopier)
    }
    // Remaining added elements go last, so on a key clash they replace folded ones.
    return folded + ref.element
}

public fun Continuation<*>.undispatchedCompletion(
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    // Returns null unless this is a stack frame and the context carries UndispatchedMarker.
    if (this !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    var frame: CoroutineStackFrame = this
    var completion: UndispatchedCoroutine<*>? = null
    // Walk up the caller frames; a ScopeCoroutine ends the search
    while (frame !is ScopeCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            completion = frame
            break
        }
    }
    // Stores the context and oldValue pair in threadStateToRecover of the coroutine that was
    // found.
    completion?.threadStateToRecover?.set(context to oldValue)
    return completion
}
