/*
 * The app's derived flows, one class for several Flow.map/combine shapes, chosen by an index fixed
 * at construction. Index 0 maps the config to its translation target language, passed through
 * SessionHolder.resolveLanguage so it always names a language the translation cache knows. Index 13
 * maps the config to the blocked pubkeys of the active account, read again through the upload view
 * model's FeedRepository on each new config. Index 18 maps a reactions map (event id to the user's
 * reaction) to the content of the user's reaction to the event id passed as owner, or null. Index
 * 11 combines an array of flows and hands the latest values to the suspending transform passed as
 * owner. Java's continuation frames re-enter through run and a.
 */
package unnamed

import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.relay.HavenConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FlowRunner(private val source: Any?, private val owner: Any?, private val index: Int) : Flow<Any?> {

    /** The form the Java callers use: the index as a byte. */
    constructor(source: Any?, owner: Any?, index: Byte) : this(source, owner, index.toInt())

    @Suppress("UNCHECKED_CAST")
    private fun derived(): Flow<Any?> = when (index) {
        0 -> (source as Flow<HavenConfig>).map { (owner as SessionHolder).resolveLanguage(it.translateTargetLanguage) }
        13 -> (source as Flow<HavenConfig>).map { (owner as BlossomUploadViewModel).relayConfig.blockedPubkeys() }
        18 -> (source as Flow<Any?>).map { reactions -> ((reactions as Map<*, *>?)?.get(owner) as MyReaction?)?.content }
        11 -> {
            val transform = owner as suspend (Array<Any?>) -> Any?
            combine(*(source as Array<Flow<Any?>>)) { values -> transform(values) }
        }
        // WidgetSyncJob's debounced widget state, passed on only when it differs from the last.
        22 -> (source as Flow<Any?>).distinctUntilChanged()
        else -> throw IllegalStateException("FlowRunner has no flow for index $index")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        derived().collect(collector)
    }

    /**
     * collect's entry for Java: collects into [collector] under [continuation]. A frame that
     * re-enters with a null collector has nothing left to resume and completes.
     */
    @Suppress("UNCHECKED_CAST")
    fun run(collector: Any?, continuation: Continuation<Any?>): Any? {
        if (collector == null) return Unit
        val body: suspend () -> Any? = { collect(collector as FlowCollector<Any?>) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The same entry under the name that FlowRunnerResumeState's frame calls. */
    fun a(collector: Any?, continuation: Continuation<Any?>): Any? = run(collector, continuation)
}
