/*
 * Importing notes into the device relay from exported files (VaultCoroutine.importItems): the
 * sources (the texts of the picked files: a JSON array of events, or one event a line) are parsed
 * on Default (ParseTasks, kind 1) into the events whose signature verifies; then each event is
 * sent to the device relay's outbox (ImportTasks, kind 2), every accepted or refused event
 * reported on importEvents (replayed, as the collection starts after the sends); ImportCollectors
 * (kind 6) follows that stream into the screen's counts. No file held these names; they are written from
 * that caller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One imported event's answer from the device relay. */
class ImportEvent(@JvmField val id: String, @JvmField val accepted: Boolean)

/** The import's counts as the screen shows them. */
data class ImportProgress(@JvmField val total: Int = 0, @JvmField val imported: Int = 0, @JvmField val refused: Int = 0) {
    val finished: Boolean get() = imported + refused >= total
}

class ImportViewModel(
    @JvmField val settings: ConfigStore2,
    @JvmField val nostr: NostrService,
) : ViewModel() {
    private val events = MutableSharedFlow<ImportEvent>(replay = Int.MAX_VALUE)

    /** Every answer of the running import, from its first event on. */
    @JvmField val importEvents: SharedFlow<ImportEvent> = events.asSharedFlow()
    @JvmField val progress = MutableStateFlow(ImportProgress())

    fun report(event: ImportEvent) {
        events.tryEmit(event)
    }
}

/** Kind 1: the sources' events, parsed and verified, without repeats. */
class ParseTasks(
    private val sources: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> List<NostrEvent> {
    override suspend fun invoke(scope: CoroutineScope): List<NostrEvent> {
        val byId = LinkedHashMap<String, NostrEvent>()
        for (source in sources) {
            val text = source?.toString()?.trim() ?: continue
            val objects: List<JsonElement> = try {
                val whole = Json.parseToJsonElement(text)
                if (whole is JsonArray) whole.toList() else listOf(whole)
            } catch (e: Exception) {
                // Not one JSON value: one event a line (JSONL)
                text.lineSequence().filter { it.isNotBlank() }.mapNotNull {
                    try { Json.parseToJsonElement(it) } catch (e: Exception) { null }
                }.toList()
            }
            for (element in objects) {
                val obj = element as? JsonObject ?: continue
                if (!HavenBridge.verifyEvent(obj.toString())) continue
                val event = PrivateListRepository.parseEvent(obj) ?: continue
                byId.putIfAbsent(event.id, event)
            }
        }
        return byId.values.toList()
    }
}

/** Kind 2: each event sent to the device relay's outbox, its answer reported on importEvents. */
class ImportTasks(
    private val vm: ImportViewModel,
    private val items: List<NostrEvent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.progress.value = ImportProgress(total = items.size)
        val relay = vm.settings.configFlow.value.nostrURL
        for (event in items) {
            val accepted = relay != null && try {
                NostrRelayClient.publish(relay, event, vm.nostr.relayAuthSigner(relay))
            } catch (e: Exception) {
                false
            }
            vm.report(ImportEvent(event.id, accepted))
        }
    }
}

/** Kind 6: counts the answers into the screen's progress; the collection ends with the last one. */
class ImportCollectors(
    private val vm: ImportViewModel,
    private val items: List<NostrEvent>,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<ImportEvent> {
    override suspend fun emit(value: ImportEvent) {
        val now = vm.progress.value
        val next = if (value.accepted) now.copy(total = items.size, imported = now.imported + 1) else now.copy(total = items.size, refused = now.refused + 1)
        vm.progress.value = next
    }
}
