/*
 * What the mirror run (BlossomMirrorJob2) calls. No file held these; they are written from that
 * caller in their plainest form (readings):
 * - ProgressBar: the run's status line (BlossomService.statusState): its text, the progress (0 to 1)
 *   and the item last handled.
 * - MirrorCallback: kinds 0 and 2 hear the item the pass or the scan handled, kinds 1 and 3 its
 *   progress (done of total); each updates the status line.
 * - ListCallback kind 15: keeps each blob the mirror pass copied, for the summary.
 * - MirrorSyncJob: the mirror pass: each blob of the device relay's Blossom folder goes to the active
 *   mirrors that lack it (as the automatic run does); the number copied.
 * - NoteMediaMirror: the note media scan: the owner's notes on the device relay are read, and each
 *   Blossom link in them (a URL that names a blob hash) whose blob this device lacks is fetched into
 *   the device relay's Blossom folder; the number fetched.
 * - UsageEvent, UsageTracker: the service's count of finished runs by kind.
 * - BlossomLabels.format: a blob's short label (its hash's first eight characters).
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

data class ProgressBar(
    @JvmField val text: String? = null,
    @JvmField val progress: Float? = null,
    @JvmField val item: String? = null,
)

class MirrorCallback(private val service: BlossomService, private val kind: Int) : (String) -> Unit, (Int, Int) -> Unit {
    /** Kinds 0 and 2: the item handled. */
    override fun invoke(item: String) {
        check(kind == 0 || kind == 2) { "MirrorCallback kind $kind takes no item" }
        service.statusState.value = service.statusState.value.copy(item = BlossomLabels.format(item))
    }

    /** Kinds 1 and 3: [done] of [total] handled. */
    override fun invoke(done: Int, total: Int) {
        check(kind == 1 || kind == 3) { "MirrorCallback kind $kind takes no progress" }
        val label = if (kind == 1) "Mirroring media" else "Scanning notes for media"
        service.statusState.value = service.statusState.value.copy(
            text = "$label... $done/$total",
            progress = if (total > 0) done.toFloat() / total else null,
        )
    }
}

class ListCallback(private val list: MutableList<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(item: String) {
        check(kind == 15) { "ListCallback has no kind $kind" }
        list.add(item)
    }
}

private val blobFileName = Regex("([0-9a-fA-F]{64})(\\.[A-Za-z0-9]+)?")
private val httpLink = Regex("https?://[^\\s\"'<>]+")

internal class MirrorSyncJob(
    private val service: BlossomService,
    @Suppress("unused") private val repo: ListBackupRepository,
    private val collect: (String) -> Unit,
    private val onProgress: (Int, Int) -> Unit,
    private val onItem: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run(): Int = coroutineScope {
        val config = service.relayEnv.configFlow.value
        val hashes = config.relayDataDir?.let { File(it, config.blossomPath).listFiles() }.orEmpty()
            .filter { it.isFile }
            .mapNotNull { blobFileName.matchEntire(it.name)?.groupValues?.get(1)?.lowercase(Locale.ROOT) }
            .distinct().sorted()
        var copied = 0
        hashes.forEachIndexed { index, hash ->
            val missing = service.mirrorsFor(hash, false).filterValues { it == PresenceState.ABSENT }.keys
            if (missing.isNotEmpty()) {
                val result = service.pushBlobToMirrors(this, missing, hash)
                if (result is MirrorPushed || result is MirrorPartial) {
                    copied++
                    collect(hash)
                    onItem(hash)
                }
            }
            onProgress(index + 1, hashes.size)
        }
        copied
    }
}

internal class NoteMediaMirror(
    private val service: BlossomService,
    private val repo: ListBackupRepository,
    private val onProgress: (Int, Int) -> Unit,
    private val onItem: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run(): Int {
        val config = service.relayEnv.configFlow.value
        val relayUrl = config.localRelayURL("") ?: return 0
        val owner = HavenBridge.decodeNpub(service.relayEnv.ownerNpubFlow.value) ?: return 0
        val notes = runCatching {
            NostrRelayClient.fetchAllPages(relayUrl, "\"authors\":[\"$owner\"],\"kinds\":[1]", { challenge -> repo.signAuth(relayUrl, challenge) }, 10000L)
        }.getOrNull().orEmpty()
        // Each blob once, with the first link that names it.
        val links = LinkedHashMap<String, String>()
        for (note in notes) {
            for (match in httpLink.findAll(note.content)) {
                val hash = BlossomService.blobHashOf(match.value)?.lowercase(Locale.ROOT) ?: continue
                links.putIfAbsent(hash, match.value)
            }
        }
        var fetched = 0
        var done = 0
        for ((hash, url) in links) {
            if (findLocalBlob(service, hash) == null && service.downloadBlob(hash, url, false) is File) {
                fetched++
                onItem(hash)
            }
            done++
            onProgress(done, links.size)
        }
        return fetched
    }
}

enum class UsageEvent { MEDIA_IMPORT }

class UsageTracker {
    private val counts = HashMap<UsageEvent, Int>()

    fun record(event: UsageEvent) {
        synchronized(counts) { counts[event] = (counts[event] ?: 0) + 1 }
    }
}

object BlossomLabels {
    @JvmStatic
    fun format(hash: String): String = hash.take(8)
}
