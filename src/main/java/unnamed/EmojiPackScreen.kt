/*
 * The emoji-pack screen, moved unchanged out of ChatUi (the R8 grab-bag it stood in): EmojiPackScreen
 * (the scaffold over EmojiPackViewModel: top bar, pack content, detail and message dialogs, the
 * sheet), SaveCopiesControls (the save-copies buttons and their note) and EmojiPackHeader (title,
 * author, saved count and the pack menu). No file calls them; they wait for the lambda groups that
 * no file holds (oo1, o72, re1, j6, n0, cw1, e45, f2b.j) and for EmojiPackViewModel's actions, so
 * ChatUi's other members (the DM publish path among them) compile without them.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

fun EmojiPackScreen(
    navigationIcon: androidx.compose.runtime.internal.ComposableLambda,
    onOpenProfile: (String) -> Unit,
    viewModel: EmojiPackViewModel,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(247353950)
    // 0x80 puts 2 into viewModel's slot at shift 6, so that slot never forces a run, and
    // navigationIcon keeps whatever the caller set in changed.
    val dirty = changed or (if (composer.changedInstance(onOpenProfile)) 32 else 16) or 0x80
    var currentViewModel: EmojiPackViewModel
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        // If bit 0 of changed is set and composer.A is false, the given viewModel is kept.
        // Otherwise one is obtained through hna.b for EmojiPackViewModel's class from the current
        // store owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentViewModel = viewModel
        } else {
            val owner = ComposeCalls.viewModelStoreOwner(composer)
            // When there is no owner, the function throws IllegalStateException before drawing
            // anything.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // The owner's own default extras and factory, as viewModel() takes them when none are given.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
            currentViewModel = ComposeCalls.viewModel(EmojiPackViewModel::class, owner, null, factory, extras, composer)
        }
        composer.endDefaults()
        // The five flows are read through cd3.x, and their values drive the dialogs and sheet
        // below.
        val pack = ComposerEffects.collectAsState(currentViewModel.packFlow, composer, 0)
        val loading = ComposerEffects.collectAsState(currentViewModel.loadingFlow, composer, 0)
        val saving = ComposerEffects.collectAsState(currentViewModel.savingFlow, composer, 0)
        val details = ComposerEffects.collectAsState(currentViewModel.detailsFlow, composer, 0)
        val message = ComposerEffects.collectAsState(currentViewModel.messageFlow, composer, 0)
        var sheetInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (sheetInit == empty) {
            sheetInit = mutableStateOf(false)
            composer.updateRememberedValue(sheetInit)
        }
        // showSheet toggles the sheet shown at the end, and selected holds the picked entry for
        // the detail dialog, with null meaning none.
        val showSheet = sheetInit as MutableState<Boolean>
        var selectedInit = composer.rememberedValue()
        if (selectedInit == empty) {
            selectedInit = mutableStateOf(null)
            composer.updateRememberedValue(selectedInit)
        }
        val selected = selectedInit as MutableState<Pair<*, *>?>
        val contract = ActivityResultContracts.GetContent()
        val viewModelChanged = composer.changedInstance(currentViewModel)
        var onResult = composer.rememberedValue()
        // Rebuilt when the view model changes, so launcher results reach the current one.
        if (viewModelChanged || onResult == empty) {
            onResult = oo1(currentViewModel, 12.toByte())
            composer.updateRememberedValue(onResult)
        }
        val launcher = ComposeCalls.rememberLauncher(contract, onResult as (Any?) -> Unit, composer, 0)
        ComposeCalls.scaffold(
            ComposerEffects.rememberLambda(-1537407785, o72(navigationIcon, showSheet, 4.toByte()), composer),
            ComposerEffects.rememberLambda(
                -689741280,
                re1(currentViewModel, loading, pack, launcher, details, onOpenProfile, saving, selected),
                composer
            ),
            composer
        )
        val picked = selected.value
        // Adjacent b0 keys for the absent and present cases keep the two branches apart in the
        // slot table.
        if (picked == null) {
            composer.startReplaceGroup(-1237436901)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1237436900)
            // The pair is read as a PackEmoji in n and a String in o, and any other content throws
            // ClassCastException here.
            val pickedEmoji = picked.first as PackEmoji
            val pickedText = picked.second as String
            var dismissPicked = composer.rememberedValue()
            if (dismissPicked == empty) {
                dismissPicked = { selected.value = null }
                composer.updateRememberedValue(dismissPicked)
            }
            ComposeCalls.alertDialog(
                dismissPicked as () -> Unit, ComposerEffects.rememberLambda(-1138028501, j6(selected, 15.toByte()), composer), null, null,
                ComposerEffects.rememberLambda(1447859879, n0(pickedEmoji, 21.toByte()), composer),
                ComposerEffects.rememberLambda(1020590150, o72(pickedEmoji, pickedText, 5.toByte()), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284
            )
            composer.endReplaceGroup()
        }
        val messageText = message.value as String?
        if (messageText == null) {
            composer.startReplaceGroup(-1236424162)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1236424161)
            val viewModelChangedAgain = composer.changedInstance(currentViewModel)
            var onDismissMessage = composer.rememberedValue()
            if (viewModelChangedAgain || onDismissMessage == empty) {
                // A bound reference, stored and reused until the view model changes.
                onDismissMessage = currentViewModel::dismissMessage
                composer.updateRememberedValue(onDismissMessage)
            }
            ComposeCalls.alertDialog(
                onDismissMessage as () -> Unit, ComposerEffects.rememberLambda(256766141, n0(currentViewModel, 22.toByte()), composer), null,
                null, null, ComposerEffects.rememberLambda(-633318568, { c: Composer, ch: Int -> dialogText(messageText, c, ch) }, composer), null, 0L, 0L, 0L, 0L, null,
                composer, 1572912, 16316
            )
            composer.endReplaceGroup()
        }
        // Both branches share the single p(false) after the if, which closes whichever b0 group
        // was opened.
        if (showSheet.value) {
            composer.startReplaceGroup(1484143787)
            var hideSheet = composer.rememberedValue()
            if (hideSheet == empty) {
                hideSheet = { showSheet.value = false }
                composer.updateRememberedValue(hideSheet)
            }
            cw1.c(currentViewModel, hideSheet as () -> Unit, composer, 56)
        } else {
            composer.startReplaceGroup(-1236108860)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
        currentViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EmojiPackScreen(navigationIcon, onOpenProfile, currentViewModel, c, changed or 1) }
    }
}

fun SaveCopiesControls(
    saving: Boolean,
    savedCount: Int,
    totalCount: Int,
    error: String?,
    canSave: Boolean,
    onSaveCopies: () -> Unit,
    onOtherAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(369457407)
    // Seven slots, one per parameter in order, at shifts 0 to 18 in steps of 3.
    val dirty = changed or (if (composer.changed(saving)) 4 else 2) or (if (composer.changed(savedCount)) 32 else 16) or
        (if (composer.changed(totalCount)) 256 else 128) or (if (composer.changed(error)) 2048 else 1024) or
        (if (composer.changed(canSave)) 16384 else 8192) or (if (composer.changedInstance(onSaveCopies)) 131072 else 65536) or
        (if (composer.changedInstance(onOtherAction)) 1048576 else 524288)
    // 599186 means every slot holds 2 with bit 0 clear, so any changed argument reruns the body.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val base = Modifier
        val columnModifier = (base.fillMaxWidth(1.0f)).padding(0.0f.dp, 0.0f.dp, 0.0f.dp, 8.0f.dp)
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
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
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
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
        // Saving disables both buttons, and the save button also requires canSave.
        val saveEnabled = canSave && !saving
        // The shifts move onSaveCopies' slot (shift 15) and, on the next line, onOtherAction's
        // (shift 18) into the callee's first slot.
        Buttons.textButton(onSaveCopies, null, saveEnabled, null, null, null, null, ChatUiLabels.saveCopiesLabel, composer, ((dirty shr 15) and 0xe) or 0x30000000, 506)
        Buttons.textButton(onOtherAction, null, !saving, null, null, null, null, f2b.j, composer, ((dirty shr 18) and 0xe) or 0x30000000, 506)
        composer.endNode()
        Texts.text(
            "Save copies keeps each image in your vault and on your other devices. Nothing is posted.", null,
            AppColors.secondaryText(), sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
            262122
        )
        if (saving) {
            composer.startReplaceGroup(-1510093128)
            // A changed savedCount makes dirty and 0x70 equal 32, and a changed totalCount makes
            // dirty and 0x380 equal 256; either rebuilds the progress lambda so the bar follows
            // the current counts.
            val countsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var progress = composer.rememberedValue()
            if (countsChanged || progress == Composer.Empty) {
                progress = { if (totalCount > 0) savedCount.toFloat() / totalCount else 0.0f }
                composer.updateRememberedValue(progress)
            }
            ComposeCalls.linearProgress(
                progress as () -> Float, (base.fillMaxWidth(1.0f)).padding(0.0f.dp, 6.0f.dp, 0.0f.dp, 0.0f.dp), 0L, 0L, 0, 0.0f,
                null, composer, 48, 124
            )
            // For example, 3 saved out of 10 reads "3 of 10".
            Texts.text(
                "$savedCount of $totalCount", null, AppColors.secondaryText(), sp(12), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1509815399)
            composer.endReplaceGroup()
        }
        if (error != null) {
            composer.startReplaceGroup(-1509785825)
            val errorColor = AppColors.primaryText()
            val errorSize = sp(13)
            // Moves error's slot (shift 9) into the callee's first slot.
            Texts.text(
                error, (base).padding(0.0f.dp, 4.0f.dp, 0.0f.dp, 0.0f.dp), errorColor, errorSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, ((dirty shr 9) and 0xe) or 0x6030, 0, 262120
            )
        } else {
            composer.startReplaceGroup(-1509699335)
        }
        // Closes the group opened by whichever error branch ran, and the following p(true) closes
        // the column.
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SaveCopiesControls(saving, savedCount, totalCount, error, canSave, onSaveCopies, onOtherAction, c, changed or 1) }
    }
}

fun EmojiPackHeader(
    pack: EmojiPack,
    author: String,
    onAuthorClick: () -> Unit,
    onPrimaryMenuAction: () -> Unit,
    onSecondaryMenuAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val setModifier = ComposeUiNode.SetModifier
    val setKey = ComposeUiNode.SetCompositeKeyHash
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setPolicy = ComposeUiNode.SetMeasurePolicy
    composer.startRestartGroup(-1656882325)
    // Five slots at shifts 0 to 12, one per parameter before the composer.
    val dirty = changed or (if (composer.changedInstance(pack)) 4 else 2) or (if (composer.changed(author)) 32 else 16) or
        (if (composer.changedInstance(onAuthorClick)) 256 else 128) or (if (composer.changedInstance(onPrimaryMenuAction)) 2048 else 1024) or
        (if (composer.changedInstance(onSecondaryMenuAction)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        var menuInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (menuInit == empty) {
            menuInit = mutableStateOf(false)
            composer.updateRememberedValue(menuInit)
        }
        val menuOpen = menuInit as MutableState<Boolean>
        val centerVertically = Alignment.CenterVertically
        val base = Modifier
        val rowModifier = (base.fillMaxWidth(1.0f)).padding(0.0f.dp, 16.0f.dp, 0.0f.dp, 0.0f.dp)
        val start = Arrangement.Start
        val rowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, composer, 48)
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
        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(rowKey, setKey)
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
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
        val title = pack.title
        val emojis = pack.emojis
        val titleColor = AppColors.primaryText()
        val titleWeight = FontWeight.SemiBold
        Texts.text(
            title, null, titleColor, sp(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            composer, 1597440, 24576, 245674
        )
        val bylinePolicy = ComposeCalls.rowMeasurePolicy(start, Alignment.Top, composer, 0)
        val bylineKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val bylineLocals = composer.currentCompositionLocalMap
        val bylineMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(bylinePolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(bylineLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(bylineKey, setKey)
        Updater<ComposeUiNode>(composer).set(bylineMaterialized, setModifier)
        val byline = "by $author"
        val bylineColor = AppColors.secondaryText()
        val bylineSize = sp(12)
        Texts.text(
            byline, base.clickable(onClick = onAuthorClick), bylineColor, bylineSize, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120
        )
        ComposeCalls.spacer(composer, base.width(8.0f.dp))
        // For example, 3 of 5 emojis saved in a pack outside the user's list reads "3 of 5 saved ·
        // not in your list", and the suffix is dropped when inUserList is true.
        val savedCount = emojis.count { it.saved }
        Texts.text(
            "$savedCount of ${emojis.size} saved" + (if (!pack.inUserList) " \u00b7 not in your list" else ""),
            null, AppColors.secondaryText(), sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
            0, 262122
        )
        composer.endNode()
        composer.endNode()
        // The menu's box follows the weighted column, so the column takes all the width the menu
        // button leaves.
        val menuPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val menuKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val menuLocals = composer.currentCompositionLocalMap
        val menuMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(menuPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(menuLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(menuKey, setKey)
        Updater<ComposeUiNode>(composer).set(menuMaterialized, setModifier)
        var openMenu = composer.rememberedValue()
        if (openMenu == empty) {
            openMenu = { menuOpen.value = true }
            composer.updateRememberedValue(openMenu)
        }
        // The opening callback closes over only menuOpen, so it is built once and never rebuilt.
        ComposeCalls.iconButton(openMenu as () -> Unit, null, false, null, null, null, ChatUiLabels.moreIcon, composer, 1572870, 62)
        val expanded = menuOpen.value
        var closeMenu = composer.rememberedValue()
        if (closeMenu == empty) {
            closeMenu = { menuOpen.value = false }
            composer.updateRememberedValue(closeMenu)
        }
        // expanded follows menuOpen, and the items come from an e45 built with the pack, both menu
        // actions and menuOpen.
        ComposeCalls.dropdownMenu(
            expanded, closeMenu as () -> Unit, null, 0L, null, null, null, 0L, 0.0f,
            ComposerEffects.rememberLambda(-695764870, e45(pack, onPrimaryMenuAction, onSecondaryMenuAction, menuOpen, 10.toByte()), composer),
            composer, 48, 2044
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EmojiPackHeader(pack, author, onAuthorClick, onPrimaryMenuAction, onSecondaryMenuAction, c, changed or 1) }
    }
}
