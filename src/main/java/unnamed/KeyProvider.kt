/*
 * Gathers top-level helpers for stream copying, several composable UI functions, cached vector
 * icons, a row scanner that finds guard patterns in a bit grid, relay selection for messages and
 * the dashboard, and the start of a text input session. The composable functions share one shape:
 * they fold per-parameter change bits into a dirty mask, skip their body when the mask shows
 * nothing changed, read and write remembered slots in a fixed order, and register a restart block
 * so they can be re-run with the same arguments. The grid scan runs findCodeVertices, which calls
 * findRowsWithPattern twice, which calls findGuardPattern on each row, which scores runs with
 * patternMatchVariance. The icon cache variables are the only shared mutable state, and each is
 * filled by its builder on the first call. Relay helpers read the current HavenConfig snapshot and
 * drop any URL that RelayFilters.isExcluded rejects.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("KeyProvider")
package unnamed

import androidx.compose.ui.focus.FocusManager
import coil.size.pxOrElse
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextPaint
import android.view.View
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.CustomEmoji
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.LinkedHashSet
import kotlin.math.max
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// accessorMethods stood here: kotlin's ModuleNameRetriever cache of the reflected module accessors (AccessorMethods is its library copy), which stands in the library itself; no file reads this copy.

// NO_FLAGS (0) stands once in the package: ChatUi.kt declares it.

/**
 * Cache for filledCheckCircle; it stays null until the first call builds the icon, and that
 * instance is then returned on every later call.
 */
var checkCircleIcon: ImageVector? = null

/**
 * Cache for filledContentCopy, filled on its first call.
 */
var contentCopyIcon: ImageVector? = null

/**
 * Cache for filledDragHandle, filled on its first call.
 */
var dragHandleIcon: ImageVector? = null

var unusedIcon: ImageVector? = null

/**
 * Cache for filledFavorite, filled on its first call.
 */
var favoriteIcon: ImageVector? = null

/**
 * Three MIME filters: any type, any image, and any video.
 */
val mimeTypes = arrayOf("*/*", "image/*", "video/*")

/**
 * Prebuilt lambda holders, each with its own fixed integer key and a lambda chosen by the index
 * given to its function class. The false flag is the same for all of them. As top-level vals they
 * are created once, when the file's class is initialised, and are shared by every caller.
 */
val keyA = composableLambdaInstance(1029612635, false, UiActionFunction(28.toByte()))

val keyB = composableLambdaInstance(798105050, false, UiActionFunction(29.toByte()))

val keyC = composableLambdaInstance(-1787978062, false, ScreenContentLambda5(0))

val keyD = composableLambdaInstance(-348061911, false, ScreenContentLambda5(1))

val keyE = composableLambdaInstance(-392329048, false, ScreenContentLambda5(2))

val keyF = composableLambdaInstance(-1533163110, false, ActionDialogFunction(15))

val keyG = composableLambdaInstance(314662003, false, DialogButtonHandler(7))

val keyH = composableLambdaInstance(-1008660363, false, DialogButtonHandler(8))

val keyI = composableLambdaInstance(-890083200, false, DialogButtonHandler(9))

val keyJ = composableLambdaInstance(-1447486141, false, DialogButtonHandler(10))

val keyK = composableLambdaInstance(-1109198591, false, DialogButtonHandler(11))

val keyL = composableLambdaInstance(1491444188, false, ByteStyleFactory(27))

val keyM = composableLambdaInstance(1660587963, false, ByteStyleFactory(28))

val keyN = composableLambdaInstance(-745843464, false, ZapDialogLambda(24))

val keyO = composableLambdaInstance(210111110, false, ZapDialogLambda(25))

val keyP = composableLambdaInstance(-1228330640, false, SettingsTextComposable(21))

val keyQ = composableLambdaInstance(-1141762057, false, SettingsTextComposable(22))

val keyR = composableLambdaInstance(-324446057, false, ZapDialogLambda(26))

val keyS = composableLambdaInstance(-1019948859, false, LabeledButtonContent(6))

val keyT = composableLambdaInstance(565857509, false, ActionItemContent(26))

val keyU = composableLambdaInstance(1000498749, false, ActionItemContent(27))

val keyV = composableLambdaInstance(663753860, false, ActionItemContent(28))

val keyW = composableLambdaInstance(1032870199, false, SettingsRowRenderer(18))

val keyX = composableLambdaInstance(1103415767, false, SettingsRowRenderer(19))

val keyY = composableLambdaInstance(1630564, false, ActionLabelContent(12))

val keyZ = composableLambdaInstance(304180756, false, ActionLabelContent(13))

val keyAA = composableLambdaInstance(394241046, false, ActionLabelContent(14))

val keyAB = composableLambdaInstance(-1238100069, false, StepSpecParamsD(18))

val keyAC = composableLambdaInstance(954413724, false, StepSpecParamsD(19))

/**
 * Slots in the eight-entry vertex array for the four corners from the first scan. Result entries 0
 * and 2 (left ends on the top and bottom rows) go to slots 0 and 1. Entries 1 and 3 (right ends)
 * go to slots 4 and 5.
 */
val firstPassOrder =
    intArrayOf(
        0,
        4,
        1,
        5,
    )

/**
 * Slots for the four corners from the second scan. Its left ends go to slots 6 and 7 and its right
 * ends to slots 2 and 3, so slots 0 to 3 hold the outer edges of both patterns.
 */
val secondPassOrder =
    intArrayOf(
        6,
        2,
        7,
        3,
    )

/**
 * Relative widths of alternating runs for the first scan, starting with a run of set pixels; eight
 * runs adding up to 17 units.
 */
val initialPattern =
    intArrayOf(
        8,
        1,
        1,
        1,
        1,
        1,
        1,
        3,
    )

/**
 * Relative widths for the second scan: nine runs adding up to 18 units, again starting with set
 * pixels.
 */
val refinePattern =
    intArrayOf(
        7,
        1,
        1,
        3,
        1,
        1,
        1,
        2,
        1,
    )

// emptyAccessorMethods stood here: kotlin's ModuleNameRetriever notOnJava9 cache (AccessorMethods is its library copy), which stands in the library itself; no file reads this copy.

val defaultConfig = DefaultConfig(14, false)

val defaultSpec = OpcodeFunction(21)

/** Reads the rest of the stream into a byte array. */
fun InputStream.readBytesFully(): ByteArray {
    // The buffer starts at whichever is larger, 8192 bytes or the stream's available() estimate,
    // so a stream reporting 100 bytes still gets an 8192-byte buffer. Copying then runs in
    // 8192-byte chunks until end of stream.
    val out = ByteArrayOutputStream(max(8192, this.available()))
    copyStreamBuffered(out, 8192)
    return out.toByteArray()
}

// rememberResultLauncher stood here: activity-compose's rememberLauncherForActivityResult, which stands in the library itself; no file calls this copy.

/** Returns the locally held secret, or null when signing is delegated to an external signer. */
fun DirectMessageManager.localSigningSecret(): String? {
    // The mode string is compared exactly. Only "amber" and "nip46" skip the local secret; any
    // other value, including an unknown one, reads it from SessionKeys with the false flag.
    val mode = configStore.configFlow.value.activeSigningMode()
    if (mode != "amber" && mode != "nip46") {
        return SigningHelper.resolveSigningKey(nostrService, false)
    }
    return null
}

fun TextPaint.setAlphaClamped(alpha: Float) {
    // A NaN alpha returns early and leaves the paint untouched. Other values are clamped to 0..1
    // and scaled to 0..255: 0.5 gives round(127.5) = 128, 1.3 gives 255, and -1 gives 0.
    val clamped = if (alpha.isNaN()) return else alpha.coerceIn(0.0f, 1.0f)
    this.alpha = Math.round(clamped * 255)
}

fun buildSourceLink(
    authorName: String,
    sourceUrl: String?,
): String? {
    // A null or empty URL yields null rather than an empty link.
    if (sourceUrl.isNullOrEmpty()) return null
    // Backslashes are escaped first. Otherwise the backslashes added in front of brackets would be
    // doubled, so "a[b]" becomes "a\[b\]" in the link label.
    val escapedLabel =
        authorName
            .replace("\\", "\\\\")
            .replace("[", "\\[")
            .replace("]", "\\]")
    // Spaces and parentheses are percent-encoded so the link target cannot end early at a ")". For
    // example, "x (1).png" becomes "x%20%281%29.png".
    val escapedUrl =
        sourceUrl
            .replace(" ", "%20")
            .replace("(", "%28")
            .replace(")", "%29")
    return "Source: [$escapedLabel]($escapedUrl)"
}

/**
 * coil's Dimension.toPx(scale) (internal to coil): a Dimension.Pixels returns its px whatever the
 * scale. An undefined dimension maps Scale.FILL to Int.MIN_VALUE and Scale.FIT to Int.MAX_VALUE.
 */
fun coil.size.Dimension.resolveIntrinsicSize(kind: coil.size.Scale): Int =
    pxOrElse {
        when (kind) {
            coil.size.Scale.FILL -> Int.MIN_VALUE
            coil.size.Scale.FIT -> Int.MAX_VALUE
        }
    }

/**
 * Text field that keeps its own copy of the text and reports it through [onValueChange]
 * when it differs from [text].
 */
fun SyncedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    label: ((Composer, Int) -> Unit)?,
    colors: TextFieldColors?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(325837186)
    // Each parameter owns a group of change bits. text adds 4 when changed and 2 when unchanged,
    // onValueChange adds 32 or 16, and 0x2000 is always OR'd in.
    val dirty =
        changed or (if (composer.changed(text)) 4 else 2) or
            (if (composer.changedInstance(onValueChange)) 32 else 16) or 0x2000
    var resolvedColors: TextFieldColors?
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        // The caller's colors are kept only when bit 1 of changed is set and the defaults are
        // still valid. On every other path they are replaced by textFieldColors defaults.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0xe000.inv()
            resolvedColors = colors
        } else {
            resolvedColors = ComposeCalls.outlinedTextFieldColors(composer)
            dirtyAfterDefaults = dirty and 0xe000.inv()
        }
        composer.endDefaults()
        // The local copy of the text is created once from the first text value. Later text values
        // reach it only through the sync task below.
        var textHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (textHolder === empty) {
            textHolder = mutableStateOf(text)
            composer.updateRememberedValue(textHolder)
        }
        val currentText = textHolder as MutableState<Any?>
        var focusHolder = composer.rememberedValue()
        if (focusHolder === empty) {
            focusHolder = mutableStateOf(false)
            composer.updateRememberedValue(focusHolder)
        }
        val focused = focusHolder as MutableState<Any?>
        val focusController = composer.consume(LocalFocusManager) as FocusManager
        // True when the text parameter's group holds 4, meaning it changed since the last
        // composition.
        val textChanged = (dirtyAfterDefaults and 0xe) == 4
        var sync = composer.rememberedValue()
        // The sync task is rebuilt for each new text, and launchedEffect is keyed on text, so a
        // new external value restarts the sync with the current focus and local state.
        if (textChanged || sync === empty) {
            sync = TextSyncTask(text, focused, currentText, null, 0)
            composer.updateRememberedValue(sync)
        }
        ComposeCalls.launchedEffect(text, sync as (Any?, Any?) -> Any?, composer)
        // These three holders are refreshed on every pass. The commit and focus handlers read them
        // when they fire, so they see the latest local text, outside text and callback.
        val latestText = ComposeCalls.rememberUpdatedState(currentText.value as String, composer)
        val latestInitial = ComposeCalls.rememberUpdatedState(text, composer)
        val latestCallback = ComposeCalls.rememberUpdatedState(onValueChange, composer)
        val commitChanged =
            composer.changed(latestText) or composer.changed(latestInitial) or composer.changed(latestCallback)
        var commit = composer.rememberedValue()
        if (commitChanged || commit === empty) {
            commit = TextCommitEffect(latestText, latestInitial, latestCallback, 2)
            composer.updateRememberedValue(commit)
        }
        // Keyed on Unit, this effect is set up once for the life of the composition. Its handler
        // keeps the holders rather than their values.
        ComposeCalls.disposableEffect(Unit, commit as (Any?) -> Any?, composer)
        val value = currentText.value as String
        val keyboardSettings = KeyboardOptions(imeAction = ImeAction.Done)
        val focusControllerChanged = composer.changedInstance(focusController)
        var onDone = composer.rememberedValue()
        if (focusControllerChanged || onDone === empty) {
            // The Done action clears focus through the current focus controller, and is rebuilt if
            // that controller instance changes.
            onDone = ClearFocusAction(focusController, 3)
            composer.updateRememberedValue(onDone)
        }
        val keyboardHandlers = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
        val focusInputsChanged =
            composer.changed(latestText) or composer.changed(latestInitial) or composer.changed(latestCallback)
        var onFocus = composer.rememberedValue()
        if (focusInputsChanged || onFocus === empty) {
            val handler = FocusCommitHandler(focused, latestText, latestInitial, latestCallback, 3)
            composer.updateRememberedValue(handler)
            onFocus = handler
        }
        val fieldModifier = (modifier ?: Modifier).onFocusChanged(onFocus as (FocusState) -> Unit)
        // onChange writes only to the local text state. onValueChange is never called per
        // keystroke here; it is reached only through the commit effect and the focus handler.
        var onChange = composer.rememberedValue()
        if (onChange === empty) {
            onChange = StateSetter(currentText, 19)
            composer.updateRememberedValue(onChange)
        }
        ComposeCalls.outlinedTextFieldFull(
            value, onChange as (Any?) -> Unit, fieldModifier, false, null, label, null, null, null, null, null,
            false, null, keyboardSettings, keyboardHandlers, true, 0, 0, null, resolvedColors, composer,
            1572912, 12779520, 0, 3964856,
        )
    } else {
        composer.skipToGroupEnd()
        resolvedColors = colors
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes the field with resolvedColors, so a restarted pass reuses
        // the colors chosen on this pass.
        scope.updateScope { c, _ -> SyncedTextField(text, onValueChange, modifier, label, resolvedColors, c, changed or 1) }
    }
}

fun MutableState<Any?>.invokeIfChanged(
    initial: MutableState<Any?>,
    callback: MutableState<Any?>,
) {
    // Calls the callback with the current text only when it differs from the initial string: "abc"
    // against "abc" makes no call, while "abd" against "abc" calls it with "abd".
    if (this.value as String != initial.value as String) {
        (callback.value as (String) -> Unit).invoke(this.value as String)
    }
}

/** Shows a custom emoji image, falling back to its shortcode once loading fails. */
fun CustomEmojiImage(
    emoji: CustomEmoji,
    size: Float,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The source starts as the emoji URL. It is swapped for a cached File when the emoji file map
    // holds an entry for that URL.
    var source: Any? = emoji.url
    composer.startRestartGroup(576976175)
    // When bit 8 of changed is set, emoji is compared by instance; otherwise it is compared by
    // equality. It adds 4 when changed and 2 when not, and size then adds 32 or 16.
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(emoji) else composer.changedInstance(emoji)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(size)) 32 else 16)
    }
    // Bit 4 of defaults means the caller left modifier at its default. It is then marked stable
    // with 0x180 and later replaced by Modifier.
    val modifierDefaulted = defaults and 4
    var resolvedModifier: Modifier?
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
        resolvedModifier = modifier
    } else if ((changed and 0x180) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    } else {
        resolvedModifier = modifier
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val none = Modifier
        if (modifierDefaulted != 0) {
            resolvedModifier = none
        }
        val context = composer.consume(LocalContext) as Context
        // The vault's copies are indexed by sha256, which a Blossom URL carries as its last path
        // segment (before the extension).
        val cachedFile =
            (ComposerEffects.collectAsState(EmojiFileIndex.state, composer, 0).value as Map<*, *>)[
                (source as? String)?.substringAfterLast('/')?.substringBefore('.')?.lowercase()] as File?
        if (cachedFile != null) {
            source = cachedFile
        }
        // The failed flag is recreated whenever source changes. When a cached file replaces the
        // URL, the flag starts false again and the image is retried.
        val sourceChanged = composer.changed(source)
        var failedHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (sourceChanged || failedHolder === empty) {
            failedHolder = mutableStateOf(false)
            composer.updateRememberedValue(failedHolder)
        }
        val failed = failedHolder as MutableState<Any?>
        val center = Alignment.Center
        val sized = (resolvedModifier ?: Modifier).size(size.dp)
        // Emoji counts as changed when its group holds 4, or, in instance mode (bit 8), when the
        // composer sees a new instance.
        val emojiChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(emoji))
        var semantics = composer.rememberedValue()
        if (emojiChanged || semantics === empty) {
            semantics = LambdaDispatch2(emoji, 29)
            composer.updateRememberedValue(semantics)
        }
        val described = (sized).semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
        val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
        // The layout node is created on insert and reused otherwise. Measure policy, locals, key
        // hash and modifier are then written to it in this order.
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(described)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // After a failure the shortcode is drawn at 0.3 of the image size, with a floor of 7: size
        // 20 gives 6, raised to 7, and size 40 gives 12.
        if (failed.value as Boolean) {
            composer.startReplaceGroup(1976956054)
            val shortcode = emoji.shortcode
            val color = AppColors.secondaryText()
            val fontSize = 0.3f * size
            Texts.text(
                shortcode, null, color, pack(if (fontSize < 7.0f) 7.0f else fontSize, 4294967296L),
                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1977232698)
            val requestSourceChanged = composer.changed(source)
            var request = composer.rememberedValue()
            // The image request is rebuilt only when source changes, so recomposing with the same
            // URL or file reuses the request.
            if (requestSourceChanged || request === empty) {
                val builder = coil.request.ImageRequest.Builder(context)
                builder.data(source)
                request = builder.build()
                composer.updateRememberedValue(request)
            }
            val imageRequest = request as coil.request.ImageRequest
            val imageModifier = none.size(size.dp)
            val failedChanged = composer.changed(failed)
            var onError = composer.rememberedValue()
            if (failedChanged || onError === empty) {
                // onError is handed to asyncImage and writes to the failed holder, which switches
                // the next pass to the text branch.
                onError = StateSetter(failed, 25)
                composer.updateRememberedValue(onError)
            }
            ComposeCalls.asyncImageWithError(
                imageRequest, imageModifier, onError as (Any?) -> Any?, ContentScale.Fit, composer,
            )
            composer.endReplaceGroup()
        }
        // Closes the layout node opened by startReusableNode. The true flag differs from the false
        // used to close replace groups.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> CustomEmojiImage(emoji, size, resolvedModifier, c, changed or 1, defaults) }
    }
}

/** compose-ui's unit ScaleFactor (1 on both axes). */
fun unitScale(): androidx.compose.ui.layout.ScaleFactor = androidx.compose.ui.layout.ScaleFactor(1.0f, 1.0f)

// ProvidedContent stood here: compose-foundation's ProvideBasicTextContextMenu (the text context-menu provider put in its composition local around the content, anchored to the content's coordinates), which stands in the library itself; no file calls this copy.

/** Shows the custom emoji when one is given, else the plain text. */
fun EmojiOrText(
    text: String,
    emoji: CustomEmoji?,
    fontSize: Long,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1077254472)
    // text adds 4 or 2 and emoji adds 32 or 16. Both are always compared, whatever bits the caller
    // passed.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(emoji)) 32 else 16)
    val modifierDefaulted = defaults and 8
    val dirtyWithModifier: Int
    var resolvedModifier: Modifier?
    if (modifierDefaulted != 0) {
        dirtyWithModifier = dirty or 0xc00
        resolvedModifier = modifier
    } else {
        resolvedModifier = modifier
        dirtyWithModifier = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirtyWithModifier and 0x493) != 1170, dirtyWithModifier and 1)) {
        if (modifierDefaulted != 0) {
            resolvedModifier = Modifier
        }
        if (emoji != null) {
            composer.startReplaceGroup(492473593)
            // The image size is the font size's raw value times 1.25, so a 16 font gives a 20
            // image.
            val size = valueOf(fontSize) * 1.25f
            // Shifting right by 3 and masking with 0x38e moves emoji's group (0x70) into the
            // callee's first group and the modifier group (0xc00) into its third. The size group
            // is left empty, so CustomEmojiImage compares size itself.
            CustomEmojiImage(emoji, size, resolvedModifier, composer, (dirtyWithModifier shr 3) and 0x38e, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(492574901)
            // The flag word keeps text's group and moves the modifier group down by 6 into the
            // second group (0x70).
            Texts.text(
                text, resolvedModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer,
                (dirtyWithModifier and 0xe) or ((dirtyWithModifier shr 6) and 0x70) or 0x6000,
                0,
                262124,
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EmojiOrText(text, emoji, fontSize, resolvedModifier, c, changed or 1, defaults) }
    }
}

// rememberContentController stood here: compose-foundation's basicTextContextMenuProvider (a BasicTextContextMenuProvider remembered for the menu block and cancelled on dispose), which stands in the library itself; no file calls this copy.

/**
 * The set holds the account's own pubkey string as it is, when non-empty, followed by the npub
 * encoding of each whitelisted hex key. Keys whose encoding returns null are skipped.
 * LinkedHashSet keeps insertion order and drops repeats.
 */
fun VaultViewModel.collectRelayUrls(): LinkedHashSet<String> {
    val config =
        this.settingsStore.configFlow.value
    val relay = LinkedHashSet<String>()
    val local = this.nostrService.resolveActiveNpub()
    if (local.isNotEmpty()) {
        relay.add(local)
    }
    config.whitelistedNpubs?.forEach { hex ->
        NostrService.encodeNpub(hex)
            ?.let(relay::add)
    }
    return relay
}

fun InputStream.copyStreamBuffered(
    out: OutputStream,
    bufferSize: Int,
): Long {
    // Reads until read returns -1 and returns the total number of bytes written. Neither stream is
    // closed here.
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Uses Kotlin's DEFAULT_BUFFER_SIZE, which is 8 KiB.
 */
fun InputStream.copyStream(out: OutputStream): Long = copyStreamBuffered(out, DEFAULT_BUFFER_SIZE)

/** Locates the start and stop guard patterns of a code in [grid] and returns their corner points. */
fun findCodeVertices(grid: BitMatrix): ArrayList<Array<ResultPoint?>> {
    val list = ArrayList<Array<ResultPoint?>>()
    val height = grid.height
    // A grid with no rows yields an empty list; otherwise at most one vertex array is added.
    if (height > 0) {
        val width = grid.width
        val vertices = arrayOfNulls<ResultPoint>(8)
        val pattern = initialPattern
        var startRow = 0
        var startColumn = 0
        // The first scan begins at row 0 and column 0 with initialPattern.
        val startCorners = findRowsWithPattern(grid, height, width, 0, 0, pattern)
        for (index in 0 until 4) {
            vertices[firstPassOrder[index]] = startCorners[index]
        }
        // Slot 4 holds the right end of the first pattern on its top row. The second scan starts
        // there, so the second pattern is searched from that row and to the right. If the first
        // scan found nothing, the second starts at 0, 0.
        val anchor = vertices[4]
        if (anchor != null) {
            startColumn = anchor.x.toInt()
            startRow = anchor.y.toInt()
        }
        val stopCorners = findRowsWithPattern(grid, height, width, startRow, startColumn, refinePattern)
        for (index in 0 until 4) {
            vertices[secondPassOrder[index]] = stopCorners[index]
        }
        // The array is kept if either scan succeeded: slot 0 is set by the first scan and slot 3
        // by the second.
        if (vertices[0] != null || vertices[3] != null) {
            list.add(vertices)
        }
    }
    return list
}

suspend fun DirectMessageManager.fetchRelays(pubkey: String): List<String> {
    // Lookup order: the live relay list for pubkey; then, after requesting a fresh list and
    // waiting 4 seconds, the live list again; then the cached list; then the configured blastr
    // relays. The first two sources are returned in full, the last two are capped at three
    // entries.
    val relays =
        (nostrService.pubkeyRelaysFlow.value[pubkey]).keepValidRelays()
    if (relays.isNotEmpty()) {
        return relays
    }
    with(RelayFetcher) { nostrService.fetchRelayLists(pubkey) }
    // Suspends the caller for 4 seconds so the request above has time to update relayLists before
    // it is read again.
    kotlinx.coroutines.delay(4000L)
    val refreshed =
        (nostrService.pubkeyRelaysFlow.value[pubkey]).keepValidRelays()
    if (refreshed.isNotEmpty()) {
        return refreshed
    }
    // The cached lists are the relay lists saved in the config directory's relay_lists.json.
    val savedRelayLists = RelayConfigs.configDirectory?.let { java.io.File(it, "relay_lists.json") }?.let { RelayConfigs.readConfig(it) } ?: emptyMap()
    val cached =
        (savedRelayLists[pubkey] as List<String>?).keepValidRelays()
    if (cached.isNotEmpty()) {
        return cached.take(3)
    }
    return configStore.configFlow.value.activeBlastrRelays.keepValidRelays().take(3)
}

fun kotlin.collections.List<String>?.keepValidRelays(): ArrayList<String> {
    // Null counts as an empty list. Order and duplicates are kept; only excluded relays are
    // removed.
    val src = this ?: emptyList()
    val dest = ArrayList<String>()
    for (url in src) {
        if (!com.jaldafen.relay.RelayFilters.isExcluded(url)) {
            dest.add(url)
        }
    }
    return dest
}

/** Scans one row for [pattern]; returns its start and end columns or null. */
fun findGuardPattern(
    grid: BitMatrix,
    column: Int,
    row: Int,
    width: Int,
    pattern: IntArray,
    counters: IntArray,
): IntArray? {
    // Counters are shared with the caller and cleared on every call, so earlier rows leave nothing
    // behind.
    Arrays.fill(counters, 0, counters.size, 0)
    var x = column
    var backtracked = 0
    // Steps back over at most three set pixels before the start column.
    while (grid.get(x, row) && x > 0) {
        val next = backtracked + 1
        if (backtracked >= 3) {
            break
        }
        x--
        backtracked = next
    }
    val patternLength = pattern.size
    var patternStart = x
    var counterPosition = 0
    // The first run expected is set pixels. Each time the colour flips, the scan moves to the next
    // counter.
    var isWhite = false
    while (x < width) {
        if (grid.get(x, row) != isWhite) {
            counters[counterPosition]++
        } else {
            // When all runs are filled and another flip comes, the window is scored. Below 0.42 it
            // returns the pattern's first column and the first column after it.
            if (counterPosition == patternLength - 1) {
                if (patternMatchVariance(counters, pattern) < 0.42f) {
                    return intArrayOf(patternStart, x)
                }
                // On a miss the window slides by two runs, which keeps it starting on set pixels.
                // With eight counters, entries 2..7 move to 0..5 and entries 6 and 7 are cleared;
                // after the step back, counter 6 starts the new run at 1.
                patternStart += counters[0] + counters[1]
                val shift = counterPosition - 1
                System.arraycopy(counters, 2, counters, 0, shift)
                counters[shift] = 0
                counters[counterPosition] = 0
                counterPosition--
            } else {
                counterPosition++
            }
            counters[counterPosition] = 1
            isWhite = !isWhite
        }
        x++
    }
    // Lets a pattern whose last run reaches the right edge match, ending at column width - 1.
    if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern) < 0.42f) {
        return intArrayOf(patternStart, x - 1)
    }
    return null
}

/** Finds the first and last rows holding [pattern] and returns their four end points. */
fun findRowsWithPattern(
    grid: BitMatrix,
    height: Int,
    width: Int,
    startRow: Int,
    startColumn: Int,
    pattern: IntArray,
): Array<ResultPoint?> {
    val result = arrayOfNulls<ResultPoint>(4)
    val counters = IntArray(pattern.size)
    var row = startRow
    var firstRow = 0
    var found = false
    while (true) {
        // If no row from startRow on holds the pattern, firstRow ends at or past height and all
        // four corners stay null.
        if (row >= height) {
            firstRow = row
            found = false
            break
        }
        // Rows are sampled every fifth row until one matches. The walk upward below then finds the
        // topmost row in that unbroken run of matches.
        val first = findGuardPattern(grid, startColumn, row, width, pattern, counters)
        if (first != null) {
            var bounds: IntArray = first
            // Moves up while the pattern is still found.
            while (true) {
                firstRow = row
                if (firstRow <= 0) {
                    break
                }
                row = firstRow - 1
                val previous = findGuardPattern(grid, startColumn, row, width, pattern, counters) ?: break
                bounds = previous
            }
            val y = firstRow.toFloat()
            result[0] = ResultPoint(bounds[0].toFloat(), y)
            result[1] = ResultPoint(bounds[1].toFloat(), y)
            found = true
            break
        }
        row += 5
    }
    var lastRow = firstRow + 1
    if (found) {
        // Below the first row, each row is searched from the previous left end. A match counts
        // only if both ends move by less than 5 columns.
        var bounds = intArrayOf(result[0]!!.x.toInt(), result[1]!!.x.toInt())
        var skipped = 0
        while (lastRow < height) {
            val next = findGuardPattern(grid, bounds[0], lastRow, width, pattern, counters)
            if (next != null && Math.abs(bounds[0] - next[0]) < 5 && Math.abs(bounds[1] - next[1]) < 5) {
                bounds = next
                skipped = 0
            } else {
                // Up to 26 non-matching rows in a row are tolerated; the 27th ends the walk.
                if (skipped > 25) {
                    break
                }
                skipped++
            }
            lastRow++
        }
        // Steps back over the trailing misses to the last matching row. Last match at 40 with 27
        // misses gives lastRow 67 at the break, minus 27 = 40; with no misses to the bottom it
        // gives height - 1.
        lastRow -= skipped + 1
        val y = lastRow.toFloat()
        result[2] = ResultPoint(bounds[0].toFloat(), y)
        result[3] = ResultPoint(bounds[1].toFloat(), y)
    }
    // Patterns spanning fewer than 10 rows are discarded: first row 100 and last row 105 differ by
    // 5, so all four corners are set to null.
    if (lastRow - firstRow < 10) {
        Arrays.fill(result, null)
    }
    return result
}

// filledCheckCircle stood here: material-icons' Icons.Filled.CheckCircle / Icons.Filled.DragHandle, which stand in the library itself; no file calls this copy.

// filledContentCopy stood here: material-icons' Icons.Filled.Favorite / Icons.Filled.ContentCopy, which stand in the library itself; no file calls this copy.

// filledDragHandle stood here: material-icons' Icons.Filled.CheckCircle / Icons.Filled.DragHandle, which stand in the library itself; no file calls this copy.

// filledFavorite stood here: material-icons' Icons.Filled.Favorite / Icons.Filled.ContentCopy, which stand in the library itself; no file calls this copy.

/**
 * Appends the node element after the existing chain, so it applies after every modifier already
 * there.
 */
fun Modifier.withNodeSpec(spec: NodeSpec): Modifier = this.then(NodeSpecElement(spec))

/**
 * Does nothing unless the current scope pages by button and is not already in loadedScopes.
 * Otherwise it launches a page load on the view model scope for the first kind of that scope.
 */
fun VaultViewModel.dpToSpOrNone() {
    val scope = this.noteScope.value as VaultNoteScope
    if (!scope.pagesByButton) return

    val seen = this.loadedScopes.value as Set<*>
    if (scope in seen) return

    val kind = scope.kinds().first()
    this.viewModelScope.launch(block = PageLoadTask(this, kind, null) as suspend CoroutineScope.() -> Unit)
}

fun VaultViewModel.isSemanticsEmpty() {
    val scope = this.noteScope.value as VaultNoteScope
    // Only the notes view, a scope paged by button and an idle loader may start a load. Setting
    // isLoading below makes a second call return here until the load resets it.
    if (this.viewMode.value != VaultViewMode.NOTES || !scope.pagesByButton ||
        this.isLoading.value as Boolean
    ) {
        return
    }

    val cfg = this.settingsStore.configFlow.value
    val nostrURL = cfg.nostrURL ?: return
    val local = cfg.localInboxURL
    val pubkey = this.nostrService.ownerPubkey()
    // The target list joins collectVaultAuthors with the tracked pubkeys, while encoded is the
    // comma-joined tracked set. An empty list returns before isLoading is touched.
    val relay = (this.collectVaultAuthors() + this.knownPubkeys()).toList()
    val set = this.knownPubkeys().toSet()
    val encoded = quotedList(set.toList())
    if (relay.isEmpty()) return

    val kind = scope.kinds().first()
    val pending = this.pageCursor
    // The flag is set before the launch, so the guard above already sees the load as running.
    this.isLoading.value = true
    this.viewModelScope.launch(
        kotlinx.coroutines.Dispatchers.IO,
        block = NotesLoadTask(relay, this, scope, nostrURL, kind, local, encoded, pending, set, pubkey, null) as suspend CoroutineScope.() -> Unit,
    )
}

fun DirectMessageManager.getDmRelayUrls(pubkey: String): ArrayList<String> {
    val cfg = this.configStore.configFlow.value
    // The active pubkey is the hex key of the active account, or of the owner when none is active.
    val current = NostrService.normalizePubkey(cfg.activeOrOwnerNpub())
    // The exact active pubkey reads the inbox relays; any other key reads dmRelays. Excluded
    // relays are then removed, keeping order.
    val list =
        if (pubkey == current) {
            cfg.activeInboxRelays
        } else {
            cfg.dmRelays
        }

    val dest = ArrayList<String>()
    for (url in list) {
        if (!com.jaldafen.relay.RelayFilters.isExcluded(url)) {
            dest.add(url)
        }
    }
    return dest
}

/** Average deviation of [counters] from [pattern] scaled to their total width; infinity when too far off. */
fun patternMatchVariance(
    counters: IntArray,
    pattern: IntArray,
): Float {
    val length = counters.size
    var total = 0
    var patternLength = 0
    for (index in 0 until length) {
        total += counters[index]
        patternLength += pattern[index]
    }
    // If the runs are narrower than one pixel per pattern unit, they cannot be scored and infinity
    // is returned.
    if (total >= patternLength) {
        val totalWidth = total.toFloat()
        val unitBarWidth = totalWidth / patternLength
        // Any single run off by more than 0.8 units rejects the match. Example: runs
        // 16,2,2,2,2,2,2,7 against initialPattern total 35, a unit of 35/17 ≈ 2.06. The deviations
        // add up to about 1.65, and 1.65 / 35 ≈ 0.047, below the 0.42 threshold.
        val maxIndividualVariance = 0.8f * unitBarWidth
        var totalVariance = 0.0f
        for (index in 0 until length) {
            val counter = counters[index]
            val scaledPattern = pattern[index] * unitBarWidth
            val counterWidth = counter.toFloat()
            val variance =
                if (counterWidth > scaledPattern) {
                    counterWidth - scaledPattern
                } else {
                    scaledPattern - counterWidth
                }
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY
            }
            totalVariance += variance
        }
        return totalVariance / totalWidth
    }
    return Float.POSITIVE_INFINITY
}

// startInputSession stood here: a copy of compose-foundation's text input session start (internal), which stands in the library itself; no file calls this copy.

// runInputSession stood here: a copy of compose-foundation's text input session (internal), which stands in the library itself; no file calls this copy.


/** "Contacts", the label of the button that opens the contacts from a message (ComposableLambda5 kind 19). */
@JvmField
val contactsContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    androidx.compose.material3.Text("Contacts")
}
