/*
 * The pieces that BlossomService's construction and its blob calls hand to its scope: the client
 * factory for the device relay, the mirror run of startAutoMirror (MirrorRunBlock lists the local
 * blobs, MirrorFlow carries them, MirrorLaunchTask copies each one to the active mirrors that lack
 * it and then clears the running flag), the home vault queue cleanup of deleteBlob, and the
 * download and resolve bodies of downloadBlob and resolveBlob. No file held them; they are written
 * from BlossomService's calls and the files beside it (VaultBlobProvider, PresenceCheckTask,
 * BlossomPushCoroutine, BlossomUpload's findLocalBlob).
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * BlossomService's client factories, chosen by [index]: 28 is the client for the device's own
 * relay (BlossomService.retryClient; selectEndpoint uses it for local URLs, which the public-address
 * gate of the other clients refuses).
 */
class ServiceFactories(@JvmField val index: Byte) : () -> Any? {
    override fun invoke(): Any? = when (index.toInt()) {
        28 -> OkHttpClient()
        else -> throw IllegalArgumentException("ServiceFactories: no factory $index")
    }
}

/** Applies the app's outbound rule to an HTTP client builder: FIPS mesh names never go to DNS. */
fun configureHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    builder.interceptors().add(NetworkInterceptor.FIPS_GATE)
    return builder
}

/**
 * BlossomService.retryLock: holds the service, the continuation and its [index]; no file tells
 * what it runs and nothing reads it.
 */
class MirrorRetryLoop(
    @JvmField val service: BlossomService,
    @JvmField val continuation: Any?,
    @JvmField val index: Byte,
)

/**
 * BlossomService's lazy members uploader (0) and presenceChecker (1): holds the service and the
 * [index]; no file tells what they create and nothing reads them, so the value is null.
 */
class ServiceInitializer(@JvmField val service: BlossomService, @JvmField val index: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}

/** A blob hash byte as two lowercase hex digits (the digest's joinToString transform). */
class BlobFormatting(@JvmField val index: Byte) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}

/** The local blob names of a blob store folder: a 64-hex hash, optionally with an extension. */
private val localBlobName = Regex("([0-9a-fA-F]{64})(\\.[A-Za-z0-9]+)?")

/** Emits the hash of every blob the device relay keeps ([index] 1: the automatic mirror run). */
@Suppress("UNUSED_PARAMETER")
fun MirrorRunBlock(service: BlossomService, continuation: Any?, index: Byte): suspend FlowCollector<String>.() -> Unit = {
    val config = service.relayEnv.configFlow.value
    val files = config.relayDataDir?.let { File(it, config.blossomPath).listFiles() }.orEmpty()
    for (file in files.sortedBy { it.name }) {
        val hash = localBlobName.matchEntire(file.name)?.groupValues?.get(1) ?: continue
        if (file.isFile) emit(hash.lowercase(Locale.ROOT))
    }
}

/** The automatic run's blob hashes, [capacity] of them buffered ahead of the copying. */
class MirrorFlow(private val source: Flow<String>, @JvmField val capacity: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.buffer(capacity).collect(collector)
}

/**
 * The automatic mirror run: for each local blob, the active mirrors that lack it (mirrorsFor,
 * ABSENT) get a copy (pushBlobToMirrors). The running flag is cleared when the run ends, however
 * it ends.
 */
@Suppress("UNUSED_PARAMETER")
fun MirrorLaunchTask(service: BlossomService, source: Flow<String>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    var copied = 0
    try {
        source.collect { hash ->
            val missing = service.mirrorsFor(hash, false).filterValues { it == PresenceState.ABSENT }.keys
            if (missing.isNotEmpty()) {
                val result = service.pushBlobToMirrors(this, missing, hash)
                if (result is MirrorPushed || result is MirrorPartial) copied++
            }
        }
        Log.i("BlossomService", "Auto mirror: $copied blob(s) copied")
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        Log.w("BlossomService", "Auto mirror failed: " + e.message)
    } finally {
        synchronized(service.retryState) { service.retryState.value = AutoMirrorStatus(running = false) }
    }
}

/**
 * Drops a deleted blob from the home vault queues: its blob and public-copy items ([hash] and
 * hash@mirror keys) and their stored bytes.
 */
@Suppress("UNUSED_PARAMETER")
fun QueueCleanupTask(
    queues: List<HomeVaultQueueStore>,
    hash: String,
    continuation: Any?,
    index: Byte,
): suspend CoroutineScope.() -> Unit = {
    for (store in queues) {
        try {
            HomeVaultQueueStore.removeMatching(store, emptySet<String>(), hash, 0)
        } catch (e: Exception) {
            Log.w("HomeVault", "queue cleanup of " + hash.take(8) + " failed: " + e.message)
        }
    }
}

/**
 * Downloads the blob at [url] into the device relay's blob folder under [hash]: kept as it is when
 * already there (unless [force]), streamed to a temporary file while hashing, and renamed only on
 * a SHA-256 match. The stored file, or null.
 */
@Suppress("UNUSED_PARAMETER")
fun DownloadBlobTask(
    service: BlossomService,
    continuation: Any?,
    url: String,
    force: Boolean,
    hash: String,
    unused: Any?,
): suspend CoroutineScope.() -> Any? = task@{
    val config = service.relayEnv.configFlow.value
    val dataDir = config.relayDataDir ?: return@task null
    val dir = File(dataDir, config.blossomPath)
    val key = hash.lowercase(Locale.ROOT)
    val target = File(dir, key)
    if (target.isFile && !force) return@task target
    dir.mkdirs()
    val temp = File(dir, "$key.part")
    try {
        val request = Request.Builder().url(url).get().build()
        service.selectEndpoint(url).newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.w("BlossomService", "Download of " + key.take(8) + ": HTTP " + response.code)
                return@task null
            }
            val digest = MessageDigest.getInstance("SHA-256")
            response.body!!.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                    }
                }
            }
            val got = digest.digest().joinToString("", transform = BlobFormatting(1.toByte()))
            if (got != key) {
                Log.w("BlossomService", "Download of " + key.take(8) + ": hash mismatch")
                return@task null
            }
        }
        if (!temp.renameTo(target)) return@task null
        target
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        Log.w("BlossomService", "Download of " + key.take(8) + " failed: " + e.message)
        null
    } finally {
        temp.delete()
    }
}

/** How resolveBlob fetches a blob it doesn't hold; no caller sets anything yet. */
class FetchOptions

/** Follows a resolveBlob fetch; no caller listens for anything yet. */
interface FetchListener

/**
 * The local path of the blob that [url] names: the device relay's copy (checked against its hash
 * when [verify] is set), else the blob downloaded into the relay's folder; null when the URL names
 * no blob hash or the blob can't be had.
 */
@Suppress("UNUSED_PARAMETER")
fun ResolveBlobTask(
    url: String,
    verify: Boolean,
    service: BlossomService,
    listener: FetchListener?,
    options: FetchOptions?,
    continuation: Any?,
): suspend CoroutineScope.() -> String? = task@{
    val name = url.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')
    val hash = localBlobName.matchEntire(name)?.groupValues?.get(1)?.lowercase(Locale.ROOT) ?: return@task null
    val local = findLocalBlob(service, name) ?: findLocalBlob(service, hash)
    if (local != null && (!verify || BlossomService.sha256Hex(local) == hash)) return@task local.absolutePath
    (service.downloadBlob(hash, url, local != null) as? File)?.absolutePath
}

/** The active mirrors a blob may be replicated to in public: https servers outside this device and network. */
fun BlossomService.publicReplicationServers(): List<String> =
    relayEnv.configFlow.value.activeBlossomMirrors.filter { it.startsWith("https://") && !NetworkHost.isLocal(it) }

/**
 * Uploads the local blob [hash] to [server], with [auth] or else an upload auth signed now (under
 * [lock]): the URL the server serves it under, or null when there is no local copy, no signature
 * or the server didn't take it.
 */
suspend fun BlossomService.uploadBlob(
    server: String,
    hash: String,
    mimeType: String,
    auth: String?,
    lock: PostingAccount.Lock?,
): String? {
    val file = findLocalBlob(this, hash) ?: return null
    val token = auth ?: signUploadAuth(hash, lock).ifEmpty { null } ?: return null
    val result = uploadBlob(this, file, file.length(), hash, mimeType, server, token)
    return if (result.status == ServerOk) server.trimEnd('/') + "/" + hash else null
}
