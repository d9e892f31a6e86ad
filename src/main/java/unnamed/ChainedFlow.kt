/*
 * Links flow collectors so that each can run its own block before control passes to the collector
 * it wraps. emit goes straight to upstream. collectValue walks the chain from the outermost link
 * inward.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Forwards emissions to [upstream]. On subscription it first runs [transform] against a checked
 * wrapper of [upstream], then continues with [upstream] if that is itself a [ChainedFlow].
 */
class ChainedFlow(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val transform: suspend FlowCollector<Any?>.() -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(value)
    }

    suspend fun collectValue() {
        // The block runs against the checked wrapper rather than upstream directly. Releasing it
        // in finally frees it even when the block throws, but a throw also stops the walk to the
        // inner links.
        val checked = CheckedCollector(upstream, coroutineContext)
        try {
            checked.transform()
        } finally {
            checked.releaseIntercepted()
        }
        val up = upstream
        if (up is ChainedFlow) {
            up.collectValue()
        }
    }
}
