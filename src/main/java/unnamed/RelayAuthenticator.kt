/*
 * Runs three suspend relay steps. refreshStatus, when retry is allowed and nothing is removed or
 * animating, stores a spotlight match in two state cells, publishes a highlight, animates to full
 * progress, then clears it. fetchCache forwards everything to CacheManager.fetch. authenticate
 * queries a relay, then either closes via RelayQueryHelper or records the match and sends AUTH.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block its Java callers launch, picked by the constructor: ServerMessageHandler's
 * eleven arguments run [authenticate] (kind 0), EntryActionHandler's run [fetchCache] (kind 1).
 * The last argument of each is the completion the coroutine compiler passed (unused).
 */
internal class RelayAuthenticator private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        queryCoroutine: RelayQueryCoroutine,
        relayUrl: String,
        subscriptionId: String,
        result: AtomicReference<Any?>,
        sender: RelayClient2,
        flag: AtomicBoolean,
        stateA: Ref.ObjectRef<Any?>,
        stateB: Ref.ObjectRef<Any?>,
        allowRetry: Boolean,
        extra: CancellableContinuationImpl<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(0, arrayOf(queryCoroutine, relayUrl, subscriptionId, result, sender, flag, stateA, stateB, allowRetry, extra))

    constructor(
        cache: CacheManager,
        relayUrl: String,
        subscriptionId: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
        seventh: String,
        filter: Map<String, String>,
        allowRetry: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, arrayOf(cache, relayUrl, subscriptionId, third, fourth, fifth, sixth, seventh, filter, allowRetry))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val a = args
        when (kind) {
            0 -> authenticate(
                a[0] as RelayQueryCoroutine, a[1] as String, a[2] as String, a[3] as AtomicReference<Any?>,
                a[4] as RelayClient2, a[5] as AtomicBoolean, a[6] as Ref.ObjectRef<Any?>, a[7] as Ref.ObjectRef<Any?>,
                a[8] as Boolean, a[9] as CancellableContinuationImpl<Any?>,
            )
            else -> fetchCache(
                a[0] as CacheManager, a[1] as String, a[2] as String, a[3] as String, a[4] as String,
                a[5] as String, a[6] as String, a[7] as String, a[8] as Map<String, String>, a[9] as Boolean,
            )
        }
    }

    // refreshStatus (which no file calls) waits in RelayAuthenticatorWaiting.kt for AnchorLayout,
    // SpotlightRect, RootPostRemovedDetection, HighlightRegistry and HighlightTarget.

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
        stateA: Ref.ObjectRef<Any?>,
        stateB: Ref.ObjectRef<Any?>,
        allowRetry: Boolean,
        extra: CancellableContinuationImpl<Any?>,
    ) {
        // The query answers with the signed AUTH event as a pair: its id, then its JSON.
        val match = queryCoroutine.invoke(relayUrl, subscriptionId) as Pair<*, *>?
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
