/*
 * Brings the scene's show syncing in line with whether a show is selected and syncing is
 * requested. While both hold, it streams that show's updates into the scene until collection ends.
 * The suspended flag records that collection has begun, so a resume skips straight to completion.
 */
package unnamed

/**
 * Switches the scene's show syncing on or off to match the current selection and, while a show is
 * selected and syncing is active, collects that show's updates into the scene.
 */
class GlobeShowSyncSuspend(
    val owner: GlobeScene,
    val target: ShowSelection?,
    val active: Boolean,
    completion: ContinuationRef?,
) : SuspendTask(2, completion),
    BinaryFunction {

    var suspended = false

    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef =
        GlobeShowSyncSuspend(owner, target, active, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope3, p2 as ContinuationRef) as GlobeShowSyncSuspend).invokeSuspend(VoidValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        // A resume after collection has started only rethrows a failed result and then finishes.
        val wasSuspended = this.suspended
        if (wasSuspended) {
            if (wasSuspended) {
                ResultChecks.throwIfFailure(result)
                return VoidValue.INSTANCE
            }
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailure(result)
        val shouldSync = target != null && active
        val sync = owner.showSync
        // Sync state changes only when it actually differs. Switching off empties the show set and
        // resets the markers before the scene is rebuilt and redrawn.
        if (shouldSync != sync.active) {
            sync.active = shouldSync
            if (!shouldSync) { sync.shows.clear(); sync.markers = EmptyMarkers.INSTANCE }

            owner.rebuild()
            owner.redraw()
        }
        if (target != null && active) {
            val repository = target.repository
            val showKey = target.showKey
            val show = target.show
            // The query is wrapped in a callback stream that suspends when full, buffered to 1024
            // entries and moved onto the main dispatcher before a ShowCollector collects it.
            val stream = ShowQuery(null, repository, show, showKey)
                .let { query ->
                    val overflow = OverflowPolicy.SUSPEND
                    val context = EmptyContext.INSTANCE
                    val buffered = StreamOps.buffer(
                        CallbackStream(query, context, -2, overflow, 0),
                        1024,
                    )
                    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                    StreamOps.flowOn(buffered, MainDispatchers.holder.main)
                }
            val collector = ShowCollector(owner)
            // The flag is set before collect, so any later resume takes the early-return branch.
            suspended = true
            val outcome = stream.collect(collector, this)
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return VoidValue.INSTANCE
    }
}
