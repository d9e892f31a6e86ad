/*
 * Fetches content-addressed media by trying servers in order. Each response is streamed into a
 * per-attempt temp file while being hashed, and the temp file is renamed into place only when its
 * SHA-256 matches the URI. getCachedFile is the entry point: it re-hashes cache hits, applies a
 * two-minute failure backoff and a size cap, and coalesces concurrent requests through inFlight
 * before calling downloadWithFallback. That method tries the URI's own candidates first, then the
 * author's list obtained by awaitServerList, which depends on serverListSource and
 * serverListRequester being assigned beforehand. All shared state lives in concurrent maps and
 * sets.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.jaldafen.data.model.BlossomUri
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Fetches and caches media files from Blossom servers.
 */
object BlossomDownloader {

    /**
     * Maps a pubkey to its server list and is read on every poll in awaitServerList. Left at the
     * default, every lookup waits the full 4 s and yields an empty list.
     */
    @Volatile
    var serverListSource: () -> Map<String, List<String>> = { emptyMap() }

    /**
     * Called once each time awaitServerList finds no cached entry. The default does nothing.
     */
    @Volatile
    var serverListRequester: (String) -> Unit = {}

    /**
     * Supplies servers that downloadWithFallback passes, together with the defaults, as the second
     * argument to candidates.
     */
    @Volatile
    var failedServers: () -> Collection<String> = { emptyList() }

    /**
     * Connect and read timeouts of 15 s limit each stall, while the 300 s call timeout caps a
     * whole download.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
        callTimeout(300, TimeUnit.SECONDS)
        networkInterceptors().add(NetworkInterceptor(3))
    }.build()

    /**
     * Keyed by sha256. The first caller installs a deferred, and later callers await that deferred
     * instead of downloading again.
     */
    val inFlight = ConcurrentHashMap<String, CompletableDeferred<File?>>()

    /** sha256 → failure timestamp; backs off repeated fetch attempts (~2 min). */
    val failedAt = ConcurrentHashMap<String, Long>()

    /**
     * Entries have the form "path|length|mtime", so a file whose size or modification time changes
     * gets a new key and is re-hashed.
     */
    val verifiedFiles: MutableSet<String> =
        ConcurrentHashMap.newKeySet<String>()

    /** File extension → MIME type. */
    val mimeTypes: Map<String, String> = mapOf(
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png",
        "gif" to "image/gif", "webp" to "image/webp", "avif" to "image/avif",
        "svg" to "image/svg+xml", "bmp" to "image/bmp", "mp4" to "video/mp4",
        "m4v" to "video/mp4", "mov" to "video/quicktime", "webm" to "video/webm",
        "mkv" to "video/x-matroska", "avi" to "video/x-msvideo"
    )

/**
 * Download [uri] to [file] sequentially across [servers]. A server is accepted only if the bytes hash
 * back to uri.sha256 — the file is addressed BY its hash, so servers are untrusted for content.
 * Returns the verified file, or null.
 */
@JvmStatic
fun downloadFromServers(uri: BlossomUri, servers: List<String>, file: File): File? {
    // Servers are tried strictly one after another, and the first verified copy ends the loop.
    for (server in servers) {
        // Used only in log lines. It falls back to "?" when parsing fails or there is no host.
        val host = runCatching { Uri.parse(server).host }.getOrNull() ?: "?"
        // Per-attempt temp file, so concurrent fetches of the same hash never share a path
        val temp = File(file.parentFile, "${file.name}.${System.nanoTime()}.part")
        val actual = try {
            val call = httpClient.newCall(Request.Builder().url(server).get().build())
            call.execute().use { response ->
                val body = response.body
                // 536_870_912 is 2^29 bytes (512 MiB). An unknown length (-1) passes this check
                // and is bounded by the streaming check below.
                if (response.code != 200 || body == null || body.contentLength() > 536_870_912L)
                    null
                else {
                    val digest = MessageDigest.getInstance("SHA-256")
                    val buf = ByteArray(64 * 1024)
                    var read: Int
                    var total = 0L
                    var overflow = false
                    body.byteStream().use { jvmStream ->
                        temp.outputStream().use { out ->
                            while (jvmStream.read(buf).also { read = it } >= 0) {
                                total += read
                                // The total is checked before writing, so the temp file never
                                // grows past the limit. An overflow produces a null hash, which
                                // fails the match, and the temp file is deleted.
                                if (total > 536_870_912L) {
                                    overflow = true
                                    break
                                }
                                digest.update(buf, 0, read)
                                out.write(buf, 0, read)
                            }
                        }
                    }
                    // Produces lowercase hex, and the comparison below is plain string equality.
                    if (overflow) null else digest.digest().joinToString("") { "%02x".format(it) }
                }
            }
        } catch (e: IOException) {
            // A network failure only skips to the next server.
            null
        } catch (e: IllegalArgumentException) {
            null  // OkHttp rejects malformed URLs with IllegalArgumentException
        }
        if (actual == uri.sha256) {
            // Clears any stale target first, because File.renameTo onto an existing file fails on
            // some platforms.
            file.delete()
            // A failed rename returns null immediately, without trying the remaining servers.
            if (!temp.renameTo(file)) {
                temp.delete()
                return null
            }
            // Uses the same key shape as getCachedFile, so the next cache hit skips re-hashing.
            verifiedFiles.add("${file.path}|${file.length()}|${file.lastModified()}")
            Log.i("BlossomUri", "Blossom: read ${uri.sha256.take(8)} from $host (${file.length()} bytes)")
            return file
        }
        temp.delete()
        Log.i("BlossomUri", "Blossom: ${uri.sha256.take(8)} not on $host")
    }
    return null
}

/**
 * Download [uri] to [file], trying the uri's own candidate servers first, then the author's
 * server list. All attempts are hash-verified. Null = unavailable.
 */
suspend fun downloadWithFallback(uri: BlossomUri, author: String?, file: File): File? {
    val tried = uri.candidates(emptyList(), emptyList())
    // At most five servers per round
    downloadFromServers(uri, tried.take(5), file)?.let { return it }
    // With a null author there is no wait, and only the failed and default servers are considered.
    val listServers = author?.let { awaitServerList(it) }
    // Drops any server already in the first list, including ones beyond the first five.
    val fromAuthor = uri.candidates(listServers ?: emptyList(), failedServers() + (MediaUtils.blossomServers as List<String>))
        .filter { it !in tried }
        .take(5)
    downloadFromServers(uri, fromAuthor, file)?.let { return it }
    Log.i("BlossomUri", "Blossom: ${uri.sha256.take(8)} unavailable on ${tried.take(5).size + fromAuthor.size} servers")
    return null
}

/**
 * Returns the verified cached or downloaded file, or null; concurrent calls for one hash are coalesced.
 */
suspend fun getCachedFile(context: Context, uri: BlossomUri, author: String?): File? {
    val cacheDir = File(context.cacheDir, "blossom_links").apply { mkdirs() }
    // The name combines the hash and the extension, so one hash with two extensions is cached
    // twice.
    val file = File(cacheDir, "${uri.sha256}.${uri.ext}")
    // Serve cache hits only after re-hashing them; verifiedFiles skips files already checked
    if (file.exists()) {
        val key = "${file.path}|${file.length()}|${file.lastModified()}"
        if (verifiedFiles.contains(key)) return file
        val actual = try {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { input ->
                val buf = ByteArray(1024 * 1024)
                var r = 0
                // Streams the file in 1 MiB chunks so large media is never fully loaded into
                // memory.
                while (input.read(buf).also { r = it } >= 0) digest.update(buf, 0, r)
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: IOException) {
            null
        }
        if (actual == uri.sha256) {
            verifiedFiles.add(key)
            return file
        }
        // A mismatched or unreadable cached file is removed, and the download path runs next.
        file.delete()
    }
    // Don't re-run the full fallback chain for a hash that just failed everywhere
    failedAt[uri.sha256]?.let { if (System.currentTimeMillis() - it < 2 * 60 * 1000) return null }
    // Skip files whose declared size exceeds the download limit
    uri.size?.let { if (it > 536_870_912L) return null }
    val pending = CompletableDeferred<File?>()
    // putIfAbsent is atomic, so exactly one caller downloads and the others await its result.
    inFlight.putIfAbsent(uri.sha256, pending)?.let { return it.await() }
    val result = try {
        // The author is taken from the URI first, then from the argument, then from noteAuthor.
        downloadWithFallback(uri, uri.author ?: author ?: BlossomUri.noteAuthor(uri.sha256), file)
    } catch (e: Exception) {
        null
    }
    // Success clears the backoff, so only consecutive failures suppress retries.
    if (result == null) failedAt[uri.sha256] = System.currentTimeMillis() else failedAt.remove(uri.sha256)
    // Remove before completing the waiters
    inFlight.remove(uri.sha256)
    // Completes the deferred for every waiter, including with null.
    pending.complete(result)
    return result
}

/**
 * Resolve a pubkey's Blossom server list: cached map → request it and poll for up to 4 s → empty.
 */
suspend fun awaitServerList(pubkey: String): List<String> {
    // A cached list returns without requesting or waiting.
    serverListSource()[pubkey]?.let { return it }
    serverListRequester(pubkey)
    val deadline = System.currentTimeMillis() + 4_000
    while (System.currentTimeMillis() < deadline) {
        // Sleeping before each check gives about eight polls in the 4 s window.
        delay(500)
        serverListSource()[pubkey]?.let { return it }
    }
    return emptyList()
}
}
