/*
 * NostrRelayCollector's variants 0, 3, 10 and 18 (with the constructor of variant 18 and its
 * emitRef helper), kept out of the build with their lines unchanged. They are library lambdas
 * merged into the collector, whose names stand in no file: variant 0 reads compose-foundation's
 * text field state (InputState, the internal TransformedTextFieldState); variant 3 is
 * kotlinx-coroutines' distinctUntilChanged collector (DistinctFlowImpl, NullSurrogate.NULL);
 * variant 10 is take's collector (emitAbort); variant 18 is the channel flow's
 * withContextUndispatched (threadContextElements). The collector's when treats them as unknown.
 * This file is in no build list.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
private class NostrRelayCollectorWaiting(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Byte,
) {
    /**
     * Builds variant 18 from the emit context, the value threadContextElements computes from that
     * context, and a suspend lambda that forwards to downstream; emit passes all three to
     * withContextUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), emitRef(downstream), 18)


    suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 writes false whenever the value is false; otherwise it evaluates the
                // current predicate in third against the input's snapshot and selection.
                val visible = value as Boolean
                val input = second as InputState
                (first as MutableState<Boolean>).value = if (visible) {
                    (third as State<(Any?, Any?) -> Boolean>).value(input.source.snapshot(), input.selection.value)
                } else {
                    false
                }
            }
            3 -> {
                val previousKey = second as Ref.ObjectRef<Any?>
                val distinct = first as DistinctFlow
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // NullSurrogate.NULL marks that no key has been stored yet, so the first value
                // always passes. After that a value passes only when its key is not equivalent to
                // the stored key, and it is the key that gets stored, not the value.
                if (previous === NullSurrogate.NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            10 -> {
                val counter = first as Ref.IntRef
                // The counter is incremented before the check, so if it starts at 0 the very first
                // value already reaches emitAbort with third and is not emitted normally.
                val consumed = ++counter.element
                val downstream = second as FlowCollector<Any?>
                if (consumed >= 1) {
                    emitAbort(downstream, value, third)
                    return
                }
                downstream.emit(value)
            }
            18 -> withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }

    private companion object {
        /**
         * Wraps downstream.emit in a suspend lambda so that variant 18 can call it through third.
         */
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
