/*
 * SettingsContent's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into SettingsContent
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.reflect.KFunction;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.MacSyncStatus;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;

final class SettingsContentWaiting {


    // SettingsContent kind 0 (the remote-signer connect panel), kept out unchanged: no file calls the kind 0 constructor. It waits for SignerScanHandler, SettingsWidgets.scanButton and BunkerLinkInput.
    static Object case0(SettingsContent self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.kind) {
         case 0: {
            String pubkey = (String) this.viewModel;
            AppColors colors = (AppColors) this.callbacks;
            AccountLoginController client = (AccountLoginController) this.urlState;
            Function0 onCancel = (Function0) this.connectState;
            MutableState bunkerInput = (MutableState) this.uiState;
            MutableState errorMessage = (MutableState) this.syncState;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MutableState connecting = (MutableState) this.syncInterval;
            ColumnScope columnScope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            // Unlike the padding-based bodies, changed is used exactly as passed, and the test
            // masks it with 0x11 against 16 instead of 0x13 against 18.
            int changed = (Integer) changedArg;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier columnModifier = Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeUpdater.set(setLocals, composer, locals);
               Integer keyHashBoxed = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeUpdater.set(setModifier, composer, materialized);
               Texts.text("Connect Remote Signer", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
               // The warning inserts the result of uc9.j1 with 12 and the pubkey between two fixed
               // phrases, followed by an ellipsis character.
               String notice = "The signer must hold the key for " + StringsKt.take(pubkey, 12) + "\u2026; one for another account is refused.";
               long noticeColor = AppColors.secondaryText();
               long noticeSize = TextUnits.sp(12);
               Texts.text(notice, Paddings.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 12.0F), noticeColor, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               long accent = colors.accent;
               // Uses | rather than || so that all three composer checks run on every pass, even
               // after one of them returns true.
               boolean scanChanged = composer.changedInstance(client) | composer.changed(pubkey) | composer.changed(onCancel);
               Object onScan = composer.rememberedValue();
               if (scanChanged || onScan == emptySlot) {
                  // SignerScanHandler captures the client, the pubkey and the cancel callback,
                  // with null as its last argument; scanButton receives it as a Function3.
                  onScan = new SignerScanHandler(client, pubkey, onCancel, null);
                  composer.updateRememberedValue(onScan);
               }

               SettingsWidgets.scanButton(accent, (Function3) onScan, null, composer, 0);
               Texts.text("Or paste a bunker link from any signer app.", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 12.0F, composer), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               String bunkerText = (String) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 8.0F, composer, bunkerInput);
               // Both input handlers are built only when their slot holds emptySlot, and no change
               // check guards them, so the first instances are kept for as long as their slots
               // last.
               Object onInputChange = composer.rememberedValue();
               if (onInputChange == emptySlot) {
                  onInputChange = new FieldValueLambda(bunkerInput, errorMessage, (byte) 5);
                  composer.updateRememberedValue(onInputChange);
               }

               Function1 onBunkerChange = (Function1) onInputChange;
               Object onErrorChange = composer.rememberedValue();
               if (onErrorChange == emptySlot) {
                  onErrorChange = new StateSetterAction(errorMessage, (byte) 24);
                  composer.updateRememberedValue(onErrorChange);
               }

               BunkerLinkInput.field(bunkerText, onBunkerChange, (Function1) onErrorChange, null, composer, 432);
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Modifier rowModifier = Paddings.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F);
               Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setPolicy, composer, rowPolicy);
               NodeUpdater.set(setLocals, composer, rowLocals);
               ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, rowMaterialized);
               // The connect action is rebuilt when the coroutine scope, the client, the pubkey or
               // onCancel changes; the connecting, error and input states are captured but never
               // checked.
               boolean connectChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(client) | composer.changed(pubkey) | composer.changed(onCancel);
               Object onConnect = composer.rememberedValue();
               if (connectChanged || onConnect == emptySlot) {
                  AddAccountAction connectAction = new AddAccountAction(coroutineScope, connecting, errorMessage, client, pubkey, onCancel, bunkerInput);
                  composer.updateRememberedValue(connectAction);
                  onConnect = connectAction;
               }

               Function0 connectClick = (Function0) onConnect;
               boolean canConnect = StringsKt.startsWith(StringsKt.trim((CharSequence) (String) bunkerInput.getValue()).toString(), "bunker://", false) && !(Boolean) connecting.getValue();
               PaddingValues defaultButtonPadding = ButtonDefaults.INSTANCE.getContentPadding();
               ButtonKt.Button(connectClick, null, canConnect, null, ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, null, (Function3) SignerLabels.CONNECT, composer, 805306368, 490);
               SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8.0F), composer, 0);
               ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, ComposableSingletons3KtKt.cancelLabel, composer, 805306368, 510);
               composer.endNode();
               // The spinner row and the approval hint show only while connecting is true; the
               // else branch emits its own b0 and p(false) pair.
               if ((Boolean) connecting.getValue()) {
                  composer.startReplaceGroup(535706073);
                  Modifier progressRowModifier = Paddings.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F);
                  MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                  int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                  Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composer, progressRowModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, progressRowPolicy);
                  NodeUpdater.set(setLocals, composer, progressLocals);
                  ComposeCompositionHelper.setKeyHash(progressKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, progressMaterialized);
                  long progressColor = colors.accent;
                  ProgressIndicators.circular(SizeModifiers.size(modifierCompanion, 14.0F), progressColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                  Texts.text("Approve the connection in your signer app", null, ComposeCompositionHelper.rowSpacerThenMutedColor(modifierCompanion, 8.0F, composer), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(536099556);
                  composer.endReplaceGroup();
               }

               // A null error message shows nothing. Any other value, the empty string included,
               // is drawn in AppColors.ERROR below an 8.0F spacer.
               String error = (String) errorMessage.getValue();
               if (error == null) {
                  composer.startReplaceGroup(536123301);
                  composer.endReplaceGroup();
               } else {
                  ComposeCompositionHelper.startGroupWithSpacer(composer, 536123302, modifierCompanion, 8.0F, composer);
                  Texts.text(error, null, AppColors.ERROR, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceGroup();
               }

               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
        }
        return null;
    }

    // SettingsContent's default branch (kind 6, the FIPS mesh panel), kept out unchanged: only DeviceScreenContent.renderDeviceSetup builds it, which only its own restart block (DeviceSetupLambda) calls. It waits for FipsDefaults, SortComparators, FipsPairAction and AdvancedSectionContent.
    static Object caseDefault(SettingsContent self, Object scopeArg, Object composerArg, Object changedArg) {
            FipsMeshSyncer syncer = (FipsMeshSyncer) this.viewModel;
            SettingsViewModel viewModel = (SettingsViewModel) this.callbacks;
            Function1 onPeerAction = (Function1) this.urlState;
            MutableState fipsStatus = (MutableState) this.uiState;
            Function0 onPair = (Function0) this.connectState;
            Function0 onAdvancedFirst = (Function0) this.syncInterval;
            Function0 onAdvancedSecond = (Function0) this.scope;
            PaddingValues contentPadding = (PaddingValues) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(contentPadding) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier columnModifier = Paddings.symmetric(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), contentPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 0.0F);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashBoxed = keyHash;
               NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               List defaultEntries = FipsDefaults.entries;
               List peers = (List) this.syncState.getValue();
               // getClass() on the list throws a NullPointerException if syncState holds null, so
               // a peer list must always be present before this branch draws.
               peers.getClass();
               // The peers are ordered by y21.P0 with a SortComparators before drawing, and the
               // list also gets the running flag from the current FipsStatus.
               DeviceScreenContent.renderDeviceList(CollectionsKt.sortedWith(peers, new SortComparators((byte) 21)), ((FipsStatus) fipsStatus.getValue()).running, syncer, viewModel, onPeerAction, composer, 4608);
               // The pair action is rebuilt when fipsStatus, the syncer or onPair changes; it is
               // given the status state itself rather than its current value.
               boolean pairChanged = composer.changed(fipsStatus) | composer.changedInstance(syncer) | composer.changed(onPair);
               Object onPairClick = composer.rememberedValue();
               if (pairChanged || onPairClick == emptySlot) {
                  onPairClick = new FipsPairAction(syncer, onPair, fipsStatus, (byte) 0);
                  composer.updateRememberedValue(onPairClick);
               }

               DeviceScreenContent.renderIcon((Function0) onPairClick, composer, 0);
               SettingsComponents.hintText("Two scans: one shows a code, the other scans it. Your Nostr key never leaves this device.", 0L, composer, 6, 2);
               FipsStatus status = (FipsStatus) fipsStatus.getValue();
               FipsStatus.Companion companion = FipsStatus.Companion;
               // statusPanel reads the status that was current on this pass; a later change to
               // fipsStatus shows up only on the next pass.
               DeviceScreenContent.renderMeshStatus(syncer, status, composer, 8);
               // The Advanced section's content gets the two callbacks taken from syncInterval and
               // scope.
               SettingsComponents.collapsibleSection("Advanced", null, ComposableLambdaKt.rememberComposableLambda(-2057770271, true, new AdvancedSectionContent(onAdvancedFirst, onAdvancedSecond, (byte) 15), composer, 54), composer, 390, 2);
               // The last call in the column; this branch has no separate composer.endNode() after
               // its children.
               ColumnEnds.spacerAndEnd(modifierCompanion, 24.0F, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
    }

    // SettingsContent's kind 3 constructor, kept out unchanged: no file calls it. It waits for GroupController and GroupScrollState.
    static final class constructorKind3 {
   /**
    * Kind 3 constructor; syncState, typed State, is handed to the grid item content unchanged, while
    * uiState is read back as an MutableState.
    */
   public SettingsContent(GroupController viewModel, MutableState callbacks, MutableState urlState, GroupScrollState connectState, MutableState syncState, Function1 syncInterval, MutableState scope, MutableState uiState) {
      this.kind = 3;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
      this.uiState = uiState;
   }
    }

    // SettingsContent kind 3 (the emoji group grid), kept out unchanged: no file builds this kind. It waits for GroupController,
    // GroupScrollState and SearchPageLambda's stage-3 constructor (in SearchPageLambdaWaiting).
    static Object case3(SettingsContent self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.kind) {
         case 3: {
            GroupController eventHolder = (GroupController) this.viewModel;
            State firstState = (State) this.callbacks;
            State secondState = (State) this.urlState;
            GroupScrollState composableState = (GroupScrollState) this.connectState;
            Function1 onPick = (Function1) this.syncInterval;
            State thirdState = (State) this.scope;
            MutableState fourthState = (MutableState) this.uiState;
            PaddingValues contentPadding = (PaddingValues) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(contentPadding) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // Created with 0 and 3; both the effect and the grid call below use this same
               // gridState.
               LazyGridState gridState = ComposeCalls.rememberLazyGridState(0, 0, composer, 0, 3);
               boolean gridChanged = composer.changed(gridState);
               Object gridEffect = composer.rememberedValue();
               // The SuspendTask is recreated only when gridState changes, and it is handed to
               // q08.o together with that state.
               if (gridChanged || gridEffect == emptySlot) {
                  gridEffect = new SuspendTask(gridState, null, (byte) 18);
                  composer.updateRememberedValue(gridEffect);
               }

               EffectsKt.LaunchedEffect(gridState, (Function2) gridEffect, composer, 0);
               GridCells.Adaptive columns = AdaptiveCells.of(56.0F);
               // Adds 8.0F to contentPadding.d() for the top and 24.0F to contentPadding.a() for
               // the bottom; for example, values of 10 and 0 give padding of 18 and 24, with 12.0F
               // fixed on each side.
               float topPadding = Paddings.top(contentPadding) + 8.0F;
               float bottomPadding = Paddings.bottom(contentPadding) + 24.0F;
               PaddingValues gridPadding = Paddings.paddingValues(12.0F, topPadding, 12.0F, bottomPadding);
               Arrangement.HorizontalOrVertical firstSpacing = Arrangements.spacedBy(6.0F);
               Arrangement.HorizontalOrVertical secondSpacing = Arrangements.spacedBy(6.0F);
               boolean contentChanged = composer.changed(firstState) | composer.changed(secondState) | composer.changedInstance(eventHolder) | composer.changedInstance(composableState);
               State fifthState = this.syncState;
               // The item lambda is rebuilt when any of the first, second, third or fifth states,
               // the event holder, the ComposableState or onPick changes; fourthState is captured
               // without being checked.
               boolean allChanged = contentChanged | composer.changed(fifthState) | composer.changed(onPick) | composer.changed(thirdState);
               Object gridContent = composer.rememberedValue();
               if (allChanged || gridContent == emptySlot) {
                  SearchPageLambda itemContent = new SearchPageLambda(eventHolder, composableState, firstState, secondState, onPick, fifthState, fourthState, thirdState);
                  composer.updateRememberedValue(itemContent);
                  gridContent = itemContent;
               }

               // The two spacing objects are built identically at 6.0F, so passing secondSpacing
               // before firstSpacing gives the same gaps either way.
               LazyGridDslKt.LazyVerticalGrid(columns, null, gridState, gridPadding, false, secondSpacing, firstSpacing, null, false, null, (Function1) gridContent, composer, 1769472, 0, 914);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
        }
        return null;
    }

    // SettingsContent's kind 4 constructor, kept out unchanged: no file calls it. It waits for what case4 waits for.
    static final class constructorKind4 {
   /**
    * Kind 4 constructor: syncState is the busy flag that disables the button, and the CoroutineScope plus all
    * seven states are captured by the SignInTask.
    */
   public SettingsContent(CoroutineScope scope, MutableState uiState, MutableState syncState, MutableState syncInterval, MutableState viewModel, MutableState callbacks, MutableState urlState, MutableState connectState) {
      this.kind = 4;
      this.scope = scope;
      this.uiState = uiState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
   }
    }

    // SettingsContent kind 4 (a "Show more" text button whose SignInTask kind 2 asks for the next page), kept out unchanged:
    // no file builds this kind. It waits for SignInTask kind 2's only target, ComposeSupport.launchValidation (in
    // ComposeSupportWaiting, waiting for ValidationTask).
    static Object case4(SettingsContent self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.kind) {
         case 4: {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MutableState firstState = (MutableState) this.uiState;
            MutableState busyState = (MutableState) this.syncState;
            MutableState thirdState = (MutableState) this.syncInterval;
            MutableState fourthState = (MutableState) this.viewModel;
            MutableState fifthState = (MutableState) this.callbacks;
            MutableState sixthState = (MutableState) this.urlState;
            MutableState seventhState = (MutableState) this.connectState;
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Only the coroutine scope is checked, so the SignInTask keeps the seven state
               // objects it captured when it was first built.
               boolean scopeChanged = composer.changedInstance(coroutineScope);
               Object onClick = composer.rememberedValue();
               if (scopeChanged || onClick == emptySlot) {
                  onClick = new SignInTask(coroutineScope, firstState, busyState, thirdState, fourthState, fifthState, sixthState, seventhState);
                  composer.updateRememberedValue(onClick);
               }

               // The button is enabled whenever busyState holds false, which blocks a repeat press
               // while the task has it set. SignInTask kind 2 asks for the next page of results
               // (ComposeSupport.launchValidation with append), so its label is the "Show more" of
               // ActionLabelContent 20, which no other caller builds.
               ButtonKt.TextButton((Function0) onClick, null, !(Boolean) busyState.getValue(), null, null, null, null, null, null, new ActionLabelContent((byte) 20), composer, 805306368, 506);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
        }
        return null;
    }
}
