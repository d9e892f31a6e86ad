/*
 * What the photo post's upload (PhotoPostUpload) calls and no file held, written from that caller
 * with only what it uses:
 * - JpegTranscoder: isJpegMime and stripJpeg, the JPEG's metadata segments dropped into a second
 *   file (APP1 to APP15 and comments: EXIF with its location, XMP and the like); the picture's
 *   orientation is written back, so it still shows upright.
 * - readImageSize: the picture's width and height as shown (the file's EXIF orientation and the
 *   attachment's rotation applied), null when the file is no readable image.
 * - The relay hub (the composer's relayHub): the blob's hash, and the upload of the photo under the
 *   posting account's lock (BlossomService.uploadForAccount) as the four answers PhotoPostUpload
 *   tells apart: UploadedBlob (a URL others can reach), DeferredBlob (kept on this device while the
 *   listed servers still lack it), NoMediaServer (kept here only: no outside server is set up) and
 *   BlobUploadFailed.
 * - checkSensitive: whether the blob was already on this device before the upload, the
 *   UploadSuccess's "preexisting" flag, which keeps the composer's orphan cleanup from deleting it
 *   (my reading: the caller names it a sensitivity check, but it fills that flag).
 * - isReadOnly on the account session (Accounts.isReadOnly) and the attachment's rotation (no file
 *   keeps one for an attachment: none beyond the file's own orientation).
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.jaldafen.data.model.PostingAccount
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

object JpegTranscoder {
    /** True for the MIME types a JPEG is given ("image/jpeg", "image/jpg", "image/pjpeg"). */
    @JvmStatic
    fun isJpegMime(mimeType: String?): Boolean =
        mimeType?.lowercase(Locale.ROOT)?.trim() in setOf("image/jpeg", "image/jpg", "image/pjpeg")

    /**
     * Writes [source] to [target] without its metadata segments (APP1 to APP15, comments); the
     * image data is copied unchanged. The EXIF orientation, if any, is written back to [target].
     * False when [source] is no JPEG or a step fails ([target] may then hold part of a copy).
     */
    @JvmStatic
    fun stripJpeg(source: File, target: File): Boolean = try {
        val orientation = ExifInterface(source.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        DataInputStream(FileInputStream(source).buffered()).use { input ->
            FileOutputStream(target).buffered().use { output ->
                copySegments(input, output)
            }
        }
        if (orientation != ExifInterface.ORIENTATION_UNDEFINED && orientation != ExifInterface.ORIENTATION_NORMAL) {
            val exif = ExifInterface(target.absolutePath)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()
        }
        true
    } catch (e: Exception) {
        false
    }

    private fun copySegments(input: DataInputStream, output: java.io.OutputStream) {
        if (input.readUnsignedByte() != 0xFF || input.readUnsignedByte() != 0xD8) {
            throw IllegalArgumentException("not a JPEG")
        }
        output.write(0xFF)
        output.write(0xD8)
        while (true) {
            var marker = input.readUnsignedByte()
            if (marker != 0xFF) throw IllegalArgumentException("bad JPEG segment")
            // Fill bytes: any number of 0xFF before the marker code.
            while (marker == 0xFF) marker = input.readUnsignedByte()
            when (marker) {
                0xD9 -> {
                    output.write(0xFF)
                    output.write(0xD9)
                    return
                }
                // Markers without a length.
                0x01, in 0xD0..0xD7 -> {
                    output.write(0xFF)
                    output.write(marker)
                }
                else -> {
                    val length = input.readUnsignedShort()
                    if (length < 2) throw IllegalArgumentException("bad JPEG segment length")
                    val body = ByteArray(length - 2)
                    input.readFully(body)
                    val metadata = marker in 0xE1..0xEF || marker == 0xFE
                    if (!metadata) {
                        output.write(0xFF)
                        output.write(marker)
                        output.write(length shr 8)
                        output.write(length and 0xFF)
                        output.write(body)
                    }
                    if (marker == 0xDA) {
                        // Start of scan: the entropy-coded data and everything after it unchanged.
                        input.copyTo(output)
                        return
                    }
                }
            }
        }
    }
}

/**
 * The width and height of the image in [file] as it is shown: swapped when the file's EXIF
 * orientation plus [rotation] (degrees) turns it a quarter; null when the file is no image.
 */
fun readImageSize(file: File, rotation: Int): Pair<Int, Int>? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, options)
    val width = options.outWidth
    val height = options.outHeight
    if (width <= 0 || height <= 0) return null
    val exifDegrees = try {
        ExifInterface(file.absolutePath).rotationDegrees
    } catch (e: Exception) {
        0
    }
    val turned = ((exifDegrees + rotation) % 180 + 180) % 180 == 90
    return if (turned) Pair(height, width) else Pair(width, height)
}

/** What the relay hub answers for a photo's upload. */
sealed interface PhotoUploadOutcome

/** Uploaded: [url] can be put in the note. */
class UploadedBlob(@JvmField val url: String) : PhotoUploadOutcome

/** Kept on this device; [servers] still have to receive it. */
class DeferredBlob(@JvmField val servers: List<String>) : PhotoUploadOutcome

/** Kept on this device only: no outside media server is set up. */
object NoMediaServer : PhotoUploadOutcome

/** Not stored anywhere. */
object BlobUploadFailed : PhotoUploadOutcome

/** The composer's relay hub for a photo post: its hash and its upload (see the file's note). */
class PhotoUploadHub(private val service: BlossomService) {
    /** Lowercase hex SHA-256 of the file's bytes. */
    fun sha256Hex(file: File): String = BlossomService.sha256Hex(file)

    /**
     * Uploads [file] ([mimeType]) under [lock]'s account, announced when [announce] is set, and
     * says where the blob [hash] now is. A server's URL that names another hash counts as a
     * failed upload.
     */
    suspend fun presenceFor(
        file: File,
        hash: String,
        mimeType: String,
        announce: Boolean,
        lock: PostingAccount.Lock,
    ): PhotoUploadOutcome =
        when (val outcome = service.uploadForAccount(file, mimeType, file.name, announce, lock)) {
            is UploadedTo -> if (HashVerifier.verify(outcome.url, hash)) UploadedBlob(outcome.url) else BlobUploadFailed
            is SavedOnDevice -> DeferredBlob(outcome.unreachable.map { it.toString() })
            LocalOnly -> NoMediaServer
            else -> BlobUploadFailed
        }
}

/** The composer's relay hub, over its Blossom service. */
val NoteComposerViewModel.relayHub: PhotoUploadHub
    get() = PhotoUploadHub(blossomService)

/**
 * True when the blob [hash] is already stored on this device (the relay's Blossom folder holds
 * it under its hash, with or without an extension) before this upload.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun NoteComposerViewModel.checkSensitive(lock: PostingAccount.Lock, hash: String): Boolean {
    val config = blossomService.relayEnv.configFlow.value
    val dataDir = config.relayDataDir ?: return false
    val dir = File(dataDir, config.blossomPath)
    if (File(dir, hash).exists()) return true
    return dir.listFiles { _, name -> name.startsWith("$hash.") }?.isNotEmpty() == true
}

/** True when the account can only read (browse mode, or no key for it here). */
fun NostrService.isReadOnly(): Boolean = Accounts.isReadOnly(this)

/** The attachment's rotation in degrees beyond the file's own orientation: no file keeps one, so 0. */
val Attachment.rotation: Int
    get() = 0
