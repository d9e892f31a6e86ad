/*
 * Uploads one picked file (JaldaFenCoroutine case 24): while it runs, uploading is true and the
 * status shows progress; the UploadBlock reads the picked uri and hands its bytes to the Blossom
 * servers through the uploader, and its UploadOutcome says whether a URL came back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class MediaUploadModel(@JvmField val uploader: UriUploader) {
    /** True while an upload runs. */
    @JvmField val uploading = MutableStateFlow(false)

    /** The upload's progress or failure text; null when there is nothing to show. */
    @JvmField val statusText = MutableStateFlow<String?>(null)
}

/**
 * Reads a picked uri and uploads its bytes: [upload] takes (source, content type, file name) to the
 * uploaded URL or null, as BlossomService.upload does with returnLocal false and release true.
 */
class UriUploader(private val context: Context, private val upload: suspend (UploadSource, String, String) -> String?) {

    /** The uploaded file's URL, or null when no server took it; throws when the uri can't be read. */
    suspend fun upload(uri: Uri, name: String): String? {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw java.io.IOException("The file can't be read.")
        val type = resolver.getType(uri) ?: "application/octet-stream"
        return upload(ByteSource(bytes), type, name)
    }
}

/** How an upload ended. */
sealed class UploadOutcome

/** The upload went out; [value] is its URL. */
class UploadSucceeded(@JvmField val value: Any?) : UploadOutcome()

/** The upload failed; [message] says why, for the status line. */
class UploadRefused(@JvmField val message: String) : UploadOutcome()

/** Uploads [uri] under [name]; a failure becomes UploadRefused with its reason. */
class UploadBlock(
    private val name: String,
    private val uploader: UriUploader,
    private val uri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val url = uploader.upload(uri, name)
        if (url != null) UploadSucceeded(url) else UploadRefused("No server took the file.")
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        UploadRefused(e.message ?: "The upload failed.")
    }
}
