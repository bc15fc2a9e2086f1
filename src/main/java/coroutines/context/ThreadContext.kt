package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

/**
 * oldState is whatever updateThreadContext returned: NO_THREAD_ELEMENTS, a ThreadState, or the old
 * value of the single element.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when oldState is not set and no thread context elements
    if (oldState is ThreadState) {
        // slow path -- restore multiple thread locals in reverse order
        for (i in oldState.elements.indices.reversed()) {
            // Restore in reverse of the update order, so the element updated last is undone first.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // fast path -- single thread local
    @Suppress("UNCHECKED_CAST")
    (context.fold(null, ElementFinder) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

/**
 * Value indicating that there are no thread context elements
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // A null oldState means the count was not computed beforehand, so count now.
    if (oldState == null) oldState = countThreadElements(context)
    if (oldState === 0) return NO_THREAD_ELEMENTS // very fast path when not thread context elements
    // slow path
    @Suppress("UNCHECKED_CAST")
    return when (oldState) {
        is Int -> context.fold(ThreadState(context, oldState), ThreadStateCollector)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Counts the thread context elements in the context.
 * It returns 0 when there are none, the element itself when there is exactly one
 * and the total number of elements otherwise.
 */
internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, CountFold)!!

/**
 * Collects thread elements into [ThreadState].
 */
private val ThreadStateCollector: Function2<ThreadState, Element, ThreadState> = {
        state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        // The index moves only for thread context elements, so the arrays fill slots 0 to count-1
        // with no gaps.
        state.elements[state.index++] = element
    }
    state
}

/**
 * Counts thread elements.
 */
private val CountFold: Function2<Any?, Element, Any?> = {
        countOrElement, element ->
    val next = if (countOrElement is Int) countOrElement else 1
    when {
        element is ThreadContextElement<*> -> when {
            // The first element is returned as itself rather than as 1. A second element then sees
            // a non-Int, giving 1 + 1 = 2. A third gives 3.
            next == 0 -> element
            else -> next + 1
        }
        else -> countOrElement
    }
}

/**
 * Finds the first thread context element.
 */
private val ElementFinder: Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> = { found, element ->
    found
        ?: if (element is ThreadContextElement<*>) element else null
}
