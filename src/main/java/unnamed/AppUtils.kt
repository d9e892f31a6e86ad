/*
 * Gathers unrelated top-level helpers and composable screens: permission and reflection checks,
 * note metadata parsing, snapshot read-observer plumbing, layout-tree normalization, pointer-axis
 * projection, TextView spacing helpers, blob storage and a relay notification. Most composables
 * share one shape: open a restart group, build dirty bits from change checks on the parameters,
 * emit or skip, then attach a restart block that calls the function again with the same arguments.
 * detachReadObserver and restoreSnapshot work as a pair around a block, and observeReads does the
 * same save, run and restore in one call. normalizeTree always wraps first, then propagates fill
 * sizes, then transforms every node. Icons are built lazily into top-level or shared fields and
 * reused on later calls.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("AppUtils")
package unnamed

import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Binder
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.widget.TextView

import androidx.core.graphics.drawable.IconCompat

import com.jaldafen.MainActivity
import com.jaldafen.app.R
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadEntry
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService

import java.io.File
import java.lang.reflect.Constructor
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.animation.animateContentSize
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.materialize
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.semantics.Role
import androidx.core.app.NotificationCompat
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SubdirectoryArrowRight

/**
 * Holds the music-note icon after musicNoteIcon first builds it. It is null until that first call,
 * and every later call returns this same instance.
 */
@JvmField
var cachedMusicNoteIcon: ImageVector? = null

/**
 * Line heights are compared against this value by the three TextView spacing helpers. It is also
 * the request code of the open-app PendingIntent.
 */
const val ZERO: Int = 0

@JvmField
var cachedVectorIcon: ImageVector? = null

/**
 * Values of 1 or more return at once. Zero or a negative value goes to Checks.throwIllegalArgument
 * with a message built by Strings.appendNumber from the value and the fixed prefix text.
 */
fun requirePositiveParallelism(parallelism: Int) {
  if (parallelism >= 1) {
    return
  }
  throw IllegalArgumentException("Expected positive parallelism level, but got " + parallelism)
}

// checkSelfPermissionWithOps stood here: androidx.core's PermissionChecker.checkSelfPermission, which stands in the library itself; no file calls this copy.

/**
 * Creates a view model through its no-argument constructor. A missing constructor, an
 * InstantiationException or an IllegalAccessException is thrown as a RuntimeException naming the
 * class, as lifecycle-viewmodel's JvmViewModelProviders.createViewModel does.
 */
fun createInstance(modelClass: Class<*>): androidx.lifecycle.ViewModel? {
  val ctor: Constructor<*>
  try {
    ctor = modelClass.getDeclaredConstructor()
  } catch (e: NoSuchMethodException) {
    throw RuntimeException("Cannot create an instance of $modelClass", e)
  }
  // A no-argument constructor that exists but is not public throws a RuntimeException instead of
  // returning null, unlike the other failure cases.
  if (!java.lang.reflect.Modifier.isPublic(ctor.modifiers)) {
    throw RuntimeException("Cannot create an instance of $modelClass")
  }
  try {
    // Exceptions thrown inside the constructor arrive as InvocationTargetException and are not
    // caught here. Neither is a ClassCastException when the class is not a ViewModel.
    return ctor.newInstance() as androidx.lifecycle.ViewModel
  } catch (e: InstantiationException) {
    throw RuntimeException("Cannot create an instance of $modelClass", e)
  } catch (e: IllegalAccessException) {
    throw RuntimeException("Cannot create an instance of $modelClass", e)
  }
}

/**
 * The identity check comes first, so two nulls are equal and the same instance never reaches
 * equals. A null first argument with a non-null second one gives false without any call.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
  return first === second || first != null && first.equals(second)
}

/**
 * The arguments are packed values, so equality means all 64 bits match, including both halves of
 * the pair.
 */
fun packedValuesEqual(first: Long, second: Long): Boolean {
  return first == second
}

/**
 * Reads the snapshot stored in the thread-local slot for the calling thread. The result is null
 * when this thread has no snapshot set.
 */
fun currentSnapshot(): Snapshot? {
  // compose-runtime keeps the thread's snapshot; Snapshot.current reads it (the global one when unset).
  return Snapshot.current
}

/**
 * Picks the icon by enum ordinal, so the declaration order of SearchTab decides which icon each
 * tab gets. A sixth constant reaches throwNoWhenBranch, and null is returned if that call comes
 * back.
 */
fun iconForType(tab: SearchTab): ImageVector? {
  return when (tab.ordinal) {
    0 -> Icons.Filled.Search
    1 -> Icons.Filled.Person
    2 -> Icons.Filled.Notes
    3 -> Icons.Filled.Tag
    4 -> Icons.Filled.Link
    else -> {
      throw NoWhenBranchMatchedException()
      null
    }
  }
}

// musicNoteIcon stood here: material-icons' Icons.Filled.MusicNote, which stands in the library itself; no file calls this copy.

// getTextStyle stood here: compose-foundation's rowColumnParentData (an IntrinsicMeasurable's parentData as RowColumnParentData), which stands in the library itself; no file calls this copy.

// createTextLayoutParams stood here: androidx.core's TextViewCompat.getTextMetricsParams, which stands in the library itself; no file calls this copy.

// widthOrZero stood here: compose-foundation's RowColumnParentData?.weight (0 when missing), which stands in the library itself; no file calls this copy.

fun findImetaTagValue(
  url: String,
  type: String,
  imetaTags: List<List<String>>,
): String? {
  // The trailing space keeps "dim" from matching an entry such as "dimension 5". It also means the
  // value always starts after the separating space.
  val prefix = "$type "
  for (tag in imetaTags) {
    // Tags whose first element is not "imeta", or that have nothing after it, are skipped. An
    // empty inner list gives null from firstOrNull, so it is skipped as well.
    if (tag.firstOrNull() == "imeta" && tag.size >= 2) {
      val entries = tag.drop(1)
      // Only the first url entry in each tag is compared. The comparison is case-sensitive and
      // runs after trimming spaces around the value.
      val urlEntry = entries.firstOrNull { entry -> entry.startsWith("url ", false) }
      if ((urlEntry?.removePrefix("url ")?.trim()) == url) {
        val value = entries.firstOrNull { entry -> entry.startsWith(prefix, false) }?.removePrefix(prefix)?.trim()
        // An empty value after trimming does not end the search. A later imeta tag for the same
        // url can still supply the value.
        if (value != null && value.length != 0) return value
      }
    }
  }
  return null
}

/**
 * Turns a "WxH" dim value into width divided by height. "1920x1080" gives about 1.778 and
 * "1080X1920" gives 0.5625. When no usable dim exists, it asks KnownAspectRatios for a ratio
 * remembered for the url.
 */
fun parseImetaDimension(
  url: String,
  imetaTags: List<List<String>>,
): Float? {
  val dim = findImetaTagValue(
    url = url,
    type = "dim",
    imetaTags = imetaTags,
  )
  var ratio: Float? = null
  if (dim != null) {
    // Splits on either case of x. A value like "10x20x30" gives three parts and is rejected, as is
    // "10-20", which gives one.
    val parts = dim.split('x', 'X')
    if (parts.size == 2) {
      val w = parts[0].trim().toFloatOrNull()
      if (w != null) {
        val h = parts[1].trim().toFloatOrNull()
        // A width or height of zero or less leaves ratio null. This keeps a division by zero or a
        // negative ratio out of the result.
        if (h != null && !(w <= 0.0f) && !(h <= 0.0f)) {
          ratio = w / h
        }
      }
    }
  }
  if (ratio == null) {
    // This fallback can also be null, so callers must handle a missing ratio.
    return KnownAspectRatios.shared.lookup(url)
  }
  return ratio
}

// detachReadObserver stood here: a copy of compose-runtime's snapshot read-observer plumbing (Snapshot.observe and its transparent-snapshot helpers), which stands in the library itself; no file calls this copy.

// normalizeTree stood here: part of Glance's composition-tree normalization (NormalizeCompositionTree.kt, internal), which stands in glance-appwidget itself; no file calls this copy.

// propagateFillSizes stood here: part of Glance's composition-tree normalization (NormalizeCompositionTree.kt, internal), which stands in glance-appwidget itself; no file calls this copy.

// observeReads stood here: a copy of compose-runtime's snapshot read-observer plumbing (Snapshot.observe and its transparent-snapshot helpers), which stands in the library itself; no file calls this copy.

fun ownerPubkeyHex(model: VaultViewModel): String? {
  // The relay config value is cast to HavenConfig, so this reads the owner's npub from the current
  // relay settings.
  val ownerNpub = (model.nostrService.appState.configFlow.value as HavenConfig).ownerNpub
  // Only values starting with "npub1" (case-sensitive) are decoded. Anything else, including an
  // empty string, returns null without calling the decoder.
  val npub = if (ownerNpub.startsWith("npub1", false)) ownerNpub else null
  if (npub != null) {
    return HavenBridge.decodeNpub(npub)
  }
  return null
}

/**
 * The match is exact and case-sensitive: "GET" and "HEAD" return false, while "get" or "POST"
 * return true.
 */
fun permitsRequestBody(method: String): Boolean {
  return method != "GET" && method != "HEAD"
}

// axisPositionChange stood here: part of compose-foundation's drag gesture internals (the axis projection of a PointerInputChange's position), which stands in the library itself; no file calls this copy.

// axisPreviousPosition stood here: part of compose-foundation's drag gesture internals (the axis projection of a PointerInputChange's position), which stands in the library itself; no file calls this copy.

fun advanceAndFinish(runner: StepRunner) {
  runner.advance()
  // finish runs only when the state after advance is 1. Any other state leaves the runner for a
  // later call.
  if (runner.state() == 1) {
    runner.finish()
  }
}

// restoreSnapshot stood here: a copy of compose-runtime's snapshot read-observer plumbing (Snapshot.observe and its transparent-snapshot helpers), which stands in the library itself; no file calls this copy.

/**
 * Scales the theme's own alpha rather than replacing it. A secondary text alpha of 0.6 with alpha
 * 0.5 gives 0.3.
 */
fun secondaryTextWithAlpha(alpha: Float): Long {
  val base = AppColors.secondaryText()
  return withAlpha(Color(AppColors.secondaryText().toULong()).alpha * alpha, base)
}

// setTopPaddingFromFont stood here: androidx.core's TextViewCompat.setFirstBaselineToTopHeight, which stands in the library itself; no file calls this copy.

// setBottomPaddingFromFont stood here: androidx.core's TextViewCompat.setLastBaselineToBottomHeight, which stands in the library itself; no file calls this copy.

/**
 * Emits a padded full-width column with two placeholder text lines, used while content loads.
 */
fun SkeletonLines(changed: Int, composer: Composer) {
  composer.startRestartGroup(-183758235)
  // changed carries the caller's knowledge of argument state. With no bits set, shouldExecute lets
  // the composer skip and keep its earlier output.
  if (composer.shouldExecute(changed != 0, changed and 1)) {
    val padded = Modifier.fillMaxWidth(1.0f).padding(16.0f.dp, 12.0f.dp, 16.0f.dp, 0.0f.dp)
    // The semantics block is created only when the slot is empty. Later recompositions reuse the
    // same instance, so the semantics modifier does not change identity.
    var semanticsBlock = composer.rememberedValue()
    if (semanticsBlock === Composer.Empty) {
      semanticsBlock = SemanticsBlocks(17.toByte())
      composer.updateRememberedValue(semanticsBlock)
    }
    val modifier = (padded).semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
    val policy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(modifier)
    // Every layout node here is emitted in the same order: start the reusable node, create or
    // reuse it, set measure policy, locals, hash and modifier, then close it with endGroup(true).
    // The sequence must match on every pass for the slot table to line up.
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    composer.startReplaceGroup(705805667)
    // Draws two bars at 92% and 60% of the width, each 13sp tall with an 18sp line height, in
    // secondary text color at 15% alpha.
    for (number in listOf(0.92f, 0.6f)) {
      val fraction = number.toFloat()
      val height = sp(13)
      val lineHeight = sp(18)
      FeedWidgets.skeletonLine(height, fraction, withAlpha(0.15f, AppColors.secondaryText()), null, lineHeight, null, composer, 24582, 40)
    }
    composer.endReplaceGroup()
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  // The scope is null when nothing inside read observable state. Otherwise its block recomposes
  // this function with the same changed value.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> SkeletonLines(changed or 1, c) }
  }
}

// setExactLineHeight stood here: androidx.core's TextViewCompat.setLineHeight, which stands in the library itself; no file calls this copy.

// DropDownMenuContent stood here: material3's DropdownMenuContent/DropdownMenuItemContent (internal), which stand in the library itself; no file calls this copy.

/**
 * Multiplies by a constant in Long arithmetic, truncates to Int, rotates left by 15 bits, then
 * multiplies and truncates again. The result is deterministic, and 0 maps to 0.
 */
fun mixHash(value: Int): Int {
  return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
}

// DropDownMenuItem stood here: material3's DropdownMenuContent/DropdownMenuItemContent (internal), which stand in the library itself; no file calls this copy.

fun mixHashOf(value: Any?): Int {
  return mixHash(if (value == null) 0 else value.hashCode())
}

// ThreadCard (one thread card) waits in AppUtilsWaiting.kt: only round-4 ComposableScreenLambda builds it; it shows notes through ThreadEntryItem and FeedComponents.NoteCard, which waits for oda.c and nm0.a.

// startStateFlow stood here: kotlinx-coroutines' Flow.stateIn (the non-suspending form), which stands in the library itself; no file calls this copy.

fun countDirectReplies(thread: FeedThread, noteId: String?): Int {
  // Counts every thread entry whose parent id equals noteId. A null noteId counts the entries
  // whose parent id is also null.
  return thread.entries.count { it.note.parentEventId == noteId }
}

suspend fun storeBlob(
  service: BlossomService,
  blob: CachedFile,
  mimeType: String,
  target: UploadTarget,
  originUrl: String? = null,
  importer: (String, String, String) -> Boolean = HavenBridge::importOwnerBlob,
): Any? {
  val vaultOnly = target == UploadTargets.vaultOnly
  val useExternalRelay = service.relayEnv.configFlow.value.useExternalRelay
  // BlobImporter hands the byte count over in the CachedFile's third field.
  val size = blob.lastAccessMs
  // Blobs over 50 MiB stay in the vault unless an external relay is used.
  val keepLocal = vaultOnly || !useExternalRelay && size > 52428800L
  val hash = blob.key
  // The fallback receives everything needed to retry the upload through the service if the vault
  // store needs it.
  // BlobImporter.checkBlob hands the blob to the importer (path, hash, key) when it stays local,
  // else to the fallback, and deletes it either way.
  val result = BlobImporter.checkBlob(blob, mimeType, keepLocal, { path, sha, key -> importer(path, sha, key ?: mimeType) },
    UploadFallback(service, blob, mimeType, target, originUrl, null))
  // A false result only logs a warning with the first 8 characters of the hash. The result is
  // still returned to the caller unchanged.
  if (!(result as Boolean)) {
    Log.w(
      "BlossomService",
      StringBuilder("Vault store of ").append(hash.take(8)).append(" (").append(size).append(" bytes) failed").toString(),
    )
  }
  return result
}

/**
 * Welcome screen: an animated hero with a link that opens a modal sheet. The sheet stays up until
 * its dismiss callback clears showSheet.
 */
fun FrontDoor(onContinue: Function1<Any?, Unit>, composer: Composer, changed: Int) {
  composer.startRestartGroup(791953905)
  val dirty = changed or (if (composer.changedInstance(onContinue)) 4 else 2)
  if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    var sheetState = composer.rememberedValue()
    val emptySlot = Composer.Empty
    // The sheet flag starts false and is created once, so it survives recompositions.
    if (sheetState === emptySlot) {
      sheetState = mutableStateOf(java.lang.Boolean.FALSE)
      composer.updateRememberedValue(sheetState)
    }
    val showSheet = sheetState as MutableState<Any?>
    var readyState = composer.rememberedValue()
    if (readyState === emptySlot) {
      // Under reduced motion, ready starts true and the tween below lasts 0 ms, so the hero
      // appears at full progress with no animation.
      readyState = mutableStateOf(MotionSpecs.isPremium())
      composer.updateRememberedValue(readyState)
    }
    val ready = readyState as MutableState<Any?>
    var readyEffect = composer.rememberedValue()
    if (readyEffect === emptySlot) {
      readyEffect = ReadyEffect(ready, null, 5.toByte())
      composer.updateRememberedValue(readyEffect)
    }
    // The ready effect is launched once under a constant key and receives the ready state to flip.
    ComposeCalls.launchedEffect(Unit, readyEffect as Function2<Any?, Any?, Unit>, composer)
    // The hero progress animates from 0 to 1 over 450 ms once ready is true.
    val heroProgress = Animations.animateFloat(
      if (ready.value as Boolean) 1.0f else 0.0f,
      androidx.compose.animation.core.tween<Float>(if (MotionSpecs.isPremium()) 0 else 450),
      "front_door_hero",
      composer,
      3072,
      20,
    )
    // The hero fills the screen inside the top and bottom insets with 24 of padding. Its content
    // lambda gets the progress, the sheet flag and onContinue.
    UiFrames.constrainedBox(
      (Modifier.fillMaxSize(1.0f).windowInsetsPadding(ComposeCalls.statusBars(composer)).windowInsetsPadding(ComposeCalls.navigationBars(composer))).padding(horizontal = 24.0f.dp),
      null,
      ComposerEffects.rememberLambda(517848795, HeroContent(heroProgress, showSheet, onContinue, 13.toByte()), composer),
      composer,
      3072,
      6,
    )
    // While showSheet is true a modal sheet is shown. Its dismiss callback is remembered once and
    // resets the flag through DismissCallbacks.
    if (showSheet.value as Boolean) {
      composer.startReplaceGroup(845957335)
      var dismiss = composer.rememberedValue()
      if (dismiss === emptySlot) {
        dismiss = DismissCallbacks(showSheet, 13.toByte())
        composer.updateRememberedValue(dismiss)
      }
      Sheets.modalSheet(
        dismiss as Function0<Unit>, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0f, false, null, VaultPalette.sheetColor, 0L, 0L,
        null, null, null, ComposerEffects.rememberLambda(-770816616, SheetContent(showSheet, 6.toByte()), composer), composer, 6, 3072, 8122,
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(846259089)
      composer.endReplaceGroup()
    }
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> FrontDoor(onContinue, c, changed or 1) }
  }
}

/**
 * Emits a pill-shaped chip: a circle-clipped panel background with an outline, at least 32 tall,
 * holding a 14-square accent icon and a 13sp medium label 6 apart.
 */
fun FeatureChip(icon: ImageVector, label: String, composer: Composer, changed: Int) {
  composer.startRestartGroup(-269845639)
  val dirty = changed or (if (composer.changed(icon)) 4 else 2)
  if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val alignment = Alignment.CenterVertically
    val arrangement = Arrangement.spacedBy(6.0f.dp)
    val base = Modifier
    val sized = base.heightIn(min = 32.0f.dp)
    val panelColor = VaultPalette.panelColor
    val circle = CircleShape
    val chipModifier = ((background(sized, panelColor, circle)).border(1.0f.dp, Color((AppColors.outline()).toULong()), circle)).padding(horizontal = 12.0f.dp)
    val policy = ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, 54)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(chipModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    val accent = VaultPalette.accent
    ComposeCalls.icon(icon, null, base.size(14.0f.dp), accent, composer, (dirty and 0xe) or 0x1b0, 0)
    Texts.text(
      label, null, AppColors.primaryText(), sp(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null,
      composer, 1597446, 24576, 245674,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> FeatureChip(icon, label, c, changed or 1) }
  }
}

fun downloadToTemp(service: BlossomService, response: okhttp3.Response, expectedHash: String?): DownloadResult {
  // A response without a body fails at once with "empty response" and never touches the file
  // system.
  val body = response.body ?: return DownloadFailure("empty response")
  return try {
    // Falls back to the working directory when the JVM temp dir property is missing.
    val tmpDir = System.getProperty("java.io.tmpdir")
    BlobImporter.importStream(body.byteStream(), body.contentLength(), File(if (tmpDir == null) "." else tmpDir), expectedHash)
  } catch (e: Exception) {
    DownloadFailure(("download failed: " + e.message))
  }
}

/**
 * Draws the hero mark and the welcome text. With markSize 100, the box is 104, the glow 160 and
 * the mark corner radius about 22.4. Below the mark come a title, a tagline, the feature chips and
 * the "What's inside?" link.
 */
fun FrontDoorHero(markSize: Float, onWhatsInside: Function0<Unit>, composer: Composer, changed: Int) {
  composer.startRestartGroup(-1610217458)
  val dirty = changed or (if (composer.changed(markSize)) 4 else 2)
  if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val center = Alignment.Center
    val base = Modifier
    val markBox = base.size((4.0f + markSize).dp)
    val policy = maybeCachedBoxMeasurePolicy(center, false)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(markBox)
    composer.startReusableNode()
    val inserting = composer.inserting
    val nodeFactory = ComposeUiNode.Constructor
    if (inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy)
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(composer).set(locals, setLocals)
    val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(composer).set(hash, setCompositeHash)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
    // requiredSquare lets the glow exceed its 4-larger parent box, so it can spread past the mark.
    val glowArea = base.requiredSize((1.6f * markSize).dp)
    val accent = VaultPalette.accent
    // The glow fades from accent at 35% alpha to transparent.
    val glowColors = listOf(Color(withAlpha(0.35f, accent).toULong()), Color.Transparent)
    ComposeCalls.box(
      glowArea.background(androidx.compose.ui.graphics.Brush.radialGradient(glowColors), CircleShape),
      composer,
      0,
    )
    val markShape = RoundedCornerShape((0.2237f * markSize).dp)
    ComposeCalls.image(
      ComposeCalls.painterResource(R.drawable.vault_mark, composer),
      null,
      (base.size(markSize.dp).clip(markShape)).border(1.0f.dp, Color((withAlpha(0.08f, AppColors.primaryText())).toULong()), markShape),
      null,
      null,
      0.0f,
      composer,
      56,
      120,
    )
    // Closes the mark box. The title, tagline, chips and link after it go into the enclosing
    // layout, not into the box.
    composer.endNode()
    ComposeCalls.spacer(composer, base.height(24.0f.dp))
    val titleColor = AppColors.primaryText()
    val titleSize = sp(34)
    val titleWeight = FontWeight.Bold
    var headingBlock = composer.rememberedValue()
    val emptySlot = Composer.Empty
    if (headingBlock === emptySlot) {
      headingBlock = HeadingSemantics(7.toByte())
      composer.updateRememberedValue(headingBlock)
    }
    // The remembered heading semantics merge into the title modifier, marking it as a heading for
    // accessibility.
    Texts.text(
      "Nostr Vault", (base).semantics(false, headingBlock as SemanticsPropertyReceiver.() -> Unit), titleColor, titleSize, null, titleWeight,
      null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056,
    )
    val taglineColor = OutlinedSteps.spacedSecondaryColor(base, 8.0f, composer)
    val taglineSize = sp(17)
    val taglineLineHeight = sp(22)
    Texts.text(
      "Your posts, messages and media,\nkept on your own device.", null, taglineColor, taglineSize, null, null, null, 0L, null,
      TextAlign.Center, taglineLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 259050,
    )
    ComposeCalls.spacer(composer, base.height(24.0f.dp))
    val horizontalSpacing = Arrangement.spacedBy(8.0f.dp, Alignment.CenterHorizontally)
    val verticalSpacing = Arrangement.spacedBy(8.0f.dp)
    val chipsArea = base.fillMaxWidth(1.0f)
    var chipsSemantics = composer.rememberedValue()
    if (chipsSemantics === emptySlot) {
      chipsSemantics = HeadingSemantics(8.toByte())
      composer.updateRememberedValue(chipsSemantics)
    }
    // The chips come from KeyedContent.featureChips and wrap over as many rows as needed, 8 apart
    // both ways.
    FlowLayouts.flowRow(
      (chipsArea).semantics(false, chipsSemantics as SemanticsPropertyReceiver.() -> Unit), horizontalSpacing, verticalSpacing, null, 0, 0,
      KeyedContent.featureChips, composer, 1573296, 56,
    )
    ComposeCalls.spacer(composer, base.height(12.0f.dp))
    // The link is at least 32 tall, clipped to rounded corners of 8 and clickable, and invokes
    // onWhatsInside.
    val linkModifier = (base.heightIn(min = 32.0f.dp).clip(RoundedCornerShape(8.0f.dp)).clickable(role = Role.Button, onClick = onWhatsInside)).padding(horizontal = 8.0f.dp)
    val linkPolicy = maybeCachedBoxMeasurePolicy(center, false)
    val linkHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val linkLocals = composer.currentCompositionLocalMap
    val linkMaterialized = composer.materialize(linkModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(linkPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(linkLocals, setLocals)
    // This node sets its hash with the same Updater.set as its other properties (OutlinedSteps.setHash
    // there).
    Updater<ComposeUiNode>(composer).set(linkHash, setCompositeHash)
    Updater<ComposeUiNode>(composer).set(linkMaterialized, setModifier)
    Texts.text(
      "What's inside?", null, accent, sp(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      composer, 1597446, 0, 262058,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> FrontDoorHero(markSize, onWhatsInside, c, changed or 1) }
  }
}

fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
  return Pair(first, second)
}

/**
 * Emits a full-width outlined button 52 tall with rounded corners of 12, centering "Bring an
 * account" in 17sp semibold.
 */
fun BringAccountButton(onClick: Function0<Unit>, composer: Composer, changed: Int) {
  composer.startRestartGroup(-1661680445)
  val dirty = changed or (if (composer.changedInstance(onClick)) 32 else 16)
  if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val shape = RoundedCornerShape(12.0f.dp)
    val center = Alignment.Center
    val buttonModifier = (background(Modifier.fillMaxWidth(1.0f).height(52.0f.dp).clip(shape), VaultPalette.panelColor, shape)).border(1.0f.dp, Color((AppColors.outline()).toULong()), shape).clickable(role = Role.Button, onClick = onClick)
    val policy = maybeCachedBoxMeasurePolicy(center, false)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(buttonModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    Texts.text(
      "Bring an account", null, AppColors.primaryText(), sp(17), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
      false, 0, 0, null, composer, 1597446, 0, 262058,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> BringAccountButton(onClick, c, changed or 1) }
  }
}

// transformTree stood here: part of Glance's composition-tree normalization (NormalizeCompositionTree.kt, internal), which stands in glance-appwidget itself; no file calls this copy.

fun toSpanLength(value: Int): Long {
  // Zero or a negative value goes to SpanErrors.fail. The value is widened to Long only after that
  // check.
  if (!(value > 0)) {
    throw IllegalArgumentException("The span value should be higher than 0")
  }
  return value.toLong()
}

// collectKeyedActions stood here: part of Glance's composition-tree normalization (NormalizeCompositionTree.kt, internal), which stands in glance-appwidget itself; no file calls this copy.

// HorizontalPagerLayout stood here: compose-foundation's HorizontalPager/VerticalPager, which stand in the library itself; no file calls this copy.

/**
 * Posting under the fixed id 1001 replaces the earlier relay notification instead of adding a new
 * one.
 */
fun updateRelayNotification(service: RelayForegroundService, status: RelayState) {
  val notification = service.buildRelayNotification(status)
  service.getSystemService(NotificationManager::class.java)?.notify(1001, notification)
}

/**
 * Emits a small row with a 12-square accent icon at 70% alpha and a 12sp "Loading the start of
 * this thread…" label, shown while a thread's root is missing.
 */
fun ThreadStartLoading(changed: Int, composer: Composer) {
  composer.startRestartGroup(1837416648)
  if (composer.shouldExecute(changed != 0, changed and 1)) {
    val alignment = Alignment.CenterVertically
    val base = Modifier
    val rowModifier = base.padding(8.0f.dp, 6.0f.dp)
    val policy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(rowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    val icon = Icons.Filled.Forum
    val tint = withAlpha(0.7f, (composer.consume(localColors) as AppColors).accent)
    ComposeCalls.icon(icon, null, base.size(12.0f.dp), tint, composer, 432, 0)
    Texts.text(
      "Loading the start of this thread\u2026", null, OutlinedSteps.spacedSecondaryColor(base, 8.0f, composer), sp(12), null,
      null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ThreadStartLoading(changed or 1, c) }
  }
}

fun chooseAspectRatio(
  metadataRatio: Float?,
  embedRatio: Float?,
): Float? {
  // The tie-break applies only when both ratios exist. Otherwise the present one wins, and null
  // comes back when both are missing.
  if (metadataRatio != null && embedRatio != null) {
    val metadataIsPortrait = metadataRatio < 1.0f
    val embedIsPortrait = embedRatio < 1.0f
    // When the orientations disagree and neither ratio is close to square, the embedded ratio wins.
    if (metadataIsPortrait != embedIsPortrait) {
      // A metadata ratio of 0.75 (portrait) against an embed ratio of 1.78 returns 1.78. A
      // metadata ratio of 0.98 sits within 0.95 to 1.05 of square, so it is kept even when the
      // orientations disagree.
      if (!(0.95f <= metadataRatio) || !(metadataRatio <= 1.05f)) {
        if (!(0.95f <= embedRatio) || !(embedRatio <= 1.05f)) {
          return embedRatio
        }
      }
    }
  }
  // Reached when no override applied: metadata is preferred and the embed ratio is used only when
  // metadata is missing.
  if (metadataRatio == null) {
    return embedRatio
  }
  return metadataRatio
}

/**
 * Emits one placeholder bar at 45% of the width, 12sp tall, in secondary text color at 15% alpha,
 * with a remembered semantics block.
 */
fun SkeletonLine(changed: Int, composer: Composer) {
  composer.startRestartGroup(-856996553)
  if (composer.shouldExecute(changed != 0, changed and 1)) {
    val height = sp(12)
    val color = withAlpha(0.15f, AppColors.secondaryText())
    var semanticsBlock = composer.rememberedValue()
    if (semanticsBlock === Composer.Empty) {
      semanticsBlock = SemanticsBlocks(18.toByte())
      composer.updateRememberedValue(semanticsBlock)
    }
    val block = semanticsBlock as Function1<Any?, Unit>
    FeedWidgets.skeletonLine(height, 0.45f, color, (Modifier).semantics(false, block as SemanticsPropertyReceiver.() -> Unit), 0L, null, composer, 54, 48)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> SkeletonLine(changed or 1, c) }
  }
}

fun wrapActionModeCallback(
  callback: ActionMode.Callback?,
  view: TextView,
): ActionMode.Callback? {
  // Wraps only on API 27 and earlier, and only a non-null callback that is not already wrapped, so
  // repeated calls never stack wrappers. Later API levels get the callback unchanged.
  // androidx.core's TextViewCompat does the wrapping (its OreoCallback).
  return if (callback != null) androidx.core.widget.TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback) else null
}

/**
 * Emits a full-width clickable row with an "Open thread" label and an 11-square icon, indented 22
 * at the start.
 */
fun OpenThreadRow(onClick: Function0<Unit>, composer: Composer, changed: Int) {
  composer.startRestartGroup(-1615336031)
  val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
  if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    val alignment = Alignment.CenterVertically
    val base = Modifier
    val rowModifier = base.fillMaxWidth(1.0f).padding(22.0f.dp, 2.0f.dp, 0.0f.dp, 0.0f.dp).clickable(onClick = onClick).padding(10.0f.dp, 6.0f.dp)
    val policy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(rowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    Texts.text(
      "Open thread", null, AppColors.secondaryText(), sp(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
      0, null, composer, 1597446, 0, 262058,
    )
    // The weighted spacer takes the leftover width and pushes the icon to the far end of the row.
    ComposeCalls.spacer(composer, LayoutWeightElement(1.0f, true))
    val icon = Icons.Filled.ChevronRight
    val tint = AppColors.secondaryText()
    ComposeCalls.icon(icon, null, base.size(11.0f.dp), tint, composer, 432, 0)
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> OpenThreadRow(onClick, c, changed or 1) }
  }
}

/**
 * Empty-state column for a search tab. It shows the tab icon, the text "No <tab> matched
 * “<query>”" and the hint "Other tabs have results."
 */
fun NoTabMatches(tab: SearchTab, query: String, composer: Composer, changed: Int) {
  composer.startRestartGroup(1483119501)
  // The tab is compared by ordinal, so only a switch to a different tab counts as a change.
  val dirty = changed or (if (composer.changed(tab.ordinal)) 4 else 2) or (if (composer.changed(query)) 32 else 16)
  if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val alignment = Alignment.CenterHorizontally
    val arrangement = Arrangement.spacedBy(10.0f.dp)
    val base = Modifier
    val columnModifier = base.fillMaxWidth(1.0f).padding(24.0f.dp, 40.0f.dp)
    val policy = ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 54)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    val icon = iconForType(tab)
    val tint = secondaryTextWithAlpha(0.5f)
    ComposeCalls.icon(icon, null, base.size(26.0f.dp), tint, composer, 432, 0)
    // Lowercasing with Locale.ROOT keeps the label the same whatever the device locale, for
    // example for letters that change under Turkish case rules.
    val tabName = tab.label.lowercase(Locale.ROOT)
    Texts.text(
      "No " + tabName + " matched \u201c" + query + "\u201d", null,
      AppColors.secondaryText(), sp(13), null, FontWeight.SemiBold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
      null, composer, 1597440, 0, 261034,
    )
    Texts.text(
      "Other tabs have results.", null, secondaryTextWithAlpha(0.7f), sp(12), null, null, null, 0L, null, null, 0L, 0,
      false, 0, 0, null, composer, 24582, 0, 262122,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> NoTabMatches(tab, query, c, changed or 1) }
  }
}

/**
 * Empty search prompt: a scrollable column 60 from the top, with a 48-square search icon, a
 * "Search" title and a two-line hint.
 */
fun SearchPrompt(modifier: Modifier, composer: Composer, changed: Int) {
  composer.startRestartGroup(-51742456)
  val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
  if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    val alignment = Alignment.CenterHorizontally
    val columnModifier = (ComposeCalls.verticalScroll(composer, modifier.fillMaxSize(1.0f))).padding(top = 60.0f.dp)
    val policy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    val icon = Icons.Filled.Search
    val tint = secondaryTextWithAlpha(0.5f)
    val base = Modifier
    ComposeCalls.icon(icon, null, base.size(48.0f.dp), tint, composer, 432, 0)
    ComposeCalls.spacer(composer, base.height(16.0f.dp))
    Texts.text(
      "Search", null, AppColors.primaryText(), sp(18), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
      null, composer, 1597446, 0, 262058,
    )
    Texts.text(
      "Find users, notes, hashtags and links\nOr paste a note1 or nevent1 ID", null, OutlinedSteps.spacedSecondaryColor(base, 8.0f, composer),
      sp(13), null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> SearchPrompt(modifier, c, changed or 1) }
  }
}

/**
 * Emits a filling column with a 40-square spinner in color. The "Looking up note..." text is added
 * only while isLookingUp is true.
 */
fun NoteLookupProgress(isLookingUp: Boolean, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
  composer.startRestartGroup(575258339)
  val dirty = changed or (if (composer.changed(isLookingUp)) 4 else 2) or (if (composer.changed(color)) 32 else 16) or
    (if (composer.changed(modifier)) 256 else 128)
  if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
    val alignment = Alignment.CenterHorizontally
    val arrangement = Arrangement.spacedBy(12.0f.dp, Alignment.CenterVertically)
    val columnModifier = modifier.fillMaxSize(1.0f)
    val policy = ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 54)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    ComposeCalls.circularProgress(Modifier.size(40.0f.dp), color, 0.0f, 0L, 0, 0.0f, composer, (dirty and 0x70) or 6, 60)
    // The spinner shows in both cases. Only the text depends on the flag, and the empty replace
    // group keeps slot positions stable when it flips.
    if (isLookingUp) {
      composer.startReplaceGroup(-1907750130)
      Texts.text(
        "Looking up note...", null, AppColors.secondaryText(), sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
        0, null, composer, 24582, 0, 262122,
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1907662679)
      composer.endReplaceGroup()
    }
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> NoteLookupProgress(isLookingUp, color, modifier, c, changed or 1) }
  }
}

/**
 * Empty-results column with a search icon and "No results found". It adds a clickable "Clear
 * filter" link in linkColor only when canClearFilter is true.
 */
fun EmptyResults(canClearFilter: Boolean, onClearFilter: Function0<Unit>, linkColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
  composer.startRestartGroup(-1878476784)
  val dirty = changed or (if (composer.changed(canClearFilter)) 4 else 2) or (if (composer.changedInstance(onClearFilter)) 32 else 16) or
    (if (composer.changed(linkColor)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
  if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    val alignment = Alignment.CenterHorizontally
    val arrangement = Arrangement.spacedBy(16.0f.dp, Alignment.CenterVertically)
    val columnModifier = modifier.fillMaxSize(1.0f).padding(16.0f.dp)
    val policy = ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 54)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    val icon = Icons.Filled.Search
    val tint = secondaryTextWithAlpha(0.5f)
    val base = Modifier
    ComposeCalls.icon(icon, null, base.size(32.0f.dp), tint, composer, 432, 0)
    val messageColor = AppColors.secondaryText()
    val messageSize = sp(14)
    val weight = FontWeight.SemiBold
    Texts.text(
      "No results found", null, messageColor, messageSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446,
      0, 262058,
    )
    if (canClearFilter) {
      composer.startReplaceGroup(283584217)
      val linkSize = sp(13)
      Texts.text(
        "Clear filter", base.clickable(role = Role.Button, onClick = onClearFilter), linkColor, linkSize, null, weight,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (dirty and 0x380) or 0x186006, 0, 262056,
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(283843036)
      composer.endReplaceGroup()
    }
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> EmptyResults(canClearFilter, onClearFilter, linkColor, modifier, c, changed or 1) }
  }
}

// ThreadEntryItem (one thread entry: the focused note or a FeedComponents.NoteCard) waits in AppUtilsWaiting.kt with ThreadCard, its only caller.

/**
 * Emits a clickable row with a rounded background of color at 10% alpha, an 11-square icon, a
 * 6-wide gap and a 12sp bold label. It is used for the show-more and show-fewer toggles.
 */
fun ThreadActionRow(icon: ImageVector?, label: String, color: Long, onClick: Function0<Unit>, composer: Composer, changed: Int) {
  composer.startRestartGroup(800261226)
  val iconDirty = changed or (if (composer.changed(icon)) 4 else 2)
  val dirty = (if ((changed and 0x30) == 0) iconDirty or (if (composer.changed(label)) 32 else 16) else iconDirty) or
    (if (composer.changed(color)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
  if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    val alignment = Alignment.CenterVertically
    val base = Modifier
    val rowModifier = background(
        base.padding(22.0f.dp, 2.0f.dp, 0.0f.dp, 0.0f.dp).clickable(onClick = onClick),
        withAlpha(0.1f, color),
        RoundedCornerShape(8.0f.dp),
      ).padding(10.0f.dp, 6.0f.dp)
    val policy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(rowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    ComposeCalls.icon(icon, null, base.size(11.0f.dp), color, composer, (dirty and 0xe) or 0x1b0 or ((dirty shl 3) and 0x1c00), 0)
    ComposeCalls.spacer(composer, base.width(6.0f.dp))
    Texts.text(
      label, null, color, sp(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
      ((dirty shr 3) and 0xe) or 0x186000 or (dirty and 0x380), 0, 262058,
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ThreadActionRow(icon, label, color, onClick, c, changed or 1) }
  }
}

// VerticalPagerLayout stood here: compose-foundation's HorizontalPager/VerticalPager, which stand in the library itself; no file calls this copy.

fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.toCompleted(): kotlinx.coroutines.flow.StateFlow<Any?> {
  // Wraps an existing state flow with no job, so nothing is cancelled through this view.
  return this.asStateFlow()
}

fun RelayForegroundService.buildRelayNotification(
  status: RelayState,
): Notification? {
  // The relay service's state picks the status string: idle and booting read "starting", then
  // running and offline. (The relay's import phase, relay_status_importing, has no state of its
  // own in RelayState.)
  val statusText: String = when (status) {
    RelayState.IDLE, RelayState.BOOTING -> getString(R.string.relay_status_booting)
    RelayState.RUNNING -> getString(R.string.relay_status_running)
    RelayState.OFFLINE -> getString(R.string.relay_status_offline)
  }
  val openIntent = Intent(this, MainActivity::class.java)
  // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required for PendingIntents on
  // newer Android releases, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
  val openPending = PendingIntent.getActivity(
    this,
    ZERO,
    openIntent,
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
  )

  // The stop action is a service intent with a custom action string, sent back to the relay
  // service when the user taps the button.
  val stopIntent = Intent(this, RelayForegroundService::class.java).apply {
    action = "com.jaldafen.relay.STOP"
  }
  // Request code 1 and the service target keep this PendingIntent separate from the open-app one.
  val stopPending = PendingIntent.getService(
    this,
    1,
    stopIntent,
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
  )

  // The notification is posted on the "jaldafen_relay" channel, so that channel must exist
  // before this notification is shown.
  val builder = NotificationCompat.Builder(this, "jaldafen_relay")
  builder.setContentTitle(getString(R.string.relay_notification_title))
  builder.setContentText(statusText)
  builder.setSmallIcon(R.drawable.ic_notification)
  // The flag is set on the builder's notification. silent and showWhen false keep updates from
  // alerting the user or showing a timestamp.
  builder.setOngoing(true)
  builder.setShowWhen(false)
  builder.setSilent(true)
  builder.setContentIntent(openPending)
  val stopLabel = getString(R.string.relay_action_stop)
  // The stop button uses the platform pause icon. Its label comes from resources, so it follows
  // the device language.
  val stopAction = NotificationCompat.Action(
    IconCompat.createWithResource(null, "", android.R.drawable.ic_media_pause),
    stopLabel,
    stopPending,
  )
  builder.addAction(stopAction)
  return builder.build()
}

fun ceilToInt(value: Float): Int {
  // Rounds up, then converts through Math.round: 2.1 gives 3, -2.7 gives -2 and 3.0 stays 3. NaN
  // gives 0.
  return Math.round(Math.ceil(value.toDouble()).toFloat())
}

// changedToUp stood here: compose-ui's PointerInputChange.changedToDown/changedToUp, which stand in the library itself; no file calls this copy.

// changedToDown stood here: compose-ui's PointerInputChange.changedToDown/changedToUp, which stand in the library itself; no file calls this copy.

/**
 * Gets a stopped player going again (written from its callers: DisconnectListener, on a user's play request while the
 * player sits idle and on a behind-the-live-window error, and the player lifecycle observer just before play()): an
 * idle player is prepared again, from the live edge when it fell behind the live window; an ended one goes back to
 * its default position.
 */
fun drainQueue(player: androidx.media3.common.Player) {
    when (player.playbackState) {
        androidx.media3.common.Player.STATE_IDLE -> {
            if (player.playerError?.errorCode == androidx.media3.common.PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player.seekToDefaultPosition()
            }
            player.prepare()
        }
        androidx.media3.common.Player.STATE_ENDED -> player.seekToDefaultPosition()
    }
}
