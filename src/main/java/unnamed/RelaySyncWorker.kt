/*
 * Resumable coroutine body that, on its first run, builds a ServerMessageHandler from its captured
 * fields and the scope given to create, then hands that handler to the message source from
 * store.incoming(). create copies every constructor value into a new instance and stores the scope
 * there. invokeSuspend uses started to tell a first run from a resume.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class RelaySyncWorker(
    val store: RelaySender,
    val key: String,
    val stopped: AtomicBoolean,
    val pending: AtomicReference<Any?>,
    val listener: JsonFilterMap,
    val cache: LinkedHashMap<Any?, Any?>,
    val sessions: ConcurrentHashMap<Any?, Any?>,
    val tokens: ConcurrentHashMap<Any?, Any?>,
    val keys: ConcurrentHashMap.KeySetView<Any?, Any?>,
    val settings: RelayQueryCoroutine,
    val finished: AtomicBoolean,
    val clock: Accumulator,
    val timer: Accumulator,
    val verbose: Boolean,
    val options: ProfileScope,
    val tag: String,
    continuation: hi1
) : sf9(2, continuation), cw3 {
    /**
     * Set before the hand-off, so a resume after suspension goes straight to the tail instead of
     * building a second handler.
     */
    var started: Boolean = false
    /**
     * Holds the value passed to create until the first run reads it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: hi1): hi1 {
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
            completion
        )

        worker.scope = value
        return worker
    }

    /**
     * Runs a new copy rather than this instance, and returns the suspended marker whatever that
     * copy's run returns.
     */
    override fun i(scope: Any?, completion: Any?): Any? {
        (create(scope as xk1, completion as hi1) as RelaySyncWorker).invokeSuspend(Unit)
        return yk1.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineScope = this.scope as xk1?

        if (this.started) {
            p83.M(result)
        } else {
            p83.M(result)
            val messages = this.store.incoming()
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
            val outcome = messages.a(handler, this)
            if (outcome === yk1.COROUTINE_SUSPENDED) {
                return yk1.COROUTINE_SUSPENDED
            }
        }

        p32.e()
        return null
    }
}
