/*
 * Holds the state of a draggable element that snaps to anchors: the selected and pending values,
 * the anchor keys and positions, the offset and velocity, and any value being animated toward.
 * dragTo moves between anchors under a mutator. The derived target prefers the animating value
 * over the pending one. The offset stays NaN until it is written, so reading it earlier fails.
 */
package unnamed

class AnchoredDraggableState
constructor(
    initialValue: AnchorValue,
    positionalThreshold: (Any?) -> Boolean,
) {
    var predicate: (Any?) -> Boolean = { true }

    var sourceContent: ThresholdSource? = null
    var sourceLayout: Function1<Any?, Any?>? = null
    var sourceMeasure: AnimationSpec2? = null
    var sourceScroll: FlingDecaySpec? = null

    val selectedValue = LazyFactory.stateOf<Any?>(initialValue)
    val pendingValue = LazyFactory.stateOf<Any?>(initialValue)

    val lazyAnchors =
        DerivedStates.of {
            activeAnimation.value ?: pendingValue.value
        }

    val anchors: StreamTarget get() = anchorsState.value

    val anchorsState = LazyFactory.stateOf(StreamTarget(emptyList(), FloatArray(0)))

    val offsetState = FloatState(Float.NaN)

    init {
        IntCell(0)
        SnapshotCell(SnapshotRegistry.current().id())
    }

    val velocityState = FloatState(0.0f)

    val activeAnimation = LazyFactory.stateOf<Any?>(null)

    val nestedScrollUpdater = RangeAnimator(this)

    val mutator: RetryPolicy2 = RetryPolicy2()

    // True only once all four source fields have been assigned.
    val isReady: Boolean
        get() =
            sourceLayout != null && sourceContent != null && sourceMeasure != null && sourceScroll != null

    val offset: Float
        get() {
            if (offsetState.floatValue().isNaN())
                Preconditions.fail(
                    "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?",
                )
            return offsetState.floatValue()
        }

    // A NaN offset counts as 0. The sum is clamped between the smallest and largest anchor
    // positions, so offset 10, delta 200 and positions 0 and 100 give 100. With no anchors both
    // bounds are NaN.
    fun coerceOffset(delta: Float): Float =
        MathUtil.clamp(
            (if (offsetState.floatValue().isNaN()) 0.0f else offsetState.floatValue()) + delta,
            anchors.positions.minOrNull() ?: Float.NaN,
            anchors.positions.maxOrNull() ?: Float.NaN,
        )

    suspend fun dragTo(
        targetValue: Any?,
        priority: NotificationTarget,
        block: AnchoredDragBlock,
    ) {
        val index = anchors.keys.indexOf(targetValue)
        // A target with no anchor skips the mutator and is committed directly, but only if the
        // predicate accepts it.
        if (index == -1) {
            if (predicate(targetValue)) {
                pendingValue.setValue(targetValue)
                selectedValue.setValue(targetValue)
            }
            return
        }
        try {
            mutator.mutate(priority) {
                activeAnimation.setValue(targetValue)
                block.invoke(anchors, targetValue)
            }
        } finally {
            activeAnimation.setValue(null)
        }
    }

    init {
        predicate = positionalThreshold
    }
}
