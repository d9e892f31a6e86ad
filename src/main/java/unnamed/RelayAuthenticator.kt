/*
 * Runs three suspend relay steps. refreshStatus, when retry is allowed and nothing is removed or
 * animating, stores a spotlight match in two state cells, publishes a highlight, animates to full
 * progress, then clears it. fetchCache forwards everything to CacheManager.fetch. authenticate
 * queries a relay, then either closes via RelayQueryHelper or records the match and sends AUTH.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class RelayAuthenticator {

    suspend fun refreshStatus(
        allowRetry: Boolean,
        animator: ProgressAnimator,
        layout: AnchorLayout,
        id: Long?,
        removedState: StateCell<*>,
        candidates: List<*>,
        primaryState: StateCell<*>,
        secondaryState: StateCell<*>,
        spotlightState: StateCell<SpotlightRect?>,
        detectionState: StateCell<RootPostRemovedDetection?>,
    ) {
        if (!allowRetry) return
        val removedNow = isRemoved(removedState)
        // Any progress above zero stops the pass, so the spotlight search and animation start only
        // from zero.
        if (removedNow || animator.value > 0f) return
        val match = findSpotlight(id, candidates, primaryState, secondaryState, layout.bounds())
        spotlightState.value = match?.first
        detectionState.value = match?.second
        // A highlight is published only when there is both a match and an id.
        if (match != null && id != null) {
            HighlightRegistry.current.publish(HighlightTarget(id, layout.bounds()))
        }
        val target = 1f
        // A match animates with the long spec; no match uses the medium tween, both toward 1f.
        val spec = if (match != null) {
            MotionSpecs.longSpec()
        } else {
            MotionSpecs.mediumTween()
        }
        animator.animateTo(target, spec)
        // The highlight is only published while the animation runs
        HighlightRegistry.current.publish(null)
    }

    suspend fun fetchCache(
        cache: CacheManager,
        relayUrl: String,
        subscriptionId: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
        seventh: String,
        filter: kotlin.collections.Map<kotlin.String, kotlin.String>,
        allowRetry: Boolean,
    ) {
        cache.fetch(
            relayUrl,
            subscriptionId,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            filter = filter,
            allowRetry = allowRetry,
        )
    }

    suspend fun authenticate(
        queryCoroutine: RelayQueryCoroutine,
        relayUrl: String,
        subscriptionId: String,
        result: AtomicReference<Any?>,
        sender: RelayClient2,
        flag: AtomicBoolean,
        stateA: Accumulator,
        stateB: Accumulator,
        allowRetry: Boolean,
        extra: ProfileScope,
    ) {
        val match = queryCoroutine.invoke(relayUrl, subscriptionId)
        // With no match, closing goes through RelayQueryHelper.closeOnce with null as its last
        // argument.
        if (match == null) {
            RelayQueryHelper.closeOnce(
                flag,
                stateA,
                stateB,
                allowRetry,
                sender,
                extra,
                null,
            )
        } else {
            // The match's first part goes into result; its second part is placed unescaped after
            // "AUTH" in the sent JSON array.
            result.set(match.first)
            sender.send("""["AUTH",${match.second}]""")
        }
    }
}
