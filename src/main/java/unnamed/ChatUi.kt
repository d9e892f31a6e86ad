/*
 * Gathers the chat screens' helpers: relay publishing, Bech32 LNURL decoding, byte and hex
 * utilities, saved-state checks, animation and checkbox defaults, cached vector icons, and UI
 * functions for hashtags, signer banners, hosted views and emoji packs (an emoji set's card,
 * renderEmojiSet). Sending goes through
 * publishMessage or publishWrappedMessage into publishToAny, and its Boolean picks the next step:
 * on failure a retry is parked in service.pendingRetries and the message is marked FAILED; on
 * success the status is cleared and the event is copied to local sockets and further relays. Every
 * UI function takes a composer and a changed bitmask and builds a dirty mask with one 3-bit slot
 * per parameter. It runs its body only when that mask shows a difference, and it ends by storing a
 * value made from its original arguments in d of the scope returned by composer.t. Remembered
 * callbacks are rebuilt only when a value they close over changes, and the two icon vars are
 * shared caches filled on first use.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ChatUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.runtime.invalidApplier
import android.util.Log
import okhttp3.Response
import kotlinx.coroutines.internal.Symbol
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jaldafen.service.NostrEvent
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the Filled.Article icon once filledArticleIcon has built it, and is null until the first
 * call.
 */
@JvmField
var filledArticle: ImageVector? = null

/**
 * The same kind of cache, filled by outlinedBoltIcon.
 */
@JvmField
var outlinedBolt: ImageVector? = null

const val NO_FLAGS = 0

@JvmField
val noOpUpdate: (View) -> Unit = {}

/** Types that can be written into a saved-state bundle as they are. */
@JvmField
val acceptableClasses: Array<Class<*>> = arrayOf(
    Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
    Binder::class.java, Size::class.java, SizeF::class.java
)

// Markwon's image props (a copy of io.noties.markwon.image.ImageProps), pointed at the library's own.
@JvmField
val imageDestinationKey = io.noties.markwon.image.ImageProps.DESTINATION

@JvmField
val imageReplacementTextIsLinkKey = io.noties.markwon.image.ImageProps.REPLACEMENT_TEXT_IS_LINK

@JvmField
val imageSizeKey = io.noties.markwon.image.ImageProps.IMAGE_SIZE

@JvmField
internal val noOwner = Symbol("NO_OWNER")

/**
 * Background shape of PendingSignerBanner's row.
 */
@JvmField
val bannerShape = RectangleShape

@JvmField
internal val contentColorRole: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

const val DISABLED_ALPHA = 0.38f

/** Color.Unspecified and Color.Transparent as packed longs. */
private val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
private val TRANSPARENT_COLOR: Long = Color.Transparent.value.toLong()

/** Checkbox colors of the scheme, built once and cached on it. */
fun defaultCheckboxColors(scheme: ColorScheme): CheckboxColors {
    // The colors are cached on the scheme itself, so each scheme object builds them at most once:
    // material3's own ColorScheme.defaultCheckboxColors, which this copy repeated slot by slot.
    return with(CheckboxDefaults) { scheme.defaultCheckboxColors }
}

fun repeatingAnimation(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode, defaults: Int): InfiniteRepeatableSpec<Any?> {
    // Bit 2 of defaults replaces the given mode with RepeatMode.Restart. For example, defaults = 2
    // ignores repeatMode, while defaults = 0 keeps it.
    val mode = if ((defaults and 2) != 0) RepeatMode.Restart else repeatMode
    return InfiniteRepeatableSpec(animation, mode)
}

/** False for hop-by-hop headers, which must not be forwarded. */
fun isEndToEndHeader(name: String?): Boolean {
    // The comparison ignores case, so "connection" also counts as hop-by-hop. A null name matches
    // none of the eight and yields true.
    return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) &&
        !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
        !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
}

fun noRelayTookItMessage(relayCount: Int): String {
    // With 1 this gives "None of their 1 relay took it." and with 3 it gives "None of their 3
    // relays took it."; 0 also takes the plural.
    return "None of their $relayCount relay" + (if (relayCount == 1) "" else "s") + " took it."
}

internal fun requireNodeValue(node: LayoutNode): ViewFactoryHolder<*> {
    // Throws IllegalStateException when the holder is null, so callers never get a nullable result.
    return (node.interopViewFactoryHolder ?: throw IllegalStateException("Required value was null.")) as ViewFactoryHolder<*>
}

suspend fun setMessageStatus(
    service: DirectMessageManager,
    peer: String,
    localId: String,
    eventId: String,
    status: DMSendState?,
    detail: String?
) {
    // Runs on the main dispatcher (immediate). The publish functions below call this with a null
    // status and detail after a relay accepts, and with FAILED plus noRelayTookItMessage when none
    // does. The peer's message under localId takes the event id, the status and the detail; a
    // cleared status drops the retry data.
    withContext(Dispatchers.Main.immediate) {
        service.conversations.value = service.conversations.value.map { conversation ->
            if (conversation.id != peer) return@map conversation
            @Suppress("UNCHECKED_CAST")
            val messages = (conversation.messages as List<DMMessage>).map { message ->
                if (message.id != localId) message
                else message.copy(id = eventId, status = status, failureReason = detail,
                    retryData = if (status == null) null else message.retryData)
            }
            DMConversation(conversation.unreadCount, conversation.id, messages)
        }
    }
}

/**
 * Takes back the pending message [localId] from [peer]'s conversation when its send stopped before
 * it was handed to the relays (DirectMessageSender); a conversation left without messages goes too.
 */
fun discardPendingMessage(service: DirectMessageManager, peer: String, localId: String) {
    service.conversations.value = service.conversations.value.mapNotNull { conversation ->
        if (conversation.id != peer) return@mapNotNull conversation
        @Suppress("UNCHECKED_CAST")
        val messages = (conversation.messages as List<DMMessage>).filter { it.id != localId }
        if (messages.isEmpty()) null else DMConversation(conversation.unreadCount, conversation.id, messages)
    }
}

fun springAnimation(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> {
    // Each defaults bit restores one parameter: 1 gives the ratio 1.0, 2 gives stiffness 1500 and
    // 4 gives a null threshold. For example, defaults = 6 keeps dampingRatio but uses 1500 and
    // null.
    val ratio = if ((defaults and 1) != 0) 1.0f else dampingRatio
    val springStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
    val threshold = if ((defaults and 4) != 0) null else visibilityThreshold
    return SpringSpec(ratio, springStiffness, threshold)
}

fun withoutBody(response: Response?): Response? {
    var result = response
    // Only a response whose body is set gets rebuilt, through newBuilder with the body cleared. A
    // null response, or one whose t is null, comes back as the same object.
    if (result?.body != null) {
        result = result.newBuilder().body(null).build()
    }
    return result
}

/** Hex digits of [value] without leading zeros. */
fun toHexString(value: Int): String {
    // Zero needs its own case: every nibble would be zero, the scan below would run to 8, and the
    // slice from 8 to 8 would be empty.
    if (value == 0) {
        return "0"
    }
    val digits = "0123456789abcdef"
    // The eight nibbles are taken most significant first, and each is masked with 0xf so a
    // negative value's sign-extending shift still indexes 0 to 15. A negative value has a nonzero
    // top nibble, so it keeps all eight digits.
    val chars = charArrayOf(
        digits[(value shr 28) and 0xf],
        digits[(value shr 24) and 0xf],
        digits[(value shr 20) and 0xf],
        digits[(value shr 16) and 0xf],
        digits[(value shr 12) and 0xf],
        digits[(value shr 8) and 0xf],
        digits[(value shr 4) and 0xf],
        digits[value and 0xf]
    )
    var start = 0
    // For 0x1A3 the first five nibbles are zero, so, with the table's zero digit being '0', start
    // ends at 5 and the string takes chars 5 to 8.
    while (start < 8 && chars[start] == '0') {
        start++
    }
    return chars.concatToString(start, 8)
}

/** The delay is 90 ms unless its default bit is set. */
fun tweenAnimation(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Any?> {
    // Bit 1 chooses a 300 ms duration and bit 4 chooses the FastOutSlowInEasing easing. For example, defaults =
    // 5 gives 300 ms, the 90 ms delay and FastOutSlowInEasing.
    val duration = if ((defaults and 1) != 0) 300 else durationMillis
    val delay = if ((defaults and 2) != 0) 0 else 90
    val curve = if ((defaults and 4) != 0) FastOutSlowInEasing else easing
    return TweenSpec(duration, delay, curve)
}

/** Messages still marked as sending after a restart never got an answer; show them as failed. */
fun failInterruptedSends(conversations: List<DMConversation>): List<DMConversation> {
    // This first scan lets the common case return the very same list with no copying.
    val anySending = conversations.any { conversation ->
        (conversation.messages as List<DMMessage>).any { it.status == DMSendState.SENDING }
    }
    if (!anySending) {
        return conversations
    }
    // Only conversations holding a SENDING message are copied; the others, and every message that
    // was not SENDING, stay the same objects.
    return conversations.map { conversation ->
        if ((conversation.messages as List<DMMessage>).any { it.status == DMSendState.SENDING }) {
            val messages = (conversation.messages as List<DMMessage>).map { message ->
                if (message.status == DMSendState.SENDING) {
                    // Only the messages switched to FAILED get this reason, and messages that had
                    // already failed keep their own.
                    message.copy(
                        status = DMSendState.FAILED,
                        failureReason = "Sending was cut off before a relay answered. It may not have gone out."
                    )
                } else {
                    message
                }
            }
            // The copy keeps the conversation's id and unread count.
            DMConversation.copy(conversation, messages, 0, 4)
        } else {
            conversation
        }
    }
}

fun HashtagEntryRow(onAdd: (String) -> HashtagAddResult, composer: Composer, changed: Int) {
    composer.startRestartGroup(-929190385)
    // onAdd owns the 3-bit slot above bit 0. It holds 4 when composer.h reports a difference from
    // the last call and 2 when it doesn't, while bit 0 of changed passes through.
    val dirty = changed or (if (composer.changedInstance(onAdd)) 4 else 2)
    // R gets bit 0 and whether onAdd's slot differs. When onAdd is unchanged and bit 0 is clear,
    // dirty and 3 is exactly 2, so the else path calls composer.U instead.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The initializer is made and stored with l0 only while composer.O still returns the Composer.Empty
        // marker, so later runs reuse it; the same pattern guards every remembered value in these
        // functions.
        var textInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (textInit == empty) {
            textInit = { mutableStateOf("") }
            composer.updateRememberedValue(textInit)
        }
        // text holds the field's string and error holds the hint shown under the row, which is
        // drawn only when non-null.
        val text = ComposeCalls.rememberSaveable(arrayOf<Any>(), textInit as () -> Any?, composer, 48) as MutableState<String>
        var errorInit = composer.rememberedValue()
        if (errorInit == empty) {
            errorInit = { mutableStateOf<String?>(null) }
            composer.updateRememberedValue(errorInit)
        }
        val error = ComposeCalls.rememberSaveable(arrayOf<Any>(), errorInit as () -> Any?, composer, 48) as MutableState<String?>
        val base = Modifier
        val columnModifier = (base.fillMaxWidth(1.0f)).padding(16.0f.dp, 8.0f.dp, 16.0f.dp, 0.0f.dp)
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // Each layout node follows one order: capture the key and locals, open with f0, then
        // either create through k when composer.inserting is set or take the o0 path. Policy, locals, key
        // and modifier are then pushed through w53.G, and a matching p(true) closes the node.
        val columnKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(columnKey, setKey)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(8.0f.dp), centerVertically, composer, 54)
        val rowKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(rowKey, setKey)
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        val textValue = text.value
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        val textChanged = composer.changed(text)
        val onAddBits = dirty and 0xe
        // This is rebuilt when either holder changes or onAdd's slot reads 4, so the keyboard
        // action never keeps an onAdd from an earlier run.
        val submitChanged = textChanged or (onAddBits == 4) or composer.changed(error)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit == empty) {
            onSubmit = { _: KeyboardActionScope -> submitHashtags(onAdd, text, error) }
            composer.updateRememberedValue(onSubmit)
        }
        val keyboardActions = KeyboardActions(onDone = onSubmit as KeyboardActionScope.() -> Unit)
        val weight = LayoutWeightElement(1.0f, true)
        // The value-change callback depends only on the two holders, not on onAdd.
        val valueChanged = composer.changed(text) or composer.changed(error)
        var onValueChange = composer.rememberedValue()
        if (valueChanged || onValueChange == empty) {
            onValueChange = { value: String ->
                text.value = value
                error.value = null
            }
            composer.updateRememberedValue(onValueChange)
        }
        ComposeCalls.outlinedTextFieldFull(
            textValue, onValueChange as (Any?) -> Unit, weight, false, null, null, ChatUiLabels.hashtagPlaceholder, null, null, null, null,
            false, null, keyboardOptions, keyboardActions, false, 3, 0, null, null, composer, 12582912, 100859904,
            0, 8028024
        )
        // It has the same dependencies as onSubmit, because both the button and the keyboard
        // action submit the field.
        val addChanged = composer.changed(text) or (onAddBits == 4) or composer.changed(error)
        var onAddClick = composer.rememberedValue()
        if (addChanged || onAddClick == empty) {
            onAddClick = { submitHashtags(onAdd, text, error) }
            composer.updateRememberedValue(onAddClick)
        }
        // Enabled under the negation of the uc9.L0 test that submitHashtags returns early on, so a
        // press is only possible when submitting has something to do.
        Buttons.button(
            onAddClick as () -> Unit, null, !(text.value).isBlank(), null, null, null, null, null, ChatUiLabels.addLabel, composer,
            805306368, 506
        )
        composer.endNode()
        val errorText = error.value
        // Each branch opens a group with its own b0 key and closes it with p(false), so showing or
        // hiding the hint keeps the nesting balanced.
        if (errorText == null) {
            composer.startReplaceGroup(8835206)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(8835207)
            val errorColor = AppColors.secondaryText()
            val errorSize = sp(12)
            Texts.text(
                errorText, (base).padding(0.0f.dp, 4.0f.dp, 0.0f.dp, 0.0f.dp), errorColor, errorSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Built from the original changed rather than dirty.
        scope.updateScope { c, _ -> HashtagEntryRow(onAdd, c, changed or 1) }
    }
}

/** Adds what parses as hashtags and leaves the rejected words in the field with a hint. */
fun submitHashtags(onAdd: (String) -> HashtagAddResult, text: MutableState<String>, error: MutableState<String?>) {
    // Text that matches the uc9.L0 test leaves both the field and the hint untouched.
    if ((text.value).isBlank()) {
        return
    }
    // Whatever onAdd rejects goes back into the field joined by single spaces, so accepted words
    // disappear and the user can edit the rest. An empty list clears the field.
    val rejected = onAdd(text.value).rejected
    text.value = rejected.joinToString(" ")
    // For example, rejecting only "a-b" quotes that word in the hint, two or more rejected words
    // get the general message, and none clears the hint.
    error.value = if (rejected.isEmpty()) {
        null
    } else if (rejected.size == 1) {
        "\"" + rejected[0] + "\" isn't a hashtag: use letters, numbers or _."
    } else {
        "These aren't hashtags: use letters, numbers or _."
    }
}

fun HostedViewWithRelease(
    factory: (Context) -> View,
    modifier: Modifier,
    onRelease: (View) -> Unit,
    update: (View) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The inlined copy of compose-ui's AndroidView (factory, modifier, onReset, onRelease, update)
    // with no onReset: the masks keep their slots, and onReset is passed as defaulted.
    ComposeCalls.androidView(factory, modifier, onRelease, update, composer, changed or 0x180, defaults or 4)
}

fun HostedView(factory: (Context) -> View, modifier: Modifier, update: (View) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1783766393)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(factory)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // Bit 4 of defaults means no update was given.
    val updateDefaulted = defaults and 4
    val dirty2 = if (updateDefaulted != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changedInstance(update)) 256 else 128)
    }
    val currentUpdate: (View) -> Unit
    // 0x93 keeps bit 0 and the lower bits of the factory, modifier and update slots, and 146 means
    // all three are unchanged.
    if (composer.shouldExecute((dirty2 and 0x93) != 146, dirty2 and 1)) {
        val noOp = noOpUpdate
        currentUpdate = if (updateDefaulted != 0) noOp else update
        // Remaps the slots for the callee: factory and modifier stay at shifts 0 and 3, and the
        // noOp onRelease is fixed at 6 in the shift-9 slot (0xc00). update moves from shift 6 to
        // 12 via shl 6, and defaults 4 leaves the callee's 0x10 bit clear because update is
        // already resolved.
        HostedViewWithRelease(
            factory, modifier, noOp, currentUpdate, composer,
            (dirty2 and 0xe) or 0xc00 or (dirty2 and 0x70) or ((dirty2 shl 6) and 0xe000), 4
        )
    } else {
        composer.skipToGroupEnd()
        currentUpdate = update
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HostedView(factory, modifier, currentUpdate, c, changed or 1, defaults) }
    }
}

fun wrapText(text: String): ContentType {
    return AndroidContentType(setOf(text))
}

fun PendingSignerBanner(count: Int, changed: Int, onRetry: () -> Unit, composer: Composer) {
    composer.startRestartGroup(1550448492)
    // count's slot holds 4 or 2 at shift 0, and onRetry's holds 32 or 16 at shift 3.
    val dirty = changed or (if (composer.changed(count)) 4 else 2) or (if (composer.changedInstance(onRetry)) 32 else 16)
    // When count and onRetry are unchanged, dirty is 2 | 16 = 18 with bit 0 clear, so dirty and
    // 0x13 equals 18 and composer.U runs. A new count turns it into 16 and the banner is rebuilt.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val accent = of(4294939904L)
        val centerVertically = Alignment.CenterVertically
        val base = Modifier
        // A full-width row with the accent at 0.12 alpha behind it, clipped to bannerShape.
        val rowModifier = (background(base.fillMaxWidth(1.0f), withAlpha(0.12f, accent), bannerShape)).padding(16.0f.dp, 10.0f.dp)
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(rowKey, setKey)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        ComposeCalls.icon(outlinedBoltIcon(), null, base.size(15.0f.dp), accent, composer, 3504, 0)
        ComposeCalls.spacer(composer, base.width(10.0f.dp))
        val weight = base.then(LayoutWeightElement(1.0f, true))
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(columnKey, setKey)
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        // Only a count of 1 takes the singular sentence. Every other count, 0 included, is put in
        // front of the plural one, so 3 reads "3 messages are waiting…".
        Texts.text(
            if (count == 1) "1 message is waiting for your signer to open it."
            else "$count messages are waiting for your signer to open them.",
            null, AppColors.primaryText(), sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            24576, 0, 262122
        )
        Texts.text(
            "Turn on auto-sign for Nostr Vault in Amber, then tap Retry.", null, AppColors.secondaryText(), sp(12), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
        )
        composer.endNode()
        ComposeCalls.spacer(composer, base.width(8.0f.dp))
        // Shifts onRetry's slot down into the callee's first slot, so the button sees whether
        // onRetry changed.
        Buttons.textButton(onRetry, null, false, null, null, null, null, ChatUiLabels.retryLabel, composer, ((dirty shr 3) and 0xe) or 0x30000000, 510)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PendingSignerBanner(count, changed or 1, onRetry, c) }
    }
}

fun ConfirmDialog(
    title: String,
    text: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissLabel: String,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1136190117)
    // Only text and onConfirm are compared here, and 0x30000 fills dismissLabel's slot at shift 15
    // with 6.
    val dirty = (if ((changed and 0x30) == 0) changed or (if (composer.changed(text)) 32 else 16) else changed) or
        (if (composer.changedInstance(onConfirm)) 2048 else 1024) or 0x30000
    val currentDismissLabel: String
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        ComposeCalls.alertDialog(
            // Confirming runs onConfirm and then closes the dialog; the dismiss button reads Cancel.
            onDismiss, ComposerEffects.rememberLambda(-149472237, { c: Composer, ch: Int ->
                dialogButton({ onConfirm(); onDismiss() }, confirmLabel, c, ch)
            }, composer), null,
            ComposerEffects.rememberLambda(359306577, { c: Composer, ch: Int -> dialogButton(onDismiss, "Cancel", c, ch) }, composer),
            ComposerEffects.rememberLambda(868085391, { c: Composer, ch: Int -> dialogText(title, c, ch) }, composer),
            ComposerEffects.rememberLambda(1122474798, { c: Composer, ch: Int -> dialogText(text, c, ch) }, composer), null, 0L, 0L, 0L, 0L, null, composer,
            1772598, 16276
        )
        currentDismissLabel = "Cancel"
    } else {
        composer.skipToGroupEnd()
        currentDismissLabel = dismissLabel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ConfirmDialog(title, text, confirmLabel, onConfirm, onDismiss, currentDismissLabel, c, changed or 1) }
    }
}

/** A dialog's text slot: [text] in the dialog's text style, skipped while nothing changed. */
fun dialogText(text: String, composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}

/** A dialog's button slot: a text button reading [label] that runs [onClick]. */
fun dialogButton(onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val content = ComposerEffects.rememberLambda(label.hashCode(), { _: RowScope, c: Composer, ch: Int ->
            if ((ch and 17) == 16 && c.skipping) c.skipToGroupEnd()
            else Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        }, composer)
        Buttons.textButton(onClick, null, false, null, null, null, null, content, composer, 805306368, 510)
    }
}

fun EmojiTile(emoji: PackEmoji, onClick: () -> Unit, composer: Composer, changed: Int) {
    val topEnd = Alignment.TopEnd
    composer.startRestartGroup(602501080)
    val dirty = (if (composer.changed(emoji)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val center = Alignment.Center
        val base = Modifier
        // A 56-unit clickable box, while the emoji drawn inside is 44, which leaves room for the
        // corner dot.
        val clickable = base.size(56.0f.dp).clickable(onClick = onClick)
        // The semantics block is rebuilt only when emoji's slot reads 4.
        val emojiChanged = (dirty and 0xe) == 4
        var semantics = composer.rememberedValue()
        if (emojiChanged || semantics == Composer.Empty) {
            // The tile is read out by the emoji's shortcode.
            semantics = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = emoji.shortcode }
            composer.updateRememberedValue(semantics)
        }
        val boxModifier = clickable.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
        val boxKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(boxKey, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
        // Wraps the pack entry as a CustomEmoji built from its shortcode and url, with null as the
        // third argument.
        CustomEmojiImage(CustomEmoji(emoji.shortcode, emoji.url, null), 44.0f, null, composer, 48, 4)
        val failed = emoji.hasError
        val boxScope = BoxScopeInstance
        // An error takes precedence: a failed emoji gets the 8-unit dot in AppColors.primaryText() even if it is
        // also unsaved. An unsaved one gets a 6-unit dot at half alpha, and a saved one gets
        // nothing; each case has its own b0 group.
        if (failed) {
            composer.startReplaceGroup(-1837367098)
            ComposeCalls.box(background(boxScope.run { base.align(topEnd) }.size(8.0f.dp), AppColors.primaryText(), CircleShape), composer, 0)
            composer.endReplaceGroup()
        } else if (!emoji.saved) {
            composer.startReplaceGroup(-1837238386)
            ComposeCalls.box(background(boxScope.run { base.align(topEnd) }.size(6.0f.dp), withAlpha(0.5f, AppColors.secondaryText()), CircleShape), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1837113456)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EmojiTile(emoji, onClick, c, changed or 1) }
    }
}

/**
 * Checks byteCount bytes from aOffset in a against those from bOffset in b. A byteCount of 0 or
 * less returns true, and an index past either array throws ArrayIndexOutOfBoundsException from the
 * access itself.
 */
fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
    for (index in 0 until byteCount) {
        if (a[index + aOffset] != b[index + bOffset]) {
            return false
        }
    }
    return true
}

/** Whether [value] can be kept in saved state. */
fun canBeSaved(value: Any?): Boolean {
    // For values that aren't snapshot states, a Function that is also Serializable is rejected before the class
    // list, which would otherwise accept it as Serializable. null matches no class and gives
    // false.
    if (value !is SnapshotMutableState<*>) {
        if (value is Function<*> && value is Serializable) {
            return false
        }
        for (type in acceptableClasses) {
            if (type.isInstance(value)) {
                return true
            }
        }
        return false
    }
    // A snapshot state passes only when its policy is one of the three library policies; its inner value must then pass in
    // turn, and a null inner value is accepted.
    if (value.policy !== neverEqualPolicy<Any?>() && value.policy !== structuralEqualityPolicy<Any?>() &&
        value.policy !== referentialEqualityPolicy<Any?>()
    ) {
        return false
    }
    val inner = value.value
    if (inner != null) {
        return canBeSaved(inner)
    }
    return true
}

fun checkByteRange(size: Long, offset: Long, byteCount: Long) {
    // The OR of two Longs is negative when either one is, so one test catches a negative offset or
    // count. Checking offset > size first keeps size - offset non-negative; for example, size 10,
    // offset 8 and count 3 throws because 2 < 3.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            StringBuilder("size=").append(size).append(" offset=").append(offset).append(" byteCount=").append(byteCount).toString()
        )
    }
}

/** 16L is the unspecified color; such entries fall back to the scheme's checkbox colors. */
fun checkboxColors(checkedColor: Long, uncheckedColor: Long, composer: Composer, defaults: Int): CheckboxColors {
    var unchecked = uncheckedColor
    // Bit 2 of defaults replaces uncheckedColor with UNSPECIFIED_COLOR.
    if ((defaults and 2) != 0) {
        unchecked = UNSPECIFIED_COLOR
    }
    val unspecified = UNSPECIFIED_COLOR
    val base = defaultCheckboxColors(composer.consume(LocalColorScheme))
    val transparent = TRANSPARENT_COLOR
    // Each entry takes its own color unless that color is 16L, in which case it takes base's entry
    // at the same position. Only checkedColor and the unchecked color come from the caller; the
    // other entries start from UNSPECIFIED_COLOR or TRANSPARENT_COLOR.
    val checkmark = if (unspecified != 16L) unspecified else base.checkedCheckmarkColor.value.toLong()
    val uncheckedCheckmark = if (transparent != 16L) transparent else base.uncheckedCheckmarkColor.value.toLong()
    val checkedBox = if (checkedColor != 16L) checkedColor else base.checkedBoxColor.value.toLong()
    val uncheckedBox = if (transparent != 16L) transparent else base.uncheckedBoxColor.value.toLong()
    val disabledCheckedBox = if (unspecified != 16L) unspecified else base.disabledCheckedBoxColor.value.toLong()
    val disabledUncheckedBox = if (transparent == 16L) base.disabledUncheckedBoxColor.value.toLong() else transparent
    val disabledIndeterminateBox = if (unspecified != 16L) unspecified else base.disabledIndeterminateBoxColor.value.toLong()
    val checkedBorder = if (checkedColor != 16L) checkedColor else base.checkedBorderColor.value.toLong()
    // For example, uncheckedColor 16L with bit 2 clear makes the unchecked border base's uncheckedBorderColor.
    val uncheckedBorder = if (unchecked != 16L) unchecked else base.uncheckedBorderColor.value.toLong()
    val disabledBorder = if (unspecified != 16L) unspecified else base.disabledBorderColor.value.toLong()
    val disabledUncheckedBorder = if (unspecified != 16L) unspecified else base.disabledUncheckedBorderColor.value.toLong()
    val disabledIndeterminateBorder = if (unspecified == 16L) base.disabledIndeterminateBorderColor.value.toLong() else unspecified
    return CheckboxColors(
        Color(checkmark.toULong()), Color(uncheckedCheckmark.toULong()), Color(checkedBox.toULong()), Color(uncheckedBox.toULong()), Color(disabledCheckedBox.toULong()), Color(disabledUncheckedBox.toULong()),
        Color(disabledIndeterminateBox.toULong()), Color(checkedBorder.toULong()), Color(uncheckedBorder.toULong()), Color(disabledBorder.toULong()), Color(disabledUncheckedBorder.toULong()), Color(disabledIndeterminateBorder.toULong())
    )
}

fun comparatorOf(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?>? {
    // With no selectors the library's requirement fails; otherwise compareBy receives the
    // array as given.
    return compareBy(*selectors)
}

/** Orders nulls first. */
fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    // For example, (null, 3) gives -1, (3, null) gives 1 and (null, null) gives 0.
    if (a == null) {
        if (b == null) {
            return 0
        }
        return -1
    }
    if (b == null) {
        return 1
    }
    return a.compareTo(b)
}

/** coil's DrawableUtils.convertToBitmap, which this copy repeated; nothing calls it. */
fun toBitmap(drawable: Drawable, config: Bitmap.Config?, size: coil.size.Size, scale: coil.size.Scale, allowInexactSize: Boolean): Bitmap =
    coil.util.DrawableUtils.convertToBitmap(drawable, config, size, scale, allowInexactSize)

/** Decodes a bech32 LNURL into its URL, or null when it is malformed or its checksum fails. */
fun decodeLnurl(lnurl: String): String? {
    try {
        // Lowercasing lets an uppercase LNURL match the lowercase alphabet.
        val lower = lnurl.lowercase(Locale.ROOT)
        val separator = lower.lastIndexOf("1")
        // A separator position below 1 leaves no prefix in front of it, so the input fails.
        if (separator >= 1) {
            val dataPart = lower.substring(separator + 1)
            val values = ArrayList<Int>(dataPart.length)
            var bits = 0
            for (index in 0 until dataPart.length) {
                // Each data character becomes its position in the 32-character alphabet, and a
                // character outside the alphabet yields a negative value, rejected below.
                values.add("qpzry9x8gf2tvdw0s3jn54khce6mua7l".indexOf(dataPart[index]))
            }
            // Fewer than six values can't hold the six-value checksum, so the function returns
            // null.
            if (values.size >= 6) {
                if (values.any { it < 0 }) {
                    return null
                }
                // The checksum runs over the expanded prefix followed by every data value, the
                // checksum values included.
                val checked = expandPrefix(lower.substring(0, separator)) + values
                // The five generator constants of the Bech32 checksum.
                val generator = intArrayOf(996825010, 642813549, 513874426, 1027748829, 705979059)
                var checksum = 1
                for (item in checked) {
                    val value = (item as Number).toInt()
                    // checksum stays within 30 bits: its top 5 bits are taken off, the remaining
                    // 25 are shifted up by 5 with the new value XORed in, and each set bit of the
                    // removed part folds in its generator.
                    val top = checksum ushr 25
                    checksum = ((checksum and 0x1ffffff) shl 5) xor value
                    for (bit in 0 until 5) {
                        if (((top shr bit) and 1) == 1) {
                            checksum = checksum xor generator[bit]
                        }
                    }
                }
                // A valid Bech32 string leaves exactly 1.
                if (checksum == 1) {
                    val payload = values.dropLast(6)
                    val bytes = ArrayList<Byte>()
                    var accumulator = 0
                    // Regroup the 5-bit values into bytes.
                    for (item in payload) {
                        val value = (item as Number).toInt()
                        if (value < 0 || value >= 32) {
                            return null
                        }
                        // Each value adds 5 bits, and every full 8 bits emit one byte. For
                        // example, 12 then 1 gives accumulator 385 with 10 bits, so one byte (385
                        // shr 2) and 0xff = 96 is emitted and 2 bits remain.
                        accumulator = (accumulator shl 5) or value
                        bits += 5
                        while (bits >= 8) {
                            bits -= 8
                            bytes.add(((accumulator shr bits) and 0xff).toByte())
                        }
                    }
                    // Leftovers must be fewer than 5 bits and all zero. Continuing the example, 2
                    // bits holding 1 give (385 shl 6) and 0xff = 64, so the input is rejected.
                    if (bits >= 5 || ((accumulator shl (8 - bits)) and 0xff) != 0) {
                        return null
                    }
                    // The regrouped bytes are turned into the result string as UTF-8.
                    return String(bytes.toByteArray(), Charsets.UTF_8)
                }
            }
        }
        return null
    } catch (e: Exception) {
        // Any exception thrown by the steps above is passed with its message to the log, and the
        // function returns null.
        Log.w("Bech32", "LNURL decode failed: " + e.message)
        return null
    }
}

suspend fun publishMessage(
    service: DirectMessageManager,
    peer: String,
    localId: String,
    eventId: String,
    eventJson: String,
    relays: List<String>,
    allRelays: List<String>
) {
    val accepted = publishToAny(service, eventJson, relays, null)
    if (!accepted) {
        // An nn1 built from all the arguments is stored under eventId, replacing any earlier entry
        // for that event, before the status turns FAILED.
        service.pendingRetries.put(eventId) { publishMessage(service, peer, localId, eventId, eventJson, relays, allRelays) }
        startDrain(service)
        setMessageStatus(service, peer, localId, eventId, DMSendState.FAILED, noRelayTookItMessage(relays.size))
        return
    }
    // Success drops any parked retry for the event and clears the status by passing nulls.
    service.pendingRetries.remove(eventId)
    setMessageStatus(service, peer, localId, eventId, null, null)
    // The inbox socket gets the event, wrapped between the ["EVENT", prefix and the closing
    // bracket, only when a local inbox URL is set and the socket exists.
    if (service.configStore.configFlow.value.localInboxURL != null) {
        val socket = service.inboxSocket
        if (socket != null) {
            socket.send("[\"EVENT\"," + eventJson + "]")
        }
    }
    // Every relay in allRelays that was not already tried gets its own job on the service scope.
    for (relay in allRelays) {
        if (!relays.contains(relay)) {
            service.coroutineScope.launch { publishToRelay(service, eventJson, relay) }
        }
    }
}

suspend fun publishWrappedMessage(
    service: DirectMessageManager,
    peer: String,
    localId: String,
    eventId: String,
    eventJson: String,
    copyEventJson: String,
    relays: List<String>,
    recipient: String
) {
    // The recipient is passed through to publishToAny, where publishMessage passes null.
    val accepted = publishToAny(service, eventJson, relays, recipient)
    if (!accepted) {
        service.pendingRetries.put(eventId) {
            publishWrappedMessage(service, peer, localId, eventId, eventJson, copyEventJson, relays, recipient)
        }
        startDrain(service)
        setMessageStatus(service, peer, localId, eventId, DMSendState.FAILED, noRelayTookItMessage(relays.size))
        return
    }
    service.pendingRetries.remove(eventId)
    setMessageStatus(service, peer, localId, eventId, null, null)
    // With a local chat relay set, both the event and copyEventJson are written to chatSocket,
    // which is read again before the second write.
    if (service.configStore.configFlow.value.localRelayURL("chat") != null) {
        val socket = service.chatSocket
        if (socket != null) {
            socket.send("[\"EVENT\"," + eventJson + "]")
        }
        val sameSocket = service.chatSocket
        if (sameSocket != null) {
            sameSocket.send("[\"EVENT\"," + copyEventJson + "]")
        }
    }
    // copyEventJson, not eventJson, goes to every DM relay of the recipient, each in its own job
    // on the service scope.
    val recipientRelays = service.getDmRelayUrls(recipient)
    for (relay in recipientRelays) {
        service.coroutineScope.launch { publishToRelay(service, copyEventJson, relay) }
    }
}

/** Bech32 prefix expansion: high bits of each character, a zero, then the low bits. */
fun expandPrefix(prefix: String): ArrayList<*> {
    // For example, "ab" (codes 97 and 98) gives high parts [3, 3], then the 0, then low parts [1,
    // 2], so the result is [3, 3, 0, 1, 2].
    val high = ArrayList<Int>(prefix.length)
    for (index in 0 until prefix.length) {
        high.add(prefix[index].code shr 5)
    }
    val withSeparator = high + 0
    val low = ArrayList<Int>(prefix.length)
    for (index in 0 until prefix.length) {
        low.add(prefix[index].code and 0x1f)
    }
    return ArrayList(withSeparator + low)
}

/** Sends the event to every relay at once; true once any of them accepts it. */
suspend fun publishToAny(service: DirectMessageManager, eventJson: String, relays: List<String>, recipient: String?): Boolean {
    // An empty list returns false without starting any job.
    if (relays.isEmpty()) {
        return false
    }
    val outcome = CompletableDeferred<Boolean>()
    // One counter, starting at the relay count, and one outcome are shared by every job, and the
    // function returns what outcome yields once completed.
    val remaining = AtomicInteger(relays.size)
    for (relay in relays) {
        service.coroutineScope.launch {
            // The first acceptance completes the outcome with true; the last refusal, with none
            // accepted, completes it with false.
            if (publishToRelay(service, eventJson, relay)) outcome.complete(true)
            else if (remaining.decrementAndGet() == 0) outcome.complete(false)
        }
    }
    return outcome.await()
}

/**
 * Sends [eventJson] to [relay], answering its NIP-42 AUTH with the account's signer; true when the
 * relay accepts it, false when it refuses, can't be reached or the JSON isn't an event.
 */
suspend fun publishToRelay(service: DirectMessageManager, eventJson: String, relay: String): Boolean = try {
    val event = service.json.decodeFromString(NostrEvent.serializer(), eventJson)
    NostrRelayClient.publish(relay, event, service.nostrService.relayAuthSigner(relay))
} catch (e: CancellationException) {
    throw e
} catch (_: Exception) {
    false
}

fun filledArticleIcon(): ImageVector {
    // Built on the first call and kept in filledArticle, so later calls return the same instance.
    val cached = filledArticle
    if (cached != null) {
        return cached
    }
    // The inlined copy of material-icons' Icons.Filled.Article, built with its path data, is the library icon.
    val icon = Icons.Filled.Article
    filledArticle = icon
    return icon
}

fun outlinedBoltIcon(): ImageVector {
    // Built on the first call and kept in outlinedBolt, so later calls return the same instance.
    val cached = outlinedBolt
    if (cached != null) {
        return cached
    }
    // The inlined copy of material-icons' Icons.Outlined.Bolt, built with its path data, is the library icon.
    val icon = Icons.Outlined.Bolt
    outlinedBolt = icon
    return icon
}

fun toStringArray(value: ContentType): Array<String> {
    // A value that is not an AndroidContentType throws ClassCastException.
    return (value as AndroidContentType).androidAutofillHints.toTypedArray()
}

/**
 * A chat row of three texts and two actions (FunctionWrapper replays it): the name and kind over a
 * row of two buttons, labelled [label] and [suffix]. No file held it; it is written from its caller
 * in its plainest form.
 */
@androidx.compose.runtime.Composable
fun render(name: String, kind: String, label: String, leftOperand: () -> Unit, rightOperand: () -> Unit, suffix: String) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text("$name · $kind")
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = leftOperand) { androidx.compose.material3.Text(label) }
            androidx.compose.material3.TextButton(onClick = rightOperand) { androidx.compose.material3.Text(suffix) }
        }
    }
}

/**
 * A modal bottom sheet holding [content] (ComposeLambda6's vault mode sheet; no file gives its body, written plainly
 * from that call: material3's ModalBottomSheet); a dismiss calls [onDismiss] with Unit.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun Sheet(content: @androidx.compose.runtime.Composable () -> Unit, onDismiss: (Any?) -> Any?, modifier: Modifier?) {
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = { onDismiss(Unit) }, modifier = modifier ?: Modifier) {
        content()
    }
}

/**
 * An emoji set's card (ComposeLambda 9 is its restart): its title, its author and how many emoji it
 * holds, the [publishStatus] line when there is one, and its three actions: "Sync from relay"
 * ([onSyncFromRelay]), "Publish" ([onPublish]) and "Remove set" ([onRemoveSet]).
 */
@androidx.compose.runtime.Composable
fun renderEmojiSet(set: EmojiSetItem, publishStatus: String?, onSyncFromRelay: () -> Unit, onPublish: () -> Unit, onRemoveSet: () -> Unit) {
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
        androidx.compose.material3.Text(set.title, fontWeight = FontWeight.SemiBold)
        androidx.compose.material3.Text("by " + set.author + " · " + set.entries.size + " emoji")
        if (!publishStatus.isNullOrBlank()) androidx.compose.material3.Text(publishStatus)
        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.TextButton(onClick = onSyncFromRelay) { androidx.compose.material3.Text("Sync from relay") }
            androidx.compose.material3.TextButton(onClick = onPublish) { androidx.compose.material3.Text("Publish") }
            androidx.compose.material3.TextButton(onClick = onRemoveSet) { androidx.compose.material3.Text("Remove set") }
        }
    }
}

/**
 * The chat field's send key (PairedActionFunction kind 0, its keyboard action): the text typed,
 * trimmed, goes to [onSend] when it is not blank, and the field ([field], its TextFieldValue) and
 * its text ([text]) are emptied. Written from that call in its plainest working form (a reading).
 */
fun submit(onSend: kotlin.jvm.functions.Function1<Any?, Any?>, field: androidx.compose.runtime.MutableState<Any?>, text: androidx.compose.runtime.MutableState<Any?>) {
    val typed = (text.value as String?)?.trim().orEmpty()
    if (typed.isEmpty()) return
    onSend.invoke(typed)
    field.value = androidx.compose.ui.text.input.TextFieldValue("")
    text.value = ""
}
