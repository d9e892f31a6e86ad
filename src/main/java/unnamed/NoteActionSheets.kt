/*
 * Three of GlanceAppWidgetSupport's composables that no file calls, moved here unchanged (as
 * extensions of its companion, so their restart blocks and the companion helpers they use read as
 * before): the note actions dialog, the note sheet and the 48-high top bar. They wait for the note
 * and author references, the bookmark store and the dialog, sheet and action contents they pass on
 * (NoteRef, AuthorRef, BookmarkStore, DialogContent, the sheet content, ActionsContent), which no
 * file holds, so that GlanceAppWidgetSupport itself compiles.
 */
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

// Shows the note actions dialog, tracking the note's saved state and passing the
// callbacks, store and clipboard to the dialog content.
fun GlanceAppWidgetSupport.Companion.noteActionsDialog(
    visible: Boolean,
    note: NoteRef,
    author: AuthorRef?,
    title: String?,
    onAction: (Any?) -> Any?,
    onDismiss: () -> Any?,
    store: BookmarkStore,
    clipboard: androidx.compose.ui.platform.ClipboardManager,
    subtitle: String?,
    onSelect: () -> Any?,
    onSecondary: (Any?) -> Any?,
    label: String?,
    onPrimary: (Any?) -> Any?,
    onExtra: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // The note id is read before the group opens and is used as the key for the
    // saved-state lookup.
    val noteId = note.id
    // Fourteen parameters overflow one mask, so changed covers the first ten slots and
    // changed1 the last four.
    composer.startRestartGroup(-2018904679)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(visible)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composer.changed(note) else composer.changedInstance(note)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(author)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200000) == 0) composer.changed(store) else composer.changedInstance(store)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000000) == 0) composer.changed(clipboard) else composer.changedInstance(clipboard)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 67108864 else 33554432)
    }
    // The last slot of the first mask tracks onSelect; the second mask starts again at
    // slot one with onSecondary.
    val dirtyFirst = if ((changed and 0x30000000) == 0) {
        dirty or (if (composer.changedInstance(onSelect)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirtySecond = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onSecondary)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirtySecond = dirtySecond or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirtySecond = dirtySecond or (if (composer.changedInstance(onPrimary)) 256 else 128)
    }
    val finalSecond = if ((changed1 and 0xc00) == 0) {
        dirtySecond or (if (composer.changedInstance(onExtra)) 2048 else 1024)
    } else {
        dirtySecond
    }
    // The body runs when bit 0 is set or when either mask has any slot not marked
    // unchanged.
    if (composer.shouldExecute(
            (dirtyFirst and 0x12492493) != 306783378 || (finalSecond and 0x493) != 1170,
            dirtyFirst and 1
        )
    ) {
        // Saved state is read from the store only when the note id changes, not on every
        // recomposition.
        val idChanged = composer.changed(noteId)
        var savedValue = composer.rememberedValue()
        if (idChanged || savedValue === Composer.Empty) {
            savedValue = store.isSaved(noteId)
            composer.updateRememberedValue(savedValue)
        }
        val saved = savedValue as Boolean
        // The dialog receives visibility and onDismiss from the first mask slots, and its
        // content is a remembered lambda holding all other values.
        ComposeCalls.dropdownMenu(
            visible, onDismiss, null, 0L, null, null, null, 0L, 0.0f,
            ComposerEffects.rememberLambda(
                1939252372,
                DialogContent(
                    title, onDismiss, onAction, clipboard, subtitle, note, onSelect, author, onSecondary,
                    saved, store, label, onPrimary, onExtra
                ),
                composer
            ),
            composer,
            (dirtyFirst and 0xe) or ((dirtyFirst shr 12) and 0x70),
            2044
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda carries both changed masks so a rerun reconstructs the same
    // state.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ ->
            noteActionsDialog(
                visible, note, author, title, onAction, onDismiss, store, clipboard, subtitle, onSelect,
                onSecondary, label, onPrimary, onExtra, c, changed or 1, changed1
            )
        }
    }
}

// Shows a modal sheet for a note, with sheet-local busy, items and selection state that
// reset when the note id changes.
fun GlanceAppWidgetSupport.Companion.noteSheet(
    noteId: String,
    metadata: Map<*, *>,
    expanded: Boolean,
    position: Int,
    onDismiss: () -> Any?,
    onClose: () -> Any?,
    viewModel: NoteSheetViewModel?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-958690563)
    // The view model slot is forced to a fixed value, because it is resolved below instead
    // of compared.
    val dirty = changed or (if (composer.changed(noteId)) 4 else 2) or (if (composer.changed(metadata)) 32 else 16) or
        (if (composer.changed(expanded)) 256 else 128) or
        (if (composer.changed(position)) 2048 else 1024) or 0x80000
    val resolvedViewModel: NoteSheetViewModel?
    if (composer.shouldExecute((0x82493 and dirty) != 533650, dirty and 1)) {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        val resolved: NoteSheetViewModel?
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            // Defaults supplied by the caller are still valid, so the given view model is
            // reused.
            composer.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0x380000.inv()
            resolved = viewModel
        } else {
            // Otherwise the view model comes from the current store owner, and a missing
            // owner is an illegal-state failure.
            val owner = ComposeCalls.viewModelStoreOwner(composer)
            if (owner == null) {
                return throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = ComposeCalls.hiltViewModelFactory(owner, ViewModelProviders.getDefaultFactory(owner), composer)
            val extras = ViewModelProviders.getDefaultCreationExtras(owner)
            resolved = ComposeCalls.viewModel(NoteSheetViewModel::class, owner, null, factory, extras, composer)
                as NoteSheetViewModel
            dirtyAfterDefaults = dirty and 0x380000.inv()
        }
        composer.endDefaults()
        // The coroutine scope is remembered once, so tasks launched from the sheet share
        // it across recompositions.
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val taskScope = scopeValue as kotlinx.coroutines.CoroutineScope
        // Equal to 4 only when noteId was reported changed, so the three states below are
        // recreated for a new note.
        val noteChanged = (dirtyAfterDefaults and 0xe) == 4
        var busyValue = composer.rememberedValue()
        // Busy starts false, items start empty and selection starts null for each note.
        if (noteChanged || busyValue === empty) {
            busyValue = mutableStateOf<Any?>(false)
            composer.updateRememberedValue(busyValue)
        }
        val busy = busyValue as MutableState<Any?>
        var itemsValue = composer.rememberedValue()
        if (noteChanged || itemsValue === empty) {
            itemsValue = mutableStateOf<Any?>(emptyList<Any?>())
            composer.updateRememberedValue(itemsValue)
        }
        val items = itemsValue as MutableState<Any?>
        var selectedValue = composer.rememberedValue()
        if (noteChanged || selectedValue === empty) {
            selectedValue = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(selectedValue)
        }
        val selected = selectedValue as MutableState<Any?>
        resolvedViewModel = resolved
        // The sheet starts in a remembered sheet state, and the content lambda gets the
        // note values, view model, states and scope.
        Sheets.modalSheet(
            onDismiss, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0f, false, null, 0L, 0L, 0L,
            null, null, null,
            ComposerEffects.rememberLambda(
                58826463,
                SheetContent(noteId, expanded, position, metadata, resolved, busy, selected, taskScope, items),
                composer
            ),
            composer, 6, 3072, 8186
        )
    } else {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> noteSheet(noteId, metadata, expanded, position, onDismiss, onClose, resolvedViewModel, c, changed or 1) }
    }
}

// Composes a 48-high top bar with an optional back button at the start, a centered bold
// title and an optional action button at the end.
fun GlanceAppWidgetSupport.Companion.topBar(
    title: String?,
    onBack: (() -> Any?)?,
    onAction: (() -> Any?)?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(835132062)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    val finalDirty = if ((changed and 0x180) == 0) {
        dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    } else {
        dirty
    }
    if (composer.shouldExecute((finalDirty and 0x93) != 146, finalDirty and 1)) {
        // The icon tint comes from the current palette and is passed to both the back and
        // action icons.
        val tint = AppColors.primaryText()
        val root = Modifier
        // The bar fills the width, is 48 high and has 8 of horizontal padding.
        val barModifier = root.fillMaxWidth(1.0f).height(48.0f.dp).padding(horizontal = 8.0f.dp)
        val barPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val barHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentCompositionLocalMap
        val barMaterialized = composer.materialize(barModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(barPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(barLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(barHash, setKeyHash)
        // NodeUpdater.applyReuse stood here: this build's ComposeUiNode has no setter between the key
        // hash and the modifier (the Java layout code sets the modifier next).
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(barMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        // The back button is emitted only when onBack is non-null; the empty replace group
        // in the other branch keeps group positions stable.
        if (onBack != null) {
            composer.startReplaceGroup(102730965)
            ComposeCalls.iconButton(
                onBack, with(boxScope) { root.align(Alignment.CenterStart) }, false, null, null, null,
                ComposerEffects.rememberLambda(937606656, BackIcon(tint, 11), composer),
                composer,
                ((finalDirty shr 3) and 0xe) or 0x30000000,
                508
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(102904906)
            composer.endReplaceGroup()
        }
        // The title is 17 sp bold, centered in the box and padded horizontally by 72, so
        // it stays clear of the buttons at both edges.
        val titleColor = AppColors.primaryText()
        val titleSize = sp(17)
        val titleWeight = FontWeight.Bold
        Texts.text(
            title,
            with(boxScope) { root.align(Alignment.Center) }.padding(horizontal = 72.0f.dp),
            titleColor, titleSize, null, titleWeight, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0,
            null, composer, (finalDirty and 0xe) or 0x186000, 24960, 240552
        )
        // Actions sit in a row aligned to the center end of the box.
        val actionsModifier = with(boxScope) { root.align(Alignment.CenterEnd) }
        val actionsPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val actionsHash = composer.compoundKeyHash.hashCode()
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsMaterialized = composer.materialize(actionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(actionsPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(actionsLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(actionsHash, setKeyHash)
        Updater<ComposeUiNode>(composer).set(actionsMaterialized, setModifier)
        // The action button likewise appears only when onAction is non-null, using the
        // action slot shifted from the third position.
        if (onAction != null) {
            composer.startReplaceGroup(-163625683)
            ComposeCalls.iconButton(
                onAction, null, false, null, null, null,
                ComposerEffects.rememberLambda(1716170395, ActionsContent(tint, 5), composer),
                composer,
                ((finalDirty shr 6) and 0xe) or 0x180000,
                62
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-163440210)
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> topBar(title, onBack, onAction, c, changed or 1) }
    }
}
