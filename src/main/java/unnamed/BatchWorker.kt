/*
 * Gathers unrelated helpers in one singleton. First, it coordinates feed network syncs on a
 * FeedRepository and merges author counts from follow lists fetched from relays. Second, it
 * provides Compose UI pieces: review lists, media rows, mirror status chips, painter and bitmap
 * images, and a saveable-state scope. Third, it has low-level composer and slot helpers, bit
 * packing, byte escaping and JVM type descriptors. The only state it keeps is the four cached icon
 * vectors, each built on first access. Repository sync state lives in FeedRepository.pendingSync
 * and is guarded by the repository's monitor, and countListItems reads the network size only after
 * runSingleFlightSync has joined a sync that is current. (The review list's drawReviewStatus,
 * ReviewScreen and reviewSection and buildImageLoader wait in BatchWorkerWaiting.kt.)
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.common.base.Preconditions
import androidx.datastore.preferences.protobuf.ByteString
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.relay.HavenConfig
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BatchWorker {

    val DEFAULT_INDEX = 0
    /**
     * Null until the playCircle getter below first builds the vector, then returned on every later
     * access; the other cached fields work the same way for their getters.
     */
    var cachedPlayCircleIcon: ImageVector? = null
    val DEFAULT_FLAGS = 0
    var cachedRemoveModeratorIcon: ImageVector? = null
    val DEFAULT_SLOT = 0
    var cachedScheduleIcon: ImageVector? = null
    var cachedSwapHorizIcon: ImageVector? = null

    /**
     * Joins at most one network refresh at a time. Each pass takes a snapshot of the follow list,
     * then either starts a refresh for it or joins the one already running. The loop ends only
     * after joining a job that was started for the snapshot it just read. Example: a refresh for
     * list A is running and the list changes to B. The caller joins the A job, sees it is stale,
     * loops, and then starts or joins a refresh for B. isLoading is only set to true here.
     */
    suspend fun runSingleFlightSync(n: FeedRepository) {
        n.isLoading.value = true
        while (true) {
            val hc = n.feedAuthors.value
            // A running sync is reused; it only counts as current when it was started for the same list
            val wc: Pair<kotlinx.coroutines.Job, Boolean> = synchronized(n) {
                val d2 = n.pendingSync
                val de = if (d2 != null && d2.second.isActive) d2 else null
                if (de == null) {
                    val d = n.scope.launch { loadFeedFromRelays(n, hc) }
                    n.pendingSync = Pair(hc, d)
                    Pair(d, true)
                } else {
                    val z = de.first == hc
                    val o = de.second
                    if (z) Pair(o, true) else Pair(o, false)
                }
            }
            // Joining happens outside the lock, so other callers can register or reuse the same
            // job while this one waits.
            wc.first.join()
            if (wc.second) break
        }
    }

    /**
     * Builds an extended network from follow lists fetched from every configured relay. Authors
     * are sent in batches, the per-relay results are counted against the author set, the counts
     * are merged, and the ranked result goes to applyExtendedNetwork on the main thread. An empty
     * author list or an empty relay set clears isLoading and returns without fetching. Any
     * exception is logged and also clears isLoading.
     */
    suspend fun loadFeedFromRelays(repo: FeedRepository, authors: List<String>) {
        repo.isLoading.value = true
        try {
            if (authors.isEmpty()) {
                withContext(Dispatchers.Main.immediate) { repo.isLoading.value = false }
                return
            }
            val config = repo.settingsStore.configFlow.value
            // A set drops a relay that appears in more than one config list, so it is queried
            // once; buildSet keeps first-insertion order.
            val relays = buildSet {
                config.nostrURL?.let { add(it) }
                config.inboxRelays?.let { addAll(it) }
                addAll(config.activeFeedRelays)
                addAll(config.activeBlastrRelays)
            }
            val combined = relays.toList()
            if (combined.isEmpty()) {
                withContext(Dispatchers.Main.immediate) { repo.isLoading.value = false }
                return
            }
            val results = ConcurrentHashMap<String, Pair<Any?, List<Any?>>>()
            // Example: 450 authors become batches of 200, 200 and 50, and every relay gets all
            // three batches.
            val batches = authors.chunked(200)
            var allFailed = true
            // coroutineScope waits for every per-relay launch. If one throws, the others are
            // cancelled and the exception reaches the catch below.
            coroutineScope {
                for (relay in combined) {
                    launch {
                        results[relay] = repo.fetchFollowLists(relay, batches)
                        // Any relay that returns without throwing clears the flag, so it stays
                        // true only when no fetch completed.
                        allFailed = false
                    }
                }
            }
            val authorSet = authors.toSet()
            val counts = LinkedHashMap<String, Int>()
            // Counts from different relays add up per key. Example: key k counted 2 by one relay
            // and 3 by another ends at 5. LinkedHashMap keeps the order in which keys were first
            // seen.
            for ((_, value) in results) {
                val events = value.second
                for ((key, count) in repo.networkScorer.countAuthorMatches(events, authorSet)) {
                    val previous = counts[key]
                    counts[key] = (previous ?: 0) + count
                }
            }
            val ranked = repo.networkScorer.rankByCount(counts)
            withContext(Dispatchers.Main.immediate) { repo.applyExtendedNetwork(ranked, allFailed) }
        } catch (e: Exception) {
            AppLog.logWithPrefix("Extended network load failed: ", e.message, "FeedService")
            withContext(Dispatchers.Main.immediate) { repo.isLoading.value = false }
        }
    }

    /**
     * Attaches s as a StringAffixes extra keyed by its class, so a second call replaces the first.
     * A null or empty s leaves the builder untouched. The extras map is created only when the
     * first extra is stored.
     */
    fun putStringTag(builder: coil.request.ImageRequest.Builder, s: String?) {
        if (!s.isNullOrEmpty()) {
            // coil's ImageRequest.Builder.tag (copied here): stored in its tags keyed by class.
            builder.tag(s)
        }
    }

    /**
     * Keeps the low 15 bits of each part at bit offsets 0, 15, 30 and 45 and always sets bit 63,
     * so the result is negative. Example: (1, 2, 3, 4) gives 1 | 2 shl 15 | 3 shl 30 | 4 shl 45 |
     * 1 shl 63. Bits above 15 in any part are dropped.
     */
    fun packFourShorts(part0: Int, part1: Int, part2: Int, part3: Int) = part0.toLong() and 0x7FFF or
        (part1.toLong() and 0x7FFF shl 15) or
        (part2.toLong() and 0x7FFF shl 30) or
        (part3.toLong() and 0x7FFF shl 45) or
        (0x1L shl 63)

    /**
     * Finds the content receiver in the calling coroutine's context and hands it the composable.
     * Because the return type is Nothing, this call either ends in provideContent without
     * returning or throws when no receiver is present.
     */
    suspend fun provideGlanceContent(content: @Composable () -> Unit): Nothing {
        val receiver = coroutineContext[ContentReceiver]
            ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
        receiver.provideContent(content)
    }

    /**
     * Returns true only for a content: URI (case-insensitive) whose normalized authority is
     * neither the app's package name nor a dotted child of it, and whose resolved provider package
     * differs from the app's. Example: with app package "a.b", authority "a.b.files" is local.
     * Authority "c.d", resolved to package "c", is foreign.
     */
    fun isForeignProviderUri(
        context: Context,
        uri: Uri
    ): Boolean {
        val providerPackage: String? = normalizeAuthority(uri.authority)
            ?.let { authority ->
                runCatching {
                    // A lookup failure is swallowed to null. An unresolved provider then never
                    // matches the app package, so the URI can still count as foreign.
                    context.packageManager.resolveContentProvider(authority, 0)?.packageName
                }.getOrNull()
            }

        val scheme = uri.scheme
        val authority = uri.authority
        val appAuthority = context.packageName

        return scheme.equals("content", ignoreCase = true) && (normalizeAuthority(authority)?.let { normalized ->
            val appId = appAuthority.lowercase(Locale.ROOT)
            normalized != appId && !normalized.startsWith("$appId.") && providerPackage != appAuthority
        } == true)
    }

    /**
     * Queues NodeHooks.afterUpdate to run against the current node, with Unit as its value.
     * (NodeHooks.afterUpdate is compose-ui's apply-on-deactivated-node check, which the class
     * path's compose-ui no longer has; it stands as DispatchFunction kind 3, made once here as
     * the library's hook is, since every layout node's update runs it.)
     */
    @JvmStatic
    fun scheduleRecompose(ax: Composer) {
        ax.apply<Unit, Any?>(Unit) { deactivatedNodeCheck.invoke(this) }
    }

    private val deactivatedNodeCheck = DispatchFunction(3.toByte())

    /**
     * Re-applies cw only when the value changed. While inserting, the value is always stored and
     * applied. Afterwards, an equal remembered value skips both steps, so the block does not run
     * again on recomposition with the same value.
     */
    @JvmStatic
    fun <T> updateIfChanged(cw: T.(Any?) -> Unit, ax: Composer, value: Any?) {
        if (!ax.inserting && ax.rememberedValue() == value) {
            return
        }
        ax.updateRememberedValue(value)
        ax.apply(value, cw)
    }

    /**
     * Writes into the object slots of the last op in r. The base index is objectCount minus that
     * op's objectSlots. Example: objectCount 10 and a last op with 3 slots give base 7, so i = 1
     * writes objects[8]. Requires at least one op and i below its slot count.
     */
    fun setSlotValue(
        r: Operations,
        i: Int,
        value: Any?
    ) {
        r.objectArgs[r.objectArgsSize - r.opCodes[r.opCodesSize - 1]!!.objects + i] = value
    }

    /**
     * Same base index as setSlotValue, computed once for two writes into the last op's slots.
     */
    fun setTwoSlotValues(
        r: Operations,
        i: Int,
        value: Any?,
        i2: Int,
        value2: Any?
    ) {
        val indexInSlotTable = r.objectArgsSize - r.opCodes[r.opCodesSize - 1]!!.objects
        val objects = r.objectArgs
        objects[i + indexInSlotTable] = value
        objects[indexInSlotTable + i2] = value2
    }

    fun normalizeAuthority(s: String?): String? {
        return s
            ?.substringAfterLast('@', s)
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * A single Uri becomes a one-element list. For an Iterable, non-Uri elements and nulls are
     * dropped. Any other value, including null, gives an empty list.
     */
    fun filterUris(o: Any?): List<Uri> = when (o) {
        is Uri -> listOf(o)
        is Iterable<*> -> o.mapNotNull { it as? Uri }
        else -> emptyList()
    }

    fun androidx.compose.ui.unit.IntRect.toAndroidRect(): Rect {
        return Rect(
            left,
            top,
            right,
            bottom
        )
    }

    fun androidx.compose.ui.geometry.Rect.toAndroidRectF(): RectF {
        return RectF(
            left,
            top,
            right,
            bottom
        )
    }

    fun RectF.toRect2() = androidx.compose.ui.geometry.Rect(
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )

    // Converts a packed pair of ints into a packed pair of float bit patterns
    fun swapFloatWords(l: Long): Long {
        // The high word is converted on its own; shl 32 below discards its sign-extended upper
        // bits, so it needs no mask.
        val high = (l shr 32).toInt().toFloat().toRawBits().toLong()
        // Example: high 3 and low 5 become the raw bits of 3.0f and 5.0f. The mask is needed
        // because a negative float, such as -1.0f, has a negative bit pattern that toLong would
        // sign-extend over the high word.
        return (l.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Calls update once for every id returned for this widget's class. Each suspend update
     * finishes before the next starts.
     */
    suspend fun dispatchToTargets(
        n: GlanceAppWidget,
        o: Context,
    ) {
        GlanceAppWidgetManager(o).getGlanceIds(n.javaClass).forEach { id ->
            n.update(o, id)
        }
    }

    @Composable
    fun PainterImage(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f
    ) {
        // Semantics are added only when a description is given, so a decorative image stays out of
        // the accessibility tree.
        var semanticsModifier: Modifier = Modifier
        if (contentDescription != null) {
            semanticsModifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
                role = Role.Image
            }
        }
        // Leaf layout that just takes the minimum constraints; the painter draws the content
        Layout(
            modifier = modifier.then(semanticsModifier)
                .clipToBounds()
                .paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = null),
            measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
        )
    }

    @Composable
    fun BitmapImage(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        // Keyed on bitmap, so a new painter is made only when a different bitmap is passed, not on
        // every recomposition.
        val painter = remember(bitmap) { BitmapPainter(bitmap) }
        PainterImage(painter, contentDescription, modifier, Alignment.Center, contentScale, 1.0f)
    }

    @Composable
    fun SaveableHolderScope(content: @Composable (LazySaveableStateHolder) -> Unit) {
        val parentRegistry = LocalSaveableStateRegistry.current
        val innerHolder = rememberSaveableStateHolder()
        val holder = rememberSaveable(
            parentRegistry,
            saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
                save = { it.performSave() },
                restore = { saved -> LazySaveableStateHolder(parentRegistry, saved, innerHolder) }
            )
        ) {
            LazySaveableStateHolder(parentRegistry, innerHolder)
        }
        // Descendants that read LocalSaveableStateRegistry get the holder instead of the parent
        // registry.
        CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
            content(holder)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun MediaRow(
        entry: BlossomMediaItem,
        index: Int,
        controls: MirrorControls,
        expandedIndex: Int?,
        query: String,
        onOpen: (BlossomMediaItem) -> Unit,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onMenuDismiss: () -> Unit,
        viewerState: MediaViewerState,
        sharer: LinkSharer,
        link: String,
        onDelete: () -> Unit,
        onRename: (BlossomMediaItem) -> Unit,
        note: String,
        onShare: (BlossomMediaItem) -> Unit,
        onMove: (BlossomMediaItem) -> Unit
    ) {
        // Lays out a row with a 60dp thumbnail, a short hash with type and size, an action button
        // chosen by vault state, a share button and the row menu. A tap and a long press go to
        // separate callbacks.
        // A file held on this device is in the vault.
        val inVault = entry.isLocal
        val sizeBytes = entry.size
        val busy = controls.busy
        val context = LocalContext.current
        val palette = localColors.current
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(8.dp))
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                if (entry.isAudio()) {
                    AudioPlaceholder.Content(24.0f)
                } else {
                    val request = ImageRequest.Builder(context)
                    // The local copy is preferred, with the URL as fallback. The request is capped
                    // at 160 by 160 px and has no crossfade.
                    request.data(entry.localFile ?: entry.displayUrl)
                    request.size(160, 160)
                    request.crossfade(0)
                    AsyncImage(
                        request.build(),
                        null,
                        Modifier.fillMaxSize(1.0f),
                        contentScale = ContentScale.Crop
                    )
                }
                if (entry.isVideo()) {
                    Icon(
                        playCircle,
                        "Video",
                        Modifier.size(20.dp),
                        tint = Color.White.copy(alpha = 0.85f)
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1.0f)) {
                Text(
                    entry.sha256.take(12) + "...",
                    color = Color(AppColors.primaryText().toULong()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        if (entry.isVideo()) "Video" else if (entry.isImage()) "Image" else if (entry.isAudio()) "Audio" else "Other",
                        color = Color(AppColors.secondaryText().toULong()),
                        fontSize = 12.sp
                    )
                    if (sizeBytes != null && sizeBytes > 0L) {
                        // Below 1024 shows bytes. From 1048576 up shows MB to one decimal in the
                        // default locale. Between them shows whole KB by integer division.
                        // Examples: 1536 shows "1 KB" and 5242880 shows "5.0 MB".
                        val sizeLabel = if (sizeBytes < 1024L) {
                            "$sizeBytes B"
                        } else if (sizeBytes >= 1048576L) {
                            String.format("%.1f MB", sizeBytes / 1.048576E06)
                        } else {
                            "${sizeBytes / 1024L} KB"
                        }
                        Text(
                            " \u00b7 $sizeLabel",
                            color = Color(AppColors.textMuted().toULong()),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            val tint = Color((if (busy) AppColors.secondaryText() else palette.accent).toULong())
            val target = controls.target
            // In the vault with an available target shows mirror; not in the vault shows save. In
            // the vault without a usable target shows neither button. Both are disabled while
            // controls.busy.
            if (inVault && target != null && target.isAvailable()) {
                IconButton(onClick = controls.onMirror, modifier = Modifier.size(36.dp), enabled = !busy) {
                    Icon(Icons.Filled.CloudUpload, contentDescription = null, tint = tint)
                }
            } else if (!inVault) {
                IconButton(onClick = controls.onSave, modifier = Modifier.size(36.dp), enabled = !busy) {
                    Icon(Icons.Filled.Save, contentDescription = null, tint = tint)
                }
            }
            IconButton(onClick = { sharer.share(link) }, modifier = Modifier.size(36.dp)) {
                Icon(Icons.Filled.Share, contentDescription = null)
            }
            // Only the row whose index matches expandedIndex opens its menu. A null expandedIndex
            // keeps every menu closed.
            MediaWidget.RowMenu(
                expandedIndex != null && expandedIndex == index,
                entry,
                controls,
                query,
                onOpen,
                onMenuDismiss,
                viewerState,
                sharer,
                link,
                onDelete,
                onRename,
                note,
                onShare,
                onMove
            )
        }
    }

    /**
     * A labeled icon in a row (the restart lambda ContentLambda2 id 1 re-invokes it): the icon at
     * [iconSize], then the text. No file tells what [meaning] changes, so it is passed on unread.
     */
    @JvmStatic
    @Composable
    fun androidx.compose.foundation.layout.RowScope.drawLabeledIcon(
        text: String,
        modifier: Modifier = Modifier,
        meaning: IconMeaning,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        iconSize: Float,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
            Spacer(Modifier.width(4.dp))
            Text(text)
        }
    }

    @Composable
    fun MirrorStatusChip(status: MirrorStatus, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // Maps a mirror status to a coloured pill with an icon and a short text, and writes a
        // longer spoken description. Done is green when complete and amber otherwise, failed is
        // red, and the rest are translucent black.
        val isDone = status is MirrorDone
        val background = if (isDone) {
            Color(if ((status as MirrorDone).result.isComplete()) 0xFF33CC99 else 0xFFF59E0B).copy(alpha = 0.85f)
        } else if (status is MirrorFailed) {
            Color(0xFFE53935).copy(alpha = 0.85f)
        } else {
            Color.Black.copy(alpha = 0.6f)
        }
        // Only states that still have something to retry or start react to taps
        val tappable = if (status is MirrorIdle || status is MirrorFailed) {
            true
        } else if (isDone) {
            val result = (status as MirrorDone).result
            val outcome = result.outcome
            outcome is PartialSave || outcome == ServersFailed || outcome == NotCopied ||
                result.devices.any { it.state == SendStatus.WAITING || it.state == SendStatus.NOT_QUEUED }
        } else {
            false
        }
        val description = if (status == MirrorSaving) {
            "Saving to your vault and media servers"
        } else if (isDone) {
            val result = (status as MirrorDone).result
            val outcome = result.outcome
            // For a done status the description is the outcome summary followed by one line per
            // device, joined with ". ". Example: "Saved to your vault on this phone. Tablet:
            // waiting, goes when it is reachable".
            val summary = if (outcome == AllSaved) {
                "Saved to your vault and your media servers"
            } else if (outcome is PartialSave) {
                "Saved to your vault and " + outcome.saved + " of " + outcome.total + " media servers, tap to retry the rest"
            } else if (outcome == ServersFailed) {
                "Saved to your vault on this phone, media servers failed, tap to retry"
            } else if (outcome == LocalOnly) {
                "Saved to your vault on this phone"
            } else if (outcome == NotCopied) {
                "In your vault on this phone, tap to copy to your media servers"
            } else {
                throw NoWhenBranchMatchedException()
            }
            val deviceLines = result.devices.map { device ->
                val stateText = when (device.state.ordinal) {
                    0 -> "sent over the mesh"
                    1 -> "waiting, goes when it is reachable"
                    2 -> "refused it"
                    3 -> "not sent, the queue is full"
                    else -> throw NoWhenBranchMatchedException()
                }
                device.name + ": " + stateText
            }
            (listOf(summary) + deviceLines).joinToString(". ")
        } else if (status is MirrorFailed) {
            "Couldn't save to your vault, retry"
        } else if (status == MirrorIdle) {
            "Mirror to your vault and media servers"
        } else {
            throw NoWhenBranchMatchedException()
        }
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(background)
                .then(if (tappable) modifier.clickable(onClick = onClick) else modifier)
                .semantics(mergeDescendants = true) { contentDescription = description }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (status == MirrorSaving) {
                CircularProgressIndicator(modifier = modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                Spacer(modifier.width(6.dp))
                Text("Mirroring\u2026", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            } else if (isDone) {
                val result = (status as MirrorDone).result
                val icon = if (result.isComplete()) Icons.Filled.CloudDone else Icons.Filled.CloudUpload
                Icon(icon, null, modifier.size(16.dp), tint = Color.White)
                Spacer(modifier.width(6.dp))
                val devices = result.devices
                // With no devices only the outcome label shows. Otherwise delivered and total
                // counts are appended, as in "label · 1 of 2 devices", with a singular noun for
                // one device.
                val text = if (devices.isEmpty()) {
                    result.outcome.label()
                } else {
                    val noun = if (devices.size == 1) "device" else "devices"
                    result.outcome.label() + " \u00b7 " + result.deliveredCount() + " of " + devices.size + " " + noun
                }
                Text(text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            } else if (status is MirrorFailed) {
                Icon(Icons.Filled.Refresh, null, modifier.size(16.dp), tint = Color.White)
                Spacer(modifier.width(6.dp))
                Text("Retry", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            } else {
                if (status != MirrorIdle) {
                    throw NoWhenBranchMatchedException()
                }
                Icon(Icons.Filled.CloudUpload, null, modifier.size(16.dp), tint = Color.White)
                Spacer(modifier.width(6.dp))
                Text("Mirror", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /**
     * Waits until a sync for the current follow list has finished, then reports the size of the
     * extended network.
     */
    suspend fun countListItems(n: FeedRepository): Int {
        runSingleFlightSync(n)
        return n.extendedNetwork.value.size
    }

    fun DrawScope.offsetCenterBy(
        circleColor: Color,
        insetPx: Float,
        dotRadiusPx: Float
    ) {
        // Example: width 100, inset 8 and dot radius 4 give a circle of radius 4 centred at x = 92
        // and at half the height.
        val drawCenterOffset = insetPx / 2f
        val left = size.width - drawCenterOffset - dotRadiusPx
        val top = size.height / 2f

        drawCircle(
            color = circleColor,
            radius = drawCenterOffset,
            center = Offset(left, top)
        )
    }

    /**
     * Renders bytes as printable text. Quote, apostrophe and backslash get a leading backslash,
     * and the named control characters get their letter escapes. Other bytes from 0x20 to 0x7E are
     * copied, and everything else becomes a three-digit octal escape.
     */
    fun escapeBytes(xr: ByteString): String {
        val builder = StringBuilder(xr.size())
        for (i in 0 until xr.size()) {
            val b = xr.byteAt(i)
            when (b.toInt()) {
                '\"'.code -> {
                    builder.append("\\\"")
                }
                '\''.code -> {
                    builder.append("\\\'")
                }
                '\\'.code -> {
                    builder.append("\\\\")
                }
                '\u0007'.code -> {
                    builder.append("\\a")
                }
                '\b'.code -> {
                    builder.append("\\b")
                }
                '\t'.code -> {
                    builder.append("\\t")
                }
                '\n'.code -> {
                    builder.append("\\n")
                }
                '\u000b'.code -> {
                    builder.append("\\v")
                }
                '\u000c'.code -> {
                    builder.append("\\f")
                }
                '\r'.code -> {
                    builder.append("\\r")
                }
                else -> {
                    // Bytes are signed, so values 0x80 to 0xFF are negative, fail this test and
                    // take the octal path.
                    if (b >= 0x20 && b <= 0x7E) {
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // Octal digits come from the sign-extended int, masked to 2, 3 and 3 bits.
                        // Example: byte 0x80 gives "\200" and 0xFF gives "\377".
                        builder.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                        builder.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                        builder.append((48 + (b.toInt() and 7)).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * Scans [start, end) for at least two zero bytes followed by a 1, and returns the index of the
     * first of the last two zeros. Example: bytes 5, 0, 0, 0, 1 from start 0 return 2. When no
     * such run exists, it returns end.
     */
    fun findBoundaryMarker(
        buffer: ByteBuffer,
        start: Int,
        end: Int
    ): Int {
        var boundaryCandidate = 0
        for (index in start until end) {
            val currentByte = buffer[index].toInt() and 0xff
            if (boundaryCandidate >= 2 && currentByte == 1) {
                return index - 2
            }
            boundaryCandidate = if (currentByte == 0) boundaryCandidate + 1 else 0
        }
        return end
    }

    // Halves both packed 32-bit components with an arithmetic shift
    fun swapLongHalves(l: Long): Long {
        // The low word is moved to the top, shifted right by 33 with its sign kept, then masked
        // back into the low 32 bits.
        val low = (l shl 32) shr 33 and 0xFFFFFFFFL
        // shr 33 then shl 32 shifts the high word right by one with its sign kept and clears the
        // low word.
        val high = (l shr 33) shl 32
        return low or high
    }

    fun hashLong(value: Long): Int {
        // Folds the high word into the low one with xor, the same mixing java.lang.Long.hashCode
        // uses.
        return (value xor (value ushr 32)).toInt()
    }

    /**
     * Applies the composite key hash setter only while the node is being inserted; on
     * recomposition of an existing node it does nothing.
     */
    fun initCompositeKeyHash(ax: Composer, hash: Int) {
        val block = ComposeUiNode.SetCompositeKeyHash
        if (ax.inserting) {
            ax.apply(hash, block)
        }
    }

    /**
     * Tests only that the selected key is present in the node's unmerged config, not what value it
     * holds.
     */
    fun isSelectedState(node: SemanticsNode): Boolean {
        val config = node.unmergedConfig
        val key = SemanticsProperties.Selected
        return config.contains(key)
    }

    val TextStyle.isPublicVisibility: Boolean
        get() {
            // Any missing link in the chain gives null, which counts as public. Only mode 1
            // returns false.
            val mode = platformStyle?.paragraphStyle?.emojiSupportMatch
            return !(mode != null && mode == EmojiSupportMatch.None)
        }

    /**
     * Built once into cachedRemoveModeratorIcon on the first read and then reused. The path is
     * drawn in a 24 by 24 viewport with a black fill, so tinting comes from the caller.
     */
    val removeModerator: ImageVector
        get() {
            if (cachedRemoveModeratorIcon != null) {
                return cachedRemoveModeratorIcon!!
            }
            cachedRemoveModeratorIcon = ImageVector.Builder(
                name = "Filled.RemoveModerator",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.27f, 21.73f)
                    lineToRelative(-3.54f, -3.55f)
                    lineTo(5.78f, 5.23f)
                    lineTo(2.27f, 1.72f)
                    lineTo(1.0f, 2.99f)
                    lineTo(3.01f, 5.0f)
                    horizontalLineTo(3.0f)
                    verticalLineToRelative(6.0f)
                    curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                    curveToRelative(2.16f, -0.53f, 4.08f, -1.76f, 5.6f, -3.41f)
                    lineTo(21.0f, 23.0f)
                    lineToRelative(1.27f, -1.27f)
                    close()
                    moveTo(13.0f, 9.92f)
                    lineToRelative(6.67f, 6.67f)
                    curveTo(20.51f, 14.87f, 21.0f, 12.96f, 21.0f, 11.0f)
                    verticalLineTo(5.0f)
                    lineToRelative(-9.0f, -4.0f)
                    lineToRelative(-5.48f, 2.44f)
                    lineTo(11.0f, 7.92f)
                    lineToRelative(2.0f, 2.0f)
                    close()
                }
            }.build()

            return cachedRemoveModeratorIcon!!
        }

    /**
     * Cached in cachedPlayCircleIcon after the first build. One path holds two closed subpaths in
     * the 24 by 24 viewport.
     */
    val playCircle: ImageVector
        get() {
            if (cachedPlayCircleIcon != null) {
                return cachedPlayCircleIcon!!
            }
            cachedPlayCircleIcon = ImageVector.Builder(
                name = "Filled.PlayCircle",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(12.0f, 2.0f)
                    curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    close()
                    moveTo(9.5f, 16.5f)
                    verticalLineToRelative(-9.0f)
                    lineToRelative(7.0f, 4.5f)
                    lineTo(9.5f, 16.5f)
                    close()
                }
            }.build()

            return cachedPlayCircleIcon!!
        }

    /**
     * Built once and cached in cachedSwapHorizIcon. Later reads return that same vector.
     */
    val editor: ImageVector
        get() {
            if (cachedSwapHorizIcon != null) {
                return cachedSwapHorizIcon!!
            }
            cachedSwapHorizIcon = ImageVector.Builder(
                name = "Filled.SwapHoriz",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(6.99f, 11.0f)
                    lineTo(3.0f, 15.0f)
                    lineToRelative(3.99f, 4.0f)
                    verticalLineToRelative(-3.0f)
                    horizontalLineTo(14.0f)
                    verticalLineToRelative(-2.0f)
                    horizontalLineTo(6.99f)
                    verticalLineToRelative(-3.0f)
                    close()
                    moveTo(21.0f, 9.0f)
                    lineToRelative(-3.99f, -4.0f)
                    verticalLineToRelative(3.0f)
                    horizontalLineTo(10.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(7.01f)
                    verticalLineToRelative(3.0f)
                    lineTo(21.0f, 9.0f)
                    close()
                }
            }.build()

            return cachedSwapHorizIcon!!
        }

    /**
     * Cached in cachedScheduleIcon after the first build. It is made of two separate filled paths,
     * and the second is drawn over the first.
     */
    val schedule: ImageVector
        get() {
            if (cachedScheduleIcon != null) {
                return cachedScheduleIcon!!
            }
            cachedScheduleIcon = ImageVector.Builder(
                name = "Filled.Schedule",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(11.99f, 2.0f)
                    curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                    curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                    close()
                    moveTo(12.0f, 20.0f)
                    curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                    reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                    reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(12.5f, 7.0f)
                    horizontalLineTo(11.0f)
                    verticalLineToRelative(6.0f)
                    lineToRelative(5.25f, 3.15f)
                    lineToRelative(0.75f, -1.23f)
                    lineToRelative(-4.5f, -2.67f)
                    close()
                }
            }.build()

            return cachedScheduleIcon!!
        }

    @Throws(IOException::class)
    fun appendTypeDescriptor(type: Class<*>, builder: StringBuilder) {
        var cls: Class<*> = type
        while (cls.isArray) {
            builder.append("[")
            cls = cls.componentType
        }
        val descriptor = when (cls) {
            Void.TYPE -> "V"
            Int::class.javaPrimitiveType -> "I"
            Long::class.javaPrimitiveType -> "J"
            Short::class.javaPrimitiveType -> "S"
            Byte::class.javaPrimitiveType -> "B"
            Boolean::class.javaPrimitiveType -> "Z"
            Char::class.javaPrimitiveType -> "C"
            Float::class.javaPrimitiveType -> "F"
            Double::class.javaPrimitiveType -> "D"
            else -> null
        }
        if (descriptor != null) {
            builder.append(descriptor)
        } else {
            builder.append("L").append(cls.name.replace('.', '/')).append(";")
        }
    }

    /**
     * Copies the arrays end to end in argument order. Example: [1, 2] and [3] give [1, 2, 3]. No
     * arguments give an empty array.
     */
    fun concatLongArrays(vararg arrays: LongArray): LongArray {
        // The total is summed as a Long, so a combined length above Int.MAX_VALUE is caught by the
        // check below instead of wrapping.
        val totalLength = arrays.sumOf { it.size.toLong() }
        Preconditions.checkArgument(
            totalLength == totalLength.toInt().toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            totalLength
        )

        val result = LongArray(totalLength.toInt())
        var currentIndex = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, currentIndex, array.size)
            currentIndex += array.size
        }
        return result
    }

    // Replaces any exclusive span of the same type covering exactly this range
    fun SpannableStringBuilder.setExclusiveSpan(
        span: Any,
        start: Int,
        end: Int
    ) {
        // getSpans also returns spans that only overlap the range. Those stay, as do spans with
        // other flags; only exact matches are removed before the new span is set.
        val existingSpans = getSpans(start, end, span::class.java)
        for (existingSpan in existingSpans) {
            if (getSpanStart(existingSpan) == start &&
                getSpanEnd(existingSpan) == end &&
                getSpanFlags(existingSpan) == android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                removeSpan(existingSpan)
            }
        }
        setSpan(span, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
