/*
 * Loads images for a page in one of two ways: a preload task puts a URL into a lazily created
 * shared cache, and a sized task runs a square request through one process-wide loader. Each
 * composable launches a coroutine task that restarts when its inputs change.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import coil.ImageLoader
import coil.request.ImageRequest
import okhttp3.OkHttpClient

/**
 * Volatile so that the unlocked first read in loadImage sees a loader that another thread has
 * already published.
 */
@Volatile
private var imageLoader: ImageLoader? = null
private val imageCacheLazy: Lazy<OkHttpClient> = lazy { SerializerFactory2(23).invoke() as OkHttpClient }

@Composable
fun loadPageImages(channels: LazyListState, onUpdate: (Any?) -> Unit) {
    val applicationContext = LocalContext.current.applicationContext
    // The running effect reads the newest callback through this state, so a new callback does not
    // restart the effect.
    val onUpdateState = rememberUpdatedState(onUpdate)
    // Kept across recompositions and handed to the task as its onUpdate set.
    val seen = remember { LinkedHashSet<Any?>() }
    LaunchedEffect(channels) {
        PageImagesTask(
            context = applicationContext,
            channels = channels,
            onUpdate = seen,
            updateRef = onUpdateState
        )
    }
}

/**
 * loadPageImages' effect body: follows the keys of the items that [channels] shows; each key seen
 * for the first time goes into [onUpdate] (the remembered set) and to the newest callback in
 * [updateRef]; a key that is an http(s) URL is also preloaded into the shared image cache.
 */
suspend fun PageImagesTask(
    context: Context,
    channels: LazyListState,
    onUpdate: MutableSet<Any?>,
    updateRef: State<(Any?) -> Unit>,
) {
    snapshotFlow { channels.layoutInfo.visibleItemsInfo.map { it.key } }.collect { keys ->
        for (key in keys) {
            if (!onUpdate.add(key)) continue
            updateRef.value(key)
            if (key is String && (key.startsWith("https://") || key.startsWith("http://"))) {
                loadImage(context, PreloadImageTask(key))
            }
        }
    }
}

@Composable
fun ToggleBar(visible: Boolean, expanded: Boolean, height: Int, action: () -> Unit) {
    val intState = remember { mutableIntStateOf(-1) }
    LaunchedEffect(visible, expanded, height) {
        ToggleBarTask(
            visible = visible,
            expanded = expanded,
            height = height,
            action = action,
            predictiveBackProgress = intState
        )
    }
}

/**
 * ToggleBar's effect body, run again whenever visible, expanded or height changes. The action
 * runs once for each height at which the bar stands shown and expanded; [predictiveBackProgress]
 * remembers the height it last ran for (-1 before any), so a restart at the same height does not
 * run it twice, and hiding or collapsing the bar clears it.
 */
suspend fun ToggleBarTask(
    visible: Boolean,
    expanded: Boolean,
    height: Int,
    action: () -> Unit,
    predictiveBackProgress: MutableIntState,
) {
    if (!visible || !expanded) {
        predictiveBackProgress.intValue = -1
        return
    }
    if (predictiveBackProgress.intValue != height) {
        predictiveBackProgress.intValue = height
        action()
    }
}

suspend fun loadImage(context: Context, task: ImageTask) {
    if (task is PreloadImageTask) {
        val url = task.url
        val cache = imageCacheLazy.value
        preloadImageWithFetcher(context, url, cache)
        return
    }
    if (task !is SizedImageTask) {
        throw NoWhenBranchMatchedException()
    }
    // Built once, double-checked under the shared cache's lock.
    val loader = imageLoader ?: synchronized(imageCacheLazy.value) {
        // This second null check runs inside the lock, so two threads that both missed the fast
        // read still build only one loader.
        imageLoader ?: MediaUploader.imageLoaderFor(context).let { base ->
            base.newBuilder().okHttpClient(imageCacheLazy.value).build().also { imageLoader = it }
        }
    }
    val builder = ImageRequest.Builder(context)
    builder.data(task.data)
    val size = task.size
    // Width and height both take the one value, so a size of 128 requests 128 by 128.
    builder.size(size, size)
    val request = builder.build()
    loader.execute(request)
}
