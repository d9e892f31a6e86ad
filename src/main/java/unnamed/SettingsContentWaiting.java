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

    // SettingsContent kind 5: the case that ran renderRelaySettings (kept out below), kept out with it; no file calls the kind 5 (SettingsViewModel) constructor.
    static Object case5(SettingsContent self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.kind) {
         case 5:
            return this.renderRelaySettings(scopeArg, composerArg, changedArg);
        }
        return null;
    }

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

    // SettingsContent.renderRelaySettings, kept out unchanged: only kind 5 ran it (case5 above). It waits for HelpButtons.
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
