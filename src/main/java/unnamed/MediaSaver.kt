/*
 * Writes media bytes, either downloaded over HTTP or read from a local file, into the shared image
 * or video collection through the content resolver. Both suspend entry points switch to the IO
 * dispatcher, open an input stream and pass it to saveToMediaStore, which creates the row, copies
 * the bytes and reports the outcome as a Result. On Android 10 and later the row stays pending
 * until the copy finishes, and a failed copy deletes the row.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

/** Saves media to the device's MediaStore so the OS gallery can see it. */
class MediaSaver(val context: Context) {

    /**
     * Connect and read timeouts bound how long fetchAndSave can block on the network.
     */
    val httpClient = OkHttpClient.Builder().apply {
        connectTimeout(30L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
    }.build()

    suspend fun fetchAndSave(url: String, mimeType: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response = httpClient.newCall(Request.Builder().url(url).build()).execute()
                // getOrThrow turns a failed save into an exception so runCatching reports it, and
                // use closes the response either way.
                response.use { saveToMediaStore(it.body!!.byteStream(), mimeType).getOrThrow() }
            }
        }

    suspend fun saveFile(file: File, mimeType: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                file.inputStream().use { raw ->
                    saveToMediaStore(raw, mimeType).getOrThrow()
                }
            }
        }

    /**
     * The caller owns raw; it is read to the end but not closed here.
     */
    fun saveToMediaStore(raw: InputStream, mimeType: String): Result<Unit> {
        // Any MIME type containing "video" goes to the video collection; every other type goes to
        // images.
        val isVideo = mimeType.contains("video")
        val ext = MediaSaver.extensionFor(mimeType)

        val collection = if (isVideo) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // For example image/jpeg gives a name made of the fixed prefix, the current millisecond
        // time and .jpeg, stored under Pictures plus a fixed subfolder.
        val filename = "JaldaFen_${System.currentTimeMillis()}.$ext"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val subdir = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
                put(MediaStore.MediaColumns.RELATIVE_PATH, "$subdir/JaldaFen")
                // IS_PENDING set to 1 hides the entry from other apps until it is cleared after
                // the copy.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        val cr = context.contentResolver
        val uri = cr.insert(collection, values)
            ?: return Result.failure(Exception("Failed to create MediaStore entry"))

        return try {
            val out = cr.openOutputStream(uri)
                ?: return Result.failure(Exception("Failed to open output stream"))
            out.use { raw.copyTo(it) }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                cr.update(uri, values, null, null)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Removes the half-written row so a failed copy leaves no empty entry behind.
            cr.delete(uri, null, null)
            Result.failure(e)
        }
    }

    companion object {
        /** Derives a file extension from a MIME type. */
        fun extensionFor(mimeType: String): String = mimeType.substringAfter('/')
    }
}
