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

   // renderRelaySettings (kind 5) waits in SettingsContentWaiting for HelpButtons.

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
         // Kind 5 (the relay settings column) waits in SettingsContentWaiting.case5 for HelpButtons (no file builds this kind).
         default: {
            // The mesh panel (kind 6) waits in SettingsContentWaiting.caseDefault for FipsDefaults, SortComparators, FipsPairAction and AdvancedSectionContent (only renderDeviceSetup builds it, which only its restart block calls).

            return unit;
         }
      }
   }
}
