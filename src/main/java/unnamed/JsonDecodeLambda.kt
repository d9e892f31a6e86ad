/*
 * Runs one of two message steps as a resumable coroutine block: variant 0 calls
 * SafeContinuationHelpers.process, and any other variant calls VaultSupport.sync, both with the
 * captured source, json and index. invoke builds a fresh instance through create, carrying over
 * the captures and the new completion, and starts it with UnitMarker. The started flag tells the
 * first call, which launches the step, apart from a resume.
 */
package unnamed

/** Two-argument suspend block; [variant] selects which of two message steps it runs. */
class JsonDecodeLambda(
    @JvmField val source: DirectMessageManager,
    @JvmField val json: kotlinx.serialization.json.c,
    @JvmField val index: Int,
    completion: ContinuationRef?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * started is set before the step runs. When the step suspends and this block is resumed,
     * invokeSuspend only rethrows a failure and returns UnitMarker instead of starting the step
     * again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * value is ignored. Any non-zero variant is copied as 1, which selects the same step.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        when (variant.toInt()) {
            0 -> {
                return JsonDecodeLambda(source, json, index, completion, 0)
            }
            else -> {
                return JsonDecodeLambda(source, json, index, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as ContinuationRef
        return when (variant.toInt()) {
            0 -> (create(p1, completion) as JsonDecodeLambda).invokeSuspend(UnitMarker.INSTANCE)
            else -> (create(p1, completion) as JsonDecodeLambda).invokeSuspend(UnitMarker.INSTANCE)
        }
    }

    override fun invokeSuspend(p1: Any?): Any? {
        var result: Any? = UnitMarker.INSTANCE
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    FeedRelayHelpers.throwIfFailure(p1)
                } else {
                    FeedRelayHelpers.throwIfFailure(p1)
                    started = true
                    if (SafeContinuationHelpers.process(source, json, index, false, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        result = SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (started) {
                    FeedRelayHelpers.throwIfFailure(p1)
                } else {
                    FeedRelayHelpers.throwIfFailure(p1)
                    started = true
                    if (VaultSupport.sync(source, json, index, false, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        result = SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return result
    }
}
