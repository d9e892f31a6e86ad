/*
 * One class, switched by its mode byte, does several unrelated jobs for the app. It measures an
 * activity's window bounds, compresses and uploads videos as blobs, and sends them in direct
 * messages. It also races suspend tasks for the first non-null result, retries a vault stop, and
 * builds expiring tag lists for authorising blob uploads. Callers pick behaviour by using one of
 * the shared instances held in the companion object. A mode with no branch of its own falls
 * through to the default branch of each method. The companion also caches one image loader for the
 * whole process.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.BiasAlignment
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.DisplayCutout
import androidx.compose.runtime.Composable
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CancellationException
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * The mode byte is fixed at construction and read on every call, so one instance always takes the
 * same branch in each method.
 */
class MediaUploader(@JvmField val mode: Byte) :
    ContextFloatProvider, BuildDrawCacheParams {

    /**
     * Mode 7 starts from the window configuration's bounds and grows them over the navigation bar
     * and display cutout to reach the physical screen. Mode 6 uses only the display size plus the
     * navigation bar. Other modes read the raw bounds and fall back to mode 7.
     */
    fun getWindowBounds(activity: Activity): Rect = when (mode.toInt()) {
        7  -> {
            val result = Rect()
            try {
                val config    = activity.resources.configuration
                val winConfig = Configuration::class.java
                    .getDeclaredField("windowConfiguration").apply { isAccessible = true }
                    .get(config)
                // In multi-window mode the whole task bounds are wanted; otherwise the app bounds
                // exclude the system bars.
                val boundsRect: Rect = if (activity.isInMultiWindowMode) {
                    winConfig.javaClass.getDeclaredMethod("getBounds").invoke(winConfig) as Rect
                } else {
                    winConfig.javaClass.getDeclaredMethod("getAppBounds").invoke(winConfig) as Rect
                }
                result.set(boundsRect)
            } catch (ex: Exception) {
                when (ex) {
                    is NoSuchFieldException,
                    is NoSuchMethodException,
                    is IllegalAccessException,
                    is InvocationTargetException -> {
                        Log.w(WINDOW_TAG, ex)
                        // On failure the display's reported size is used instead, so the
                        // adjustments below still run on a usable rectangle.
                        activity.windowManager.defaultDisplay.getRectSize(result)
                    }
                    else -> throw ex
                }
            }
            val disp    = activity.windowManager.defaultDisplay
            val physSize = Point().also { disp.getRealSize(it) }
            if (!activity.isInMultiWindowMode) {
                val res   = activity.resources
                val navId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                val navPx = if (navId > 0) res.getDimensionPixelSize(navId) else 0
                // This finds the side the navigation bar is on by which edge it would close. On a
                // 1080x2400 screen with a 126 px bar, app bottom 2274 plus 126 equals 2400, so
                // bottom becomes 2400. Only the first matching edge is changed.
                when {
                    result.bottom + navPx == physSize.y -> result.bottom += navPx
                    result.right  + navPx == physSize.x -> result.right  += navPx
                    result.left   == navPx              -> result.left    = 0
                }
            }
            // The cutout is only looked up while the rectangle is still smaller than the real
            // screen and the window is not split.
            if ((result.width() < physSize.x || result.height() < physSize.y)
                && !activity.isInMultiWindowMode) {
                // The cutout is only reachable through the hidden DisplayInfo.
                var cutout: DisplayCutout? = null
                try {
                    val ctor = Class.forName("android.view.DisplayInfo")
                        .getConstructor().apply { isAccessible = true }
                    val displayInfo = ctor.newInstance()
                    disp.javaClass
                        .getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        .apply { isAccessible = true }
                        .invoke(disp, displayInfo)
                    val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                    cutoutField.isAccessible = true
                    cutout = cutoutField.get(displayInfo) as? DisplayCutout
                } catch (ex: Exception) {
                    when (ex) {
                        is ClassNotFoundException,
                        is NoSuchMethodException,
                        is NoSuchFieldException,
                        is IllegalAccessException,
                        is InvocationTargetException,
                        is InstantiationException -> Log.w(WINDOW_TAG, ex)
                        else -> throw ex
                    }
                }
                // An edge is widened only when its gap to the screen edge equals the cutout's safe
                // inset exactly, so gaps from other causes are kept.
                if (cutout != null) {
                    if (result.left == cutout.safeInsetLeft) {
                        result.left = 0
                    }
                    if (physSize.x - result.right == cutout.safeInsetRight) {
                        result.right += cutout.safeInsetRight
                    }
                    if (result.top == cutout.safeInsetTop) {
                        result.top = 0
                    }
                    if (physSize.y - result.bottom == cutout.safeInsetBottom) {
                        result.bottom += cutout.safeInsetBottom
                    }
                }
            }
            result
        }
        6  -> {
            val result   = Rect()
            val disp     = activity.windowManager.defaultDisplay
            disp.getRectSize(result)
            // In multi-window mode the display's size is returned unchanged, because the
            // navigation bar may not border this window.
            if (!activity.isInMultiWindowMode) {
                val physSize = Point().also { disp.getRealSize(it) }
                val res      = activity.resources
                val navId    = res.getIdentifier("navigation_bar_height", "dimen", "android")
                val navPx    = if (navId > 0) res.getDimensionPixelSize(navId) else 0
                when {
                    result.bottom + navPx == physSize.y -> result.bottom += navPx
                    result.right  + navPx == physSize.x -> result.right  += navPx
                }
            }
            result
        }
        else -> {
            val config = activity.resources.configuration
            try {
                val winConfig = Configuration::class.java
                    .getDeclaredField("windowConfiguration").apply { isAccessible = true }
                    .get(config)
                Rect(winConfig.javaClass.getDeclaredMethod("getBounds").invoke(winConfig) as Rect)
            } catch (ex: Exception) {
                when (ex) {
                    is NoSuchFieldException,
                    is NoSuchMethodException,
                    is IllegalAccessException,
                    is InvocationTargetException -> {
                        Log.w(WINDOW_TAG, ex)
                        // Fallback to the full mode 7 computation when the window configuration
                        // cannot be read by reflection.
                        VARIANT_7.getWindowBounds(activity)
                    }
                    else -> throw ex
                }
            }
        }
    }

    /**
     * Always the shared unit pair (1, 1), whatever the mode.
     */
    override val density: Density get() = DENSITY_PAIR

    override fun getFloat(context: Context): Float = context.resources.displayMetrics.density

    /**
     * Throws AppException before any work when the estimated output exceeds the 100 MiB limit.
     * Compression failure other than cancellation is only logged, and the original is then
     * prepared instead.
     */
    @Throws(AppException::class)
    suspend fun compressVideo(context: Context, uri: Uri): File {
        val (originalSize, audioBitrate) = withContext(Dispatchers.IO) {
            readDurationAndBitrate(context, uri)
        }

        // A second value outside 1 until 5,000,000 falls back to the cap. So 0 or 8,000,000 gives
        // 5,000,000, while 2,000,000 is kept.
        val videoBitrate = audioBitrate.takeIf { it in 1 until VIDEO_BITRATE_LIMIT }
            ?: VIDEO_BITRATE_LIMIT

        // The first value over 1000, times the combined bit rate over 8, gives bytes. For 60,000
        // this is 60 × 5,128,000 / 8 = 38,460,000 bytes, under 104,857,600. A value of 0 or less
        // skips the check.
        if (originalSize > 0L) {
            val estimatedOutputSize =
                (originalSize / 1000.0) * (videoBitrate + MAX_OUTPUT_BITRATE) / 8.0
            if (estimatedOutputSize > HARD_OUTPUT_SIZE_LIMIT_BYTES) {
                throw TextError(
                    "That video is too big to send, even compressed (at most 100 MB). Try a shorter clip.",
                )
            }
        }

        val outputFile = withContext(Dispatchers.IO) { createOutputFile(context) }
        var compressed = false
        try {
            // Compression runs on the main dispatcher; only file creation and reading stay on IO.
            compressed = withContext(Dispatchers.Main) {
                compressFile(context, videoBitrate, uri, outputFile)
            }
        } catch (e: CancellationException) {
            // A cancelled compression removes the partial output and rethrows, so cancellation
            // still reaches the caller.
            outputFile.delete()
            throw e
        } catch (e: Exception) {
            Log.w(LOG_TAG, "compress failed, sending as it is: ${e.message}")
        }
        return withContext(Dispatchers.IO) {
            prepareVideoFile(compressed, context, uri, outputFile)
        }
    }

    // Runs all tasks at once and returns the first non-null result; the rest are drained afterwards.
    suspend fun firstNonNullResult(
        scope: CoroutineScope,
        tasks: ArrayList<suspend () -> Any?>,
        lateResultHandler: suspend (Any?) -> Unit,
        onAllDone: () -> Unit,
    ): Any? {
        // With no tasks, onAllDone still runs once before returning null.
        if (tasks.isEmpty()) {
            onAllDone()
            return null
        }
        // The channel is unlimited so no task blocks in send while nobody is receiving.
        val results = Channel<Pair<Int, Any?>>(Channel.UNLIMITED)
        tasks.forEachIndexed { index, task ->
            scope.launch { results.send(index to task()) }
        }
        var remaining = tasks.size
        var result: Any? = null
        while (remaining > 0 && result == null) {
            result = results.receive().second
            remaining--
        }
        // When every task has answered, or none gave a value, the channel is closed here and no
        // collector is launched.
        if (remaining == 0) {
            results.close()
            onAllDone()
            return result
        }
        // Remaining results are drained in the scope so onAllDone runs only after every task has
        // reported. Non-null late values go to lateResultHandler.
        scope.launch {
            while (remaining > 0) {
                val late = results.receive().second
                remaining--
                if (late != null) lateResultHandler(late)
            }
            results.close()
            onAllDone()
        }
        return result
    }

    @Throws(AppException::class)
    suspend fun prepareVideoAttachment(context: Context, uri: Uri, config: BlossomService): MediaAttachment =
        when (mode.toInt()) {
            // Mode 17 uploads the original bytes with their own MIME type and no compression.
            17 -> {
                val (bytes, mimeType) = withContext(Dispatchers.IO) {
                    readBytesAndMimeType(context, uri)
                }
                val blob = withContext(Dispatchers.Default) { blobFromBytes(bytes) }
                // A null upload URL becomes an upload error.
                val url = uploadBlob(config, blob.bytes, blob.hash, mimeType) ?: throw TextError(UPLOAD_FAILED)
                AttachmentFactory.create(url, blob, mimeType)
            }
            else -> {
                val compressedFile = compressVideo(context, uri)
                try {
                    // The size is checked again on the real file, since the estimate is skipped
                    // when the first value read is not positive. The 16 extra bytes count against
                    // the limit.
                    if (compressedFile.length() + 16L > HARD_OUTPUT_SIZE_LIMIT_BYTES) {
                        throw TextError(
                            "That video is too big to send, even compressed (at most 100 MB). Try a shorter clip.",
                        )
                    }
                    val blob = withContext(Dispatchers.Default) { blobFromFile(compressedFile) }
                    val url = uploadBlob(config, blob.bytes, blob.hash, "video/mp4") ?: throw TextError(UPLOAD_FAILED)
                    AttachmentFactory.create(url, blob, "video/mp4")
                } finally {
                    compressedFile.delete()
                }
            }
        }

    /** A prepared upload: the bytes to send and their SHA-256 as lowercase hex. */
    class Blob(@JvmField val bytes: ByteArray, @JvmField val hash: String)

    /**
     * The clip's duration in ms and its bit rate in bits per second from the media's metadata; 0
     * for a value that is missing or unreadable (which skips the size estimate and uses the cap).
     */
    private fun readDurationAndBitrate(context: Context, uri: Uri): Pair<Long, Int> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toIntOrNull() ?: 0
            duration to bitrate
        } catch (e: Exception) {
            Log.w(LOG_TAG, "no video metadata: ${e.message}")
            0L to 0
        } finally {
            retriever.release()
        }
    }

    /** The file's bytes and its MIME type (the resolver's, else the name's guess, else binary). */
    private fun readBytesAndMimeType(context: Context, uri: Uri): Pair<ByteArray, String> {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw TextError(READ_FAILED)
        val mimeType = resolver.getType(uri) ?: MimeTypes2.guessMimeType(uri) ?: "application/octet-stream"
        return bytes to mimeType
    }

    /** A new empty .mp4 file in the cache directory for the compressed clip. */
    private fun createOutputFile(context: Context): File = File.createTempFile("dm-video-", ".mp4", context.cacheDir)

    /**
     * Re-encodes the clip at [videoBitrate] into [outputFile]; true when it was written. The encoder
     * is media3-transformer's, which the build's registry doesn't serve, so this throws and
     * compressVideo sends the clip as it is.
     */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    private suspend fun compressFile(context: Context, videoBitrate: Int, uri: Uri, outputFile: File): Boolean =
        throw UnsupportedOperationException("video compression needs media3-transformer, which is not in the build")

    /**
     * The file to upload: the compressed output, or else a copy of the original clip in
     * [outputFile] (so the caller's delete only ever removes its own temporary file).
     */
    private fun prepareVideoFile(compressed: Boolean, context: Context, uri: Uri, outputFile: File): File {
        if (compressed && outputFile.length() > 0L) return outputFile
        val copied = context.contentResolver.openInputStream(uri)?.use { input ->
            outputFile.outputStream().use { input.copyTo(it) }
        }
        if (copied == null) {
            outputFile.delete()
            throw TextError(READ_FAILED)
        }
        return outputFile
    }

    private fun blobFromBytes(bytes: ByteArray): Blob = Blob(bytes, sha256Hex(bytes))

    private fun blobFromFile(file: File): Blob = blobFromBytes(file.readBytes())

    /**
     * Stores the blob on the device's Blossom server, then copies it to the public servers: the
     * public URL, or null when either step failed.
     */
    private suspend fun uploadBlob(service: BlossomService, bytes: ByteArray, hash: String, mimeType: String): String? {
        if (!BlossomUploads.uploadBytes(service, bytes, hash, mimeType, null)) return null
        return BlossomUploads.replicateToMirrors(service, hash, mimeType, null)
    }

    override val layoutDirection: LayoutDirection get() = DEFAULT_LAYOUT_DIRECTION

    // Two packed NaN floats (9205357640488583168L): Size.Unspecified.
    override val size: Size get() = Size.Unspecified

    /**
     * Makes up to four attempts, each returning delayFn's status. A status of 0, or one that
     * countdown rejects, returns at once; the fourth status is returned as it is.
     */
    suspend fun stopVaultWithRetry(
        delayFn:   () -> Int,
        notify:    (String) -> Unit,
        countdown: (Int) -> Boolean,
        isStopped: () -> Boolean,
        pause:     suspend (Long) -> Unit,
    ): Int {
        var lastStatus = 1
        for (attempt in 1..4) {
            // While isStopped reports true, the user is notified once and the loop polls every 500
            // ms before trying.
            if (isStopped()) {
                notify("Stopping your vault…")
                while (isStopped()) {
                    pause(POLL_INTERVAL_MS)
                }
            }
            lastStatus = delayFn()
            if (lastStatus == 0) return lastStatus
            if (!countdown(lastStatus)) return lastStatus
            if (attempt == 4) return lastStatus
            // Between attempts there is a fixed 2.5 s pause, never after the last one.
            pause(RETRY_INTERVAL_MS)
        }
        return lastStatus
    }

    /**
     * Adds no layout of its own and simply calls the given content.
     */
    @Composable
    fun Content(content: @Composable () -> Unit) {
        content()
    }

    @Throws(AppException::class)
    suspend fun uploadMedia(
        context: Context,
        uri: Uri,
        text: String,
        recipient: String,
        config: BlossomService,
        messages: DirectMessageManager,
        onTextSent: () -> Unit,
    ): Unit {
        // The resolver's type is preferred; the guess from the URI is used only when it returns
        // null.
        val mimeType: String? = context.contentResolver.getType(uri) ?: MimeTypes2.guessMimeType(uri)
        // Videos always go through the compressing mode 18 instance. Anything else uses this
        // instance's own mode, so mode 17 uploads it untouched.
        val attachment = if (mimeType != null && mimeType.lowercase(Locale.ROOT).startsWith("video/")) {
            VARIANT_18_ALT.prepareVideoAttachment(context, uri, config)
        } else {
            prepareVideoAttachment(context, uri, config)
        }

        // Any text is sent first as its own message. The attachment's timestamp is then set one
        // second past now in epoch seconds, so it sorts after the text. Without text it is 0.
        val createdAt = if (text.isNotEmpty()) {
            messages.send(text, recipient, false, null)
            onTextSent()
            System.currentTimeMillis() / 1000L + 1L
        } else {
            0L
        }
        messages.send("", recipient, false, Pair(attachment, createdAt))
    }

    companion object {
        @JvmField val VARIANT_0 = MediaUploader(0)
        /**
         * Each alignment pairs a first and second value from −1, 0 and 1 in the order its name
         * gives, start/top being −1 and end/bottom 1.
         */
        @JvmField val ALIGN_TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val ALIGN_TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val ALIGN_TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val ALIGN_CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val ALIGN_CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val ALIGN_CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val ALIGN_BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val ALIGN_BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val ALIGN_BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val BIAS_START = BiasAlignment.Horizontal(-1f)
        @JvmField val BIAS_CENTER = BiasAlignment.Horizontal(0f)
        @JvmField val BIAS_END = BiasAlignment.Horizontal(1f)
        @JvmField val VERTICAL_BIAS_TOP = BiasAlignment.Vertical(-1f)
        @JvmField val VERTICAL_BIAS_CENTER = BiasAlignment.Vertical(0f)
        @JvmField val VERTICAL_BIAS_BOTTOM = BiasAlignment.Vertical(1f)
        @JvmField val VARIANT_2 = MediaUploader(2)
        @JvmField val VARIANT_3 = MediaUploader(3)
        @JvmField val VARIANT_4 = MediaUploader(4)
        @JvmField val VARIANT_6 = MediaUploader(6)
        @JvmField val VARIANT_7 = MediaUploader(7)
        @JvmField val VARIANT_8 = MediaUploader(8)
        @JvmField val VARIANT_29 = CoroutineErrors(29)
        @JvmField val VARIANT_10 = MediaUploader(10)
        @JvmField val VARIANT_11 = MediaUploader(11)
        @JvmField val FLOAT_VARIANT_11 = DefaultProvider(11)
        // The four layout-node setters that the Java composables pass as VARIANT_15..18 are compose-ui's own.
        @JvmField val VARIANT_15: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
        @JvmField val VARIANT_16: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
        @JvmField val VARIANT_17: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>
        @JvmField val VARIANT_18: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
        @JvmField val TAG_0 = ListenerTag(3)
        @JvmField val VARIANT_3_ALT = IndexedTag(0)
        @JvmField val TAG_1 = IndexedTag(1)
        @JvmField val TAG_2 = IndexedTag(2)
        @JvmField val VARIANT_13 = MediaUploader(13)
        @JvmField val VARIANT_14 = MediaUploader(14)
        @JvmField val VARIANT_15_ALT = MediaUploader(15)
        @JvmField val VARIANT_16_ALT = MediaUploader(16)
        @JvmField val VARIANT_17_ALT = MediaUploader(17)
        @JvmField val VARIANT_18_ALT = MediaUploader(18)
        @JvmField val VARIANT_19 = MediaUploader(19)
        @JvmField val VARIANT_20 = MediaUploader(20)
        @JvmField val VARIANT_21 = MediaUploader(21)
        @JvmField val VARIANT_22 = MediaUploader(22)
        @JvmField val VARIANT_23 = MediaUploader(23)
        @JvmField val VARIANT_24 = MediaUploader(24)
        @JvmField val DEFAULT_LAYOUT_DIRECTION: LayoutDirection = LayoutDirection.Ltr
        @JvmField val DENSITY_PAIR = Density(1.0f, 1.0f)
        // The window-bounds log tag (androidx.window's WindowMetricsCalculatorCompat logs under its name).
        const val WINDOW_TAG = "WindowMetricsCalculatorCompat"
        @JvmField val VARIANT_25 = MediaUploader(25)
        @JvmField val VARIANT_26 = MediaUploader(26)
        @JvmField val VARIANT_27 = MediaUploader(27)
        @JvmField val VARIANT_28 = MediaUploader(28)

        /**
         * All four edges are NaN.
         */
        @JvmField val UNSPECIFIED_RECT = androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        private const val LOG_TAG = "DMLockedVideo"
        private const val READ_FAILED = "That file can't be read."
        private const val UPLOAD_FAILED = "The file couldn't be uploaded. Try again."

        private fun sha256Hex(bytes: ByteArray): String =
            java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /**
         * Process-wide cache filled by imageLoaderFor; null until first use.
         */
        @JvmField var imageLoader: coil.ImageLoader? = null

        // imageLoaderFor's body stood here: coil's Coil.imageLoader (the process-wide loader, built once under a lock
        // from the application's ImageLoaderFactory or the context), which stands in the library itself.
        @JvmStatic
        fun imageLoaderFor(context: Context): coil.ImageLoader = coil.Coil.imageLoader(context)

        @JvmStatic
        fun buildAuthTags(
            hash: String, url: String, verbs: List<String>?, servers: ArrayList<String>?, defaultMask: Int
        ): ArrayList<List<String>> {
            val createdAt = System.currentTimeMillis() / 1000L
            // Bit 8 replaces the verbs with a single delete tag, and bit 16 drops the server
            // hints. When a bit is clear, its list must be non-null.
            val tagList = if (defaultMask and 8 != 0) listOf("delete") else verbs!!
            val pathHints: Iterable<String> = if (defaultMask and 16 != 0) emptyList() else servers!!

            val normalizedUrl = url.trim()
            // An unparsable URL gives null, so only the hints supply server values.
            val parsedUrl: HttpUrl? = try {
                normalizedUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }

            // Hosts are lowercased, have trailing dots trimmed, lose empties and keep first
            // occurrence. "Media.Host." and "media.host" both yield one "media.host".
            val serverTagValues: List<String> =
                (listOfNotNull(parsedUrl?.host) + pathHints)
                    .map { host -> host.lowercase(Locale.ROOT).trimEnd('.') }
                    .filter { it.isNotEmpty() }
                    .distinct()

            // Tag order is t tags, one x hash, u with the URL if not blank, server tags, then
            // expiration.
            var tags: List<List<String>> = tagList.map { listOf("t", it) }
            tags = tags + listOf(listOf("x", hash))
            val downloadUrl = url.takeUnless { it.isBlank() }
            tags = tags + listOfNotNull(downloadUrl?.let { listOf("u", it) })
            tags = tags + serverTagValues.map { listOf("server", it) }
            // Expiration is five minutes after creation; a creation second of 1000 gives "1300".
            tags = tags + listOf(listOf("expiration", (createdAt + 5 * 60L).toString()))

            return tags as ArrayList<List<String>>
        }

        /**
         * Cap in bits per second on the bit rate used for compression and the size estimate.
         */
        private const val VIDEO_BITRATE_LIMIT = 5_000_000
        /**
         * Added to the video bit rate in the size estimate.
         */
        private const val MAX_OUTPUT_BITRATE = 128_000
        /**
         * 100 MiB, that is 104,857,600 bytes, checked both before and after compression.
         */
        private const val HARD_OUTPUT_SIZE_LIMIT_BYTES = 100L * 1024 * 1024
        /**
         * Poll period while waiting for isStopped to clear.
         */
        private const val POLL_INTERVAL_MS = 500L
        /**
         * Pause between stop attempts.
         */
        private const val RETRY_INTERVAL_MS = 2_500L
    }
}
