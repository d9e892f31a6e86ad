/*
 * Resumable coroutine body that, on its first run, builds a ServerMessageHandler from its captured
 * fields and the scope given to create, then hands that handler to the message source from
 * store.incoming(). create copies every constructor value into a new instance and stores the scope
 * there. invokeSuspend uses started to tell a first run from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.collections.builders.MapBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class RelaySyncWorker(
    val store: RelayClient2,
    val key: String?,
    val stopped: AtomicBoolean,
    val pending: AtomicReference<Any?>,
    val listener: MapBuilder<Any?, Any?>,
    val cache: LinkedHashMap<Any?, Any?>,
    val sessions: ConcurrentHashMap<Any?, Any?>,
    val tokens: ConcurrentHashMap<Any?, Any?>,
    val keys: ConcurrentHashMap.KeySetView<Any?, Any?>,
    val settings: RelayQueryCoroutine,
    val finished: AtomicBoolean,
    val clock: Ref.ObjectRef<Any?>,
    val timer: Ref.ObjectRef<Any?>,
    val verbose: Boolean,
    val options: CancellableContinuationImpl<Any?>,
    val tag: String?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set before the hand-off, so a resume after suspension goes straight to the tail instead of
     * building a second handler.
     */
    var started: Boolean = false
    /**
     * Holds the value passed to create until the first run reads it.
     */
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val options = this.options
        val tag = this.tag

        val worker = RelaySyncWorker(
            this.store,
            this.key,
            this.stopped,
            this.pending,
            this.listener,
            this.cache,
            this.sessions,
            this.tokens,
            this.keys,
            this.settings,
            this.finished,
            this.clock,
            this.timer,
            this.verbose,
            options,
            tag,
            completion as Continuation<Any?>
        )

        worker.scope = value
        return worker as Continuation<Unit>
    }

    /**
     * Runs a new copy rather than this instance, and returns the suspended marker whatever that
     * copy's run returns.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        (create(scope, completion) as RelaySyncWorker).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = this.scope as CoroutineScope?

        if (this.started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val messages = this.store.inbound
            val handler = ServerMessageHandler(
                this.key, this.stopped, coroutineScope, this.pending, this.listener, this.cache, this.sessions,
                this.tokens, this.keys, this.settings, this.store, this.finished, this.clock, this.timer,
                this.verbose, this.options, this.tag
            )

            // From here on the scope is reachable only through the handler.
            this.scope = null
            this.started = true

            // If collection suspends, this worker is resumed later and takes the started branch;
            // otherwise it falls through to the tail at once.
            val collect: suspend (FlowCollector<String>) -> Nothing = messages::collect
            val outcome = collect.startCoroutineUninterceptedOrReturn(handler, this as Continuation<Nothing>)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // The message flow never completes, so ending its collection is an error.
        throw KotlinNothingValueException()
    }
}
