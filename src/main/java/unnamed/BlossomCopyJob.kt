/*
 * Copies one file, identified by its hash, to several Blossom servers and returns each server's
 * ServerOk or ServerError in server order. First it sorts the servers: blocked servers get their
 * stored error, servers that have not yet taken a keyed upload try the shared authKey, and the
 * rest are left for a freshly signed upload. finish signs once for every server still pending,
 * uploads, and updates the shared cache. The cache records blocked servers, 403 refusals and
 * keyed-upload servers, and every access to it is inside synchronized(cache).
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.coroutineScope

class BlossomCopyJob(
  private val fileHash: String,
  private val servers: List<String>,
  private val file: File,
  private val cache: UploadTracker,
  private val authKey: String?,
  private val signer: BlossomService,
) {
  suspend fun run(): Map<String, Any?>? {
    val fileLabel = fileHash.take(8)
    // With no servers there is nothing to copy, so the result is an empty map.
    if (servers.isEmpty()) {
      return mapOf<String, Any>()
    }
    val fileSize = file.length()
    // A missing or zero-length file gives every server the same error, and no upload is tried.
    if (!file.isFile || fileSize <= 0L) {
      Log.w("BlossomService", "copy " + fileLabel + ": the file is no longer on this phone")
      val map = LinkedHashMap<String, Any?>()
      for (server in servers) {
        map[server] = ServerError("This file is no longer on this phone.")
      }
      return map
    }
    val mime = mimeTypeOfFile(file)
    val serverList = servers.joinToString()
    Log.i(
      "BlossomService",
      "copy " + fileLabel + " (" + fileSize + " bytes, " + mime + ") to " + serverList
    )

    val results = LinkedHashMap<String, Any?>()
    val uploadWithKey = ArrayList<String>()
    val needSigning = ArrayList<String>()
    for (server in servers) {
      // A server blocked by an earlier job gets its stored message without any request.
      val blocked = synchronized(cache) { cache.blockedServers[server] }
      if (blocked != null) {
        results[server] = ServerError(blocked)
        continue
      }
      if (authKey != null) {
        // Servers that already took an upload with the shared key get a freshly signed one instead.
        val usedKey = synchronized(cache) { cache.keyUploadedServers.contains(server) }
        if (!usedKey) {
          uploadWithKey.add(server)
          continue
        }
      }
      needSigning.add(server)
    }

    // Without a key, or when every server was blocked or needs signing, the keyed batch is
    // skipped.
    if (authKey == null || uploadWithKey.isEmpty()) {
      return finish(fileLabel, results, needSigning, mime, fileSize)
    }

    val keyedResults = coroutineScope(
      RelayBatchPublisher(uploadWithKey, signer, file, fileSize, fileHash, mime, authKey, null)
    ) as Map<*, *>
    for ((key, value) in keyedResults.entries) {
      val server = key as String
      val result = value as CopyResult
      // A server that rejected the shared key gets a second attempt with a signed upload in
      // finish.
      if (result.rejected) {
        needSigning.add(server)
        continue
      }
      results[server] = result.status
    }
    return finish(fileLabel, results, needSigning, mime, fileSize)
  }

  private suspend fun finish(
    fileLabel: String,
    results: MutableMap<String, Any?>,
    remaining: List<String>,
    mime: String,
    fileSize: Long,
  ): Map<String, Any?>? {
    if (remaining.isNotEmpty()) {
      // One signature covers every remaining server, and an empty result counts as a signing
      // failure.
      val signed = signer.signUploadAuth(fileHash, null)
      val signedText = signed as CharSequence
      val authorization = if (signedText.length == 0) null else signedText.toString()
      if (authorization == null) {
        Log.w("BlossomService", "copy " + fileLabel + ": could not sign the upload")
        val failure = ServerError(signerFailureMessage(signer))
        for (server in remaining) {
          results[server] = failure
        }
      } else {
        val signedResults = coroutineScope(
          RelayBatchPublisher(remaining, signer, file, fileSize, fileHash, mime, authorization, null)
        ) as Map<*, *>
        for ((key, value) in signedResults.entries) {
          val server = key as String
          val result = value as CopyResult
          val status = result.status
          results[server] = status
          if (result.rejected && status is ServerError) {
            val code = result.statusCode
            val message = status.message
            synchronized(cache) {
              // A 403 only blocks the server once it has refused two different files.
              if (code != null && code == 403) {
                val forbidden = cache.forbiddenHashes
                val hashes = forbidden.getOrPut(server) { LinkedHashSet<String>() }
                hashes.add(fileHash)
                if (hashes.size < 2) {
                  return@synchronized
                }
              }
              cache.blockedServers[server] = message
            }
          }
          // After a signed upload succeeds while a key exists, the server is recorded so that
          // later jobs send it to the signed path and not the keyed one.
          if (authKey != null && status == ServerOk) {
            synchronized(cache) {
              cache.keyUploadedServers.add(server)
            }
          }
        }
      }
    }
    for ((key, value) in results.entries) {
      if (value == ServerOk) {
        Log.i("BlossomService", "copy " + fileLabel + " to " + key + ": done")
        continue
      }
      if (value is ServerError) {
        val message = value.message
        Log.w("BlossomService", "copy " + fileLabel + " to " + key + " failed: " + message)
        continue
      }
      // Any status other than ServerOk or ServerError makes the whole result null.
      throw NoWhenBranchMatchedException()
    }
    return results
  }
}
