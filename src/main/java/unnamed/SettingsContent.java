/*
 * Renders several settings-related screen bodies from one Function3 implementation. The kind byte, fixed
 * by whichever of the seven constructors ran, picks the branch of a() that runs, and each branch
 * casts the eight shared Object fields to the types its constructor stored, so the field names
 * only fit some kinds. Kind 0 draws a remote signer connect panel, 1 a zap amount picker, 2 a
 * draft list or an empty placeholder, 3 a grid built from a GroupController, 4 a single sign-in
 * button, 5 the relay settings column through renderRelaySettings, and any other value the FIPS
 * mesh panel. Every branch draws only when composer.R allows it and otherwise calls composer.skipToGroupEnd().
 * Click and input handlers are kept in composer slots and rebuilt only when their change checks
 * fire or the slot holds the Composer.Companion.getEmpty() marker.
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

/**
 * One class serves every body: a() dispatches on kind, and each constructor decides both kind and
 * which concrete object lands in each field. A constructor and its branch must therefore be
 * changed together, since a field holding a different type than the branch casts to throws
 * ClassCastException when a() runs.
 */
public final class SettingsContent implements Function3 {
   // Selects which composable body this shared lambda class renders.
   public final byte kind;
   /**
    * Typed State so that renderRelaySettings can call getValue() on it directly; the other branches
    * cast it to MutableState or leave it unused.
    */
   public final State uiState;
   /**
    * Holds an AppColors for kinds 0, 1, 2 and 5, an MutableState for kinds 3 and 4, and the SettingsViewModel
    * for kind 6.
    */
   public final Object callbacks;
   /**
    * Holds a SettingsViewModel only for kind 5; kind 0 stores the account pubkey String here, kind
    * 1 the Function2 zap callback, kind 3 the GroupController (the emoji group page) and kind 6 the FipsMeshSyncer.
    */
   public final Object viewModel;
   /**
    * Kind 0 stores the AccountLoginController here, kind 1 the preset amount List, kind 5 the URL input state
    * and kind 6 the Function1 peer action; the other kinds store an MutableState.
    */
   public final Object urlState;
   /**
    * Holds the cancel or dismiss callback for kinds 0 and 1, the draft ElementWrapper for kind 2,
    * the GroupScrollState for kind 3, the saved-notice state for kind 5 and the pair callback for
    * kind 6.
    */
   public final Object connectState;
   /**
    * Kinds 0 and 4 store an CoroutineScope here, which they pass to the actions they build; kind 1 stores the
    * MutableIntState selected amount, kind 2 the SnapshotStateList and kind 6 a second Advanced callback.
    */
   public final Object scope;
   /**
    * Typed State because kind 3 passes it on as is and the default branch reads the peer List from
    * it with getValue(); kind 5 reads it as the Boolean checking flag.
    */
   public final State syncState;
   /**
    * Kind 0 keeps its connecting flag here, kind 1 the comment text, kind 3 the Function1 pick callback,
    * kind 5 the last-sync time read as a long, and kind 6 the first Advanced callback.
    */
   public final Object syncInterval;

   /**
    * Kind 0 constructor for the signer connect panel: viewModel gets the pubkey, urlState the
    * AccountLoginController, connectState the cancel callback, uiState the bunker text, syncState the error
    * message, scope the CoroutineScope and syncInterval the connecting flag.
    */
   public SettingsContent(String viewModel, AppColors callbacks, AccountLoginController urlState, Function0 connectState, MutableState uiState, MutableState syncState, CoroutineScope scope, MutableState syncInterval) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.uiState = uiState;
      this.syncState = syncState;
      this.scope = scope;
      this.syncInterval = syncInterval;
   }

   /**
    * Kind 1 constructor for the zap picker: uiState marks custom entry, scope holds the preset
    * amount that is selected, syncState the custom amount text and syncInterval the comment text.
    */
   public SettingsContent(AppColors callbacks, Function2 viewModel, Function0 connectState, List urlState, MutableState uiState, MutableIntState scope, MutableState syncState, MutableState syncInterval) {
      this.kind = 1;
      this.callbacks = callbacks;
      this.viewModel = viewModel;
      this.connectState = connectState;
      this.urlState = urlState;
      this.uiState = uiState;
      this.scope = scope;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
   }

   /**
    * Kind 2 constructor: uiState holds the drafts list state whose emptiness picks the placeholder
    * or the list, and the remaining fields are only handed on to the SearchPageLambda item
    * content.
    */
   public SettingsContent(MutableState uiState, AppColors callbacks, MutableState viewModel, MutableState urlState, Function4 connectState, SnapshotStateList scope, MutableState syncState, MutableState syncInterval) {
      this.kind = 2;
      this.uiState = uiState;
      this.callbacks = callbacks;
      this.viewModel = viewModel;
      this.urlState = urlState;
      this.connectState = connectState;
      this.scope = scope;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
   }

   // The kind 3 constructor (the emoji group grid) waits in SettingsContentWaiting.constructorKind3 for GroupController and GroupScrollState (no file calls it).

   // The kind 4 constructor (the "Show more" button) waits in SettingsContentWaiting.constructorKind4 (no file calls it).

   /**
    * Kind 5 constructor, read back by renderRelaySettings; syncInterval holds the last-sync time
    * and scope the flag passed to the status card.
    */
   public SettingsContent(SettingsViewModel viewModel, AppColors callbacks, MutableState urlState, MutableState connectState, MutableState uiState, MutableState syncState, MutableState syncInterval, MutableState scope) {
      this.kind = 5;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.uiState = uiState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
   }

   /**
    * Kind 6 constructor for the FIPS panel: uiState holds the FipsStatus state, syncState the peer
    * list, and syncInterval and scope the two callbacks for the Advanced section.
    */
   public SettingsContent(FipsMeshSyncer viewModel, SettingsViewModel callbacks, Function1 urlState, State uiState, Function0 connectState, State syncState, Function0 syncInterval, Function0 scope) {
      this.kind = 6;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.uiState = uiState;
      this.connectState = connectState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
   }

   /**
    * Draws the kind 5 column from top to bottom: a header row with a help button, the relay URL
    * field, a full-width save button, an optional saved banner, a relay assignment table when the
    * config has a WSS URL, and a sync status card once a relay URL is saved. Returns the shared
    * Unit.INSTANCE value.
    */
   private final Object renderRelaySettings(Object scopeArg, Object composerArg, Object changedArg) {
      SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
      AppColors colors = (AppColors) this.callbacks;
      State urlInput = (State) this.urlState;
      State savedNotice = (State) this.connectState;
      State lastSync = (State) this.syncInterval;
      State syncFlag = (State) this.scope;
      PaddingValues contentPadding = (PaddingValues) scopeArg;
      Composer composer = (Composer) composerArg;
      // changed arrives boxed as an Integer; it is a local copy, so the bits added below never
      // reach the caller.
      int changed = (Integer) changedArg;
      contentPadding.getClass();
      // When both bits of mask 6 are clear, ORs in 4 if composer.changed(contentPadding) is true and 2
      // otherwise. For example, changed 0 with f returning false becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(contentPadding) ? 4 : 2;
      }

      // composer.R receives the low bit and whether changed & 0x13 differs from 18. Changed 2
      // gives 2, which is not 18, so the test passes; changed 18 gives exactly 18, so it fails.
      // When R returns false the else branch calls composer.skipToGroupEnd() and nothing is drawn.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Modifier modifierCompanion = Modifier.Companion;
         // contentPadding enters the modifier chain here through oy8.A, so the outer padding
         // passed to this body shapes the whole column.
         Modifier columnModifier = Paddings.symmetric(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), contentPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 0.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // keyHash, locals and the modifier from oda.M are all taken before composer.startReusableNode(); the
         // same sequence repeats for every column, row and box in this class.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // composer.createNode(nodeFactory) runs when composer.getInserting() is true, otherwise composer.useNode(); exactly
         // one of the two runs before the setters.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The four fa setters go through w53.G in the order policy, locals, key hash, modifier,
         // with w53.F called before the modifier; the later nested layouts follow the same order.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(setModifier, composer, materialized);
         SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Modifier headerModifier = Paddings.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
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
         // Header label; HelpTopic.RELAY_SYNC ties the help button next to it to the relay sync
         // topic.
         Texts.text("YOUR MAC'S ADDRESS", null, AppColors.secondaryText(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261802);
         HelpButtons.helpButton(HelpTopic.RELAY_SYNC, null, composer, 6);
         // Called right after the header row's children. The outer column's own composer.endNode()
         // comes only at the very end of the method.
         composer.endNode();
         String url = (String) urlInput.getValue();
         // The setUrlInput reference is rebuilt when composer.changedInstance(viewModel) is true or the slot
         // from composer.rememberedValue() holds the emptySlot marker; otherwise the stored object is reused as
         // the field's change handler.
         boolean urlHandlerChanged = composer.changedInstance(viewModel);
         Object onUrlChange = composer.rememberedValue();
         Object emptySlot = Composer.Companion.getEmpty();
         if (urlHandlerChanged || onUrlChange == emptySlot) {
            ViewModelInputReference urlReference = new ViewModelInputReference(1, viewModel, SettingsViewModel.class, "setUrlInput", "setUrlInput(Ljava/lang/String;)V", 0, (byte) 11);
            composer.updateRememberedValue(urlReference);
            onUrlChange = urlReference;
         }

         kotlin.reflect.KFunction urlSetter = (kotlin.reflect.KFunction) onUrlChange;
         // The focused border and the cursor both take colors.accent, while the unfocused border
         // uses AppColors.dividerColor().
         long focusedBorder = colors.accent;
         long unfocusedBorder = AppColors.dividerColor();
         long cursor = colors.accent;
         TextFieldColors fieldColors = NostrSignerHelper.colors(0L, 0L, cursor, focusedBorder, unfocusedBorder, cursor, composer, 0, 3);
         RoundedCornerShape fieldShape = Shapes.rounded(8.0F);
         Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The text comes from urlInput and each edit goes to urlSetter; the label and placeholder
         // are fixed objects from RelaySettingsSingletons.
         ComposeCalls.outlinedTextFieldFull(url, (Function1) urlSetter, fieldModifier, true, null, RelaySettingsSingletons.fieldLabel, RelaySettingsSingletons.fieldPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 14156160, 12582912, 0, 1965880);
         Texts.text("Your Mac, Linux, or cloud-hosted Haven relay. When set, the app syncs your notes from this relay so posts made on other devices appear here.", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 8.0F, composer), TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
         SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 20.0F), composer, 0);
         // Built the same way as the URL handler, but bound to save(); the cached object is cast
         // through ev4 to the Function0 that the button expects.
         boolean saveChanged = composer.changedInstance(viewModel);
         Object onSave = composer.rememberedValue();
         if (saveChanged || onSave == emptySlot) {
            ViewModelActionReference saveReference = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "save", "save()V", 0, (byte) 0);
            composer.updateRememberedValue(saveReference);
            onSave = saveReference;
         }

         Function0 saveAction = (Function0) (kotlin.reflect.KFunction) onSave;
         Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48.0F);
         RoundedCornerShape buttonShape = Shapes.rounded(10.0F);
         PaddingValues defaultButtonPadding = ButtonDefaults.INSTANCE.getContentPadding();
         ButtonKt.Button(saveAction, buttonModifier, false, buttonShape, ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, null, RelaySettingsSingletons.saveButtonContent, composer, 805306416, 484);
         // The banner and its spacer appear only while savedNotice holds true. Each branch calls
         // composer.b0 with its own key and then composer.endReplaceGroup(), so either path makes the same
         // pair of calls.
         if ((Boolean) savedNotice.getValue()) {
            ComposeCompositionHelper.startGroupWithSpacer(composer, -293744941, modifierCompanion, 12.0F, composer);
            long bannerColor = Colors.withAlpha(0.1F, AppColors.successColor);
            RoundedCornerShape bannerShape = Shapes.rounded(8.0F);
            Surfaces.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), bannerShape, bannerColor, 0L, 0.0F, 0.0F, null, RelaySettingsSingletons.savedBannerContent, composer, 12582918, 120);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-292848328);
            composer.endReplaceGroup();
         }

         // config is taken once from viewModel.havenConfig via cd3.x, and both the WSS and the
         // HTTPS URL are read from its current value.
         State config = SnapshotStateKt.collectAsState(viewModel.getAppConfigFlow(), null, composer, 0, 1);
         String macRelayWssURL = ((HavenConfig) config.getValue()).getMacRelayWssURL();
         // An empty WSS URL skips the table altogether. Otherwise the Feed, Import and Blastr rows
         // all show that same WSS URL and only Media server shows the HTTPS URL; with a WSS URL
         // set and an empty HTTPS URL, four rows are still built and the last one is blank.
         if (macRelayWssURL.length() > 0) {
            composer.startReplaceGroup(-292526021);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24.0F), composer, 0);
            Pair[] relayRows = new Pair[4];
            relayRows[0] = new Pair("Feed Relays", macRelayWssURL);
            relayRows[1] = new Pair("Import Relays", macRelayWssURL);
            relayRows[2] = new Pair("Blastr Relays", macRelayWssURL);
            String macRelayHttpsURL = ((HavenConfig) config.getValue()).getMacRelayHttpsURL();
            relayRows[3] = new Pair("Media server", macRelayHttpsURL);
            RelaySettingsComponents.relayAssignments(CollectionsKt.listOf(relayRows), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-292159880);
            composer.endReplaceGroup();
         }

         // The card depends on viewModel.savedRelayUrl(), not on the text in urlInput, so editing
         // the field does not by itself change whether the card appears.
         String savedUrl = viewModel.savedRelayUrl();
         if (savedUrl.length() > 0) {
            ComposeCompositionHelper.startGroupWithSpacer(composer, -292047567, modifierCompanion, 24.0F, composer);
            SyncStatusMapper formatter = SyncStatusMapper.INSTANCE;
            // The status, the saved URL, the checking flag and lastSync, read as a long, are
            // combined by SyncStatusMapper.describe into the single description the card
            // shows.
            MacSyncStatus status = (MacSyncStatus) this.uiState.getValue();
            State checkingState = this.syncState;
            ViewState description = SyncStatusMapper.describe(status, savedUrl, (Boolean) checkingState.getValue(), ((Number) lastSync.getValue()).longValue());
            // The checking flag is read a second time and passed separately, so the card gets it
            // both inside the description and as its own argument.
            boolean checking = (Boolean) checkingState.getValue();
            boolean flag = (Boolean) syncFlag.getValue();
            boolean checkChanged = composer.changedInstance(viewModel);
            Object onCheck = composer.rememberedValue();
            // The reference to checkSyncWithMac (SettingsViewModel.triggerMacSyncNow, as the device
            // list binds it) is cached like the save handler and is rebuilt only when viewModel
            // changes or the slot is empty.
            if (checkChanged || onCheck == emptySlot) {
               onCheck = new DeviceActionRef(0, viewModel, SettingsViewModel.class, "triggerMacSyncNow", "triggerMacSyncNow()V", 0, (byte) 0);
               composer.updateRememberedValue(onCheck);
            }

            RelaySettingsComponents.syncStatusCard(description, checking, flag, (Function0) (kotlin.reflect.KFunction) onCheck, false, composer, 0, 16);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-291702568);
            composer.endReplaceGroup();
         }

         // Follows all of the column's children and comes after the matching composer.startReusableNode() call at
         // the top of the method.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // The node factory, the return value and the emptySlot marker are read once here, before the
      // switch, and shared by every case.
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Unit unit = Unit.INSTANCE;
      Object emptySlot = Composer.Companion.getEmpty();
      switch (kind) {
         // Kind 0 (the remote-signer connect panel) waits in SettingsContentWaiting.case0 for SignerScanHandler, SettingsWidgets and BunkerLinkInput (no file builds this kind).
         case 1: {
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            AppColors colors = (AppColors) this.callbacks;
            Function2 onZap = (Function2) this.viewModel;
            Function0 onDismiss = (Function0) this.connectState;
            // The presets are cast from a raw List; each element must be a Number, because the
            // chip loop reads it with intValue().
            List presets = (List) this.urlState;
            MutableState customSelected = (MutableState) this.uiState;
            MutableIntState selectedAmount = (MutableIntState) this.scope;
            MutableState customAmount = (MutableState) this.syncState;
            MutableState comment = (MutableState) this.syncInterval;
            ColumnScope columnScope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier columnModifier = Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 20.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
               Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
               Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalTop, horizontalStart, composer, 0);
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

               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeUpdater.set(setLocals, composer, locals);
               ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, materialized);
               long titleColor = AppColors.primaryText();
               FontWeight titleWeight = FontWeight.Companion.getBold();
               long titleSize = TextUnits.sp(20);
               Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
               Texts.text("Zap Amount", ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
               long subtitleColor = ComposeCompositionHelper.spacerThenColor(modifierCompanion, 4.0F, composer);
               long subtitleSize = TextUnits.sp(14);
               Texts.text("Choose how many sats to zap", ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
               SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 20.0F), composer, 0);
               MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), horizontalStart, composer, 6);
               int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
               Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setPolicy, composer, gridPolicy);
               NodeUpdater.set(setLocals, composer, gridLocals);
               ComposeCompositionHelper.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, gridMaterialized);
               composer.startReplaceGroup(954743669);
               // Presets are grouped by y21.j0 with 4, and each resulting row is drawn as its own
               // horizontal layout with 8.0F spacing.
               List rows = CollectionsKt.chunked(presets, 4);
               int rowCount = rows.size();
               int rowIndex = 0;
               while (rowIndex < rowCount) {
                  Object rowItem = rows.get(rowIndex);
                  rowIndex++;
                  List row = (List) rowItem;
                  Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedBy(8.0F);
                  Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
                  int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  ComposeUiNode.Companion.getClass();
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
                  composer.startReplaceGroup(29636327);
                  for (Number presetValue : (List<Number>) row) {
                     int amount = presetValue.intValue();
                     boolean selected;
                     // A chip counts as selected only when custom entry is off and its amount
                     // equals selectedAmount.getIntValue(); once custom entry is on, no preset chip is
                     // highlighted, even one with a matching amount.
                     if (!(Boolean) customSelected.getValue() && selectedAmount.getIntValue() == amount) {
                        selected = true;
                     } else {
                        selected = false;
                     }

                     RoundedCornerShape chipShape = Shapes.rounded(10.0F);
                     PaddingValues chipPadding = Paddings.paddingValues(4.0F, 0.0F, 4.0F, 0.0F);
                     PaddingValues defaultButtonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                     long chipBackground;
                     if (selected) {
                        chipBackground = Colors.withAlpha(0.15F, colors.accent);
                     } else {
                        chipBackground = Colors.withAlpha(0.5F, AppColors.background());
                     }

                     ButtonColors chipColors = ButtonColorDefaults.buttonColors(chipBackground, 0L, 0L, 0L, composer, 0, 14);
                     BorderStroke defaultBorder = ButtonDefaults.INSTANCE.outlinedButtonBorder(true, composer, 0, 0);
                     // Both stops of the border brush use the same colour, colors.accent when
                     // selected and AppColors.dividerColor() otherwise, so each border has one flat colour.
                     long borderStart = selected ? colors.accent : AppColors.dividerColor();
                     Object borderStartColor = Colors.boxColor(borderStart);
                     long borderEnd = selected ? colors.accent : AppColors.dividerColor();
                     List borderColors = CollectionsKt.listOf(new Object[]{borderStartColor, Colors.boxColor(borderEnd)});
                     Brush borderBrush = DrawHelpers.linearGradient(borderColors, 0L, 9187343241974906880L);
                     float borderWidth = BorderStrokes.widthOf(defaultBorder);
                     BorderStroke chipBorder = BorderStrokes.borderStroke(borderWidth, borderBrush);
                     Modifier chipModifier = SizeModifiers.height(new LayoutWeightElement(1.0F, true), 48.0F);
                     // Keyed only on the amount via composer.d; the ZapAmountAction built here
                     // holds the selected-amount, custom-flag and custom-text states.
                     boolean amountChanged = composer.changed(amount);
                     Object onSelect = composer.rememberedValue();
                     if (amountChanged || onSelect == emptySlot) {
                        onSelect = new ZapAmountAction(amount, selectedAmount, customSelected, customAmount);
                        composer.updateRememberedValue(onSelect);
                     }

                     ButtonKt.OutlinedButton((Function0) onSelect, chipModifier, false, chipShape, chipColors, null, chipBorder, chipPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(995958176, true, new ZapChipLabel(amount, selected, colors), composer, 54), composer, 817889280, 292);
                  }

                  composer.endReplaceGroup();
                  composer.startReplaceGroup(29705933);
                  // Adds 4 - row.size() spacers so a short last row keeps four equal cells; a row
                  // of 2 presets gets 2 spacers. A row of more than 4 makes the count negative,
                  // and the loop then adds nothing.
                  int fillerCount = 4 - row.size();
                  for (int fillerIndex = 0; fillerIndex < fillerCount; fillerIndex++) {
                     SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                  }

                  composer.endReplaceGroup();
                  composer.endNode();
               }

               composer.endReplaceGroup();
               composer.endNode();
               SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0F), composer, 0);
               String customText = (String) customAmount.getValue();
               KeyboardOptions numberKeyboard = KeyboardOptionsValue.of(0, 3, 0, 123);
               RoundedCornerShape amountShape = Shapes.rounded(10.0F);
               long amountFocusedBorder = colors.accent;
               long amountUnfocusedBorder = AppColors.dividerColor();
               long amountCursor = colors.accent;
               TextFieldColors amountColors = NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), amountCursor, amountFocusedBorder, amountUnfocusedBorder, 0L, composer, 0, 32);
               Modifier amountModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               Object onCustomChange = composer.rememberedValue();
               if (onCustomChange == emptySlot) {
                  // The custom amount handler gets the text, selected-amount and custom-flag
                  // states, and is built only once, when its slot is empty.
                  onCustomChange = new ZapAmountInputHandler(customAmount, selectedAmount, customSelected);
                  composer.updateRememberedValue(onCustomChange);
               }

               ComposeCalls.outlinedTextFieldFull(customText, (Function1) onCustomChange, amountModifier, true, null, null, ZapSingletons.amountPlaceholder, null, null, NwcComposables.ZAP_AMOUNT_SUFFIX, null, false, null, numberKeyboard, null, true, 0, 0, amountShape, amountColors, composer, 12583344, 12779568, 0, 1931128);
               String commentText = (String) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 10.0F, composer, comment);
               RoundedCornerShape commentShape = Shapes.rounded(10.0F);
               long commentFocusedBorder = colors.accent;
               long commentUnfocusedBorder = AppColors.dividerColor();
               long commentCursor = colors.accent;
               TextFieldColors commentColors = NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), commentCursor, commentFocusedBorder, commentUnfocusedBorder, 0L, composer, 0, 32);
               Modifier commentModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               Object onCommentChange = composer.rememberedValue();
               if (onCommentChange == emptySlot) {
                  onCommentChange = new StateSetterAction(comment, (byte) 27);
                  composer.updateRememberedValue(onCommentChange);
               }

               ComposeCalls.outlinedTextFieldFull(commentText, (Function1) onCommentChange, commentModifier, true, null, null, ZapSingletons.commentPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, commentShape, commentColors, composer, 12583344, 12582912, 0, 1965944);
               int zapAmount;
               // In custom mode the amount comes from bd9.v0 on the custom text, and a null result
               // gives 0; otherwise selectedAmount.getIntValue() is used. Custom text whose parse yields
               // null therefore leaves the zap button disabled.
               if ((Boolean) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 20.0F, composer, customSelected)) {
                  Integer parsed = StringsKt.toIntOrNull((String) customAmount.getValue());
                  if (parsed != null) {
                     zapAmount = parsed;
                  } else {
                     zapAmount = 0;
                  }
               } else {
                  zapAmount = selectedAmount.getIntValue();
               }

               // Any amount of zero or below disables the button, which also covers a preset of 0.
               boolean canZap = zapAmount > 0;
               RoundedCornerShape zapShape = Shapes.rounded(12.0F);
               PaddingValues zapDefaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
               ButtonColors zapColors = ButtonColorDefaults.buttonColors(AppColors.WARNING, AppColors.primaryText(), 0L, 0L, composer, 0, 12);
               Modifier zapModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 50.0F);
               // Rebuilt when zapAmount, onZap or onDismiss changes; the comment state is captured
               // so its value is read when the action runs, not when it is built.
               boolean zapChanged = composer.changed(zapAmount) | composer.changed(onZap) | composer.changed(onDismiss);
               Object onZapClick = composer.rememberedValue();
               if (zapChanged || onZapClick == emptySlot) {
                  onZapClick = new ZapAmountAction(zapAmount, onZap, onDismiss, comment);
                  composer.updateRememberedValue(onZapClick);
               }

               // AmountLabel receives the same zapAmount that the click action uses, so the label
               // always matches the amount that gets sent.
               ButtonKt.Button((Function0) onZapClick, zapModifier, canZap, zapShape, zapColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2048544768, true, new AmountLabel(zapAmount, (byte) 1), composer, 54), composer, 805306416, 480);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            MutableState drafts = (MutableState) this.uiState;
            AppColors colors = (AppColors) this.callbacks;
            State firstItemState = (State) this.viewModel;
            State secondItemState = (State) this.urlState;
            Function4 onDraftAction = (Function4) this.connectState;
            SnapshotStateList draftList = (SnapshotStateList) this.scope;
            MutableState thirdItemState = (MutableState) this.syncState;
            MutableState fourthItemState = (MutableState) this.syncInterval;
            PaddingValues contentPadding = (PaddingValues) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(contentPadding) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // The drafts value is cast to a List and checked for emptiness on every pass; an
               // empty list selects the centred placeholder, any other the lazy list.
               boolean noDrafts = ((List) drafts.getValue()).isEmpty();
               Modifier modifierCompanion = Modifier.Companion;
               if (noDrafts) {
                  composer.startReplaceGroup(-512835285);
                  Alignment center = Alignment.Companion.getCenter();
                  Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), contentPadding);
                  MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                  ComposeUiNode.Companion.getClass();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeUpdater.set(setPolicy, composer, boxPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeUpdater.set(setLocals, composer, locals);
                  Integer keyHashBoxed = keyHash;
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  NodeUpdater.set(setModifier, composer, materialized);
                  Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                  int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, columnPolicy);
                  NodeUpdater.set(setLocals, composer, columnLocals);
                  ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, columnMaterialized);
                  ImageVector emptyIcon = androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                  long iconColor = AppColors.textMuted();
                  IconViews.icon(emptyIcon, null, SizeModifiers.size(modifierCompanion, 48.0F), iconColor, composer, 432, 0);
                  Texts.text("No drafts", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 12.0F, composer), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  Texts.text("Drafts are saved automatically as you type", null, AppColors.textMuted(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  // Ends the placeholder branch with a single helper call, while the list branch
                  // ends with composer.endReplaceGroup().
                  composer.endNode();
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-511717177);
                  Modifier listModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), contentPadding);
                  PaddingValues listPadding = Paddings.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                  Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(8.0F);
                  // Only drafts, colors, the first and second states and onDraftAction are
                  // checked; draftList and the third and fourth states are captured without being
                  // checked, so a new item lambda is built only when one of the five checked
                  // values changes or the slot is empty.
                  boolean itemsChanged = composer.changed(drafts) | composer.changedInstance(colors) | composer.changed(firstItemState) | composer.changed(secondItemState) | composer.changed(onDraftAction);
                  Object listContent = composer.rememberedValue();
                  if (itemsChanged || listContent == emptySlot) {
                     SearchPageLambda itemContent = new SearchPageLambda(drafts, draftList, thirdItemState, colors, firstItemState, secondItemState, fourthItemState, onDraftAction);
                     composer.updateRememberedValue(itemContent);
                     listContent = itemContent;
                  }

                  LazyDslKt.LazyColumn(listModifier, null, listPadding, false, itemSpacing, null, null, false, null, (Function1) listContent, composer, 24960, 490);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 3 (the emoji group grid) waits in SettingsContentWaiting.case3 for GroupController and GroupScrollState and SearchPageLambda's waiting stage-3 constructor (no file builds this kind).
         // Kind 4 (the "Show more" text button running SignInTask kind 2) waits in SettingsContentWaiting.case4 for SignInTask kind 2's ComposeSupport.launchValidation (no file builds this kind).
         case 5:
            return this.renderRelaySettings(scopeArg, composerArg, changedArg);
         default: {
            // The mesh panel (kind 6) waits in SettingsContentWaiting.caseDefault for FipsDefaults, SortComparators, FipsPairAction and AdvancedSectionContent (only renderDeviceSetup builds it, which only its restart block calls).

            return unit;
         }
      }
   }
}
