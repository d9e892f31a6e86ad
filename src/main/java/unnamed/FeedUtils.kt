/*
 * Holds shared feed helpers in one companion object. Note filtering reads a FeedService's
 * observable state and writes results back. Composer-driven UI functions draw an engagement card,
 * a private-send panel and a tooltip. Icons are built once and cached, and low-level helpers cover
 * hash tables, MPEG headers, HTTP cache headers, cursors and coroutine resumption. The note path
 * runs refreshVisibleNotes into filterNotes, which relies on trustedWeb, mediaFeedModeOf and bound
 * authorOf and languageOf references, and then publishes visible, media and reply-chain state.
 * Every UI function follows one protocol: compute a dirty mask, then either skip or emit nodes in
 * a fixed group order, and finally register a restart block. tooltipContainer passes remembered
 * scope and shown state to tooltipPopup and tooltipAnchor, and createTable picks the array width
 * that tableGet, tableSet and removeEntry later read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlinx.coroutines.internal.resumeCancellableWith as resumeCancellableWithLib

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import kotlinx.coroutines.launch
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.semantics
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.TooltipState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Reply
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.TestTagElement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import okhttp3.CacheControl
import okhttp3.internal.toNonNegativeInt
import okhttp3.Headers

import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.format.DateUtils

import androidx.work.impl.WorkDatabase_Impl

import com.jaldafen.app.R
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.MediaFeedMode
import com.jaldafen.data.model.PollStatusFilter
import com.jaldafen.data.model.PopularFilter
import com.jaldafen.data.model.RecipeTopics
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.isLocalDvm
import com.jaldafen.data.model.poll
import com.jaldafen.relay.HavenConfig

/**
 * Has no instance state; every member lives in the companion and is exposed as a JVM static field
 * or method, so Java callers reach them without going through Companion.
 */
abstract class FeedUtils {
    companion object {
        @JvmField
        var sharedIconCache: ImageVector? = null

        @JvmField
        var spareIconCache: ImageVector? = null

        /**
         * Left null until desktopMacIcon first runs; after that the same built icon is returned on
         * every call.
         */
        @JvmField
        var desktopMacIconCache: ImageVector? = null

        /** Left null until TrustScreenContent's add-device row first draws; then material's Filled.AddCircle. */
        @JvmField
        var addCircleIcon: ImageVector? = null

        /**
         * Left null until emojiTransportationIcon first runs; after that the same built icon is
         * returned on every call.
         */
        @JvmField
        var emojiTransportationIconCache: ImageVector? = null

        const val NONE = 0

        @JvmField
        val marker = MarkerObject()

        @JvmField
        val UNDEFINED = Symbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

        // Standard illuminant white points as CIE xy chromaticity coordinates
        @JvmField
        val ILLUMINANT_C = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val D50 = WhitePoint(0.34567f, 0.3585f)

        @JvmField
        val D60 = WhitePoint(0.32168f, 0.33767f)

        @JvmField
        val D65 = WhitePoint(0.31271f, 0.32902f)

        // D50 white point in XYZ
        @JvmField
        val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * MIME types for MPEG audio Layers I, II and III, in that order.
         */
        @JvmField
        val MPEG_AUDIO_MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * MPEG-1 sampling rates indexed by the header's two-bit rate index. mpegFrameSize halves
         * them for MPEG-2 and quarters them for MPEG-2.5, and it rejects index 3 before the
         * lookup.
         */
        @JvmField
        val SAMPLING_RATE_V1 = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table has 14 entries for header indices 1 to 14 and is read at bitrateIndex
         * - 1, because indices 0 and 15 are rejected first. V1 tables serve MPEG-1; V2 tables
         * serve MPEG-2 and MPEG-2.5.
         */
        @JvmField
        val BITRATE_V1_L1 = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
            352000, 384000, 416000, 448000)

        @JvmField
        val BITRATE_V2_L1 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
            176000, 192000, 224000, 256000)

        /**
         * Layer II bitrates for MPEG-1 only.
         */
        @JvmField
        val BITRATE_V1_L2 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000, 384000)

        /**
         * Layer III bitrates for MPEG-1 only.
         */
        @JvmField
        val BITRATE_V1_L3 = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000)

        /**
         * One table serves both Layer II and Layer III for MPEG-2 and MPEG-2.5.
         */
        @JvmField
        val BITRATE_V2_L2_L3 = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000)

        // Binary search for key + 1; returns its index, or the insertion point when absent.
        @JvmStatic
        fun indexOfNextKey(table: SortedKeyTable, key: Int): Int {
            val keys = table.keys
            // Searching for key + 1 finds the first entry strictly after key. With keys [2, 5, 9],
            // key 4 targets 5 and returns index 1. When key is Int.MAX_VALUE, key + 1 wraps to
            // Int.MIN_VALUE.
            val target = key + 1
            // The upper bound comes from entries while values are read from keys, so keys must be
            // sorted ascending and be at least as long as entries.
            var high = table.entries.size - 1
            var low = 0
            var mid = 0
            while (true) {
                if (low > high) {
                    // When the target is absent, the insertion point low is encoded in the usual
                    // negative form, -low - 1.
                    mid = -low - 1
                    break
                }
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows.
                mid = (low + high) ushr 1
                val value = keys[mid]
                if (value < target) {
                    low = mid + 1
                    continue
                }
                // At this point value >= target, so passing this test means the two are equal and
                // the search is done.
                if (value <= target) {
                    break
                }
                high = mid - 1
            }
            if (mid >= 0) {
                return mid
            }
            // Turns the negative form back into the insertion point. With keys [2, 5, 9] and key
            // 5, the target is 6; the search ends with low 2 and mid -3, and inv gives 2.
            return mid.inv()
        }

        /**
         * Reads a bucket from a table whose element type createTable chose.
         */
        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            // Bytes and shorts are masked so stored values read back unsigned, in the ranges
            // 0..255 and 0..65535; any other table must be an IntArray or the cast throws.
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        /**
         * Writes a bucket, narrowing the value to the table's element width.
         */
        @JvmStatic
        fun tableSet(index: Int, entry: Int, table: Any) {
            // Narrowing keeps only the low 8 or 16 bits, so callers must store values that fit. A
            // byte holding 200 still reads back as 200 through tableGet.
            if (table is ByteArray) {
                table[index] = entry.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = entry.toShort()
                return
            }
            (table as IntArray)[index] = entry
        }

        @JvmStatic
        fun testTag(modifier: Modifier, tag: String): Modifier {
            // The tag element is appended after the existing chain, so earlier modifiers keep
            // their order.
            return modifier.then(TestTagElement(tag))
        }

        /**
         * Turns any drawable into a bitmap at its intrinsic size.
         */
        @JvmStatic
        fun toBitmap(drawable: Drawable): Bitmap? {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // A BitmapDrawable takes a shortcut and skips drawing through a canvas.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    // A bitmap already at the intrinsic size is returned as is, so the caller gets
                    // the drawable's own bitmap rather than a copy.
                    if (intrinsicWidth == drawable.bitmap.width
                        && intrinsicHeight == drawable.bitmap.height) {
                        return drawable.bitmap
                    }
                    // Otherwise a filtered, scaled copy is made. For example, a 48x48 bitmap in a
                    // drawable that reports 24x24 becomes a new 24x24 bitmap.
                    return Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
                }
                // A BitmapDrawable without a bitmap is an illegal argument.
                throw IllegalArgumentException("bitmap is null")
            }
            // The bounds are saved first, because drawing at the intrinsic size overwrites them.
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Bitmap.createBitmap rejects non-positive sizes, so non-bitmap drawables must report
            // a positive intrinsic width and height.
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(bitmap))
            // Restores the caller's bounds, so any later drawing of the drawable keeps its old
            // placement.
            drawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun traceCounter(count: Long, name: String) {
            // The platform trace counter exists from API 29; on older devices the count is dropped
            // without error.
            if (Build.VERSION.SDK_INT >= 29) {
                android.os.Trace.setCounter(name, count)
            }
        }

        /**
         * Renders one article engagement card: a header with avatar, name and relative time, then
         * the trimmed content if present, then a reply count when there are replies.
         */
        @JvmStatic
        fun articleEngagementRow(
            event: ArticleEngagementEvent,
            profile: FeedProfile?,
            replyCount: Int,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            // A restart group lets the composer re-run just this function. It is always closed by
            // endRestartGroup, including on the skip path.
            composer.startRestartGroup(2101330457)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed and dirty. A zero slot means the
            // caller gave no answer, so the value is compared here, writing 4 for changed or 2 for
            // same. Bit 8 switches event to an identity comparison.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(event) else composer.changedInstance(event)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same slot scheme for profile (bits 4-6), replyCount (bits 7-9) and onClick (bits
            // 10-12).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(profile)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(replyCount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // Mask 0x493 reads bit 0 and the low bit of each slot. It equals 1170 (0x492) only
            // when all four slots hold the "same" values 2, 16, 128 and 1024 and bit 0 is clear.
            // Any changed slot breaks the match and forces the body to run.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The palette comes from a composition local and tints the reply icon and count
                // text.
                val palette = composer.consume(localColors) as AppColors
                val columnArrangement = Arrangement.spacedBy(6.0f.dp)
                val modifierRoot = Modifier
                // Modifier order matters. The width is filled, then clipped to 12-radius corners
                // before the background so the tint follows the rounded shape, then made
                // clickable. Padding comes last, so the 12 inset lies inside the clickable, tinted
                // area.
                val cardModifier = modifierRoot.fillMaxWidth(1.0f).clip(rounded(12.0f))
                    .background(Color(withAlpha(0.08f, AppColors.textMuted()).toULong()), RectangleShape)
                    .clickable(onClick = onClick)
                    .padding(12.0f.dp)
                val columnPolicy = ColumnMeasurePolicy(columnArrangement, Alignment.Start)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(cardModifier)
                // Every node is emitted in a fixed order: start a reusable node, create it when
                // inserting or reuse the existing one, then set measure policy, locals, key hash
                // and modifier. Each node is closed by end(true) after its children.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val centerVertically = Alignment.CenterVertically
                // The header row spaces its children by 8 and centers them vertically.
                val headerPolicy = RowMeasurePolicy(Arrangement.spacedBy(8.0f.dp), centerVertically)
                val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                val headerLocals = composer.currentCompositionLocalMap
                val headerModifier = composer.materialize(modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(headerKeyHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(headerModifier, setModifier)
                // The 24-size avatar uses the profile picture and name once a profile is loaded,
                // and the event pubkey otherwise.
                Avatars.avatar(profile?.pictureURL, event.pubkey, 24.0f, null,
                    profile?.bestName, composer, 384, 8)
                // Without a profile name, fall back to a shortened key
                val bestName = profile?.bestName ?: ("npub\u2026" + event.pubkey.takeLast(6))
                val primaryText = AppColors.primaryText()
                val nameSize = sp(13)
                val semiBold = FontWeight.SemiBold
                // Weight 1 lets the name take whatever width the avatar and time leave in the row.
                Texts.text(bestName, LayoutWeightElement(1.0f, false), primaryText, nameSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, composer, 1597440, 24576, 245672)
                // createdAt is in seconds and is scaled to milliseconds. The 60000 ms minimum
                // resolution keeps the span from ever counting in seconds.
                Texts.text(DateUtils.getRelativeTimeSpanString(event.createdAt * 1000L, System.currentTimeMillis(), 60000L)
                    .toString(), null, AppColors.textMuted(), sp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer, 24576, 24576, 245738)
                // Closes the header row node.
                composer.endNode()
                // Content is shown trimmed, and only when it is not blank. Each branch opens its
                // own replace group, the empty one included, so flipping branches swaps groups by
                // key instead of misreading slots.
                if (!event.content.isBlank()) {
                    composer.startReplaceGroup(1824629956)
                    Texts.text(event.content.trim().toString(), null, AppColors.primaryText(), sp(14), null, null, null, 0L,
                        null, null, sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1824736627)
                    composer.endReplaceGroup()
                }
                // The reply row appears only for positive counts; zero or negative counts render
                // an empty group.
                if (replyCount > 0) {
                    composer.startReplaceGroup(1824790257)
                    val replyPolicy = RowMeasurePolicy(Arrangement.spacedBy(4.0f.dp), centerVertically)
                    val replyKeyHash = composer.compositeKeyHashCode.hashCode()
                    val replyLocals = composer.currentCompositionLocalMap
                    val replyModifier = composer.materialize(modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(replyPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(replyLocals, setLocals)
                    Updater<ComposeUiNode>(composer).set(replyKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(composer).set(replyModifier, setModifier)
                    // The reply icon is material-icons' AutoMirrored.Outlined.Reply, built once by the library.
                    val replyIcon = Icons.AutoMirrored.Outlined.Reply
                    val iconTint = palette.accent
                    ComposeCalls.icon(replyIcon, null, modifierRoot.size(13.0f.dp), iconTint, composer, 432, 0)
                    // Exactly one reply gets the singular text; any other count is joined with "
                    // replies", so 3 gives "3 replies".
                    Texts.text(if (replyCount == 1) "1 reply" else "$replyCount replies", null, AppColors.secondaryText(),
                        sp(12), null, FontWeight.Medium, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    // The first end closes the reply row node, and the second closes its replace
                    // group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1825232627)
                    composer.endReplaceGroup()
                }
                // Closes the card column opened before the header.
                composer.endNode()
            } else {
                // Nothing changed, so the existing nodes are kept and the body is not re-run.
                composer.skipToGroupEnd()
            }
            // A restart scope is returned only when one is needed. Its block re-invokes this
            // function with the same arguments and the original changed flags.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> articleEngagementRow(event, profile, replyCount, onClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays out a tooltip box: the popup is shown while the state says visible, and the anchor
         * content is always composed.
         */
        @JvmStatic
        fun tooltipContainer(
            positioner: PopupPositionProvider,
            tooltip: ComposableLambdaImpl,
            state: TooltipState,
            content: ComposableLambdaImpl,
            composer: Composer,
            changed: Int
        ) {
            // material3's TooltipBox, whose body this was: the popup while the state is visible and
            // the anchor around content. The changed flags are already laid out for its nine
            // parameters: the empty modifier, no dismiss callback, not focusable, user input on and
            // no action fill slots 3 to 7.
            ComposeCalls.tooltipBox(positioner, tooltip, state, Modifier, null, false, true, false, content, composer, changed, 0)
        }

        /**
         * Builds a panel for writing a private message and picking one recipient by radio button,
         * with Send and Cancel buttons.
         */
        @JvmStatic
        fun sendPrivatelyPanel(
            initialText: String,
            recipients: List<Recipient>,
            onCancel: Function0<Unit>,
            onSend: Function2<Any?, Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // Node setters and alignment are read once up front and reused by every node in the
            // panel.
            val setModifier = ComposeUiNode.SetModifier
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            val top = Alignment.Top
            composer.startRestartGroup(1881924751)
            // Unlike the other UI functions, every parameter is compared no matter what the
            // incoming flags say, and the results are OR-ed onto changed.
            val dirty = changed or (if (composer.changed(initialText)) 4 else 2) or (if (composer.changed(recipients)) 32 else 16) or
                (if (composer.changedInstance(onCancel)) 256 else 128) or (if (composer.changedInstance(onSend)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The message is seeded from initialText only on first composition. After that the
                // remembered state is reused, so a new initialText does not replace what was
                // typed.
                var messageValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (messageValue === empty) {
                    messageValue = mutableStateOf(initialText)
                    composer.updateRememberedValue(messageValue)
                }
                val message = messageValue as MutableState<Any?>
                var selectedValue = composer.rememberedValue()
                if (selectedValue === empty) {
                    // The selected pubkey starts null, so no radio button is checked until a
                    // recipient is chosen.
                    selectedValue = mutableStateOf(null)
                    composer.updateRememberedValue(selectedValue)
                }
                val selected = selectedValue as MutableState<Any?>
                val columnPolicy = ColumnMeasurePolicy(Arrangement.spacedBy(12.0f.dp), Alignment.Start)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val modifierRoot = Modifier
                val materialized = composer.materialize(modifierRoot)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val typography = androidx.compose.material3.LocalTypography
                Texts.text("Send privately", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composer.consume(typography) as androidx.compose.material3.Typography).titleLarge, composer, 6, 0, 131070)
                val text = message.value as String
                val fieldOptions = androidx.compose.foundation.text.KeyboardOptions.Default
                val fieldModifier = modifierRoot.fillMaxWidth(1.0f)
                var textHandler = composer.rememberedValue()
                if (textHandler === empty) {
                    // Edits in the field flow into message through this remembered handler.
                    textHandler = TextChangeHandler(message, 1.toByte())
                    composer.updateRememberedValue(textHandler)
                }
                ComposeCalls.outlinedTextFieldFull(text, textHandler as Function1<Any?, Unit>, fieldModifier, false, null, ComposableSlots.MESSAGE_LABEL, null, null, null, null, null, false, null, fieldOptions, null, false,
                    6, 2, null, null, composer, 1573296, 905969664, 0, 7569336)
                // The "To" label and the recipient rows appear only when there is at least one
                // recipient.
                if (!recipients.isEmpty()) {
                    composer.startReplaceGroup(907332673)
                    Texts.text("To", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typography) as androidx.compose.material3.Typography).labelMedium, composer,
                        6, 0, 131070)
                    // Each row remembers its own click handler and radio handler by position. Both
                    // are rebuilt when the recipient instance at that position changes.
                    for (recipient in recipients) {
                        val rowBase = modifierRoot.fillMaxWidth(1.0f)
                        val rowChanged = composer.changedInstance(recipient)
                        var selectHandler = composer.rememberedValue()
                        if (rowChanged || selectHandler === empty) {
                            selectHandler = RecipientSelectHandler(recipient, selected, 0.toByte())
                            composer.updateRememberedValue(selectHandler)
                        }
                        val rowModifier = rowBase.clickable(onClick = selectHandler as Function0<Unit>)
                        val rowPolicy = RowMeasurePolicy(Arrangement.Start, top)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        // A row is checked when the stored pubkey equals its recipient's pubkey,
                        // so two recipients sharing a pubkey would both show as checked.
                        val isSelected = (selected.value as String?) == recipient.pubkey
                        val radioChanged = composer.changedInstance(recipient)
                        var radioHandler = composer.rememberedValue()
                        if (radioChanged || radioHandler === empty) {
                            radioHandler = RecipientSelectHandler(recipient, selected, 1.toByte())
                            composer.updateRememberedValue(radioHandler)
                        }
                        ComposeCalls.radioButton(isSelected, radioHandler as Function0<Unit>, null, false, null, composer, 0, 60)
                        var label = recipient.displayName
                        // A blank display name falls back to the first 16 characters of the pubkey
                        // followed by an ellipsis; a 64-character hex key shows just its first 16.
                        if (label.isBlank()) {
                            label = recipient.pubkey.take(16) + "\u2026"
                        }
                        Texts.text(label, modifierRoot.padding(top = 12.0f.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 48, 0, 262140)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(907770889)
                    composer.endReplaceGroup()
                }
                Texts.text("You'll pick or check who it goes to in the app, and it is sent only from there.", null, AppColors.textMuted(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall, composer, 6, 0, 131066)
                val buttonPolicy = RowMeasurePolicy(Arrangement.spacedBy(12.0f.dp), top)
                val buttonKeyHash = composer.compositeKeyHashCode.hashCode()
                val buttonLocals = composer.currentCompositionLocalMap
                val buttonModifier = composer.materialize(modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(buttonPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(buttonLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(buttonKeyHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(buttonModifier, setModifier)
                // The send handler is rebuilt only when onSend's slot reads changed (2048 in bits
                // 10-12). It holds the message and selected state objects rather than snapshots of
                // their values.
                val sendChanged = (dirty and 0x1c00) == 2048
                var sendHandler = composer.rememberedValue()
                if (sendChanged || sendHandler === empty) {
                    sendHandler = SendHandler(onSend, message, selected, 0.toByte())
                    composer.updateRememberedValue(sendHandler)
                }
                // Send is enabled only while the message is not blank; choosing a recipient does
                // not affect it.
                Buttons.button(sendHandler as Function0<Unit>, null, !(message.value as String).isBlank(), null, null, null, null, null, ComposableSlots.SEND_LABEL, composer, 805306368,
                    506)
                // onCancel's slot (bits 7-9) is shifted down into the callee's first slot.
                Buttons.textButton(onCancel, null, false, null, null, null, null, ComposableSlots.CANCEL_LABEL, composer, ((dirty shr 6) and 0xe) or 0x30000000, 510)
                // Closes the button row and then the panel column.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> sendPrivatelyPanel(initialText, recipients, onCancel, onSend, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows the tooltip in a popup, with a remembered dismiss handler and a content lambda
         * that carries a localized description.
         */
        @JvmStatic
        fun tooltipPopup(
            positioner: PopupPositionProvider,
            state: TooltipState,
            scope: CoroutineScope,
            focusable: Boolean,
            shown: MutableState<Any?>,
            tooltip: ComposableLambdaImpl,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1413720282)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(positioner)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // Bit 0x40 switches state to an identity comparison.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(scope)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(focusable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(shown)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(tooltip)) 1048576 else 524288)
            }
            // Mask 0x92493 covers bit 0 and seven slots; the value 599186 (0x92492) means every
            // slot is unchanged.
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                // The description is read through the resources composition local each time the
                // body runs.
                val description = (composer.consume(androidx.compose.ui.platform.LocalResources) as Resources).getString(R.string.tooltip_description)
                // The dismiss handler is rebuilt when state, the null slot, scope or shown
                // changes. Changes to focusable and tooltip leave it alone.
                val nullSlotChanged = (dirty and 0x380) == 256
                val invalid = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(state)) or nullSlotChanged or
                    composer.changedInstance(scope) or ((0x70000 and dirty) == 131072)
                var dismissHandler = composer.rememberedValue()
                if (invalid || dismissHandler === Composer.Empty) {
                    // A tap outside or back dismisses a visible tooltip; shown, set by hovering,
                    // is cleared with it.
                    dismissHandler = {
                        if (state.isVisible) {
                            scope.launch { state.dismiss() }
                            shown.value = false
                        }
                    }
                    composer.updateRememberedValue(dismissHandler)
                }
                // The content lambda is remembered under a fixed key and wraps the tooltip
                // together with the description. Only positioner's slot is forwarded, and 0xc00
                // pre-marks one of the callee's slots.
                ComposeCalls.popup(positioner, dismissHandler as Function0<Unit>, PopupProperties(focusable),
                    ComposerEffects.rememberLambda(-1287705660, TooltipPopupContent(description, tooltip, TooltipScopeImpl({ null }, positioner)), composer), composer,
                    (dirty and 0xe) or 0xc00, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> tooltipPopup(positioner, state, scope, focusable, shown, tooltip, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Wraps the anchor content in a box that reacts to semantics, gestures, taps and hover,
         * all driving the tooltip state.
         */
        @JvmStatic
        fun tooltipAnchor(state: TooltipState, shown: MutableState<Any?>, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
            composer.startRestartGroup(1873232064)
            var dirty: Int
            // Slots 0 and 3 compare the constants true and false, so the layout matches what
            // tooltipContainer forwards.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(true)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(shown)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            val modifierRoot = Modifier
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifierRoot)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // Mask 0x12493 checks bit 0 and every slot except the one at bits 13-15. Only 74898
            // (0x12492) lets the body be skipped.
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                var scopeValue = composer.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                // The label string is read from resources and given to the gesture action along
                // with the scope and state.
                val label = (composer.consume(androidx.compose.ui.platform.LocalResources) as Resources).getString(R.string.tooltip_label)
                // Two semantics layers built from state are stacked on the empty modifier. The
                // gesture element, the tap handler and the hover pointer input are then chained in
                // that order.
                val anchored = modifierRoot.semantics(mergeDescendants = true) {
                    // A long click with the label shows the tooltip to accessibility services.
                    onLongClick(label) {
                        scope.launch { state.show() }
                        true
                    }
                }
                val anchorModifier = anchored
                    .pointerInput(state) {
                        // A long press shows the tooltip.
                        detectTapGestures(onLongPress = { scope.launch { state.show(MutatePriority.UserInput) } })
                    }
                    .pointerInput(state) {
                        // A mouse over the anchor shows the tooltip; leaving dismisses what hovering
                        // showed.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent(PointerEventPass.Main)
                                if (event.type == PointerEventType.Enter) {
                                    shown.value = true
                                    scope.launch { state.show(MutatePriority.UserInput) }
                                } else if (event.type == PointerEventType.Exit && shown.value == true) {
                                    shown.value = false
                                    state.dismiss()
                                }
                            }
                        }
                    }
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(anchorModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Content's slot (bits 16-18) is shifted into the first slot of the call, which
                // also ends the box node.
                content.invoke(composer, (dirty shr 15) and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> tooltipAnchor(state, shown, content, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        // Appends an "authors" clause to a relay filter for the active media feed scope.
        @JvmStatic
        fun appendAuthorsFilter(service: FeedRepository, builder: StringBuilder, pubkey: String) {
            // Only the articles, recipes and polls feeds have a media mode. For any other feed it
            // is null, and nothing is appended.
            val mode = mediaFeedModeOf(service)
            var authors: Collection<*> = emptyList<Any?>()
            when (mode) {
                null -> {}
                MediaFeedMode.GLOBAL -> {
                    // The global scope is limited to at most 500 trusted pubkeys. If the config
                    // shows everyone, the list stays empty and no authors clause is written.
                    if (!(service.settingsStore.configFlow.value as HavenConfig).globalShowsEveryone) {
                        authors = ((service.trustedPubkeys.value as Iterable<*>).take(500)).toHashSet()
                    }
                }
                else -> {
                    // Any non-global media mode uses up to 500 pubkeys followed by the given
                    // account.
                    authors = (FeedAndResultHelpers.followsOf(service, pubkey)).take(500)
                }
            }
            // An empty author set appends nothing and leaves the filter open to all authors. The
            // clause starts with a comma, so the builder must already hold at least one field;
            // each key passes through StringTransforms before being comma-joined.
            if (!authors.isEmpty()) {
                builder.append(",\"authors\":[" + authors.joinToString(",", transform = FeedSwitch(22.toByte()) as (Any?) -> CharSequence) + "]")
            }
        }

        /**
         * Fails measurement when a scroll container receives an unbounded maximum along its own
         * scroll axis.
         */
        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: androidx.compose.foundation.gestures.Orientation) {
            // Only the scrolled axis is checked; an unbounded constraint on the cross axis passes.
            if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
                if (androidx.compose.ui.unit.Constraints(constraints).maxHeight == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (androidx.compose.ui.unit.Constraints(constraints).maxWidth == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        // Sizes are packed as two float bits: width in the high 32 bits, height in the low 32 bits.
        @JvmStatic
        fun fillMinDimension(srcSize: Long, dstSize: Long): Float {
            // Gives the aspect-preserving scale that fits src inside dst. A 200x100 source in a
            // 100x100 target gives min(0.5, 1.0) = 0.5. A zero source dimension yields an infinite
            // or NaN ratio under float rules.
            return Math.min(Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt()))
        }

        /**
         * Allocates the bucket array that backs removeEntry's hash chains.
         */
        @JvmStatic
        fun createTable(buckets: Int): Any? {
            // Accepts only powers of two from 2 to 2^30; highestOneBit returns the input unchanged
            // only for a power of two, so 100 fails and 128 passes.
            if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
                // Up to 256 buckets use bytes, up to 65536 use shorts, and larger tables use ints;
                // 512 buckets, for example, give a ShortArray.
                if (buckets <= 256) {
                    return ByteArray(buckets)
                }
                if (buckets <= 65536) {
                    return ShortArray(buckets)
                }
                return IntArray(buckets)
            }
            // Any other size is an illegal argument, with the rejected count in the message.
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
        }

        /**
         * Recomputes the visible feed, the media selection and the reply-chain ids from the
         * service's notes and config, and publishes all three.
         */
        @JvmStatic
        fun refreshVisibleNotes(service: FeedRepository) {
            // One config snapshot is read here and used for both the text feed and the media
            // selection.
            val config = service.settingsStore.configFlow.value as HavenConfig
            val blockedEntries = config.blockedForActiveAccount()
            val blocked = ArrayList<String>()
            // Blocked entries that PubkeyCodec cannot convert to hex are dropped instead of
            // failing the refresh.
            for (entry in blockedEntries) {
                val hex = NostrService.decodeNpub(entry)
                if (hex != null) {
                    blocked.add(hex)
                }
            }
            val blockedSet = blocked.toSet()
            val filtered = filterNotes(service, service.feedNotes.value as List<FeedNote>, config, blockedSet)
            // dvmAvailableCount records the total before any display cap is applied (FeedController2
            // pages the local DVM feed against it).
            service.dvmAvailableCount = filtered.size
            var size = filtered.size
            val displayLimit = service.dvmVisibleCount
            val mode = service.feedMode.value as FeedMode
            // Only the underrated feed is capped, to displayLimit but never below 50. With 120
            // filtered notes, a displayLimit of 20 shows 50 and a displayLimit of 80 shows 80;
            // other modes show every filtered note.
            val floor: Int? = if (mode == FeedMode.UNDERRATED) 50 else null
            if (floor != null) {
                size = Math.min(size, Math.max(displayLimit, floor))
            }
            val visibleNotes = service.feedNotes
            // When no cap applies, the filtered list itself is published without a copy.
            val shown = if (size < filtered.size) filtered.take(size) else filtered
            visibleNotes.value = shown
            val mediaNotes = service.mediaNotes
            // The media selection starts from all notes, not the filtered feed, so feed-mode rules
            // do not apply to it. Blocking, trust and the global setting still do.
            val allNotes = service.feedNotes.value as List<FeedNote>
            val trusted = trustedWeb(service)
            val mediaMode = service.mediaMode.value
            val isMediaGlobal = mediaMode == MediaFeedMode.GLOBAL
            val restricted = !config.globalShowsEveryone
            val authorOf: (String) -> String? = { eventId -> authorOf(service, eventId) }
            val selected = NoteFilters.selectMedia(allNotes, blockedSet, trusted, isMediaGlobal, restricted, authorOf)
            mediaNotes.value = selected
            val replyChainIds = service.replyChainIds
            val visible = service.feedNotes.value
            // Collects notes that reply directly to the note shown right after them
            val linked = LinkedHashSet<String>()
            // Pairs each visible note with the note after it. For visible [A, B, C] where A's
            // parent is B, only A's id is recorded; lists of zero or one note record nothing.
            var index = 0
            val last = visible.size - 1
            while (index < last) {
                val note = visible[index]
                index++
                val next = visible[index]
                if (note.parentEventId == next.id) {
                    linked.add(note.id)
                }
            }
            // The set is replaced whole on every refresh, so ids from earlier lists never remain.
            replyChainIds.value = linked
        }

        /**
         * Keeps the notes the current feed mode admits and returns them as a new sorted list.
         */
        @JvmStatic
        fun filterNotes(service: FeedRepository, notes: List<FeedNote>, config: HavenConfig, blocked: Set<String>): List<FeedNote> {
            // Mode, settings and the service's sets are read once before the loop, so one call
            // filters against a single snapshot.
            val mode = service.feedMode.value as FeedMode
            val settings = service.settingsStore
            val showReposts = (settings.configFlow.value as HavenConfig).showReposts
            val showReplies = (settings.configFlow.value as HavenConfig).showReplies
            val follows = service.followedPubkeys()
            val trusted = trustedWeb(service)
            val popularFilter = service.popularFilter.value as PopularFilter
            val dvmRanks = service.collapsedIds.value as Map<*, *>
            val languages = config.globalFeedLanguages.toSet()
            val globalShowsEveryone = config.globalShowsEveryone
            val restricted = !globalShowsEveryone
            val isMediaGlobal = mediaFeedModeOf(service) == MediaFeedMode.GLOBAL
            val pollStatus = service.pollStatus.value as PollStatusFilter
            val languageOf = NoteActionRouter(1, service, FeedUtils::class.java, "languageOf",
                "languageOf(Lcom/jaldafen/service/FeedService;Lcom/jaldafen/data/model/FeedNote;)Ljava/lang/String;",
                1, 27.toByte())
            val authorOf: (String) -> String? = { eventId -> authorOf(service, eventId) }
            val kept = ArrayList<FeedNote>()
            for (note in notes) {
                val contains: Boolean
                // These checks apply in every mode: blocked authors, reposts (kind 6) when reposts
                // are hidden, replies when replies are hidden, and notes flagged as noise.
                if (!NoteFilters.isBlocked(note, blocked, authorOf) && (showReposts || note.kind != 6) && (showReplies || !note.isReply)
                    && !note.isNoiseOrSpam()) {
                    // A repost is judged by who reposted it, the pubkey of the kind-6 note
                    // itself; a plain note by its author, which is the same field.
                    val repostedBy = note.pubkey
                    contains = when (mode) {
                        FeedMode.FOLLOWING -> follows.contains(repostedBy)
                        // Discovery admits trusted authors whom the user does not already follow.
                        FeedMode.DISCOVERY -> !follows.contains(repostedBy) && trusted.contains(repostedBy)
                        FeedMode.GLOBAL -> {
                            // Global always rejects replies, and rejects untrusted authors unless
                            // the config shows everyone.
                            if (!globalShowsEveryone && !trusted.contains(repostedBy) || note.isReply) {
                                false
                            } else if (languages.isEmpty()) {
                                true
                            } else {
                                val language = languageOf.invoke(note) as String?
                                if (!languages.isEmpty() && language != null) {
                                    languages.contains(language)
                                } else {
                                    true
                                }
                            }
                        }
                        FeedMode.POPULAR -> {
                            if (note.isReply) {
                                false
                            } else {
                                when (popularFilter) {
                                    PopularFilter.ALL -> true
                                    PopularFilter.FOLLOWS -> follows.contains(repostedBy)
                                    PopularFilter.NON_FOLLOWS -> !follows.contains(repostedBy)
                                }
                            }
                        }
                        FeedMode.CATCH_UP -> !note.isReply
                        // Underrated checks the note's own author against follows, not the
                        // reposter.
                        FeedMode.UNDERRATED -> !note.isReply && !follows.contains(note.pubkey)
                        // Media keeps only notes with at least one media URL, and does no trust
                        // check here.
                        FeedMode.MEDIA -> !note.mediaURLs.isEmpty()
                        // Long-form notes (kind 30023) pass when NoteFilters.admitsAuthor accepts
                        // their author under the current media scope.
                        FeedMode.ARTICLES -> note.kind == 30023 && NoteFilters.admitsAuthor(isMediaGlobal, restricted, trusted, follows, note.pubkey)
                        // Recipes also need matching topic tags, and must not look like a test
                        // post.
                        FeedMode.RECIPES -> note.kind == 30023 && RecipeTopics.INSTANCE.matches(note.tags)
                            && !RecipeTopics.INSTANCE.looksLikeTestPost(note.tags, note.content)
                            && NoteFilters.admitsAuthor(isMediaGlobal, restricted, trusted, follows, note.pubkey)
                        FeedMode.POLLS -> {
                            // Polls need a parsed poll that passes the selected status filter,
                            // plus an admitted author.
                            val poll = note.poll
                            poll != null && pollStatus.admits(poll)
                                && NoteFilters.admitsAuthor(isMediaGlobal, restricted, trusted, follows, note.pubkey)
                        }
                        // These modes never take notes from this list, so their result is always
                        // empty.
                        FeedMode.LIVE,
                        FeedMode.MARKETPLACE,
                        FeedMode.MUSIC,
                        FeedMode.HASHTAGS,
                        FeedMode.REELS -> false
                    }
                } else {
                    contains = false
                }
                if (contains) {
                    kept.add(note)
                }
            }
            // Local DVM modes sort by rank once ranks exist. Otherwise, including when no ranks
            // have arrived yet, the default note order applies.
            if (mode.isLocalDvm() && !dvmRanks.isEmpty()) {
                return kept.sortedWith(RankComparators(dvmRanks, 0.toByte()))
            }
            return kept.sortedWith(NoteComparators(2.toByte()))
        }

        /**
         * Builds a filled monitor-style vector icon on first call, then returns the cached one.
         */
        @JvmStatic
        fun desktopMacIcon(): ImageVector {
            // After the first build, the cached instance is returned, so every caller shares one
            // icon.
            val cached = desktopMacIconCache
            if (cached != null) {
                return cached
            }
            val builder = vectorBuilder("Filled.DesktopMac", 24.0f, 24.0f, 24.0f, 24.0f, UNSPECIFIED, 5, false)
            val fillType = DefaultFillType
            val brush = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(20.0f, 3.0f)
            path.horizontalLineTo(4.0f)
            path.curveTo(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f)
            path.verticalLineToRelative(11.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(6.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveTo(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f)
            // The whole outline is a single black path added in one call.
            addVectorPath(builder, "", path.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val icon = builder.build()
            desktopMacIconCache = icon
            return icon
        }

        /**
         * Builds an outlined transportation-style vector icon from several black sub-paths on
         * first call, then returns the cached one.
         */
        @JvmStatic
        fun emojiTransportationIcon(): ImageVector {
            val cached = emojiTransportationIconCache
            if (cached != null) {
                return cached
            }
            val builder = vectorBuilder("Outlined.EmojiTransportation", 24.0f, 24.0f, 24.0f, 24.0f, UNSPECIFIED, 5, false)
            val fillType = DefaultFillType
            val black = Color.Black
            val brush = SolidColor(black)
            val path = PathBuilder().moveTo(20.57f, 10.66f)
            path.curveTo(20.43f, 10.26f, 20.05f, 10.0f, 19.6f, 10.0f)
            path.horizontalLineToRelative(-7.19f)
            path.curveToRelative(-0.46f, 0.0f, -0.83f, 0.26f, -0.98f, 0.66f)
            path.lineTo(10.0f, 14.77f)
            path.lineToRelative(0.01f, 5.51f)
            path.curveToRelative(0.0f, 0.38f, 0.31f, 0.72f, 0.69f, 0.72f)
            path.horizontalLineToRelative(0.62f)
            path.curveTo(11.7f, 21.0f, 12.0f, 20.62f, 12.0f, 20.24f)
            path.verticalLineTo(19.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(1.24f)
            path.curveToRelative(0.0f, 0.38f, 0.31f, 0.76f, 0.69f, 0.76f)
            path.horizontalLineToRelative(0.61f)
            path.curveToRelative(0.38f, 0.0f, 0.69f, -0.34f, 0.69f, -0.72f)
            path.lineTo(22.0f, 18.91f)
            path.verticalLineToRelative(-4.14f)
            path.lineTo(20.57f, 10.66f)
            path.close()
            path.moveTo(12.41f, 11.0f)
            path.horizontalLineToRelative(7.19f)
            path.lineToRelative(1.03f, 3.0f)
            path.horizontalLineToRelative(-9.25f)
            path.lineTo(12.41f, 11.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveTo(12.55f, 17.0f, 12.0f, 17.0f)
            path.close()
            path.moveTo(20.0f, 17.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveTo(20.55f, 17.0f, 20.0f, 17.0f)
            path.close()
            // The body and its two wheel circles form the first path; the sub-paths added after it
            // are drawn on top in order.
            addVectorPath(builder, "", path.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            // Each sub-path gets its own brush of the same color and is added in drawing order.
            val outlineBrush = SolidColor(black)
            val outline = PathBuilder()
            outline.moveTo(14.0f, 9.0f)
            outline.lineToRelative(1.0f, 0.0f)
            outline.lineToRelative(0.0f, -6.0f)
            outline.lineToRelative(-8.0f, 0.0f)
            outline.lineToRelative(0.0f, 5.0f)
            outline.lineToRelative(-5.0f, 0.0f)
            outline.lineToRelative(0.0f, 13.0f)
            outline.lineToRelative(1.0f, 0.0f)
            outline.lineToRelative(0.0f, -12.0f)
            outline.lineToRelative(5.0f, 0.0f)
            outline.lineToRelative(0.0f, -5.0f)
            outline.lineToRelative(6.0f, 0.0f)
            outline.close()
            addVectorPath(builder, "", outline.nodes, 0, outlineBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val firstWindowBrush = SolidColor(black)
            // The four small 2x2 squares are separate paths that share the same close node.
            val firstWindow = ArrayList<PathNode>(32)
            firstWindow.add(PathNode.MoveTo(5.0f, 11.0f))
            firstWindow.add(PathNode.RelativeHorizontalTo(2.0f))
            firstWindow.add(PathNode.RelativeVerticalTo(2.0f))
            firstWindow.add(PathNode.RelativeHorizontalTo(-2.0f))
            val close = PathNode.Close
            firstWindow.add(close)
            addVectorPath(builder, "", firstWindow, 0, firstWindowBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val secondWindowBrush = SolidColor(black)
            val secondWindow = ArrayList<PathNode>(32)
            secondWindow.add(PathNode.MoveTo(10.0f, 5.0f))
            secondWindow.add(PathNode.RelativeHorizontalTo(2.0f))
            secondWindow.add(PathNode.RelativeVerticalTo(2.0f))
            secondWindow.add(PathNode.RelativeHorizontalTo(-2.0f))
            secondWindow.add(close)
            addVectorPath(builder, "", secondWindow, 0, secondWindowBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val thirdWindowBrush = SolidColor(black)
            val thirdWindow = ArrayList<PathNode>(32)
            thirdWindow.add(PathNode.MoveTo(5.0f, 15.0f))
            thirdWindow.add(PathNode.RelativeHorizontalTo(2.0f))
            thirdWindow.add(PathNode.RelativeVerticalTo(2.0f))
            thirdWindow.add(PathNode.RelativeHorizontalTo(-2.0f))
            thirdWindow.add(close)
            addVectorPath(builder, "", thirdWindow, 0, thirdWindowBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val fourthWindowBrush = SolidColor(black)
            val fourthWindow = ArrayList<PathNode>(32)
            fourthWindow.add(PathNode.MoveTo(5.0f, 19.0f))
            fourthWindow.add(PathNode.RelativeHorizontalTo(2.0f))
            fourthWindow.add(PathNode.RelativeVerticalTo(2.0f))
            fourthWindow.add(PathNode.RelativeHorizontalTo(-2.0f))
            fourthWindow.add(close)
            addVectorPath(builder, "", fourthWindow, 0, fourthWindowBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
            val icon = builder.build()
            emojiTransportationIconCache = icon
            return icon
        }

        // Returns the MPEG audio frame size in bytes for a frame header, or -1 if the header is invalid.
        @JvmStatic
        fun mpegFrameSize(header: Int): Int {
            // The top 11 bits must all be set, which is the frame sync pattern; -2097152 is
            // 0xFFE00000, every bit above the low 21.
            if ((header and 0x1fffff.inv()) == -2097152) {
                // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
                // rejected.
                val version = (header ushr 19) and 3
                if (version != 1) {
                    // The layer bits count in reverse: 3 is Layer I, 2 is Layer II, 1 is Layer
                    // III, and 0 is reserved.
                    val layer = (header ushr 17) and 3
                    if (layer != 0) {
                        val bitrateIndex = (header ushr 12) and 0xf
                        // Index 0 (free format) and index 15 (invalid) have no table entry.
                        if (bitrateIndex != 0 && bitrateIndex != 15) {
                            val sampleRateIndex = (header ushr 10) and 3
                            if (sampleRateIndex != 3) {
                                var sampleRate = SAMPLING_RATE_V1[sampleRateIndex]
                                // Rate index 0 gives 44100 Hz for MPEG-1, 22050 for MPEG-2 and
                                // 11025 for MPEG-2.5.
                                if (version == 2) {
                                    sampleRate /= 2
                                } else if (version == 0) {
                                    sampleRate /= 4
                                }
                                val padding = (header ushr 9) and 1
                                if (layer == 3) {
                                    return ((if (version == 3) BITRATE_V1_L1[bitrateIndex - 1] else BITRATE_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4
                                }
                                // Layers II and III choose a table by version and layer; MPEG-2
                                // and MPEG-2.5 share one table for both layers.
                                val bitrate: Int
                                if (version == 3) {
                                    if (layer == 2) {
                                        bitrate = BITRATE_V1_L2[bitrateIndex - 1]
                                    } else {
                                        bitrate = BITRATE_V1_L3[bitrateIndex - 1]
                                    }
                                } else {
                                    bitrate = BITRATE_V2_L2_L3[bitrateIndex - 1]
                                }
                                val samplesFactor = 144
                                // MPEG-1 uses the coefficient 144 for both layers. MPEG-2 and
                                // MPEG-2.5 use 72 for Layer III and 144 for Layer II, passed with
                                // bitrate, rate and padding: coefficient * bitrate / rate + padding.
                                if (version == 3) {
                                    return 144 * bitrate / sampleRate + padding
                                }
                                return (if (layer == 1) 72 else samplesFactor) * bitrate / sampleRate + padding
                            }
                        }
                    }
                }
            }
            // Every failed header check ends here.
            return -1
        }

        @JvmStatic
        fun attachedNodeOrNull(node: DelegatableNode): LayoutNode? {
            // A detached node is never resolved; callers get null until it is attached.
            if ((node as Modifier.Node).node.isAttached) {
                return node.requireLayoutNode()
            }
            return null
        }

        @JvmStatic
        fun isGlobalScope(service: FeedRepository): Boolean {
            val feedMode = service.feedMode
            // True for the global feed, for the media feed with the global media mode, and for
            // articles, recipes or polls whose own media mode is global.
            return feedMode.value == FeedMode.GLOBAL
                || feedMode.value == FeedMode.MEDIA && service.mediaMode.value == MediaFeedMode.GLOBAL
                || mediaFeedModeOf(service) == MediaFeedMode.GLOBAL
        }

        // Positions the view at its layout node's root offset (packed x/y float bits).
        @JvmStatic
        fun layoutAtRootPosition(view: AndroidViewHolder, layoutNode: LayoutNode) {
            // localToRoot of offset 0 gives the node's top-left corner in root coordinates.
            val position = (layoutNode.nodes.outerCoordinator as NodeCoordinator).localToRoot(0L)
            // Coordinates are rounded to whole pixels, so 10.6 becomes 11 and 10.4 becomes 10. The
            // view keeps its measured size, so it must already be measured.
            val x = Math.round(Float.fromBits((position.packedValue shr 32).toInt()))
            val y = Math.round(Float.fromBits((position.packedValue and 0xffffffffL).toInt()))
            view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
        }

        @JvmStatic
        fun mediaFeedModeOf(service: FeedRepository): MediaFeedMode? {
            val mode = service.feedMode.value as FeedMode
            // Articles, recipes and polls each keep their own media mode; every other feed has
            // none.
            return when (mode) {
                FeedMode.ARTICLES -> service.articlesMode.value as MediaFeedMode?
                FeedMode.RECIPES -> service.recipesMode.value as MediaFeedMode?
                FeedMode.POLLS -> service.pollsMode.value as MediaFeedMode?
                else -> null
            }
        }

        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            // Keeps prefix's bits outside mask and takes suffix's bits inside it. Prefix 0x2D,
            // suffix 2 and mask 7 give 0x28 | 2 = 0x2A. removeEntry uses this to rewrite a link
            // while keeping the stored hash prefix.
            return (prefix and mask.inv()) or (suffix and mask)
        }

        /**
         * The author of the note [eventId] when the repository holds it, else null (the blocking
         * and media filters then judge a repost by its reposter).
         */
        @JvmStatic
        fun authorOf(service: FeedRepository, eventId: String): String? = service.findNote(eventId)?.pubkey

        @JvmStatic
        fun trustedWeb(service: FeedRepository): Set<String> {
            // Combines the trusted set with the current follows; filterNotes and
            // refreshVisibleNotes both use the result as their trust test.
            return TrustMap.web(service.trustedPubkeys.value as Set<String>, service.followedPubkeys() as Set<String>)
        }

        // Parses Cache-Control and Pragma headers into cache directives.
        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl =
            // okhttp's own parse; the copy of it that stood here (it called CacheControl's private constructor) waits in
            // FeedUtilsWaiting.kt as a library copy.
            CacheControl.parse(headers)

        // Copies a cursor whose window does not hold every row into an in-memory cursor.
        @JvmStatic
        fun queryFully(database: WorkDatabase_Impl, query: SupportSQLiteQuery): Cursor {
            val cursor: Cursor = database.query(query)
            if (cursor is AbstractWindowedCursor) {
                val count = cursor.count
                // Only a windowed cursor whose window holds fewer rows than the full count is
                // copied. Without a window the count is compared with itself and the cursor passes
                // through untouched.
                if ((if (cursor.hasWindow()) cursor.window.numRows else count) < count) {
                    val copy = try {
                        // Capacity is set to the full row count, so the copy does not grow while
                        // filling.
                        val rows = MatrixCursor(cursor.columnNames, cursor.count)
                        while (cursor.moveToNext()) {
                            val row = arrayOfNulls<Any>(cursor.columnCount)
                            for (column in 0 until cursor.columnCount) {
                                // Type codes follow Cursor's FIELD_TYPE values: 0 null, 1 integer,
                                // 2 float, 3 string, 4 blob. Any other code throws
                                // IllegalStateException.
                                val type = cursor.getType(column)
                                if (type != 0) {
                                    if (type != 1) {
                                        if (type != 2) {
                                            if (type != 3) {
                                                if (type != 4) {
                                                    throw IllegalStateException()
                                                }
                                                row[column] = cursor.getBlob(column)
                                            } else {
                                                row[column] = cursor.getString(column)
                                            }
                                        } else {
                                            row[column] = cursor.getDouble(column)
                                        }
                                    } else {
                                        row[column] = cursor.getLong(column)
                                    }
                                } else {
                                    row[column] = null
                                }
                            }
                            rows.addRow(row)
                        }
                        rows
                    } finally {
                        // The original cursor is closed even when copying throws, so the caller
                        // owns only the returned cursor.
                        cursor.close()
                    }
                    return copy
                }
            }
            return cursor
        }

        // Unlinks the entry for key (and value, when values are given) from its hash chain.
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // The table maps the low bits of the smeared hash to a 1-based entry index, with 0
            // meaning empty. Each entries word stores the hash bits outside mask plus the 1-based
            // index of the next entry inside mask, and 0 ends the chain.
            val hash = 0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15) // guava's Hashing.smearedHash (package-private)
            val tableIndex = hash and mask
            var entryIndex = tableGet(tableIndex, table)
            if (entryIndex != 0) {
                val hashPrefixMask = mask.inv()
                // With mask 7, hash 0x2B selects bucket 3 and carries prefix 0x28; comparing
                // prefixes first skips equal calls for entries whose hashes differ above the mask.
                val hashPrefix = hash and hashPrefixMask
                var lastEntryIndex = -1
                while (true) {
                    // Converts the 1-based link into an array index.
                    entryIndex--
                    val entry = entries[entryIndex]
                    // Values take part only when a values array is given, so a set-style call
                    // matches on key alone.
                    if ((entry and hashPrefixMask) == hashPrefix && com.google.common.base.Objects.equal(key, keys[entryIndex])
                        && (values == null || com.google.common.base.Objects.equal(value, values[entryIndex]))) {
                        val newNext = entry and mask
                        // Removing the chain head points the bucket straight at the removed
                        // entry's successor.
                        if (lastEntryIndex == -1) {
                            tableSet(tableIndex, newNext, table)
                            return entryIndex
                        }
                        // For a later entry, the predecessor's link bits are replaced with the
                        // successor while its prefix bits stay the same.
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                        // Returns the removed entry's 0-based index. The slot in entries, keys and
                        // values is not cleared here.
                        return entryIndex
                    }
                    val next = entry and mask
                    if (next == 0) {
                        // Reaching the end of the chain without a match returns -1, the same as an
                        // empty bucket.
                        return -1
                    }
                    lastEntryIndex = entryIndex
                    entryIndex = next
                }
            }
            return -1
        }

        /**
         * Resumes a continuation either through its dispatcher or inline on the thread's event
         * loop, so that cancellation and thread context are respected.
         */
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun resumeCancellableWith(continuation: Continuation<Any?>, result: Any?) {
            // A copy of kotlinx's DispatchedContinuation resumeCancellableWith (dispatch when
            // needed, otherwise resume on the thread's event loop with cancellation and thread
            // context respected): the real one, with the raw result as the Result it stands for.
            continuation.resumeCancellableWithLib(Result<Any?>(result))
        }

        @JvmStatic
        fun safeDispatch(dispatcher: CoroutineDispatcher, context: CoroutineContext, runnable: Runnable) {
            try {
                // Any failure inside the dispatcher is rethrown as a DispatchException carrying
                // the dispatcher and context.
                dispatcher.dispatch(context, runnable)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        @JvmStatic
        fun safeIsDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean {
            try {
                // Failures are wrapped the same way as in safeDispatch, so callers see one
                // exception type from either dispatcher call.
                return dispatcher.isDispatchNeeded(context)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }
    }
}
