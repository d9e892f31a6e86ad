/*
 * Renders circular channel avatars and loads their pictures through a shared Coil setup.
 * ChannelAvatar paints a gradient and an initial, overlays the image built by buildImageRequest,
 * and adds the ring and click target from liveStatusRing when the pubkey is live. Loaders are
 * created lazily under one lock, and every request is cached under the original URL, so avatars
 * and the preload functions read and fill the same memory and disk entries.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.jaldafen.data.model.LiveStream
import dagger.hilt.android.EntryPointAccessors
import okhttp3.OkHttpClient
import java.net.URI
import java.net.URLEncoder

/**
 * Children are drawn in order: gradient background, then the initial, then the image on top. The
 * letter stays visible until the picture paints, or stays if it never does.
 */
@Composable
fun ChannelAvatar(
    pictureUrl: String?,
    pubkey: String,
    size: Dp,
    modifier: Modifier = Modifier,
    name: String?
) {
    // The gradient is picked from the first hex digit of the pubkey.
    val gradient = remember(pubkey) {
        // A missing or non-hex first character falls back to index 0. For a pubkey starting with
        // "a", digitToIntOrNull gives 10, and 10 % 8 picks the third pair.
        val colorIndex = pubkey.firstOrNull()?.digitToIntOrNull(16) ?: 0
        val (startColor, endColor) = placeholderColors[colorIndex % placeholderColors.size]
        Brush.linearGradient(listOf(startColor, endColor))
    }
    val initial = remember(name, pubkey) {
        // A name that starts with a space or a symbol is skipped in favour of the pubkey's first
        // character, and an empty pubkey ends at '?'. For example, name "alice" gives "A", and a
        // null name with pubkey "f0…" gives "F".
        val letter = name?.firstOrNull()?.takeIf { it.isLetterOrDigit() }
            ?: pubkey.firstOrNull()
            ?: '?'
        letter.uppercaseChar().toString()
    }
    // Text is about a third of the diameter, so a 40dp avatar gets 13sp.
    val fontSize = remember(size) { (size.value * 0.325f).sp }

    val context = LocalContext.current

    // The ring modifier comes before size and clip, so its stroke is drawn outside the circular
    // clip and is not cut by it.
    Box(
        modifier = modifier
            .liveStatusRing(pubkey, size)
            .size(size)
            .clip(CircleShape)
            .background(gradient),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initial,
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
        if (pictureUrl != null) {
            val loader = getImageLoader(context)
            // Keyed on pictureUrl, so the request and its proxied address are rebuilt only when
            // the URL changes.
            val imageRequest = remember(pictureUrl) {
                buildImageRequest(context, pictureUrl)
            }
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                imageLoader = loader,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Draws a ring around the avatar while [pubkey] is live and, when no stream is
 * currently open, makes the avatar open their stream on click.
 */
@Composable
private fun Modifier.liveStatusRing(pubkey: String, size: Dp): Modifier {
    val context = LocalContext.current
    // The repository comes from the Hilt entry point on the application context and is fetched
    // once per context.
    val liveStatus = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, LiveStatusEntryPoint::class.java)
            .liveStatusRepository()
    }
    // Runs again whenever pubkey changes, calling refresh for the new pubkey.
    LaunchedEffect(pubkey) { liveStatus.refresh(pubkey) }
    val livePubkeys by liveStatus.livePubkeys.collectAsState()
    // When the pubkey is not live, the chain is returned unchanged, with no ring and no click
    // handler.
    if (pubkey !in livePubkeys) return this

    val activeStream: LiveStream? by StreamNotifier.currentStream.collectAsState()
    // Ring thickness scales with the avatar but never drops below 1.5dp.
    val ringWidth = maxOf(1.5.dp, size * 0.06f)
    // Calling drawCircle after drawContent places the ring on top of the avatar.
    val ringed = drawWithContent {
        drawContent()
        drawCircle(color = Color.Red, style = Stroke(ringWidth.toPx()))
    }
    // The click handler exists only while StreamNotifier has no open stream, so tapping a live
    // avatar cannot start a second stream over one already playing.
    val clickTarget = if (activeStream == null) {
        Modifier.clickable(onClickLabel = "Live now. Open their stream", role = Role.Button) {
            liveStatus.openStream(pubkey)
        }
    } else {
        Modifier
    }
    return ringed.then(clickTarget)
}

/**
 * Image loader for avatars, sharing the memory and disk caches of the app's
 * default Coil image loader.
 */
@Volatile
private var imageLoader: ImageLoader? = null

/** Image loader built on [imageLoader] that uses a caller-supplied HTTP client. */
@Volatile
private var secondaryImageLoader: ImageLoader? = null

/**
 * Both getImageLoader and preloadImageWithFetcher lock on this object. JVM monitors are reentrant,
 * so calling getImageLoader while already holding the lock does not deadlock.
 */
private val lock = Any()

/**
 * Uses double-checked lazy init. The volatile read skips locking once the loader is set, and the
 * second check inside synchronized stops two threads from each building one. Only the first
 * caller's application context is used.
 */
fun getImageLoader(context: Context): ImageLoader {
    return imageLoader ?: synchronized(lock) {
        imageLoader ?: run {
            val sharedLoader = context.applicationContext.imageLoader
            // Because respectCacheHeaders is off, cached images are kept whatever cache headers
            // the server sends.
            ImageLoader.Builder(context.applicationContext)
                .memoryCache(sharedLoader.memoryCache)
                .diskCache(sharedLoader.diskCache)
                .callFactory { OkHttpClient() }
                .crossfade(true)
                .respectCacheHeaders(false)
                .build()
        }.also { imageLoader = it }
    }
}

/**
 * Build a Coil ImageRequest with the same config used by ChannelAvatar.
 * Public http(s) URLs are routed through the wsrv.nl resizing proxy; local,
 * onion and private-network hosts are loaded directly.
 */
fun buildImageRequest(context: Context, url: String): ImageRequest {
    val proxiedData = run {
        // A URL that cannot be parsed is passed to Coil unchanged.
        val uri = runCatching { URI(url) }.getOrNull() ?: return@run url
        val scheme = uri.scheme?.lowercase()
        val isHttp = scheme == "https" || scheme == "http"
        val host = uri.host?.lowercase()
        // Non-http schemes and URIs without a host count as private, so they load directly.
        val isPrivate = if (!isHttp || host == null) true else {
            // Hosts containing ":" or starting with "[" are IPv6 literals. The proxy's own host is
            // listed so an already proxied URL is not wrapped again.
            host == "wsrv.nl" ||
            host == "localhost" ||
            host.endsWith(".local") ||
            host.endsWith(".onion") ||
            host.contains(":") || host.startsWith("[") ||
            run {
                val parts = host.split(".")
                val ipNums = parts.mapNotNull { it.toIntOrNull() }
                parts.size == 4 && ipNums.size == 4 && (
                    ipNums[0] == 10 || ipNums[0] == 127 || ipNums[0] == 0 ||
                    (ipNums[0] == 169 && ipNums[1] == 254) ||
                    (ipNums[0] == 192 && ipNums[1] == 168) ||
                    (ipNums[0] == 172 && ipNums[1] in 16..31) ||
                    (ipNums[0] == 100 && ipNums[1] in 64..127)
                )
            }
        }
        if (!isPrivate) {
            // URLEncoder does form encoding, so the replacements turn its output into percent
            // encoding: a space becomes %20 instead of "+", "*" becomes %2A, and "~" stays
            // literal.
            val encoded = URLEncoder.encode(url, "UTF-8")
                .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
            "https://wsrv.nl/?url=${encoded}&w=256&h=256&fit=inside&we&output=webp&default=$encoded"
        } else url
    }
    // Cache keys use the original url, not the proxied one, so a picture maps to one entry
    // whichever path loaded it. The 128 by 128 size keeps decoded bitmaps small.
    return ImageRequest.Builder(context)
        .data(proxiedData)
        .size(128, 128)
        .memoryCacheKey(url)
        .diskCacheKey(url)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .allowHardware(true)
        .crossfade(false)
        .build()
}

/**
 * Programmatically warm the Coil image cache for [url].
 *
 * Returns true when the image loaded successfully.
 */
suspend fun preloadImage(context: Context, url: String): Boolean {
    val loader = getImageLoader(context)
    val request = buildImageRequest(context, url)
    val result = loader.execute(request)
    // A failed load comes back from execute as a non-success result and gives false.
    return result is SuccessResult
}

/**
 * Programmatically warm the Coil image cache for [url] using [client] for
 * HTTP requests. The loader is created once with the first client passed in.
 */
suspend fun preloadImageWithFetcher(context: Context, url: String, client: OkHttpClient) {
    // Built from the main loader, so it keeps the shared caches and settings and changes only the
    // HTTP client.
    val appLoader = secondaryImageLoader ?: synchronized(lock) {
        secondaryImageLoader ?: getImageLoader(context).newBuilder()
            .callFactory(client)
            .build()
            .also { secondaryImageLoader = it }
    }
    val request = buildImageRequest(context, url)
    appLoader.execute(request)
}

/**
 * Gradient colors for the circle placeholder.
 * Each pair is [start, end] of the gradient.
 */
private val placeholderColors = listOf(
    Color(0xFF6B2D8F) to Color(0xFF8A4DB0),
    Color(0xFF1773BD) to Color(0xFF3394E0),
    Color(0xFF219469) to Color(0xFF38BA87),
    Color(0xFFE67326) to Color(0xFFFA9447),
    Color(0xFFE03870) to Color(0xFFF25994),
    Color(0xFF73808C) to Color(0xFF94A1AE),
    Color(0xFF542370) to Color(0xFF6B2D8F),
    Color(0xFF0D528C) to Color(0xFF1773BD)
)
