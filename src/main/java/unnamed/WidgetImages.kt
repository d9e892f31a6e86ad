/*
 * Loads the pictures that the home-screen widgets draw: each request is read from its local file
 * when it has one, else fetched from its URL, decoded down to about the requested size and keyed by
 * the request's key. A request that fails is left out of the result, so callers fill the gap with
 * placeholder(). avatar() crops a loaded picture to a circle; placeholder() paints a solid tile
 * whose hue comes from the seed, so one author or item always gets the same colour.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object WidgetImages {
    /** One picture to load: [key] names it in the result, [localPath] is tried before [url]. */
    data class ImageRequest(val key: String, val url: String, val localPath: String?)

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Loads [requests] with at most [parallel] at a time, each decoded to about [sizePx] pixels on
     * its shorter side. The map holds only the pictures that loaded; a repeated key keeps the last.
     */
    suspend fun load(
        requests: List<ImageRequest>,
        parallel: Int,
        context: Context,
        sizePx: Int,
    ): Map<String, Bitmap> = withContext(Dispatchers.IO) {
        val permits = Semaphore(parallel.coerceAtLeast(1))
        val loaded = coroutineScope {
            requests.map { request ->
                async { permits.withPermit { request.key to loadOne(request, sizePx) } }
            }.awaitAll()
        }
        val result = LinkedHashMap<String, Bitmap>()
        for ((key, bitmap) in loaded) {
            if (bitmap != null) result[key] = bitmap
        }
        result
    }

    private fun loadOne(request: ImageRequest, sizePx: Int): Bitmap? = try {
        val local = request.localPath?.let { File(it) }?.takeIf { it.isFile }
        val bytes = if (local != null) {
            local.readBytes()
        } else {
            client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.bytes() else null
            }
        }
        bytes?.let { decode(it, sizePx) }
    } catch (e: Exception) {
        null
    }

    private fun decode(bytes: ByteArray, sizePx: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= sizePx) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    /** The centre square of [bitmap], scaled to [sizePx] and cut to a circle. */
    fun avatar(bitmap: Bitmap, sizePx: Int): Bitmap {
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(
            bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side,
        )
        val scaled = Bitmap.createScaledBitmap(square, sizePx, sizePx, true)
        val out = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(out).drawCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, paint)
        return out
    }

    /**
     * A solid tile of [sizePx] for a missing picture, a circle when [circle]; its hue is taken
     * from [seed], with the given [saturation] and [lightness].
     */
    fun placeholder(seed: String, sizePx: Int, circle: Boolean, saturation: Float, lightness: Float): Bitmap {
        val hue = ((seed.hashCode() % 360) + 360) % 360
        val color = hslToColor(hue.toFloat(), saturation, lightness)
        val out = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        if (circle) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            canvas.drawCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, paint)
        } else {
            canvas.drawColor(color)
        }
        return out
    }

    private fun hslToColor(hue: Float, saturation: Float, lightness: Float): Int {
        val c = (1f - Math.abs(2f * lightness - 1f)) * saturation
        val x = c * (1f - Math.abs((hue / 60f) % 2f - 1f))
        val m = lightness - c / 2f
        val (r, g, b) = when ((hue / 60f).toInt()) {
            0 -> Triple(c, x, 0f)
            1 -> Triple(x, c, 0f)
            2 -> Triple(0f, c, x)
            3 -> Triple(0f, x, c)
            4 -> Triple(x, 0f, c)
            else -> Triple(c, 0f, x)
        }
        return Color.rgb(
            ((r + m) * 255f).toInt(), ((g + m) * 255f).toInt(), ((b + m) * 255f).toInt(),
        )
    }
}
