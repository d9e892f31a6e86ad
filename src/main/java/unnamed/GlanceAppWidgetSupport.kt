/*
 * Turns a widget's composed element tree into RemoteViews and runs the widget's session lifecycle,
 * and also holds composable screens, text-selection helpers, animation frame loops and an
 * encrypted mute-list merge. Widget work flows from update through updateWidget to runComposition,
 * which hands a composition task to the default session manager. translateComposition then builds
 * a root TranslationContext and recurses through translateChild, copying the context for each
 * child. Every composable here follows one protocol: open a restart group, fold each parameter's
 * change state into a dirty mask, run or skip the body, then register a restart lambda with the
 * same arguments. The animation helpers share AnimationState and AnimationScope:
 * runAnimation waits on frames, applyFrame advances the scope and copyToState mirrors it into the
 * holder.
 */
// ComposeUiNode, whose setters the layout nodes here are updated through, is @PublishedApi internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import kotlin.math.roundToInt
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.InsertedViewInfo
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.compose.ui.graphics.toArgb
import androidx.glance.unit.FixedColorProvider
import androidx.glance.unit.ResourceColorProvider
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.glance.EmittableImage
import androidx.glance.BitmapImageProvider
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableColumn
import androidx.glance.layout.EmittableRow
import androidx.glance.layout.EmittableSpacer
import androidx.glance.text.EmittableText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.createUniqueRemoteUiName
import androidx.glance.appwidget.isFakeId
import androidx.glance.appwidget.isSelectableGroup
import androidx.glance.state.GlanceState
import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.SizeMode
import androidx.glance.layout.ContentScale
import androidx.glance.semantics.SemanticsModifier
import androidx.glance.session.GlanceSessionManager
import androidx.glance.session.SessionManager
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.toSessionKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.datastore.dataStoreFile
import androidx.glance.Emittable
import androidx.glance.appwidget.LayoutType
import androidx.glance.appwidget.TranslationContext
import androidx.glance.appwidget.translateChild as libraryTranslateChild
import androidx.glance.appwidget.translateComposition as libraryTranslateComposition
import androidx.glance.appwidget.LayoutConfiguration
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.appwidget.applyModifiers
import androidx.glance.appwidget.createRootView
import androidx.glance.appwidget.insertContainerView
import androidx.glance.appwidget.insertView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.size as sizeDp
import androidx.compose.foundation.layout.wrapContentSize
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.SizeF
import android.view.inputmethod.ExtractedText
import android.widget.RemoteViews
import com.jaldafen.app.R
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.MuteList
import com.jaldafen.relay.HavenBridge
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Base type for a widget: subclasses supply provideContent, and the open members route updates,
 * deletions and compositions through the shared session manager and the companion's translation
 * helpers.
 */
abstract class GlanceAppWidgetSupport {

    /**
     * Wraps the content lambda in a composition task and runs it on the default session manager;
     * whatever runSession returns is passed back to the caller unchanged.
     */
    open suspend fun runComposition(
        context: Context,
        id: AppWidgetId,
        options: Bundle?,
        content: (Any?, Any?, Any?) -> Any?
    ): Any? {
        val manager = GlanceSessionManager
        // The task bundles the context, the widget id, this widget instance, the options bundle
        // and the content lambda, so the session manager has everything it needs to compose this
        // widget.
        // Glance's getOrCreateAppWidgetSession block under the manager's lock: only a GlanceAppWidget
        // can start an AppWidgetSession, so the content block gets the id's running session.
        return manager.runWithLock {
            val session = getSession(id.toSessionKey())
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> content(this, session, continuation) }
        }
    }

    /**
     * Single sizing unless a subclass overrides it.
     */
    open fun sizingMode(): SizeMode = SizeMode.Single

    /**
     * Only a non-null id that is not fake reaches updateWidget, and only its numeric appWidgetId
     * is passed on; every other id ends in the illegal-argument failure below.
     */
    open suspend fun update(context: Context, id: AppWidgetId?) {
        if (id != null && !id.isFakeId) {
            updateWidget(this, context, id.appWidgetId)
            return
        }
        // Reached for a null id or a fake id, because the real path returns early.
        throw IllegalArgumentException("Invalid Glance ID")
    }

    /**
     * Closes the widget's live session, then removes its stored state and its layout configuration
     * file; the finally block makes that cleanup run even if the deletion callback throws or is
     * cancelled.
     */
    open suspend fun onWidgetDeleted(context: Context, appWidgetId: Int) {
        val definition = PreferencesGlanceStateDefinition
        val widgetId = AppWidgetId(appWidgetId)
        // The close task goes through the same default session manager that runComposition uses,
        // so it reaches the session that compositions for this id run in.
        GlanceSessionManager.runWithLock { closeSession(widgetId.toSessionKey()) }
        try {
            // the default deletion callback has no work to do
        } catch (cancelled: CancellationException) {
            // cancellation is ignored, the cleanup below still runs
        } catch (error: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", error)
        } finally {
            // The state store is keyed by storeKey(appWidgetId) and uses the default state
            // definition, matching how the store was resolved for this widget.
            GlanceState.deleteStore(context, definition, createUniqueRemoteUiName(appWidgetId))
            // Only real ids own a layout configuration file, whose name is derived from the
            // numeric appWidgetId.
            if (!widgetId.isFakeId) {
                val file = context.dataStoreFile("appWidgetLayout-" + widgetId.appWidgetId)
                // A failed delete is logged at debug level and swallowed, so cleanup of a deleted
                // widget never throws out of this method.
                try {
                    file.delete()
                } catch (e: Exception) {
                    Log.d(
                        "GlanceAppWidget",
                        "Could not delete LayoutConfiguration dataStoreFile when cleaning upold appwidget id " + widgetId,
                        e
                    )
                }
            }
        }
    }

    /**
     * Implemented by each concrete widget to emit its content.
     */
    abstract suspend fun provideContent(context: Context)

    /**
     * Shared helpers and lazily built icon vectors; each cache field starts null and is filled by
     * its builder on the first call, then returned as is afterwards.
     */
    companion object {
        /**
         * The value of the first "p" tag (a zap receipt's zapped pubkey), or null; the engagement
         * collectors keep it with each zap.
         */
        @JvmStatic
        fun findPubkeyTagValue(tags: List<List<String>>): String? =
            tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1)

        @JvmField
        var filterListIconCache: ImageVector? = null

        @JvmField
        var closeIconCache: ImageVector? = null

        const val DEFAULT_FLAGS: Int = 0

        @JvmField
        var filledPlayArrowIcon: ImageVector? = null

        const val DEFAULT_OFFSET: Int = 0

        @JvmField
        var extraIconCache: ImageVector? = null

        // Builds the filled play-arrow icon on a 24 by 24 viewport once and caches it in
        // filledPlayArrowIcon.
        fun playArrowIcon(): ImageVector {
            val cached = filledPlayArrowIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.PlayArrow", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val fillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // The path traces a triangle: start at (8,5), go down 14 to (8,19), then a relative
            // line of (11,-7) to (19,12), and close back to (8,5).
            nodes.add(PathNode.MoveTo(8.0f, 5.0f))
            nodes.add(PathNode.RelativeVerticalTo(14.0f))
            nodes.add(PathNode.RelativeLineTo(11.0f, -7.0f))
            nodes.add(PathNode.Close)
            // Adds the single filled path in solid black with full fill and stroke alpha to the
            // builder before build.
            builder.addPath(nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f)
            val icon = builder.build()
            // Stored so every later call returns this same icon instance without rebuilding the
            // path.
            filledPlayArrowIcon = icon
            return icon
        }

        // Returns the selected span of the styled text; min and max make it work for both forward
        // and reversed selections, and a collapsed selection yields an empty sequence.
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.min, selection.max)
        }

        // Returns up to count characters that follow the selection end, clipped to the text
        // length.
        fun textAfterSelection(value: TextFieldValue, count: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // Measured from the larger selection bound, so a reversed selection still starts after
            // its last selected character.
            val start = selection.max
            val end = start + count
            // an overflowing end falls back to the end of the text
            val safeEnd = if (((count xor end) and (start xor end)) < 0) text.text.length else end
            // For a 10-character text with the selection ending at 7 and count 5, end is 12 and is
            // clipped to 10, giving characters 7 to 9.
            return text.subSequence(start, Math.min(safeEnd, text.text.length))
        }

        // Returns up to count characters that precede the selection start, clipped at the
        // beginning of the text.
        fun textBeforeSelection(value: TextFieldValue, count: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            val start = selection.min
            // For a selection starting at 10 and count 4 the range begins at 6; with start 2 and
            // count 5 it would be -3 and is clipped to 0 below.
            val begin = start - count
            // an overflowing begin falls back to the start of the text
            val safeBegin = if (((start xor begin) and (count xor start)) < 0) 0 else begin
            return text.subSequence(Math.max(0, safeBegin), selection.min)
        }

        // Maps a sign to positive or negative infinite duration; zero counts as positive.
        fun infinityOfSign(value: Long): Duration {
            if (value < 0L) {
                return -Duration.INFINITE
            }
            return Duration.INFINITE
        }

        // Answers true for every element, so the image branch of translateChild always picks the
        // decorative layout types.
        fun isDecorative(element: EmittableImage): Boolean {
            val semantics = element.modifier.foldIn<SemanticsModifier?>(null) { found, m -> found ?: m as? SemanticsModifier }
            return true
        }

        // Builds a list row for a pubkey, preferring the profile's bestName and falling back to a
        // shortened encoded or raw key.
        fun buildFollowEntry(pubkey: String, followedAt: Long, profile: FeedProfile?): FollowEntry {
            val bestName = profile?.bestName ?: run {
                // Encoding failures are caught and turn into null, so a pubkey that cannot be
                // encoded falls back to its raw form.
                val npub = runCatching { HavenBridge.encodeNpub(pubkey) }.getOrNull() as String?
                (npub ?: pubkey).take(16) + "\u2026"
            }
            val nip05 = profile?.nip05
            // A missing nip05 becomes the empty string, which lets the search filter call contains
            // on it without null checks.
            return FollowEntry(pubkey, bestName, followedAt, nip05 ?: "")
        }

        // Closes slot-table groups until index lies strictly inside the current parent group, or
        // until both the parent and index are at the root.
        internal fun closeGroupsUntil(writer: androidx.compose.runtime.SlotWriter, applier: androidx.compose.runtime.Applier<*>, index: Int) {
            while (true) {
                val parent = writer.parent
                // Stops when parent < index < currentGroupEnd, e.g. parent 4, index 6, group end
                // 10; for index 12 the loop keeps closing groups outward.
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // Skipping to the group end first leaves the writer at the end of the current
                // group so endGroup can close it.
                writer.skipToGroupEnd()
                // Node groups own a real node in the applier, so the applier must move up one
                // level as such a group is closed to keep both trees aligned.
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        // Runs a suspending block and casts its result to String?, turning ordinary exceptions
        // into null while letting cancellation propagate.
        suspend fun resultOrNull(block: suspend () -> Any?): String? {
            return try {
                block() as String?
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the calling coroutine still stops it instead of
                // being reported as a null result.
                throw e
            } catch (e: Exception) {
                null
            }
        }

        // Finds the first tag of at least two entries whose name is "p" and returns its second
        // entry; tags with no match, or only short "p" tags, give null.
        fun firstPubkeyTag(tags: List<List<Any?>>): String? {
            // For [["e","x"],["p","abc"],["p","def"]] the result is "abc", because only the first
            // match is used.
            return tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1) as String?
        }

        // Rounds each edge independently with Math.round, which rounds halves toward positive
        // infinity: 1.5 becomes 2 and -1.5 becomes -1.
        fun roundToIntRect(rect: Rect): IntRect {
            return IntRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

        // Returns origin - other as a nanosecond duration, recomputing through milliseconds when
        // the Long subtraction overflows.
        fun saturatingDiff(origin: Long, other: Long): Duration {
            val diff = origin - other
            val unit = DurationUnit.NANOSECONDS
            // The test is negative only when the difference's sign differs from origin and matches
            // other, which is exactly when origin - other wrapped around.
            if (((diff xor origin) and (diff xor other).inv()) < 0L) {
                val millisUnit = DurationUnit.MILLISECONDS
                // Nanoseconds is finer than milliseconds, so overflow is resolved by splitting
                // both values into a whole-millisecond part and a remainder.
                if (unit.compareTo(millisUnit) < 0) {
                    // Example: origin Long.MAX_VALUE and other -1 wrap to Long.MIN_VALUE; here
                    // millisDiff is 9223372036854 - 0 and nanosDiff is 775807 - (-1) = 775808.
                    val millisDiff = origin / 1000000L - other / 1000000L
                    val nanosDiff = origin % 1000000L - other % 1000000L
                    // Adding the two Duration parts gives the true difference without Long
                    // overflow, because Duration holds the large millisecond part in its own
                    // range.
                    return millisDiff.toDuration(millisUnit) + nanosDiff.toDuration(unit)
                }
                return -infinityOfSign(diff)
            }
            // No overflow: the raw nanosecond difference converts directly.
            return diff.toDuration(unit)
        }

        // Translates the children of a container into its inserted view, giving each child a
        // context derived from the container info and its position.
        internal fun translateChildren(
            views: RemoteViews,
            context: TranslationContext,
            info: InsertedViewInfo,
            children: List<*>
        ) {
            // Only the first ten children are translated; any later children produce no views.
            children.take(10).forEachIndexed { index, child ->
                translateChild(views, context.forChild(info, index), child as Emittable)
            }
        }

        // Builds the input-method snapshot of an editor value: the whole plain text, starting at
        // offset 0, with selection bounds ordered so start is never after end.
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val plain = value.text
            extracted.text = plain
            extracted.startOffset = 0
            // The partial range spans the full text length, and a partialStartOffset of -1 reports
            // the whole text rather than a changed slice.
            extracted.partialEndOffset = plain.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Flag 1 is set only when the text has no newline, marking it as single-line content
            // for the input method.
            extracted.flags = if (!value.text.contains('\n')) 1 else 0
            return extracted
        }

        // Converts alignment codes 0, 1 and 2 into Android Gravity bits; any other code logs a
        // warning and keeps the start or top default.
        fun toGravity(alignment: androidx.glance.layout.Alignment): Int {
            val horizontal = alignment.horizontal
            // Starts as Gravity.START; code 2 switches to Gravity.END and code 1 to
            // center-horizontal.
            var horizontalGravity = 8388611
            if (horizontal != androidx.glance.layout.Alignment.Horizontal.Start) {
                if (horizontal == androidx.glance.layout.Alignment.Horizontal.End) {
                    horizontalGravity = 8388613
                } else if (horizontal == androidx.glance.layout.Alignment.Horizontal.CenterHorizontally) {
                    horizontalGravity = 1
                } else {
                    Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + horizontal)
                }
            }
            val vertical = alignment.vertical
            // Starts as Gravity.TOP; code 2 gives BOTTOM and code 1 gives CENTER_VERTICAL.
            var verticalGravity = 48
            if (vertical != androidx.glance.layout.Alignment.Vertical.Top) {
                if (vertical == androidx.glance.layout.Alignment.Vertical.Bottom) {
                    verticalGravity = 80
                } else if (vertical == androidx.glance.layout.Alignment.Vertical.CenterVertically) {
                    verticalGravity = 16
                } else {
                    Log.w("GlanceAppWidget", "Unknown vertical alignment: " + vertical)
                }
            }
            // The two axes occupy separate bits, so OR combines them: horizontal 2 and vertical 1
            // give END | CENTER_VERTICAL.
            return horizontalGravity or verticalGravity
        }

        // Emits RemoteViews for one element by type: containers insert a container view and
        // recurse, leaves insert a single view, and size boxes translate their only child in
        // place; unknown types fail.
        internal fun translateChild(views: RemoteViews, context: TranslationContext, element: Emittable) {
            // glance-appwidget's own translation (RemoteViewsTranslatorKt.translateChild), which this
            // copy stood for.
            views.libraryTranslateChild(context, element)
        }

        // Builds the final RemoteViews for a widget: either a single root tree, or one tree per
        // size box combined according to the size mode.
        internal fun translateComposition(
            context: Context,
            appWidgetId: Int,
            root: RemoteViewsRoot,
            layoutConfig: LayoutConfiguration?,
            rootViewIndex: Int,
            provider: ComponentName,
            actionTarget: Any?
        ): RemoteViews {
            // glance-appwidget's own translateComposition, which this copy stood for: the layout size
            // is left unspecified (DpSize.Unspecified, as the copy's root context had it) and the
            // provider is the action broadcast receiver; actionTarget has no counterpart there.
            return libraryTranslateComposition(context, appWidgetId, root, layoutConfig, rootViewIndex, DpSize.Unspecified, provider)
        }

        // Reads a Long as an unsigned 64-bit value: the top 53 bits are scaled by 2048 and the low
        // 11 bits are added, so -1 becomes about 1.8446744073709552E19 instead of -1.0.
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
        }

        // Starts a trace section on API 29 and above when widget tracing is enabled, then runs the
        // composition with the provideContent block and no options.
        suspend fun updateWidget(widget: GlanceAppWidgetSupport, context: Context, appWidgetId: Int) {
            if (Build.VERSION.SDK_INT >= 29 && androidx.glance.appwidget.Tracing.enabled.get()) {
                androidx.glance.appwidget.Tracing.beginGlanceAppWidgetUpdate()
            }
            // Glance's update block: the session recomposes the widget's content.
            val updateBlock: suspend (Any?, Any?) -> Unit = { _, session -> (session as? AppWidgetSession)?.updateGlance() }
            widget.runComposition(context, AppWidgetId(appWidgetId), null, updateBlock as (Any?, Any?, Any?) -> Any?)
        }

        // Mirrors a running frame scope into the holder so callers observing the holder see the
        // latest value, velocity, timing and running flag.
        fun copyToState(scope: AnimationScope<Any?, AnimationVector>, state: AnimationState<Any?, AnimationVector>) {
            val value = scope.value
            state.value = value
            val target = state.velocityVector
            val source = scope.velocityVector
            // The holder's own velocity vector is overwritten element by element using its own
            // size, so the holder keeps its vector instance rather than sharing the scope's.
            val size = target.size
            for (index in 0 until size) {
                target.set(index, source.get(index))
            }
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            // Copied last, after the timing fields, so the flag matches the frame whose times were
            // just copied.
            state.isRunning = scope.isRunning
        }

        // Requires both line counts to be positive and minLines not above maxLines; (2, 1) passes
        // the first check and fails the second.
        fun validateMinMaxLines(minLines: Int, maxLines: Int) {
            if (!(minLines > 0 && maxLines > 0)) {
                throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (!(minLines <= maxLines)) {
                throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        // Average main-axis size of the visible items plus the spacing between items, using
        // integer division.
        fun averageItemSizeWithSpacing(info: LazyListLayoutInfo): Int {
            val items = info.visibleItemsInfo
            // No visible items gives 0, and the spacing is not added in that case.
            if (items.isEmpty()) {
                return 0
            }
            var total = 0
            for (index in 0 until items.size) {
                total += (items[index] as LazyListItemInfo).size
            }
            // Items of 100 and 101 with spacing 8 give 201 / 2 = 100, plus 8 = 108.
            return total / items.size + info.mainAxisItemSpacing
        }

        // Draws a one-off confetti burst of six particles keyed by burstKey and calls onFinished
        // when it ends, skipping recomposition when nothing changed.
        fun confettiBurst(
            burstKey: Int,
            onFinished: (Any?) -> Any?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // Each parameter owns a three-bit slot in the dirty mask: 4 in a slot means changed, 2
            // means unchanged, and slots already filled by the caller are kept.
            composer.startRestartGroup(-1852495040)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(burstKey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFinished)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // Mask 0x93 covers bit 0 and the low two bits of the three slots; 146 is 2 in each
            // slot, so the body is skipped only when every parameter reported unchanged.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The progress animatable starts at 0 and is remembered, so it keeps its value
                // across recompositions of this group.
                var progressValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (progressValue === empty) {
                    progressValue = Animatable(0.0f)
                    composer.updateRememberedValue(progressValue)
                }
                val progress = progressValue as Animatable<Float, AnimationVector1D>
                var particlesValue = composer.rememberedValue()
                if (particlesValue === empty) {
                    // Six particles are spread evenly around a circle: particle i sits at i/6 of
                    // 2π plus jitter of ±0.28 rad, so particle 3 lands near π, about 3.14 rad.
                    val created = (0 until 6).map { index ->
                        val angle = Random.nextDouble(-0.28, 0.28) + index / 6.0 * 2.0 * 3.141592653589793
                        // Each particle gets a travel distance of 16 to 24 and a radius of 2.5 to
                        // 4, both drawn once and remembered with the list.
                        val distance = Random.nextDouble(16.0, 24.0).toFloat()
                        val radius = Random.nextDouble(2.5, 4.0).toFloat()
                        Particle(angle, distance, radius)
                    }
                    composer.updateRememberedValue(created)
                    particlesValue = created
                }
                val particles = particlesValue as List<*>
                // The animation task is rebuilt only when the progress instance changes or nothing
                // was remembered yet.
                val progressChanged = composer.changedInstance(progress)
                var animationTask = composer.rememberedValue()
                if (progressChanged || animationTask === empty) {
                    animationTask = ConfettiAnimationTask(progress, null, 4)
                    composer.updateRememberedValue(animationTask)
                }
                ComposeCalls.launchedEffect(Unit, animationTask as (Any?, Any?) -> Any?, composer)
                // Finish bits test whether burstKey or onFinished was reported changed, so the
                // finish task is recreated to capture the new key and callback.
                val finishChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var finishTask = composer.rememberedValue()
                if (finishChanged || finishTask === empty) {
                    finishTask = ConfettiFinishTask(onFinished, burstKey, null, 6)
                    composer.updateRememberedValue(finishTask)
                }
                ComposeCalls.launchedEffect(Unit, finishTask as (Any?, Any?) -> Any?, composer)
                // The burst is laid out in a centered box that carries the caller's modifier.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                // Node emission pattern: start a reusable node, create it when inserting and reuse
                // it otherwise, then set the measure policy, locals, key hash and modifier before
                // ending the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                // NodeUpdater.applyReuse stood here: this build's ComposeUiNode has no setter between the key
                // hash and the modifier (the Java layout code sets the modifier next).
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The canvas is wrap-content sized to 44, so the burst draws in a fixed square
                // inside the centered box.
                val canvasModifier = Modifier.wrapContentSize().sizeDp(44.0f.dp)
                val drawChanged = composer.changedInstance(progress) or composer.changedInstance(particles)
                var drawer = composer.rememberedValue()
                if (drawChanged || drawer === empty) {
                    drawer = DispatchLambda3(progress, particles, 14.toByte())
                    composer.updateRememberedValue(drawer)
                }
                // The draw lambda is rebuilt only when the progress or particle list instance
                // changes.
                ComposeCalls.canvas(canvasModifier, drawer as (Any?) -> Any?, composer, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null restart scope is given a lambda that calls this function again with the
            // same arguments when the group is invalidated.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> confettiBurst(burstKey, onFinished, modifier, c, changed or 1) }
            }
        }

        // Composes the follow-list screen: resolves its view model, collects the view model's
        // flows, derives the visible entries and grouped sections, and lays out the header,
        // search, tabs and lazy list.
        fun followListScreen(
            onOpenProfile: (Any?) -> Any?,
            onBack: () -> Any?,
            viewModel: FollowListViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-379224251)
            // The view model slot is forced to a fixed value, because it is resolved below rather
            // than compared here.
            val dirty = changed or (if (composer.changedInstance(onOpenProfile)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or 0x80
            // Kept outside the branch so the restart lambda receives either the resolved view
            // model or the one that was passed in.
            val resolvedViewModel: FollowListViewModel?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                composer.startDefaults()
                val resolved: FollowListViewModel?
                val dirtyAfterDefaults: Int
                // When the caller already supplied defaults and they are still valid, the given
                // view model is kept; otherwise one is fetched from the current store owner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolved = viewModel
                    dirtyAfterDefaults = dirty and 0x380.inv()
                } else {
                    val owner = ComposeCalls.viewModelStoreOwner(composer)
                    // Without a store owner the screen cannot get a view model and fails with an
                    // illegal-state error.
                    if (owner == null) {
                        return throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = ComposeCalls.hiltViewModelFactory(owner, ViewModelProviders.getDefaultFactory(owner), composer)
                    val extras = ViewModelProviders.getDefaultCreationExtras(owner)
                    resolved = ComposeCalls.viewModel(FollowListViewModel::class, owner, null, factory, extras, composer)
                        as FollowListViewModel
                    dirtyAfterDefaults = dirty and 0x380.inv()
                }
                // The view model slot bits 0x380 are cleared after defaults, so later checks read
                // only the callback slots.
                composer.endDefaults()
                val vm = resolved!!
                resolvedViewModel = vm
                val followingFlow = vm.followingFlow
                val ownerPubkey = vm.ownerPubkey
                // Each flow is collected into state, so any emission recomposes the screen and is
                // read through value below.
                val following = ComposerEffects.collectAsState(followingFlow, composer, 0)
                val followers = ComposerEffects.collectAsState(vm.followersFlow, composer, 0)
                val refreshing = ComposerEffects.collectAsState(vm.refreshingFlow, composer, 0)
                val selectionState = ComposerEffects.collectAsState(vm.selectionFlow, composer, 0)
                val loadingMore = ComposerEffects.collectAsState(vm.loadingMoreFlow, composer, 0)
                val followerTotal = ComposerEffects.collectAsState(vm.followerTotalFlow, composer, 0)
                val pendingState = ComposerEffects.collectAsState(vm.pendingFlow, composer, 0)
                val muted = ComposerEffects.collectAsState(vm.mutedFlow, composer, 0)
                val unmuted = ComposerEffects.collectAsState(vm.unmutedFlow, composer, 0)
                val webOfTrust = ComposerEffects.collectAsState(vm.webOfTrustFlow, composer, 0)
                val trustScores = ComposerEffects.collectAsState(vm.trustScoresFlow, composer, 0)
                val ownFollowsState = ComposerEffects.collectAsState(vm.ownFollowsFlow, composer, 0)
                val relayStatus = ComposerEffects.collectAsState(vm.relayStatusFlow, composer, 0)
                val profiles = ComposerEffects.collectAsState(vm.profilesFlow, composer, 0)
                // The own-follows list becomes a remembered HashSet, so membership checks while
                // grouping are constant time; it is rebuilt only when the list changes.
                val ownFollowsChanged = composer.changed(ownFollowsState.value as List<*>)
                var ownFollowsValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (ownFollowsChanged || ownFollowsValue === empty) {
                    ownFollowsValue = (ownFollowsState.value as List<*>).toHashSet()
                    composer.updateRememberedValue(ownFollowsValue)
                }
                val ownFollows = ownFollowsValue as HashSet<*>
                val closeRequest = ComposerEffects.collectAsState(vm.closeRequestFlow, composer, 0)
                val closeValue = closeRequest.value as Boolean
                // The close task depends on both the close-request state and the onBack slot, so a
                // new onBack callback is captured.
                val closeChanged = composer.changed(closeRequest) or ((dirtyAfterDefaults and 0x70) == 32)
                var closeTask = composer.rememberedValue()
                if (closeChanged || closeTask === empty) {
                    closeTask = CloseWhenDoneTask(onBack, closeRequest, null, 1)
                    composer.updateRememberedValue(closeTask)
                }
                // The launch key is the current close flag, so each change of that flag starts the
                // effect again.
                ComposeCalls.launchedEffect(closeValue, closeTask as (Any?, Any?) -> Any?, composer)
                val tabInputs = arrayOf<Any?>()
                val vmChanged = composer.changedInstance(vm)
                var tabInit = composer.rememberedValue()
                if (vmChanged || tabInit === empty) {
                    tabInit = TabSaverInit(vm, 2)
                    composer.updateRememberedValue(tabInit)
                }
                // The tab state is saveable, so the chosen tab survives recreation; its
                // initializer depends on the view model instance.
                val tab = ComposeCalls.rememberSaveable(tabInputs, tabInit as () -> Any?, composer, 0) as MutableState<Any?>
                val queryInputs = arrayOf<Any?>()
                var queryInit = composer.rememberedValue()
                if (queryInit === empty) {
                    queryInit = SaveableInit(16)
                    composer.updateRememberedValue(queryInit)
                }
                // Search query and saved selection also survive recreation, each with an
                // initializer remembered once.
                val searchQuery = ComposeCalls.rememberSaveable(queryInputs, queryInit as () -> Any?, composer, 48) as MutableState<Any?>
                val selectionInputs = arrayOf<Any?>()
                var selectionInit = composer.rememberedValue()
                if (selectionInit === empty) {
                    selectionInit = SaveableInit(17)
                    composer.updateRememberedValue(selectionInit)
                }
                val savedSelection =
                    ComposeCalls.rememberSaveable(selectionInputs, selectionInit as () -> Any?, composer, 48) as MutableState<Any?>
                // Sort order is held per tab in a map seeded from the defaults, so switching tabs
                // restores each tab's own sort.
                var sortOrdersValue = composer.rememberedValue()
                if (sortOrdersValue === empty) {
                    sortOrdersValue = mutableStateOf<Any?>(mutableMapOf(*FollowSortDefaults.INITIAL))
                    composer.updateRememberedValue(sortOrdersValue)
                }
                val sortOrders = sortOrdersValue as MutableState<Any?>
                // A tab with no entry in the map sorts by TRUSTED.
                val sortOrder = (sortOrders.value as Map<*, *>)[tab.value as FollowTab] as FollowSort?
                    ?: FollowSort.TRUSTED
                val loadingMoreValue = loadingMore.value as Boolean
                val refreshingValue = refreshing.value as Boolean
                val totalValue = followerTotal.value as Int?
                val followerCount = (followers.value as Map<*, *>).size
                // More followers can be loaded only when neither a page load nor a refresh is
                // running and the total is unknown or larger than the loaded count, e.g. total 250
                // with 200 loaded.
                val hasMoreFollowers = !loadingMoreValue && !refreshingValue &&
                    (totalValue == null || totalValue.toInt() > followerCount)
                // The list state is remembered here so the scroll-sync task below can observe it.
                val listState = ComposeCalls.rememberLazyListState(0, 0, composer, 0, 3)
                val keyboard = composer.consume(LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController?
                val focusManager = composer.consume(LocalFocusManager) as androidx.compose.ui.focus.FocusManager
                // The scroll-sync task is recreated when the list state, keyboard or focus manager
                // changes.
                val scrollChanged = composer.changed(listState) or composer.changed(keyboard) or
                    composer.changedInstance(focusManager)
                var scrollTask = composer.rememberedValue()
                if (scrollChanged || scrollTask === empty) {
                    scrollTask = ScrollSyncTask(listState, keyboard, focusManager, null, 16)
                    composer.updateRememberedValue(scrollTask)
                }
                ComposeCalls.launchedEffect(listState, scrollTask as (Any?, Any?) -> Any?, composer)
                val currentTab = tab.value as FollowTab
                val followingValue = following.value as List<*>
                val followersValue = followers.value as Map<*, *>
                val profilesValue = profiles.value as Map<*, *>
                // Entries are rebuilt when the tab, the following list, the followers map or the
                // profiles change.
                val tabChanged = composer.changed(currentTab.ordinal) or composer.changed(followingValue)
                val entriesChanged = composer.changed(followersValue) or tabChanged or composer.changed(profilesValue)
                var entriesValue = composer.rememberedValue()
                if (entriesChanged || entriesValue === empty) {
                    // The following tab uses each pubkey's list index as its followedAt value,
                    // while the followers tab uses the number stored in the followers map.
                    entriesValue = when ((tab.value as FollowTab).ordinal) {
                        0 -> (following.value as List<*>).mapIndexed { index, item ->
                            val pubkey = item as String
                            buildFollowEntry(pubkey, index.toLong(), (profiles.value as Map<*, *>)[pubkey] as FeedProfile?)
                        }
                        1 -> (followers.value as Map<*, *>).entries.map { entry ->
                            val key = entry.key as String
                            buildFollowEntry(
                                key,
                                (entry.value as Number).toLong(),
                                (profiles.value as Map<*, *>)[key] as FeedProfile?
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composer.updateRememberedValue(entriesValue)
                }
                val entries = entriesValue as List<*>
                val mutedValue = muted.value as Set<*>
                val unmutedValue = unmuted.value as Set<*>
                // Hidden pubkeys are the muted set minus the unmuted set; if nothing is unmuted,
                // the muted set itself is used.
                val hiddenChanged = composer.changed(mutedValue) or composer.changed(unmutedValue)
                var hiddenValue = composer.rememberedValue()
                if (hiddenChanged || hiddenValue === empty) {
                    val mutedSet = muted.value as Set<Any?>
                    val unmutedSet = unmuted.value as Set<Any?>
                    hiddenValue = if (!unmutedSet.isEmpty()) mutedSet.minus(unmutedSet) else mutedSet
                    composer.updateRememberedValue(hiddenValue)
                }
                val hidden = hiddenValue as Set<*>
                val webOfTrustValue = webOfTrust.value as Set<*>
                val trustScoresValue = trustScores.value as Map<*, *>
                val queryValue = searchQuery.value as String
                // Sections are regrouped whenever entries, own follows, web-of-trust set, trust
                // scores, hidden set, sort order or search query change.
                val entriesOrFollowsChanged = composer.changed(entries) or composer.changed(ownFollows)
                val sectionsChanged = composer.changed(webOfTrustValue) or entriesOrFollowsChanged or
                    composer.changed(trustScoresValue) or composer.changed(hidden) or
                    composer.changed(sortOrder.ordinal) or composer.changed(queryValue)
                var sectionsValue = composer.rememberedValue()
                if (sectionsChanged || sectionsValue === empty) {
                    val webOfTrustPubkeys = webOfTrust.value as Set<*>
                    val scores = trustScores.value as Map<*, *>
                    val filter = searchQuery.value as String
                    // The seen set drops duplicate pubkeys, so a key appearing twice in entries
                    // lands in only one section.
                    val seen = HashSet<String>()
                    val grouped = HashMap<FollowCategory, MutableList<FollowEntry>>()
                    for (item in entries) {
                        val entry = item as FollowEntry
                        val pubkey = entry.pubkey
                        // Hidden pubkeys are skipped before any filtering.
                        if (!hidden.contains(pubkey)) {
                            val needle = filter.trim()
                            // An empty trimmed query matches everything; otherwise the display
                            // name or nip05 must contain it, ignoring case, and seen.add is
                            // evaluated only for matches.
                            if ((needle.length == 0 || (entry.displayName.contains(needle, true) ||
                                    entry.nip05.contains(needle, true))) && seen.add(pubkey)
                            ) {
                                // Own follows win first; a key that is neither in the web-of-trust
                                // set nor scored is OUTSIDE; every other key is WEB_OF_TRUST.
                                val category = if (ownFollows.contains(pubkey)) {
                                    FollowCategory.FOLLOWS
                                } else if (!webOfTrustPubkeys.contains(pubkey) && !scores.containsKey(pubkey)) {
                                    FollowCategory.OUTSIDE
                                } else {
                                    FollowCategory.WEB_OF_TRUST
                                }
                                grouped.getOrPut(category) { ArrayList() }.add(entry)
                            }
                        }
                    }
                    val sections = ArrayList<FollowSection>()
                    // Sections follow FollowCategory declaration order, and categories with no
                    // members are left out.
                    for (category in FollowCategory.entries) {
                        val members = grouped[category]?.takeIf { !it.isEmpty() }
                        val section = if (members != null) {
                            val nameOrder = FollowHelpers.DEFAULT_ORDER
                            // Sort ordinal 0 orders by trust score, 1 by an entry field selector,
                            // and 2 by the default name ordering.
                            val sorted = when (sortOrder.ordinal) {
                                0 -> members.sortedWith(
                                    compareByDescending<FollowEntry> { (scores[it.pubkey] as Number?)?.toDouble() }
                                )
                                1 -> members.sortedWith(compareByDescending<FollowEntry> { it.followedAt })
                                2 -> members.sortedWith(nameOrder)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            FollowSection(category, sorted)
                        } else {
                            null
                        }
                        if (section != null) {
                            sections.add(section)
                        }
                    }
                    composer.updateRememberedValue(sections)
                    sectionsValue = sections
                }
                val sections = sectionsValue as List<*>
                // The header shows the owner's bestName, or the first 8 and last 4 characters of
                // the pubkey joined by an ellipsis.
                val ownerProfile = (profiles.value as Map<*, *>)[ownerPubkey] as FeedProfile?
                val headerName = ownerProfile?.bestName
                    ?: (ownerPubkey.take(8) + "\u2026" + ownerPubkey.takeLast(4))
                // The visible follower count excludes hidden pubkeys.
                val visibleFollowers = FollowHelpers.countExcluding((followers.value as Map<*, *>).keys, hidden)
                val total = followerTotal.value as Int?
                val followersLabel: String = if (total != null) {
                    // The reported total is shown only when it exceeds the visible count;
                    // otherwise the visible count is formatted together with the has-more flag.
                    val shownTotal = if (total.toInt() <= visibleFollowers) null else total
                    if (shownTotal != null) {
                        FollowHelpers.formatCount(shownTotal.toInt(), false)
                            ?: FollowHelpers.formatCount(visibleFollowers, hasMoreFollowers)
                    } else {
                        FollowHelpers.formatCount(visibleFollowers, hasMoreFollowers)
                    }
                } else {
                    FollowHelpers.formatCount(visibleFollowers, hasMoreFollowers)
                }
                val root = Modifier
                val fullSize = root.fillMaxSize(1.0f)
                val screenBackground = AppColors.background()
                val rectangle = RectangleShape
                // The screen is a full-size column painted with the screen background.
                val screenModifier = fullSize.background(Color(screenBackground.toULong()), rectangle)
                val top = Arrangement.Top
                val start = Alignment.Start
                val screenPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0)
                val screenHash = composer.compoundKeyHash.hashCode()
                val screenLocals = composer.currentCompositionLocalMap
                val screenMaterialized = composer.materialize(screenModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(screenPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(screenLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(screenHash, setKeyHash)
                // NodeUpdater.applyReuse stood here: this build's ComposeUiNode has no setter between the key
                // hash and the modifier (the Java layout code sets the modifier next).
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(screenMaterialized, setModifier)
                // The header column fills the width, takes the top-bar window insets as padding
                // and has 12 of horizontal padding.
                val headerModifier = root.fillMaxWidth(1.0f).background(Color(AppColors.background().toULong()), rectangle)
                    .windowInsetsPadding(ComposeCalls.statusBars(composer))
                    .padding(horizontal = 12.0f.dp)
                val headerPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0)
                val headerHash = composer.compoundKeyHash.hashCode()
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = composer.materialize(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(headerPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(headerHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
                val centerVertically = Alignment.CenterVertically
                // The title row is 52 high and centers its children vertically.
                val titleRowModifier = root.fillMaxWidth(1.0f).height(52.0f.dp)
                val titleRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val titleRowHash = composer.compoundKeyHash.hashCode()
                val titleRowLocals = composer.currentCompositionLocalMap
                val titleRowMaterialized = composer.materialize(titleRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(titleRowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(titleRowLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(titleRowHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(titleRowMaterialized, setModifier)
                // The back button is 48 wide; its flags pass the onBack slot taken from the dirty
                // mask after defaults.
                ComposeCalls.iconButton(
                    onBack,
                    root.width(48.0f.dp),
                    false,
                    null,
                    null,
                    null,
                    CommonUi.BACK_ICON,
                    composer,
                    ((dirtyAfterDefaults shr 3) and 0xe) or 0x180030,
                    60
                )
                val titleColor = AppColors.primaryText()
                val titleSize = sp(17)
                val titleWeight = FontWeight.Bold
                // The title takes the remaining row width through a weight of 1 and is drawn bold
                // at 17 sp.
                Texts.text(
                    headerName, androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), titleColor, titleSize, null, titleWeight, null, 0L, null,
                    TextAlign.Center, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 240552
                )
                // The sort toggle updates the sort-order map for the current tab and is rebuilt
                // when the tab state changes.
                val tabChangedForSort = composer.changed(tab)
                var sortToggle = composer.rememberedValue()
                if (tabChangedForSort || sortToggle === empty) {
                    sortToggle = SortToggleHandler(tab, sortOrders, 8)
                    composer.updateRememberedValue(sortToggle)
                }
                SortControls.sortChip(sortOrder, sortToggle as (Any?) -> Any?, composer, 0)
                // Ends the title row.
                composer.endNode()
                // The search column is capped at 720 wide and centered, so on wide screens it does
                // not stretch.
                val widthLimited = root.widthIn(max = 720.0f.dp)
                val centeredHorizontally = Alignment.CenterHorizontally
                val searchColumnModifier = widthLimited.then(androidx.compose.foundation.layout.HorizontalAlignElement(centeredHorizontally))
                val searchPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0)
                val searchHash = composer.compoundKeyHash.hashCode()
                val searchLocals = composer.currentCompositionLocalMap
                val searchMaterialized = composer.materialize(searchColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(searchPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(searchLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(searchHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(searchMaterialized, setModifier)
                val query = searchQuery.value as String
                // The placeholder reads "Search " followed by the current tab label in lower case.
                val tabLabel = (tab.value as FollowTab).label.lowercase(Locale.ROOT)
                val placeholder = "Search " + tabLabel
                val queryChanged = composer.changed(searchQuery)
                var querySetter = composer.rememberedValue()
                if (queryChanged || querySetter === empty) {
                    querySetter = StateSetter(searchQuery, 14)
                    composer.updateRememberedValue(querySetter)
                }
                SearchFields.searchField(query, placeholder, querySetter as (Any?) -> Any?, composer, 0)
                // Inserts a 10-high spacer and hands back the current tab to render as selected.
                spacer(composer, root.height(10.0f.dp))
                val shownTab = tab.value as FollowTab
                // The following count excludes hidden pubkeys and is formatted without the
                // has-more flag.
                val followingLabel = "Following " +
                    FollowHelpers.formatCount(FollowHelpers.countExcluding(following.value as List<*>, hidden), false)
                val followersText = "Followers " + followersLabel
                val tabSetterChanged = composer.changed(tab)
                var tabSetter = composer.rememberedValue()
                if (tabSetterChanged || tabSetter === empty) {
                    tabSetter = StateSetter(tab, 15)
                    composer.updateRememberedValue(tabSetter)
                }
                // Selecting a tab writes through tabSetter into the saveable tab state.
                TabSelectors.followTabs(shownTab, followingLabel, followersText, tabSetter as (Any?) -> Any?, composer, 0)
                spacer(composer, root.height(10.0f.dp))
                // The two ends close the search column and then the header column.
                composer.endNode()
                composer.endNode()
                // A thin 0.5 divider separates the header from the list.
                ComposeCalls.horizontalDivider(null, 0.5f, AppColors.dividerColor(), composer, 48, 1)
                // Bottom padding comes from the navigation bar insets, so the last list item is
                // not covered by the navigation bar.
                val listPadding = PaddingValues(
                    bottom = ComposeCalls.navigationBars(composer)
                        .asPaddingValues(composer.consume(androidx.compose.ui.platform.LocalDensity)).calculateBottomPadding()
                )
                // The list fills the height, is capped at 720 wide and centered, matching the
                // search column.
                val listModifier = root.fillMaxHeight(1.0f).widthIn(max = 720.0f.dp).fillMaxWidth(1.0f).then(androidx.compose.foundation.layout.HorizontalAlignElement(centeredHorizontally))
                // The list content lambda captures many states, so it is rebuilt when any of them,
                // the onOpenProfile slot or the has-more flag changes.
                val contentChanged = composer.changedInstance(sections) or composer.changed(searchQuery) or
                    composer.changed(tab) or composer.changed(savedSelection) or composer.changedInstance(vm) or
                    composer.changed(profiles) or composer.changed(loadingMore) or composer.changed(pendingState) or
                    composer.changedInstance(ownFollows) or composer.changed(relayStatus) or
                    ((dirtyAfterDefaults and 0xe) == 4) or composer.changed(hasMoreFollowers) or
                    composer.changed(selectionState)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === empty) {
                    val content = FollowListContent(
                        sections, hasMoreFollowers, searchQuery, tab, savedSelection, vm, ownFollows, onOpenProfile,
                        profiles, loadingMore, pendingState, relayStatus, selectionState
                    )
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                ComposeCalls.lazyColumn(
                    listModifier, listState, listPadding,
                    listContent as (Any?) -> Any?, composer, 0, 504
                )
                composer.endNode()
            } else {
                // When skipped, the caller's view model is handed to the restart lambda unchanged.
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            }
            // The restart lambda reruns the screen with the callbacks, the resolved view model and
            // the original changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> followListScreen(onOpenProfile, onBack, resolvedViewModel, c, changed or 1) }
            }
        }

        // Composes a widget image from a bitmap provider, defaulting the content scale when its
        // default bit is set.
        fun bitmapImage(
            provider: BitmapImageProvider,
            modifier: GlanceModifier,
            contentScale: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(491792371)
            var scale = contentScale
            // Provider and modifier slots record changed as 4 and 2 in their slot, with 0x6000
            // marking a further slot as fixed.
            val base = (if (composer.changed(provider)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 256 else 128)
            // Bit 8 of defaults means the caller omitted contentScale.
            val scaleDefault = defaults and 8
            val dirty = (if (scaleDefault != 0) {
                base or 0xc00
            } else {
                base or (if (composer.changed(scale)) 2048 else 1024)
            }) or 0x6000
            // Skips only when all checked slots report unchanged and the composer allows skipping.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // An omitted content scale becomes 1, the fit mode in translateChild.
                if (scaleDefault != 0) {
                    scale = 1
                }
                // The forwarded mask keeps the provider, modifier and scale slots and fixes the
                // remaining slots for imageNode.
                imageNode(
                    provider,
                    modifier,
                    scale,
                    composer,
                    (dirty and 0x1c00) or ((dirty and 0xe) or 0x30030 or (dirty and 0x380)) or 0x6000
                )
            }
            // The restart lambda captures the resolved scale, so a rerun uses the value chosen
            // here.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> bitmapImage(provider, modifier, scale, c, changed or 1, defaults) }
            }
        }

        // Emits the image node into the widget applier and updates its provider, modifier and
        // scale properties.
        fun imageNode(
            provider: BitmapImageProvider,
            modifier: GlanceModifier,
            contentScale: Int,
            composer: Composer,
            changed: Int
        ) {
            // Bits 8 and 0x8000 in the incoming mask choose instance comparison instead of
            // equality for the provider and a later slot.
            composer.startRestartGroup(2075067909)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(provider) else composer.changedInstance(provider)) 4 else 2) or
                    changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or
                    (if (if ((0x8000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)) 16384 else 8192)
            }
            val finalDirty = if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changed(null)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 is the all-unchanged pattern across the six slots, so the node is left alone
            // only when nothing changed and skipping is allowed.
            if ((finalDirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(884190429)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                // The node factory is remembered once in its own replaceable group and reused on
                // every recomposition.
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = { EmittableImage() }
                    composer.updateRememberedValue(factory)
                }
                composer.endReplaceableGroup()
                val create = factory as () -> Any?
                composer.startReplaceableGroup(-1115894518)
                composer.startReplaceableGroup(1886828752)
                // The node must be emitted into a widget applier; any other applier triggers the
                // invalid-applier error before the node starts.
                if (composer.applier !is androidx.glance.Applier) {
                    invalidApplier()
                }
                // Inserting creates a new image node from the factory; otherwise the existing node
                // is reused and only its properties are updated.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                // Each setter writes one property onto the node; the last two properties are
                // always set to null here.
                Updater<EmittableImage>(composer).set(provider) { this.provider = it }
                Updater<EmittableImage>(composer).set(modifier) { this.modifier = it }
                val scaleValue = ContentScale(contentScale)
                Updater<EmittableImage>(composer).set(scaleValue) { this.contentScale = it }
                Updater<EmittableImage>(composer).set(null as androidx.glance.ColorFilterParams?) { this.colorFilterParams = it }
                // The fifth setter (the image alpha) has no property on glance 1.1's EmittableImage.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The restart lambda reruns with the same provider, modifier, scale and changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> imageNode(provider, modifier, contentScale, c, changed or 1) }
            }
        }

        // Unpacks two packed Longs, each holding an x or width value in the high 32 bits and a y
        // or height value in the low 32 bits, into a rectangle.
        fun rectFromOffsetAndSize(offset: Long, size: Long): IntRect {
            val left = (offset shr 32).toInt()
            // Masking then toInt keeps the sign of the low half, so a stored -1 comes back as -1.
            val top = (offset and 0xffffffffL).toInt()
            // Offset (10,20) with size (30,40) gives left 10, top 20, right 40, bottom 60.
            return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }

        // Provides a view model store owner scoped to key and args to its content, disposing the
        // scoped owner when it leaves composition or is replaced.
        fun ownerScope(key: Any, args: Bundle?, content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1473981593)
            // Key and args are compared by instance, so an equal but new args bundle still counts
            // as changed.
            val dirty = (if (composer.changedInstance(key)) 4 else 2) or changed or
                (if (composer.changedInstance(args)) 32 else 16)
            // Same three-slot skip rule: 146 is every slot reporting unchanged.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val owner = ComposeCalls.viewModelStoreOwner(composer)
                if (owner == null) {
                    return throw IllegalStateException("Required value was null.")
                }
                val context = composer.consume(LocalContext) as Context
                // A new scoped owner is created when the parent owner or the key changes.
                val ownerChanged = composer.changed(owner) or composer.changed(key)
                var ownerValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (ownerChanged || ownerValue === empty) {
                    ownerValue = PaneViewModelHolder(owner, args, context)
                    composer.updateRememberedValue(ownerValue)
                }
                val scopedOwner = ownerValue as PaneViewModelHolder
                // The disposer is tied to the scoped owner instance, so replacing the owner
                // disposes the old one.
                val scopedChanged = composer.changedInstance(scopedOwner)
                var disposer = composer.rememberedValue()
                if (scopedChanged || disposer === empty) {
                    disposer = OwnerDisposer(scopedOwner, 18)
                    composer.updateRememberedValue(disposer)
                }
                ComposeCalls.disposableEffect(scopedOwner, disposer as (Any?) -> Any?, composer)
                // Content sees the scoped owner as its current store owner, so view models it
                // resolves live in that scope.
                ComposeCalls.compositionLocalProvider(
                    LocalViewModelStoreOwner.provides(scopedOwner),
                    ComposerEffects.rememberLambda(1172706983, OwnerContent(content, 9), composer),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ownerScope(key, args, content, c, changed or 1) }
            }
        }

        // Watches a burst signal and shows a new confetti burst each time the burst count moves
        // above zero.
        fun confettiTrigger(signal: BurstSignal, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1722052606)
            // Only signal and modifier slots exist, so the skip test uses mask 0x13 against 18.
            val dirty = (if (composer.changed(signal)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val lastSeenValue = composer.rememberedValue()
                val empty = Composer.Empty
                // Two remembered int states: lastSeen for the watcher's bookkeeping and
                // burstCount, which drives whether a burst is shown.
                val lastSeen = (if (lastSeenValue === empty) mutableIntStateOf(0).also { composer.updateRememberedValue(it) } else lastSeenValue)
                    as MutableIntState
                val burstValue = composer.rememberedValue()
                val burstCount = (if (burstValue === empty) mutableIntStateOf(0).also { composer.updateRememberedValue(it) } else burstValue)
                    as MutableIntState
                val signalChanged = (dirty and 0xe) == 4
                // The watcher is recreated when the signal changes and is launched keyed on the
                // signal.
                var watcher = composer.rememberedValue()
                if (signalChanged || watcher === empty) {
                    val created = BurstWatcher(signal, lastSeen, burstCount, null, 21)
                    composer.updateRememberedValue(created)
                    watcher = created
                }
                ComposeCalls.launchedEffect(signal, watcher as (Any?, Any?) -> Any?, composer)
                // Nothing is drawn while the count is zero; the empty replace group keeps the
                // group structure stable between branches.
                if (burstCount.intValue > 0) {
                    composer.startReplaceGroup(-1714780166)
                    // The movable group is keyed by the count, so each new count yields a fresh
                    // group and confettiBurst remembers new particles and progress.
                    composer.startMovableGroup(1330158136, burstCount.intValue)
                    val count = burstCount.intValue
                    var onDone = composer.rememberedValue()
                    if (onDone === empty) {
                        onDone = BurstCompleteHandler(burstCount, 4)
                        composer.updateRememberedValue(onDone)
                    }
                    // onDone is remembered once and is handed the burst count state; the modifier
                    // slot is shifted into confettiBurst's third slot.
                    confettiBurst(count, onDone as (Any?) -> Any?, modifier, composer, ((dirty shl 3) and 0x380) or 0x30)
                    composer.endMovableGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1714647548)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> confettiTrigger(signal, modifier, c, changed or 1) }
            }
        }

        // Finds the semantics node of a layout node by walking its modifier node chain, including
        // delegates, then wraps it with the node's collapsed semantics configuration.
        internal fun semanticsNodeOf(layoutNode: androidx.compose.ui.node.LayoutNode, mergingEnabled: Boolean): androidx.compose.ui.semantics.SemanticsNode {
            // compose-ui's own SemanticsNode(layoutNode, mergingEnabled) (internal), which this copy
            // stood for.
            return androidx.compose.ui.semantics.SemanticsNode(layoutNode, mergingEnabled)
        }

        // Shows a sheet with a QR code for the profile link built from the pubkey, plus copy
        // support and a copied flag.
        fun profileQrSheet(pubkey: String?, title: String?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-364552143)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(pubkey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            val finalDirty = if ((changed and 0x180) == 0) {
                dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            } else {
                dirty
            }
            if (composer.shouldExecute((finalDirty and 0x93) != 146, finalDirty and 1)) {
                val palette = composer.consume(localColors)
                val context = composer.consume(LocalContext) as Context
                val clipboard = composer.consume(LocalClipboardManager)
                // The link is rebuilt only when the pubkey slot reports changed.
                val pubkeyChanged = (finalDirty and 0xe) == 4
                var linkValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The link is the fixed prefix followed by the pubkey as given.
                if (pubkeyChanged || linkValue === empty) {
                    linkValue = "https://vault.example/p/" + pubkey
                    composer.updateRememberedValue(linkValue)
                }
                val profileLink = linkValue as String
                val linkChanged = composer.changed(profileLink)
                var qrValue = composer.rememberedValue()
                if (linkChanged || qrValue === empty) {
                    // Encodes the link at 600 by 600; any encoding exception becomes a null
                    // bitmap, which the sheet content receives as is.
                    qrValue = runCatching { QrCodes.encode(600, profileLink, 600) }.getOrNull() as Bitmap?
                    composer.updateRememberedValue(qrValue)
                }
                val qrBitmap = qrValue as Bitmap?
                var copiedValue = composer.rememberedValue()
                // The copied flag starts false and is remembered for the lifetime of the sheet.
                if (copiedValue === empty) {
                    copiedValue = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(copiedValue)
                }
                val copied = copiedValue as MutableState<Any?>
                // The sheet uses the sheet color and passes the onDismiss slot, shifted from the
                // third slot, as its dismiss flags.
                Sheets.modalSheet(
                    onDismiss, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0f, false, null,
                    AppColors.background(), 0L, 0L, null, null, null,
                    ComposerEffects.rememberLambda(
                        -427029613,
                        QrSheetContent(title, qrBitmap, profileLink, clipboard, palette, context, copied),
                        composer
                    ),
                    composer,
                    (finalDirty shr 6) and 0xe,
                    3072,
                    8122
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> profileQrSheet(pubkey, title, onDismiss, c, changed or 1) }
            }
        }

        // Emits a layout node with the spacer policy, so its size comes only from the modifier.
        @JvmStatic
        fun spacer(composer: Composer, modifier: Modifier) {
            val policy = SpacerMeasurePolicy
            // Key hash, materialized modifier and locals are read before the node starts, as the
            // node setters below need them.
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = composer.materialize(modifier)
            val locals = composer.currentCompositionLocalMap
            // Same pattern as the other nodes: create when inserting, otherwise reuse, then set
            // policy, locals, modifier and key hash before ending the node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            // NodeUpdater.applyReuse stood here: this build's ComposeUiNode has no setter between the key
            // hash and the modifier (the Java layout code sets the modifier next).
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            composer.endNode()
        }

        // Adds pubkeys to an encrypted mute list, returning the merged encrypted content only
        // after a successful decrypt, merge, re-encrypt and verify; every failure returns the
        // unchanged marker.
        suspend fun mergeMuteList(
            merger: TagMergeSupport,
            encryptedContent: String,
            additions: ArrayList<*>,
            decryptor: CipherSession,
            encryptor: CipherSession
        ): Any {
            val unchanged = UnchangedMuteList.INSTANCE
            // No additions means nothing to merge, so no decryption is attempted.
            if (additions.isEmpty()) {
                return unchanged
            }
            val trimmed = encryptedContent.trim()
            // The scheme is detected from the existing content and used again for re-encryption,
            // so the list keeps its NIP-04 or non-NIP-04 form.
            val nip04 = trimmed.length > 0 && MuteList.isNip04(trimmed)
            // Blank content counts as an empty tag list, so a first mute starts from "[]".
            val plaintext: String = if (trimmed.length == 0) {
                "[]"
            } else {
                // A failed decryption returns unchanged, leaving the stored list as it was.
                resultOrNull(CipherTask(decryptor, trimmed, nip04, null, 5)) ?: return unchanged
            }
            // Content that does not parse or is not a JSON array gives null, which also ends in
            // unchanged.
            val parsed = runCatching { Json.parseToJsonElement(plaintext) as? JsonArray }.getOrNull()
            val merged: String? = if (parsed != null) {
                run {
                    val tags = ArrayList<List<String>>(parsed.size)
                    for (element in parsed) {
                        // Every element must itself be an array and every entry a JSON string; a
                        // single number or nested object aborts the whole merge with null.
                        val tag = element as? JsonArray ?: return@run null
                        val values = ArrayList<String>(tag.size)
                        for (item in tag) {
                            val value = (item as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return@run null
                            values.add(value)
                        }
                        tags.add(values)
                    }
                    // Merges the parsed tags with the additions under the "p" tag name, passing no
                    // removals.
                    val combined = TagMergeSupport.mergeTags(tags, additions, emptyList<Any?>(), "p")
                    // Rebuilds the merged tags as a JSON array of string arrays in their merged
                    // order.
                    JsonArray(combined.map { tag -> JsonArray((tag as List<*>).map { JsonPrimitive(it as String) }) })
                        .toString()
                }
            } else {
                null
            }
            if (merged == null) {
                return unchanged
            }
            val encrypted = resultOrNull(CipherTask(encryptor, merged, nip04, null, 4))
            // The re-encrypted text must be non-blank and detected as the same scheme the list
            // started with; otherwise nothing is accepted.
            if (encrypted == null || encrypted.isBlank() || MuteList.isNip04(encrypted) != nip04) {
                return unchanged
            }
            // decrypt again to verify the round trip before accepting the new list
            val check = resultOrNull(CipherTask(decryptor, encrypted, nip04, null, 3))
            // Only a round trip that decrypts to exactly the merged plaintext yields a
            // MergedMuteList.
            if (check == merged) {
                return MergedMuteList(encrypted)
            }
            return unchanged
        }

        // Animates a float from initialValue to targetValue with the given spec and starting
        // velocity, reporting each frame to block.
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            spec: AnimationSpec<Float>?,
            block: (Any?, Any?) -> Any?
        ) {
            // animation-core's animate, which this copy stood for.
            animate(initialValue, targetValue, initialVelocity, spec as AnimationSpec<Float>) { value, velocity -> block(value, velocity) }
        }

        // Drives an animation frame by frame, storing the running scope in a holder so the loop
        // and the cancel path see the same scope.
        suspend fun runAnimation(
            state: AnimationState<Any?, AnimationVector>,
            animation: Animation<Any?, AnimationVector>,
            startTimeNanos: Long,
            onFrame: (Any?) -> Any?
        ) {
            // animation-core's AnimationState.animate (internal), which this copy stood for; a start
            // time of Long.MIN_VALUE (AnimationConstants.UnspecifiedTime) takes the first frame's.
            state.animate(animation, startTimeNanos) { onFrame(this) }
        }

        // Calls animateFloat with zero starting velocity; bit 8 of mask replaces the spec with a
        // default spring.
        suspend fun animateFloatWithDefaults(
            initialValue: Float,
            targetValue: Float,
            spec: AnimationSpec<Float>?,
            block: (Any?, Any?) -> Any?,
            mask: Int
        ) {
            animateFloat(
                initialValue,
                targetValue,
                0.0f,
                if ((mask and 8) != 0) spring() else spec,
                block
            )
        }

        // Runs a decay animation from the holder's current value and velocity.
        suspend fun animateDecay(
            state: AnimationState<Any?, AnimationVector>,
            spec: DecayAnimationSpec<Any?>,
            sequential: Boolean,
            onFrame: (Any?) -> Any?
        ) {
            // animation-core's AnimationState.animateDecay, which this copy stood for.
            state.animateDecay(spec, sequential) { onFrame(this) }
        }

        // Animates the holder from its current value and velocity toward target with the given
        // spec.
        suspend fun animateTo(
            state: AnimationState<Any?, AnimationVector>,
            target: Float?,
            spec: AnimationSpec<Any?>?,
            sequential: Boolean,
            onFrame: (Any?) -> Any?
        ) {
            // animation-core's AnimationState.animateTo, which this copy stood for.
            state.animateTo(target, spec as AnimationSpec<Any?>, sequential) { onFrame(this) }
        }

        // Fills omitted arguments from mask: bit 2 substitutes a default spring and bit 8 a no-op
        // frame callback.
        suspend fun animateToWithDefaults(
            state: AnimationState<Any?, AnimationVector>,
            target: Float?,
            spec: SpringSpec<Any?>?,
            sequential: Boolean,
            onFrame: ((Any?) -> Any?)?,
            mask: Int
        ) {
            // Without bit 8, onFrame must be non-null, and a null callback throws a
            // NullPointerException here.
            animateTo(
                state,
                target,
                if ((mask and 2) != 0) spring<Any?>() else spec,
                sequential,
                if ((mask and 8) != 0) { _: Any? -> Unit } else onFrame!!
            )
        }

        // Adds a composable destination for route to the navigation graph, resolving omitted
        // arguments and transitions from the mask bits.
        fun addComposableDestination(
            builder: androidx.navigation.NavGraphBuilder,
            route: String,
            arguments: List<*>?,
            enterTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            content: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit,
            mask: Int
        ) {
            // Bit 2 means no arguments were given, so an empty list is used.
            var resolvedArguments = arguments
            if ((mask and 2) != 0) {
                resolvedArguments = emptyList<Any?>()
            }
            var enter = enterTransition
            if ((mask and 8) != 0) {
                enter = null
            }
            // Bit 0x20 makes the pop-enter transition copy the resolved enter transition, so enter
            // must be resolved first.
            var popEnter = popEnterTransition
            if ((mask and 0x20) != 0) {
                popEnter = enter
            }
            var popExit = popExitTransition
            if ((mask and 0x40) != 0) {
                popExit = null
            }
            // The destination is built on the provider's compose navigator.
            val provider = builder.provider
            val navigator = provider.getNavigator(androidx.navigation.compose.ComposeNavigator::class.java)
            val destination = androidx.navigation.compose.ComposeNavigatorDestinationBuilder(navigator, route, content)
            // Arguments go into the destination's map by name in list order; a repeated name keeps
            // the later value.
            for (item in resolvedArguments as List<*>) {
                val argument = item as androidx.navigation.NamedNavArgument
                val name = argument.name
                val value = argument.argument
                destination.argument(name, value)
            }
            // Transitions are set only after the map is filled, then the built destination is
            // appended to the graph.
            @Suppress("UNCHECKED_CAST")
            destination.enterTransition = enter as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?)?
            @Suppress("UNCHECKED_CAST")
            destination.popEnterTransition = popEnter as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?)?
            @Suppress("UNCHECKED_CAST")
            destination.popExitTransition = popExit as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?)?
            builder.addDestination(destination.build())
        }

        // Computes a rounded spacing from a base, a per-step increment and an extra term, or -1
        // when count equals limit.
        fun spacingFor(base: Float, step: Float, extra: Float, count: Int, limit: Int): Int {
            if (count == limit) {
                return -1
            }
            // Steps count items past the second and are floored at zero; the extra factor is last
            // when last is at most 1 and 1 otherwise.
            val steps = count - 2
            val last = count - 1
            // Base 10, step 4, extra 6, count 4: last 3 gives factor 1 and steps 2, so 6 + 8 + 10
            // = 24.
            return (extra * (if (last <= 1) last else 1) + (step * (if (steps < 0) 0 else steps) + base)).roundToInt()
        }

        // Advances a frame scope to the given frame time, updates its value, velocity and finished
        // state, mirrors it into the holder and reports it.
        fun applyFrame(
            scope: AnimationScope<Any?, AnimationVector>,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: Animation<Any?, AnimationVector>,
            state: AnimationState<Any?, AnimationVector>,
            onFrame: (Any?) -> Any?
        ) {
            // A scale of 0 jumps straight to the full duration, so the animation finishes on this
            // frame.
            val playTimeNanos = if (durationScale == 0.0f) {
                animation.durationNanos
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            // Frame time is recorded first, so finishedTimeNanos can reuse it below and
            // runAnimation's cancel path can compare it.
            scope.lastFrameTimeNanos = frameTimeNanos
            val value = animation.getValueFromNanos(playTimeNanos)
            scope.value = value
            scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
            // Finishing stores the finish time and clears the running flag, which ends
            // runAnimation's frame loop.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.isRunning = false
            }
            // The holder is updated before onFrame runs, so the callback and holder observers see
            // the same frame.
            copyToState(scope, state)
            onFrame(scope)
        }

        // Reads the duration scale from the coroutine context, defaulting to 1 when no scale
        // element is present.
        fun durationScale(context: CoroutineContext): Float {
            val element = context[MotionDurationScale.Key]
            val scale = if (element != null) element.scaleFactor else 1.0f
            // Zero is allowed and makes applyFrame jump to the end; only negative factors fail.
            if (scale >= 0.0f) {
                return scale
            }
            // Fails for a negative factor before any frame uses it.
            throw IllegalStateException("negative scale factor")
            return scale
        }

        // Builds the filled filter-list icon on a 24 by 24 viewport once and caches it in
        // filterListIconCache.
        fun filterListIcon(): ImageVector {
            // material-icons' Icons.Filled.FilterList, which this copy stood for (the library caches it).
            return Icons.Filled.FilterList
        }
    }
}
