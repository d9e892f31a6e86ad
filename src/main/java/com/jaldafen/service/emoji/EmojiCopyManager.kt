/*
 * Mirrors the images of emoji sets into the user's blob store and keeps a JSON record of which
 * images were saved, which were found dead, and which saved copies still owe a file note to the
 * home vault. Downloads go through fetchImage, then storeImage checks type, size and run caps and
 * uploads, and updateSaved merges the image's labels into the in-memory record under lock.
 * publishState turns that record and the note index into the exposed flows and matches images to
 * files in the blob directory. syncToHomeVault hands owed copies to the local or remote note queue
 * and clears the mark on accepted ones. The record is loaded once at construction, written through
 * a side file, and reset when the owner changes.
 */
package com.jaldafen.service.emoji

import android.content.Context
import android.net.Uri
import android.util.Log
import com.jaldafen.fips.EmojiNote
import com.jaldafen.fips.EmojiNoteIndex
import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$FileNoteDraft` as FileNoteDraft
import com.jaldafen.service.EmojiSetParser
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.emoji.EmojiVaultStore.Dead
import com.jaldafen.service.emoji.EmojiVaultStore.Disk
import com.jaldafen.service.emoji.EmojiVaultStore.Saved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Request
import unnamed.ConfigStore2
import unnamed.CopyResult
import unnamed.BlossomService
import unnamed.EmojiFileIndex
import unnamed.EmojiGroup
import unnamed.EmojiKeys
import unnamed.EmojiSetValidator
import unnamed.EmojiZipParser
import unnamed.ImageResult
import unnamed.MediaUtils
import unnamed.EmojiListLoader
import unnamed.NostrService
import unnamed.Progress
import unnamed.RelayUtils
import unnamed.sendPostEvent
import unnamed.findLocalBlob
import unnamed.mimeTypeFromBytes
import unnamed.parseEmojiZip
import unnamed.signAuthTags
import unnamed.uploadBlob
import unnamed.SyncListener
import unnamed.Tally
import unnamed.TallyKind
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

/** Keeps the emoji images saved into the vault, the images found dead, and the file that
 *  records both, and hands owed copies to the home vault as notes. */
class EmojiCopyManager(
    internal val context: Context,
    private val relay: BlossomService,
    private val homeVault: HomeVault,
    @JvmField internal val account: NostrService,
    @JvmField internal val appState: ConfigStore2,
    private val eventStore: EmojiListLoader,
) {

    /** Guards [disk] and the note index. */
    @JvmField internal val lock = Any()
    /**
     * Read under lock for url-to-sha lookups, extra names and indexed notes, which publishState
     * and uploadAndSave combine with the recorded copies.
     */
    @JvmField internal val noteIndex = EmojiNoteIndex()
    /**
     * The in-memory record; every change replaces the whole value while holding lock, and saveDisk
     * serialises whichever value is current when it runs.
     */
    private var disk = Disk()

    private val copiesByKey = MutableStateFlow<Map<String, Saved>>(emptyMap())
    private val deadState = MutableStateFlow<List<Dead>>(emptyList())
    private val indexedState = MutableStateFlow<List<EmojiNote>>(emptyList())
    /**
     * Shas of names from the note index plus this owner's own non-preexisting copies, minus shas
     * the index already holds by url; see publishState.
     */
    private val namesState = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Replaced with a fresh Progress at each step, so fields not passed fall back to the Progress
     * defaults.
     */
    internal val progressState = MutableStateFlow(Progress())

    /** Saved images, keyed by their sha256. */
    val copiesFlow: StateFlow<Map<String, Saved>> = copiesByKey.asStateFlow()
    val deadFlow: StateFlow<List<Dead>> = deadState.asStateFlow()
    val indexedFlow: StateFlow<List<EmojiNote>> = indexedState.asStateFlow()
    val namesFlow: StateFlow<Set<String>> = namesState.asStateFlow()
    val progress: StateFlow<Progress> = progressState.asStateFlow()

    /** Set when the blob directory has to be scanned again on the next publish. */
    @Volatile private var dirty = true
    /**
     * Set by the first load, so any later call returns at once.
     */
    @Volatile private var started = false

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others or the scope.
     * NoteSyncHandler (kind 1) launches the emoji events it routes here in it too.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * ignoreUnknownKeys lets a record file with extra fields still decode; encodeDefaults writes
     * every field even when it holds its default.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * Kept so startSync and scheduleSave can refuse to start a second run while one is active.
     */
    private var syncJob: Job? = null
    private var saveJob: Job? = null

    init {
        // Loading runs off the caller's thread; the flows stay at their empty defaults until it
        // finishes.
        scope.launch { load() }
    }

    /** Downloads one image, refusing anything over [maxBytes] and, when [sha] is given,
     *  anything whose digest differs. Any failure reads as dead. */
    fun fetchImage(url: String, sha: String?): ImageResult = try {
        fetchImageInternal(url, sha)
    } catch (_: Exception) {
        // Network errors, malformed urls and exceptions from reading the body all end here.
        ImageResult.Failed(TallyKind.DEAD)
    }

    private fun fetchImageInternal(url: String, sha: String?): ImageResult {
        // Blocking call; the callers in this class run it on an IO dispatcher.
        val response = relay.mirrorClient.newCall(Request.Builder().url(url).get().build()).execute()
        response.use {
            if (!response.isSuccessful) return ImageResult.Failed(TallyKind.DEAD)
            val body = response.body ?: return ImageResult.Failed(TallyKind.DEAD)
            // contentLength is -1 when the length is unknown, so that case passes on to the
            // bounded read, which enforces the same limit.
            if (body.contentLength() > maxBytes) return ImageResult.Failed(TallyKind.TOO_BIG)
            val bytes = body.byteStream().use { readBounded(it) } ?: return ImageResult.Failed(TallyKind.TOO_BIG)
            val real = sha256Hex(bytes)
            // With sha null, as uploadAndSave passes, any body is accepted and its computed digest
            // becomes its key.
            if (sha != null && real != sha) return ImageResult.Failed(TallyKind.DEAD)
            // A header such as "image/PNG; charset=x" becomes "image/png"; a header outside the
            // image list, or none at all, falls back to sniffing at most the first 64 bytes.
            val header = response.header("Content-Type")?.substringBefore(';')?.trim()?.lowercase()
            val mime = if (header != null && header in MediaUtils.imageMimeTypes) {
                header
            } else {
                mimeTypeFromBytes(bytes.copyOf(minOf(bytes.size, 64)))
            }
            return ImageResult.Ok(bytes, real, mime)
        }
    }

    /** Reads the copies file once; if it could be read, publishes it and queues owed notes. */
    fun load() {
        synchronized(lock) {
            if (started) return
            started = true
            // A missing or unreadable file keeps the empty default record and skips publishing and
            // syncing; started stays true, so no later call tries again.
            try {
                disk = json.decodeFromString(Disk.serializer(), File(context.filesDir, DISK).readText())
            } catch (_: Throwable) {
                return
            }
        }
        // Both run outside the lock because each takes it itself.
        publishState()
        syncToHomeVault()
    }

    /** Hands valid emoji set events (kind 30030) on to be stored, in the background. */
    fun saveEmojiSets(events: List<NostrEvent>) {
        val valid = events.filter { it.kind == 30030 }
            .filter { it.sig.length > 0 }
            .filter { event ->
                try {
                    // The set's address is kind:pubkey:d, as parseEmojiSet takes it.
                    val d = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
                    EmojiSetValidator.isValid(EmojiSetParser.parseEmojiSet("${event.kind}:${event.pubkey}:$d", event.tags))
                } catch (_: Throwable) { false }
            }
        if (valid.isEmpty()) return
        scope.launch { homeVault.storeEvents(valid) }
    }

    /** Switching to another owner starts an empty record for that owner. */
    fun setOwner(owner: String) {
        // The return inside synchronized leaves the whole function, so an unchanged owner writes
        // and publishes nothing.
        val wiped = synchronized(lock) {
            if (disk.owner == owner) return
            // Drops every copy and dead entry kept for the previous owner.
            disk = Disk(owner = owner)
            true
        }
        if (wiped) {
            saveDisk()
            publishState()
        }
    }

    /** Writes the record to a side file and renames it over the old one. */
    private fun saveDisk() {
        // Serialised under lock so the text is one consistent record; the file work runs outside
        // the lock.
        val text = synchronized(lock) {
            json.encodeToString(Disk.serializer(), disk)
        }
        // One writer at a time: a direct save and a scheduled one both write the same side file,
        // and one truncating it under the other's rename left an empty record.
        synchronized(DISK) {
            try {
                // Writing the side file first leaves the previous record file in place if the write
                // fails; only a successful rename replaces it.
                val part = File(File(context.filesDir, DISK).path + ".part")
                part.writeText(text)
                // renameTo reports failure instead of throwing.
                check(part.renameTo(File(context.filesDir, DISK))) { "rename failed" }
            } catch (e: Throwable) {
                Log.w(LOG, "emoji copies not saved: ${e.message}")
            }
        }
    }

    /** Starts a save unless one is already running. */
    fun scheduleSave() {
        synchronized(lock) {
            // A save requested while one is running is dropped; the running save reads disk when
            // it starts.
            if (saveJob?.isActive == true) return
            saveJob = scope.launch { saveDisk() }
        }
    }

    private fun publishState() {
        val copies: Map<String, Saved>
        val dead: List<Dead>
        val names: Set<String>
        val notes: List<EmojiNote>
        synchronized(lock) {
            val ownerRaw = account.ownerPubkey()
            // A record kept for another owner is not shown.
            val current = if (disk.owner.isEmpty() || disk.owner == ownerRaw) disk else Disk()
            copies = current.copies.associateBy { it.sha256 }
            val indexed = (noteIndex.plain as Map<String, String>).values.toSet()
            val indexNames: Set<String> = noteIndex.collectEmojiNames() as Set<String>
            val ownShas = current.copies.filter { !it.preexisting }.map { it.sha256 }
            // Evaluated as (indexNames + ownShas) - indexed. Example: index names {a, b}, own shas
            // {b, c}, indexed {c} gives {a, b}.
            names = indexNames + ownShas - indexed
            dead = current.dead
            // Sorted by sha so the list order does not depend on the index's map order.
            notes = (noteIndex.emoji as Map<String, EmojiNote>).values.sortedBy { it.sha256 }
        }
        copiesByKey.value = copies
        deadState.value = dead
        indexedState.value = notes
        namesState.value = names

        val config = appState.configFlow.value
        // Read and cleared before scanning, so a storeImage that sets it during this call forces a
        // scan next time.
        val rescan = dirty
        dirty = false
        val dir = config.relayDataDir?.let { File(it, config.blossomPath) }
        val now = System.currentTimeMillis()
        // Locking the shared object keeps concurrent publishers from interleaving a scan with a
        // match.
        synchronized(EmojiFileIndex) {
            val pairs: List<Pair<String, List<String>>> = copies.values.map { it.sha256 to it.sets } + notes.map { it.sha256 to it.sets }
            val missing = pairs.any { !EmojiFileIndex.files.containsKey(it.first.lowercase()) }
            // Scan the blob directory again when asked, when it moved, or at most every 30 s
            // while some image has no file yet.
            if (rescan || dir != EmojiFileIndex.dir || missing && now - EmojiFileIndex.scannedAt > 30000L) {
                val found = dir?.listFiles()?.filter { it.isFile } ?: emptyList()
                // Files are keyed by the lowercased name before the first dot, so "ABC.png"
                // matches sha "abc".
                EmojiFileIndex.files = found.associateBy { it.name.substringBefore('.').lowercase() }
                EmojiFileIndex.dir = dir
                EmojiFileIndex.scannedAt = now
            }
            EmojiFileIndex.state.value = EmojiFileIndex.match(pairs) { it.lowercase() }
        }
    }

    /** Merges the image's sets and codes into the copy with [sha] (or into [copy] when there is
     *  none yet) and marks its note owed when anything changed. */
    private fun updateSaved(sha: String, copy: Saved?, displaySet: EmojiGroup) {
        val owedCount: Int
        synchronized(lock) {
            val existing = disk.copies.firstOrNull { it.sha256 == sha }
            // copy is used only when no recorded copy has this sha; with neither, as for an image
            // uploadAndSave found held only through the note index, nothing is recorded.
            val base = existing ?: copy ?: return
            val sets = (base.sets + displaySet.addresses).distinct()
            val codes = (base.codes + displaySet.tags).distinct()
            // A new entry is always owed; an existing one becomes owed when merging changed its
            // sets or codes, and the mark is never cleared here. Example: codes [a] plus image
            // codes [a, b] gives [a, b], which differs, so owed.
            val note = base.noteOwed || existing == null || sets != existing.sets || codes != existing.codes
            val updated = base.copy(sets = sets, codes = codes, noteOwed = note)
            // Removing and appending moves the entry to the end of the list.
            disk = disk.copy(copies = disk.copies.filter { it.sha256 != sha } + updated)
            owedCount = disk.copies.count { it.noteOwed }
        }
        // Once 100 copies owe notes they are pushed at once, which also saves; below that only a
        // save is scheduled.
        if (owedCount >= 100) {
            syncToHomeVault()
            return
        }
        scheduleSave()
    }

    /** Queues a file note for every copy that owes one and clears the mark on those the
     *  home vault accepted. */
    private fun syncToHomeVault() {
        // A snapshot; copies changed after this point are handled on a later call.
        val owed = synchronized(lock) { disk.copies.filter { it.noteOwed } }
        var lodged = emptySet<String>()
        if (owed.isNotEmpty()) {
            val payloads = owed
            // Drafts whose lowercased sha fails the key check are dropped, so their copies stay
            // owed.
            val drafts = payloads.map { payload ->
                FileNoteDraft(
                    "emoji",
                    payload.sha256.lowercase(),
                    payload.mime,
                    payload.size,
                    emptyList<String>(),
                    // The note carries the shortcodes (FileNoteDraft's emojiCodes are strings).
                    payload.codes.map { it[0] },
                    payload.sets,
                )
            }.filter { EmojiKeys.isValid(it.sha256) }
            if (drafts.isNotEmpty()) {
                try {
                    // With no local vault, the remote queue is used only when its source is
                    // enabled and has a key; otherwise lodged stays empty and every copy stays
                    // owed.
                    if (homeVault.localVault() == null) {
                        // The remote queue is the home vault lane's: used when a home vault is
                        // set and the mesh that reaches it is on.
                        if (homeVault.homeVaultEnabled() && homeVault.homeVaultNpub() != null) {
                            // addFileNotes returns the shas it accepted; only those lose their
                            // mark below.
                            lodged = homeVault.queue.addFileNotes(drafts, System.currentTimeMillis()) as Set<String>
                        }
                    } else {
                        // This device is the home vault: its note queue is the own-files lane.
                        lodged = homeVault.ownFilesQueue.addFileNotes(drafts, System.currentTimeMillis()) as Set<String>
                    }
                } catch (e: Exception) {
                    Log.w("HomeVault", "home vault: could not queue emoji notes: ${e.message}")
                }
                if (lodged.size < drafts.size) {
                    Log.w(
                        "HomeVault",
                        "home vault: ${drafts.size - lodged.size} emoji notes not queued; offered again later",
                    )
                }
            }
        }
        if (lodged.isNotEmpty()) {
            synchronized(lock) {
                disk = disk.copy(copies = disk.copies.map { copy ->
                    if (copy.noteOwed && copy.sha256.lowercase() in lodged) {
                        copy.copy(noteOwed = false)
                    } else {
                        copy
                    }
                })
            }
        }
        // Written right away; scheduleSave then starts another write unless one is running.
        saveDisk()
        if (lodged.isNotEmpty()) {
            homeVault.schedulePass(false)
        }
        scheduleSave()
    }

    /** Saves every image of [sets]: images already stored only gain labels, the rest are
     *  downloaded and uploaded. Dead images are remembered. */
    suspend fun uploadAndSave(sets: List<EmojiSet>) {
        val wanted = MediaUtils.groupEmojiSets(sets) as List<EmojiGroup>
        progressState.value = Progress(total = wanted.size, running = true)
        val ids = sets.map { it.address }
        val onDevice = eventStore.sets.value
        val parsed = ids.mapNotNull { onDevice[it] }
        // Sets that are also held on the device are forwarded before any image work.
        saveEmojiSets(parsed)
        // One upload authorisation is signed per run and reused for every upload; without it
        // nothing is downloaded.
        val ra = relay.signAuthTags(listOf("upload"), null, null).ifEmpty { null }
        if (ra == null) {
            progressState.value = Progress(
                error = "Could not sign the save into your vault. Nothing was saved.")
            return
        }
        var fn = Tally()
        val dead = mutableListOf<Dead>()
        // Image url -> sha256 of what is already held, from the copies first, then the note index.
        val pending = synchronized(lock) {
            buildMap {
                for (copy in disk.copies) {
                    for (pair in copy.codes) {
                        // The second element of a set entry is the url; shorter entries are
                        // skipped.
                        if (pair.size >= 2) putIfAbsent(pair[1], copy.sha256)
                    }
                }
                putAll((noteIndex.buildEmojiUrlMap() as Map<String, String>).filterKeys { !containsKey(it) })
            }
        }

        for ((i, image) in wanted.withIndex()) {
            val sha = pending[image.url]
            // A known sha counts as held only while the store still reports the blob; otherwise
            // the image is downloaded again.
            if (sha != null && findLocalBlob(relay, sha) != null) {
                updateSaved(sha, null, image)
                fn = Tally.copy(fn, 0, fn.already + 1, 0, 0, 0, 0, 0, 0, 0L, 0x1FD)
            } else {
                val result = withContext(Dispatchers.IO) { fetchImage(image.url, null) }
                when (result) {
                    is ImageResult.Ok -> fn = storeImage(result, image, ra, fn)
                    is ImageResult.Failed -> {
                        if (result.reason == TallyKind.DEAD) {
                            // Only DEAD failures are remembered; other reasons are just tallied.
                            // The first element of each set entry is kept.
                            dead.add(Dead(image.url, image.tags.map { it[0] }, image.addresses))
                        }
                        fn = fn.increment(result.reason)
                    }
                }
            }
            progressState.value = Progress(done = i + 1, total = wanted.size, tally = fn, running = true)
        }

        val urls = wanted.map { it.url }.toSet()
        synchronized(lock) {
            // Dead entries for every url in this run are replaced, so an image that succeeded now
            // drops off and one still failing is listed once.
            disk = disk.copy(dead = disk.dead.filter { it.url !in urls } + dead)
        }
        syncToHomeVault()
        progressState.value = Progress(
            done = wanted.size,
            total = wanted.size,
            tally = fn,
        )
    }

    /** Saves the images of an archive at [uri]; urls read from it are no longer dead. */
    suspend fun importFromUri(uri: Uri, pages: List<EmojiSet>) {
        progressState.value = Progress(running = true)
        val ra = relay.signAuthTags(listOf("upload"), null, null).ifEmpty { null }
        if (ra == null) {
            progressState.value = Progress(error = "Could not sign the save into your vault. Nothing was saved.")
            return
        }
        val tally = kotlin.jvm.internal.Ref.ObjectRef<Tally>().apply { element = Tally() }
        val counter = kotlin.jvm.internal.Ref.IntRef()
        // Every url the archive yielded, in the order read.
        val known = LinkedHashSet<String>()
        withContext(Dispatchers.IO) {
            // Each image entry is hashed, matched against the sets' emojis and, when it matches,
            // goes through storeImage (EmojiZipParseCoroutine, the first commit's reading).
            parseEmojiZip(uri, counter, tally, pages, known, unnamed.SignedHeader(ra))
        }
        val fn = tally.element
        val count = counter.element
        synchronized(lock) {
            // Urls read from the archive leave the dead list whether or not storing them
            // succeeded.
            disk = disk.copy(dead = disk.dead.filter { it.url !in known })
        }
        syncToHomeVault()
        progressState.value = Progress(
            done = count,
            total = count,
            tally = fn,
        )
    }

    /** Signs a NIP-42 auth event (kind 22242) for the local relay; null when there is no
     *  local relay or signing fails. */
    suspend fun buildAuthEvent(app: String): NostrEvent? {
        val relayUrl = appState.configFlow.value.localRelayURL("") ?: return null
        return try {
            account.sendPostEvent(
                kind = 22242,
                content = "",
                tags = listOf(
                    listOf("relay", RelayUtils.relayTagURL(appState.configFlow.value, relayUrl)),
                    listOf("challenge", app),
                ),
                useOwnerKey = true,
            )
        } catch (_: Throwable) {
            null
        }
    }

    /** Starts a sync unless one is running; only the vault's own account may save. */
    fun startSync(listener: SyncListener) {
        if (syncJob?.isActive == true) return
        val owner = account.ownerPubkey()
        // Only an account whose npub equals the owner key may sync; an empty owner is refused.
        if (owner.isEmpty() || NostrService.normalizePubkey(appState.configFlow.value.activeOrOwnerNpub()) != owner) {
            progressState.value =
                Progress(error = "Switch to your vault's account to save emoji copies.")
            return
        }
        syncJob = scope.launch {
            // setOwner runs first, so another owner's record is wiped before any image is merged
            // into it.
            setOwner(owner)
            uploadAndSave(listener.selectedSets())
        }
    }

    /** Checks one downloaded image against type and size limits, uploads it unless the store
     *  already has it, and records the copy. */
    // Internal, under its own JVM name, so that EmojiContinuation can resume it.
    @JvmName("storeImage")
    internal suspend fun storeImage(
        image: ImageResult.Ok,
        item: EmojiGroup,
        ra: String,
        tally: Tally,
    ): Tally {
        val fn = tally
        val size = image.bytes.size.toLong()
        val mime = image.mime.lowercase()
        val reason = when {
            // The type check ignores case and any parameters after ';'.
            mime.substringBefore(';').trim() !in MediaUtils.imageMimeTypes -> TallyKind.NOT_IMAGE
            size > maxBytes -> TallyKind.TOO_BIG
            else -> null
        }
        if (reason != null) {
            return fn.increment(reason)
        }
        // Example: with 2999 saved the next image may still be saved; with 199 MiB already
        // tallied, a 2 MiB image would pass 200 MiB, so it is counted over cap and skipped.
        if (fn.saved >= 3000 || fn.bytes + size > 200L * 1024 * 1024) {
            return fn.increment(TallyKind.OVER_CAP)
        }

        val alreadyStored = findLocalBlob(relay, image.sha256) != null
        if (!alreadyStored) {
            val tmp = File.createTempFile(
                "emoji-" + image.sha256.take(12) + "-",
                ".blob",
                File(System.getProperty("java.io.tmpdir") ?: "."),
            )
            tmp.writeBytes(image.bytes)
            // A failed upload is tallied as not stored, and no copy is recorded.
            val vaultBase = relay.localBaseUrl
            if (vaultBase == null || uploadBlob(relay, tmp, size, image.sha256, image.mime, vaultBase, ra) != CopyResult.Success) {
                return fn.increment(TallyKind.NOT_STORED)
            }
            // A new blob makes the next publishState rescan the directory.
            dirty = true
        }

        // A blob that was already stored but never recorded as a copy is marked as such.
        val preexisting = if (alreadyStored) {
            // True only when the store held the blob and no copy with this sha is recorded;
            // publishState leaves such copies out of namesFlow.
            synchronized(lock) { disk.copies.none { it.sha256 == image.sha256 } }
        } else {
            false
        }
        // Also passed as the fallback copy; when the sha is already recorded, its sets and codes
        // are merged in instead and this Saved is not used.
        updateSaved(
            image.sha256,
            Saved(image.sha256, image.mime, size, item.tags, item.addresses, preexisting, false),
            item,
        )
        return Tally.copy(fn, fn.saved + 1, 0, 0, 0, 0, 0, 0, 0, fn.bytes + image.bytes.size, 0xFE)
    }

    companion object {
        private const val LOG = "EmojiVault"
        private const val DISK = "emoji_copies.json"
        /**
         * The same 2 MiB limit applies to the download and to the stored size.
         */
        private const val maxBytes: Long = 2L * 1024 * 1024

        fun sha256Hex(bytes: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            // Lowercase hex, two digits per byte, so the result is 64 characters long.
            return digest.joinToString("") { "%02x".format(it) }
        }

        /** Reads the whole stream, or returns null once it grows past [maxBytes]. */
        internal fun readBounded(stream: InputStream): ByteArray? {
            val out = ByteArrayOutputStream()
            val buf = ByteArray(16 * 1024)
            var total = 0L
            while (true) {
                val n = stream.read(buf)
                if (n < 0) return out.toByteArray()
                total += n
                // The check runs before writing, so at most maxBytes are kept; a stream of exactly
                // maxBytes is still returned.
                if (total > maxBytes) return null
                out.write(buf, 0, n)
            }
        }
    }
}
