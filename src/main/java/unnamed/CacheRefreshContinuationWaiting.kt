/*
 * CacheRefreshContinuation.kt's second extension, kept out of the build unchanged: it is
 * compose-foundation's nested-scroll fling (NestedScrollDispatcher.dispatchPreFling, the fling,
 * dispatchPostFling) under other names (FlingHandler, FlingVelocity, which no file holds), and no
 * file calls it. This file is in no build list.
 */
package unnamed

// Returns the part of [velocity] used up by the dispatcher before, by the fling itself and by the dispatcher after.
internal suspend fun FlingHandler.flingWithDispatcher(velocity: FlingVelocity): FlingVelocity {
        val preConsumed = dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val remaining = fling(available)
        val postConsumed = dispatcher.postFling(available - remaining, remaining)
        // Velocity 100, preConsumed 20, fling leaves 30 of 80, postFling takes 10: returns 100 -
        // (30 - 10) = 80.
        return velocity - (remaining - postConsumed)
    }
