/*
 * Uploads local files to Blossom media servers and turns the outcome into user-facing CopyResult
 * messages. A caller gets a base64 upload authorisation from signUploadAuth, finds the file with
 * findLocalBlob, sniffs its type with mimeTypeOfFile, then passes all three to uploadBlob.
 * uploadBlob sends an HTTP PUT through a client from clientFor, and maps failures to messages via
 * errorForStatus or its exception handlers. probeServer is the separate path for servers that
 * already hold some of the blobs: it syncs, pushes only what is missing, then syncs again.
 */
package unnamed

import android.util.Base64
import android.util.Log
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shared across threads, so every read and write goes through the synchronized block in clientFor.
 */
val clientCache = LinkedHashMap<OkHttpClient, OkHttpClient>()

/**
 * Returns a copy of [base] with the upload timeouts applied, cached so each base client
 * is derived only once.
 */
fun clientFor(base: OkHttpClient): OkHttpClient = synchronized(clientCache) {
    clientCache.getOrPut(base) {
        // A callTimeout of zero means no limit on the whole call, so a long upload is bounded only
        // by the 20 s connect and 150 s read and write timeouts.
        base.newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(150, TimeUnit.SECONDS)
            .writeTimeout(150, TimeUnit.SECONDS)
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }
}

/**
 * Only 429 and 5xx are marked retryable, and only 401 and 403 carry httpCode. For example, 413
 * with said "<html>..." gives "Too big for this server (HTTP 413)." with no quote.
 */
fun errorForStatus(status: Int, said: String?): CopyResult {
    // Blank replies and HTML/XML pages are not worth quoting to the user.
    val body = said?.takeIf { it.isNotBlank() && !it.startsWith("<") }
    val detail = body?.let { " It said: \"$it\"." } ?: ""
    return when (status) {
        401, 403 -> CopyResult.error(
            "The server turned down your key (HTTP $status).$detail",
            httpCode = status,
        )
        402 -> CopyResult.error("The server wants payment to store files (HTTP 402).$detail")
        409 -> CopyResult.error(
            "The server already has a different file under this name (HTTP 409).$detail",
        )
        413 -> CopyResult.error("Too big for this server (HTTP 413).$detail")
        415 -> CopyResult.error("The server doesn't take this type of file (HTTP 415).$detail")
        // This message never appends the server's detail.
        429 -> CopyResult.error(
            "The server asked us to slow down (HTTP 429). Wait a minute, then tap Retry.",
            retryable = true,
        )
        in 500..599 -> CopyResult.error(
            "The server had a problem (HTTP $status). Try again later.$detail",
            retryable = true,
        )
        else -> CopyResult.error("The server said no (HTTP $status).$detail")
    }
}

/**
 * Returns null when no relay data directory is configured or the store cannot be listed. An
 * exact-name match wins; otherwise the first case-insensitive match is used, so a differently
 * cased hash still resolves.
 */
fun findLocalBlob(service: BlossomService, name: String): File? {
    val config = service.relayEnv.configFlow.value
    val dataDir = config.relayDataDir ?: return null
    val storeRoot = File(dataDir, config.blossomPath)
    val direct = File(storeRoot, name).takeIf { it.isFile }
    if (direct != null) return direct
    return storeRoot.listFiles { f -> f.name.equals(name, ignoreCase = true) }?.firstOrNull()
}

/**
 * Returns null for an empty list, a signing exception or a null signed event. The result is meant
 * to follow "Nostr " in the Authorization header.
 */
suspend fun signUploadAuth(service: BlossomService, hashes: ArrayList<String>): String? {
    if (hashes.isEmpty()) return null
    // Now in seconds plus 10800, so the authorisation lasts three hours.
    val expiration = System.currentTimeMillis() / 1000 + 3 * 60 * 60
    // For hashes [a, b] the tags are [t, upload], [x, a], [x, b], [expiration, N], so one
    // signature covers every file.
    val tags = listOf(listOf("t", "upload")) +
        hashes.map { listOf("x", it) } +
        listOf(listOf("expiration", expiration.toString()))
    val content = if (hashes.size == 1) "Blossom upload ${hashes.first().take(8)}" else "Blossom upload of ${hashes.size} files"
    Log.i("BlossomService", "copy: asking the signer for one upload authorisation covering ${hashes.size} file(s)")
    val signed: NostrEvent? = try {
        service.blobStore.sendPostEvent(kind = 24242, content = content, tags = tags)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("BlossomService", "copy: signing failed: ${e.message}")
        null
    }
    if (signed == null) {
        Log.w("BlossomService", "copy: the signer gave no upload authorisation")
        return null
    }
    val bytes = buildJsonObject {
        put("id", signed.id)
        put("pubkey", signed.pubkey)
        put("created_at", signed.createdAt)
        put("kind", signed.kind)
        put("tags", JsonArray(signed.tags.map { row -> JsonArray(row.map { JsonPrimitive(it) }) }))
        put("content", signed.content)
        put("sig", signed.sig)
    }.toString().toByteArray()
    // NO_WRAP keeps the encoding on one line, which an HTTP header value needs.
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/** Syncs with the server, pushes what it is missing when its copy is partial, then syncs again. */
suspend fun probeServer(service: BlossomService, url: String): MirrorPushResult? {
    service.mirrorsFor(url, true)
    val presence = service.presenceFor(url, service.presence.value)
    // A non-null presence that isn't partial means nothing is missing, so nothing is pushed and
    // the result is null.
    if (presence != null && presence.present >= presence.total) return null
    val missing = presence?.unknown
    // url is the blob's hash here (mirrorsFor and presenceFor key by it); the push goes to the
    // mirrors that lack it, or to every active mirror when no presence is known.
    return withContext(Dispatchers.IO) {
        service.pushBlobToMirrors(service.scope, missing, url)
    }.also { service.mirrorsFor(url, true) }
}

suspend fun uploadBlob(
    service: BlossomService,
    file: File,
    size: Long,
    sha256: String,
    mimeType: String,
    serverUrl: String,
    authorization: String,
): CopyResult {
    var url = serverUrl.trimEnd('/')
    val allowCleartext = service.isLocalUrl(url) || NetworkHost.isLocal(url)
    // Plain http is upgraded to https unless cleartext is allowed for this server.
    if (url.startsWith("http://") && !allowCleartext) {
        url = "https://" + url.removePrefix("http://")
    }
    // Building the request rejects a malformed URL with IllegalArgumentException, which is
    // reported as a bad address rather than a network failure.
    val request = try {
        Request.Builder()
            .url("$url/upload")
            .put(file.asRequestBody(mimeType.toMediaTypeOrNull()))
            .header("Authorization", "Nostr $authorization")
            .header("Content-Type", mimeType)
            .header("X-SHA-256", sha256)
            .build()
    } catch (e: IllegalArgumentException) {
        return CopyResult.error("This server address isn't valid.")
    }
    return try {
        val call = clientFor(service.selectEndpoint(url)).newCall(request)
        // Bridges OkHttp's callback to the coroutine. Cancelling the coroutine cancels the HTTP
        // call, and the request runs on OkHttp's threads, not the caller's.
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response)
                }
            })
        }
        // use closes the response on every branch, including when parsing throws.
        response.use { resp ->
            if (resp.isSuccessful) {
                val responseBody = resp.body?.string()
                val blob = BlobVerifier.parseDescriptor(
                    responseBody,
                    url,
                    sha256,
                    BlobVerifier.serverBase(url),
                )
                // A 2xx reply counts only if it parses as a blob descriptor for this hash;
                // otherwise the address is treated as not being a Blossom server.
                if (blob != null) CopyResult.Success
                else CopyResult.error(
                    "This address answered, but not as a Blossom media server. " +
                            "For nostr.build, use https://blossom.nostr.build.",
                )
            } else {
                errorForStatus(
                    status = resp.code,
                    said = resp.header("X-Reason") ?: resp.body?.string()?.take(200)?.trim(),
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: UnknownHostException) {
        CopyResult.error("Couldn't find the server's address.")
    } catch (e: SocketTimeoutException) {
        CopyResult.error("The server stopped answering.", retryable = true)
    } catch (e: ConnectException) {
        CopyResult.error("The server isn't answering.", retryable = true)
    } catch (e: SSLException) {
        CopyResult.error("Couldn't make a secure connection to the server.")
    } catch (e: FileNotFoundException) {
        CopyResult.error("This file is no longer on this phone.")
    } catch (e: IOException) {
        CopyResult.error("The connection dropped.", retryable = true)
    } catch (e: Exception) {
        CopyResult.error(e.message ?: "Something went wrong.", retryable = true)
    }
}

/** Message for a failed signing, worded for an external signer or for the local key. */
fun signerFailureMessage(service: BlossomService): String {
    val signer = service.relayEnv.configFlow.value.activeSigningMode()
    // Only the "nip46" and "amber" modes get the external-signer wording; any other mode is
    // treated as a local key.
    return if (signer == "nip46" || signer == "amber") {
        "Your signer didn't answer. Open it, approve the request if it asks, then tap Retry."
    } else {
        "Couldn't sign with your key. If it's locked with a password, unlock it, then tap Retry."
    }
}

fun mimeTypeOfFile(file: File): String {
    val header = try {
        file.inputStream().use { stream ->
            val buffer = ByteArray(16)
            // A single read may return fewer than 16 bytes. It returns -1 for an empty file, which
            // gives an empty header and so application/octet-stream.
            val read = stream.read(buffer)
            buffer.copyOf(if (read < 0) 0 else read)
        }
    } catch (e: IOException) {
        return "application/octet-stream"
    }
    return mimeTypeFromBytes(header)
}

/** Guesses a MIME type from the first bytes of a file. */
fun mimeTypeFromBytes(bytes: ByteArray): String = when {
    bytes.startsWithBytes(0xFF, 0xD8, 0xFF) -> "image/jpeg"
    bytes.startsWithBytes(0x89, 0x50, 0x4E, 0x47) -> "image/png"
    bytes.hasAsciiAt(0, "GIF8") -> "image/gif"
    bytes.hasAsciiAt(0, "RIFF") && bytes.hasAsciiAt(8, "WEBP") -> "image/webp"
    bytes.hasAsciiAt(4, "ftyp") -> when {
        bytes.hasAsciiAt(8, "qt  ") -> "video/quicktime"
        bytes.hasAsciiAt(8, "heic") || bytes.hasAsciiAt(8, "heix") ||
            bytes.hasAsciiAt(8, "mif1") -> "image/heic"
        bytes.hasAsciiAt(8, "avif") -> "image/avif"
        bytes.hasAsciiAt(8, "M4A ") -> "audio/mp4"
        else -> "video/mp4"
    }
    bytes.startsWithBytes(0x1A, 0x45, 0xDF, 0xA3) -> "video/webm"
    bytes.hasAsciiAt(0, "ID3") || bytes.startsWithBytes(0xFF, 0xFB) -> "audio/mpeg"
    bytes.hasAsciiAt(0, "%PDF") -> "application/pdf"
    else -> "application/octet-stream"
}

/**
 * Values are Ints so 0xFF can be written directly; toByte wraps 0xFF to -1 to match Kotlin's
 * signed bytes. An array shorter than the pattern never matches.
 */
fun ByteArray.startsWithBytes(vararg values: Int): Boolean =
    size >= values.size && values.indices.all { this[it] == values[it].toByte() }

fun ByteArray.hasAsciiAt(offset: Int, text: String): Boolean {
    val needle = text.toByteArray(Charsets.US_ASCII)
    // The length check comes first so copyOfRange never runs past the end of a short header.
    return size >= offset + needle.size && copyOfRange(offset, offset + needle.size)
        .contentEquals(needle)
}
