/*
 * ComposeSupport's members that no file calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into ComposeSupport when its
 * names are written.
 */
package unnamed;

import coil.request.ImageRequest;
import androidx.compose.material3.TextFieldColors;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.ClipboardManager;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.jaldafen.data.model.LiveStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

final class ComposeSupportWaiting {

    // ComposeSupport.readBooleanState(Composer): waits for SelectableStyle (its Companion's enabledFlow), a name no file holds.
    // No file calls it (JaldaFenHelpers2 calls its own readBooleanState(MutableState)).
    /**
     * Reads the current value of the default SelectableStyle's enabledFlow through
     * MathUtil.collectAsState and unboxes it to a boolean. The getClass call on the companion acts
     * only as a non-null check.
     */
    public static final boolean readBooleanState(Composer composer) {
        SelectableStyle.Companion.getClass();
        return (Boolean) SnapshotStateKt.collectAsState(SelectableStyle.defaultStyle.enabledFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
    }

    // ComposeSupport.SelectableItem: waits for SelectionKind, SelectableStyle and SelectionEffect, names no file holds.
    // Only its own restart class SelectableRestart (its own file, built only here) calls it: a closed loop, nothing live calls it.
    /**
     * Shows content with an expand-and-fade animation while key is in the selected-key set of the
     * style in use. A SelectionEffect, rebuilt when key, kind or the style changes, is handed to
     * Effects.effect3 together with those three values.
     */
    public static final void SelectableItem(String key, SelectionKind kind, SelectableStyle style, ComposableContent content,
            Composer composer, int changed) {
        key.getClass();
        kind.getClass();
        composer.startRestartGroup(1309479114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(key) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // kind is compared by its ordinal into bits 4–6. 0x80 is always set in style's slot (bits
        // 7–9) before the defaults step clears that slot.
        int dirtyWithKind = ((changed & 0x30) == 0 ? dirty | (composer.changed(kind.ordinal()) ? 32 : 16) : dirty) | 0x80;
        boolean kindChanged = true;
        SelectableStyle usedStyle;
        if (composer.shouldExecute((dirtyWithKind & 0x493) != 1170, dirtyWithKind & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            // When the caller forces a rerun (bit 0) and the composer reports defaults still
            // valid, the defaults group is skipped and the passed style is kept. Otherwise
            // SelectableStyle.defaultStyle is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirtyWithKind & ~0x380;
                usedStyle = style;
            } else {
                SelectableStyle.Companion.getClass();
                usedStyle = SelectableStyle.defaultStyle;
                dirtyDefaults = dirtyWithKind & ~0x380;
            }
            composer.endDefaults();
            // The effect is invalid when key's slot is 4 (changed), when the style instance
            // differs from last time, or when kind's slot is 32 (changed).
            boolean invalid = (dirtyDefaults & 0xe) == 4 | composer.changedInstance(usedStyle)
                    | ((dirtyDefaults & 0x70) != 32 ? false : kindChanged);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectionEffect(usedStyle, key, kind, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.DisposableEffect(key, kind, usedStyle, (Function1) remembered, composer, 0);
            State selectedKeys = SnapshotStateKt.collectAsState(usedStyle.selectedKeys, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            kotlin.Pair transitions = Transitions.expandFade();
            EnterTransition enter = (EnterTransition) transitions.getFirst();
            ExitTransition exit = (ExitTransition) transitions.getSecond();
            // Visibility is recomputed from the collected set on every run, so adding key to
            // selectedKeys or removing it starts the enter or exit transition.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(((Set) selectedKeys.getValue()).contains(key), null, enter, exit, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1807937630, true,
                            // The visibility scope's content: the item's own content, drawn as it is.
                            (kotlin.jvm.functions.Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Integer, kotlin.Unit>) (visibilityScope, contentComposer, contentChanged) -> {
                                content.invoke(contentComposer, 0);
                                return kotlin.Unit.INSTANCE;
                            }, composer, 54), composer, 196608, 18);
        } else {
            composer.skipToGroupEnd();
            usedStyle = style;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableRestart(key, kind, usedStyle, content, changed));
        }
    }

    // ComposeSupport.RelaySetupScreen: waits for suggestedRelays, RelayRows and RelayListContent's (OnboardingViewModel, FocusManager,
    // State, byte) constructor, which no file holds. Called only by its own restart class ObjectRestart (its own file, built
    // only here) and by SectionAction kind 10, a class that no file builds or names: nothing live calls it.
    /**
     * Builds one centered column: a title and description, a card listing suggested relays, a row
     * with a text field for new relay input and an add button, a card of configured relays, and a
     * Continue button. The relays, input text and suggestions are collected from the view model as
     * state. Each action is a remembered reference to a view-model setter or a WizardExtensions
     * function, rebuilt when the view model changes.
     */
    public static final void RelaySetupScreen(OnboardingViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-770575568);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State relays = SnapshotStateKt.collectAsState(viewModel.relayListFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State newRelayInput = SnapshotStateKt.collectAsState(viewModel.relayInputFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State suggestedRelays = SnapshotStateKt.collectAsState(viewModel.suggestedRelays, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            androidx.compose.ui.focus.FocusManager focus = (androidx.compose.ui.focus.FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, root);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, columnModifier);
            Texts.text("Relay Configuration", null, AppColors.primaryText(), TextUnits.sp(20), null, FontWeight.Companion.getBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Texts.text("These relays will be used for your feed. Your vault also runs on this device.", null,
                    ComposeCompositionHelper.spacerThenColor(root, 8.0F, composer), TextUnits.sp(14), null, null, null, 0L, null,
                    TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            SpacerKt.Spacer(SizeModifiers.height(root, 20.0F), composer, 0);
            androidx.compose.ui.focus.FocusManager focusRef;
            // The focus manager is captured both for the relay list and for the done action below.
            Cards.card(null, ComposableLambdaKt.rememberComposableLambda(1567780319, true, new RelayListContent(viewModel, focusRef = focus, suggestedRelays, (byte) 0), composer, 54), composer, 48, 1);
            SpacerKt.Spacer(SizeModifiers.height(root, 20.0F), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier rowSize = SizeKt.fillMaxWidth(root, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            NodeUpdater.set(setModifier, composer, rowModifier);
            String input = (String) newRelayInput.getValue();
            int viewModelFlags = dirty & 0xe;
            // viewModel's slot is bits 1–3. A 4 there, or a changed instance reported by the
            // composer, rebuilds the remembered reference; otherwise the stored one is reused. The
            // add and advance references below use the same test.
            int setterInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object setter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (setterInvalid != 0 || setter == empty) {
                SetterRef ref = new SetterRef(1, viewModel, OnboardingViewModel.class, "setNewRelayInput",
                        "setNewRelayInput(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(ref);
                setter = ref;
            }
            FunctionReferenceImpl setterRef = (FunctionReferenceImpl) setter;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = KeyboardOptionsValue.of(0, 0, 7, 119);
            boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            // The keyboard done action also depends on the focus manager, so a change to either
            // one rebuilds it.
            boolean actionInvalid = composer.changedInstance(focusRef) | viewModelChanged;
            Object action = composer.rememberedValue();
            if (actionInvalid || action == empty) {
                // The field's Done adds the typed relay as the add button does, then drops the keyboard's focus.
                androidx.compose.ui.focus.FocusManager doneFocus = focusRef;
                action = (Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit>) scope -> {
                    RelayHelpers.addWizardRelay(viewModel);
                    doneFocus.clearFocus(false);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            Function1 onDone = (Function1) action;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            TextFieldColors colors = ComposeCalls.outlinedTextFieldColors(composer);
            RoundedCornerShape shape = Shapes.rounded(8.0F);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ComposeCalls.outlinedTextFieldFull(input, (Function1) setterRef, weight, true, null, null,
                    relayPlaceholder, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                    shape, colors, composer, 12582912, 12779520, 0, 1867640);
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            int addInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object add = composer.rememberedValue();
            if (addInvalid != 0 || add == empty) {
                add = new CommandRunner(0, viewModel, RelayHelpers.class, "addWizardRelay",
                        "addWizardRelay(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 12);
                composer.updateRememberedValue(add);
            }
            // The add button is enabled only when the current input is not blank, and the icon
            // lambda reads the same input state.
            // The first commit's StateIcon 16 is ContentLambda 16 (the add icon); PlayPauseIcon 5 above is
            // ComposableContent2 5.
            ComposeCalls.iconButton((Function0) (FunctionReferenceImpl) add, null, !StringsKt.isBlank((String) newRelayInput.getValue()), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(104321448, true, new ContentLambda((MutableState) newRelayInput, (byte) 16), composer, 54), composer, 1572864, 58);
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(root, 12.0F), composer, 0);
            Cards.card(null, ComposableLambdaKt.rememberComposableLambda(-1626261354, true, new RelayRows(relays, viewModel, (byte) 3), composer, 54), composer, 48, 1);
            SpacerKt.Spacer(SizeModifiers.height(root, 32.0F), composer, 0);
            int advanceInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object advance = composer.rememberedValue();
            if (advanceInvalid != 0 || advance == empty) {
                advance = new CommandRunner(0, viewModel, RelayHelpers.class, "advanceFromRelays",
                        "advanceFromRelays(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 13);
                composer.updateRememberedValue(advance);
            }
            // Continue runs WizardExtensions.advanceFromRelays on the view model through the
            // remembered reference.
            SetupButtons.PrimarySetupButton("Continue", false, false, (Function0) (FunctionReferenceImpl) advance, composer, 6, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ObjectRestart(viewModel, changed, (byte) 10));
        }
    }

    // ComposeSupport.ListSection: waits for MenuItemsContent, a name no file holds. Called only by ComposableLambda3 kind 9,
    // its restart, which only ListSection builds (moved to ComposableLambda3Waiting.case9): a closed loop.
    /**
     * Shows a dropdown menu built from items by MenuItemsContent, open while expanded is true.
     * onDismiss goes both to the menu and to the item content. Only expanded (bits 1–3) and items
     * (bits 4–6) are tracked. dirty & 0xe | 0x30 forwards expanded's slot and presets the menu's
     * second slot.
     */
    public static final void ListSection(boolean expanded, List items, KFunction onDismiss, Composer composer, int changed) {
        items.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-945678115);
        int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changed(items) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeCalls.dropdownMenu(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-423920872, true, new MenuItemsContent(items, onDismiss, (byte) 25), composer, 54), composer,
                    dirty & 0xe | 0x30, 2044);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(expanded, items, onDismiss, changed, (byte) 9));
        }
    }

    // ComposeSupport.renderSetupDialog: waits for SetupSheetContent, a name no file holds. Called only by its own restart
    // class SetupDialogRestart (its own file, built only here): a closed loop (ScreenContentLambda7 calls Utils.renderSetupDialog, another class's).
    /**
     * Shows a modal sheet whose content is a SetupSheetContent lambda. The dialog's local state
     * lives in remembered MutableValues created on first composition: query text, a second text,
     * the result list, page number, a loading flag, an extra flag and an error. The same objects
     * are handed to the content, so it and launchValidation can read and update them. onDismiss
     * becomes the sheet's dismiss action.
     */
    public static final void renderSetupDialog(Function1 onConfirm, KFunction onDismiss, boolean enabled, Function1 onOpen,
            Composer composer, int changed) {
        // getClass on each callback throws NullPointerException for null, so a missing callback
        // fails before the restart group opens.
        onConfirm.getClass();
        onDismiss.getClass();
        onOpen.getClass();
        composer.startRestartGroup(-1466157837);
        int dirty;
        // Each parameter owns a three-bit slot of the mask, starting at bit 1. When the caller
        // left a slot empty, the composer is asked and the slot gets 4 if the value differs from
        // last time or 2 if it is the same. onConfirm uses bits 1–3, onDismiss 4–6, enabled 7–9
        // and onOpen 10–12.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the 'same' bit of each slot (2, 16, 128 and 1024). The body is
        // skipped only when the result equals 0x492, which means nothing is forced and all four
        // parameters were reported unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The remembered values are read in a fixed order because rememberedValue hands out
            // slots by position. Adding, removing or reordering one of these blocks would change
            // which stored object each variable receives.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The coroutine scope is also remembered, so work launched from the sheet uses the
                // same scope across recompositions.
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == empty) {
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedText);
            }
            MutableState secondaryText = (MutableState) rememberedText;
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == empty) {
                rememberedResults = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedResults);
            }
            MutableState results = (MutableState) rememberedResults;
            Object rememberedPage = composer.rememberedValue();
            if (rememberedPage == empty) {
                // The page counter starts at 0. launchValidation reads it to compute the next page
                // when appending.
                rememberedPage = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPage);
            }
            MutableState page = (MutableState) rememberedPage;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState extraFlag = (MutableState) rememberedFlag;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            // dirty >> 3 & 0xe moves onDismiss's slot from bits 4–6 down to bits 1–3, the slot of
            // the sheet's first argument.
            Sheets.modalSheet((Function0) onDismiss, null, null, 0.0F, false, null,
                    (ThemeState.isLightColors() ? AppColors.background() : Colors.of(4279571736L)), 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1283339857, true, new SetupSheetContent(scope, onConfirm, query, loading, page, error, results,
                            secondaryText, extraFlag, context, enabled, onOpen), composer, 54),
                    composer, dirty >> 3 & 0xe, 3072, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SetupDialogRestart(onConfirm, onDismiss, enabled, onOpen, changed));
        }
    }

    // ComposeSupport.launchValidation (moved unchanged with its doc comment): waits for ValidationTask, a name no file holds.
    // Called only by SignInTask kind 2, which only SettingsContent kind 4 builds, and no file builds SettingsContent kind 4.
    /**
     * Starts a ValidationTask on scope for the trimmed query. Nothing happens when the query is
     * empty or loadingState is already true, so a second request cannot start while one is
     * pending. A fresh search asks for page 0. An append asks for the stored page plus one, so a
     * page state of 2 gives 3.
     */
    public static final void launchValidation(CoroutineScope scope, MutableState queryState, MutableState loadingState,
            MutableState pageState, MutableState errorState, MutableState resultsState, MutableState moreState,
            MutableState extraState, boolean append) {
        String query = StringsKt.trim((String) queryState.getValue()).toString();
        if (query.length() == 0 || (Boolean) loadingState.getValue()) {
            return;
        }
        int page = append ? ((Number) pageState.getValue()).intValue() + 1 : 0;
        // Loading is set and the previous error cleared before the launch. The UI sees the new
        // request at once, and any further call returns early.
        loadingState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        // The task receives every state holder it may publish to: results, page, both flags, the
        // error and the loading flag.
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ValidationTask(query, page, append, resultsState, pageState, moreState, extraState, errorState, loadingState, null));
    }
}
