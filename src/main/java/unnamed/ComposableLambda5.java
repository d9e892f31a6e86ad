/*
 * Holds up to three captured objects and a kind byte, and on each call runs one of about thirty
 * small actions or screen parts chosen by that byte. Each constructor fixes the kind or takes it
 * as an argument, and stores its arguments in the capture fields in its own order. invoke then
 * casts the captures back to the types that branch expects. Most branches treat the first argument
 * as a UiComposer and the second as an Integer of change flags, then render one element. Kinds 9
 * and 15 instead take plain data arguments and run an action with side effects.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.ui.screens.ComposerDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared two-argument callback; {@code kind} selects which screen part or action it runs.
 */
public final class ComposableLambda5 implements Function2 {
    /**
     * Chooses the branch taken by invoke. Values 0 through 28 have their own case, and any other
     * value falls through to the default branch. The caller must pair each kind with captures of
     * the types that case casts to, or invoke throws ClassCastException.
     */
    public final byte kind;
    /**
     * The three capture fields have no fixed meaning: which object lands in which field depends on
     * the constructor used, and each case in invoke reads them back under its own names.
     */
    public final Object secondCapture;
    public final Object firstCapture;
    public final Object thirdCapture;

    /**
     * Fixes kind 12, so invoke later reads the view model from firstCapture, the refreshing state
     * from secondCapture and the dismiss callback from thirdCapture.
     */
    public ComposableLambda5(RelayConfigViewModel viewModel, Function0 onDismiss, MutableState state) {
        this.kind = 12;
        this.firstCapture = viewModel;
        this.thirdCapture = onDismiss;
        this.secondCapture = state;
    }

    /**
     * Puts the callback in secondCapture, the plain value in firstCapture and the state in
     * thirdCapture. Kind 10 is one case whose casts fit this layout.
     */
    public ComposableLambda5(byte b, Function1 callback, State state, Object value) {
        this.kind = b;
        this.secondCapture = callback;
        this.firstCapture = value;
        this.thirdCapture = state;
    }

    /**
     * Fixes kind 11, which is the wallet screen branch. It reads onBack from thirdCapture,
     * openSecuritySettings from firstCapture and the view model from secondCapture.
     */
    public ComposableLambda5(Function0 onBack, Function0 openSecuritySettings, BitcoinWalletModel viewModel, int flags) {
        this.kind = 11;
        this.thirdCapture = onBack;
        this.firstCapture = openSecuritySettings;
        this.secondCapture = viewModel;
    }

    /**
     * Puts the callback in thirdCapture, which fits cases such as 7, 8 and 24, where a Callback0
     * is read from that field.
     */
    public ComposableLambda5(Function0 callback, Object value, Object other, byte b) {
        this.kind = b;
        this.thirdCapture = callback;
        this.firstCapture = value;
        this.secondCapture = other;
    }

    /**
     * Stores the captures in argument order: first, second, third.
     */
    public ComposableLambda5(Object capture0, Object capture1, Object capture2, byte b) {
        this.kind = b;
        this.firstCapture = capture0;
        this.secondCapture = capture1;
        this.thirdCapture = capture2;
    }

    /**
     * Same field layout as the four-argument generic constructor: arguments go to first, second
     * and third in order.
     */
    public ComposableLambda5(Object capture0, Object capture1, Object capture2, int flags, byte b) {
        this.kind = b;
        this.firstCapture = capture0;
        this.secondCapture = capture1;
        this.thirdCapture = capture2;
    }

    /**
     * Unlike the other generic constructors, the second argument goes to thirdCapture and the
     * third to secondCapture. A caller switching between overloads must reorder its arguments to
     * match.
     */
    public ComposableLambda5(Object capture0, Object capture1, Object capture2, int flags, byte b, boolean unused) {
        this.kind = b;
        this.firstCapture = capture0;
        this.thirdCapture = capture1;
        this.secondCapture = capture2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // These shared constants are loaded once before the switch: the empty modifier, the layout
        // node factory, and the marker that rememberedValue returns when nothing has been stored
        // yet.
        Modifier.Companion emptyModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit result = Unit.INSTANCE;
        // Reads the captures into locals once. The casts in each case then work on these locals,
        // not the fields.
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (kind) {
            // Forwards to ScreenFunctions.ContextWrapper. The incoming Integer is only unboxed to
            // force a null check, and the callee receives ChangeFlags.update(1) rather than the
            // caller's flags.
            // Kind 0 waits in ComposableLambda5Waiting.case0 for ScreenArgs and ScreenFunctions (no file builds this kind).
            case 1: {
                Function1 onValue = (Function1) second;
                MutableState textState = (MutableState) first;
                MutableState otherState = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // shouldRun receives the low flag bit and whether the low two bits differ from 2.
                // Flags 3 give (1, true), 2 give (0, false) and 0 give (0, true). When it returns
                // false, skipToGroupEnd leaves everything from the previous pass in place,
                // including the remembered lambda.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The cached click lambda is rebuilt only when onValue changed or nothing is
                    // stored yet. The two state holders are not compared, so the lambda keeps the
                    // ones captured when it was first built.
                    boolean callbackChanged = composer.changed(onValue);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ValueLambda(onValue, textState, otherState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The action is enabled only while the text state holds a non-empty String. An
                    // empty string disables it, and the state must hold a String, not null, or
                    // length() throws.
                    ButtonKt.TextButton((Function0) remembered, null, ((String) textState.getValue()).length() > 0, null, null, null, null, null, null, (Function3) VaultSupport.unlockContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Renders a password entry column: a label, a full-width text field tinted with the
            // captured accent color, and an error line that appears only when passwordError holds
            // a string.
            case 2: {
                AppColors colors = (AppColors) first;
                MutableState password = (MutableState) second;
                MutableState passwordError = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Column arrangement with 8-unit spacing, remembered through SharedValueCache
                    // so the same policy object is reused across passes.
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    // A layout node is created when the composer is inserting for the first time
                    // and reused otherwise. The setters that follow must run in this order:
                    // measure policy, local map, key hash, finishUpdate, then the modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    Texts.text("Enter Password", null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    String passwordValue = (String) password.getValue();
                    androidx.compose.ui.text.input.PasswordVisualTransformation textInputState = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptionsValue = KeyboardOptionsValue.of(0, 7, 0, 123);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    long accent;
                    // The captured accent color is assigned to accent inline and passed twice in
                    // the same call, once as the fourth and once as the fifth color argument.
                    TextFieldColors fieldColors = NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), accent = colors.accent, accent, 0L, 0L, composer, 0, 48);
                    // No inputs are compared here, so the change handler is built once on the
                    // first pass and reused for the life of this group, always writing to the
                    // password and error states captured then.
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new FieldValueLambda(password, passwordError, (byte) 0);
                        composer.updateRememberedValue(onChange);
                    }
                    ComposeCalls.outlinedTextFieldFull(passwordValue, (Function1) onChange, fieldModifier, true, null, null, VaultSupport.passwordLabel, null, null, null, null, false, textInputState, keyboardOptionsValue, null, true, 0, 0, null, fieldColors, composer, 12583344, 12779520, 0, 4013944);
                    String error = (String) passwordError.getValue();
                    // Both paths open a replace group with different keys, so the composer can
                    // tell the error-shown layout from the error-free one when the error appears
                    // or clears.
                    if (error == null) {
                        composer.startReplaceGroup(-9785175);
                    } else {
                        composer.startReplaceGroup(-9785174);
                        Texts.text(error, null, AppColors.ERROR, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    // endGroup(false) closes the replace group just opened. endGroup(true) then
                    // closes the column node started above, so the two must stay in this order.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                // Passes the captured note list, click callback and modifier straight to
                // DrawableLoader.renderList, with fresh change flags of 1.
                ArrayList rowNotes = (ArrayList) first;
                Function1 onNoteClick = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DrawableLoader.renderList(rowNotes, onNoteClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 4: {
                VaultListViewModel viewModel = (VaultListViewModel) first;
                Context context = (Context) second;
                MutableState isRefreshing = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The non-short-circuit | makes both changedInstance checks run on every pass,
                    // so each input is compared even when the first already differs. Replacing it
                    // with || would skip the context check whenever the view model changed.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        // The refresh lambda captures the view model, context and isRefreshing
                        // state. Because only the view model and context are compared, it keeps
                        // its original isRefreshing holder across rebuild-free passes.
                        remembered = new SwitchLambda(viewModel, context, isRefreshing, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) DirectMessageRowKt.refreshContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 5 waits in ComposableLambda5Waiting.case5 for EventAccountItem and ScreenFunctions (no file builds this kind).
            case 6: {
                Modifier modifier = (Modifier) first;
                MutableState interactionSource = (MutableState) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The setter writing into interactionSource is built once, since no inputs are
                    // compared, and attached to the modifier through ModifierHooks.withCallback
                    // before the box node is set up (the coordinates reported once the box is positioned).
                    Object setter = composer.rememberedValue();
                    if (setter == empty) {
                        setter = new StateSetterAction(interactionSource, (byte) 3);
                        composer.updateRememberedValue(setter);
                    }
                    Modifier hookedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) setter);
                    // A box layout policy aligned to the top start; the node setup below
                    // follows the same create-or-reuse and setter order as the column branches.
                    MeasurePolicy box = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, hookedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, box);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Renders the captured content inside the box, then closes the box node (the
                    // outlined renderSection's true flag: end of a node).
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                // Renders an article card for the captured note; kind 8 below renders a plain note
                // row with the author pubkey instead.
                FeedNote note = (FeedNote) first;
                Function0 onProfileClick = (Function0) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ArticleCardKt3.ArticleCard(note, onProfileClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 8: {
                FeedNote note = (FeedNote) first;
                String pubkey = (String) second;
                Function0 onNoteClick = (Function0) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FeedContentKt.articleRow(note, pubkey, onNoteClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 9: {
                // Not a UI branch: arg1 is the selected index as an Integer and arg2 the chosen
                // String value. Both go into a coroutine launched in the view model's scope
                // together with the captured note.
                ArticleEngagementViewModel articleEngagementViewModel = (ArticleEngagementViewModel) first;
                FeedNote note = (FeedNote) second;
                MutableState visible = (MutableState) third;
                int index = (Integer) arg1;
                String value = (String) arg2;
                BuildersKt.launch(ViewModelKt.getViewModelScope(articleEngagementViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(note, articleEngagementViewModel, index, value, null));
                // The visibility state is cleared straight after launch returns, so the caller
                // sees it hidden before the launched work has finished or failed.
                visible.setValue(Boolean.FALSE);
                return result;
            }
            // Kind 10 waits in ComposableLambda5Waiting.case10 for DispatchEntry (no file builds this kind).
            case 11: {
                Function0 onBack = (Function0) third;
                Function0 openSecuritySettings = (Function0) first;
                BitcoinWalletModel viewModel = (BitcoinWalletModel) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                RelayHelpers.ProvideRelayViewModel(onBack, openSecuritySettings, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 12: {
                RelayConfigViewModel viewModel = (RelayConfigViewModel) first;
                Function0 onDismiss = (Function0) third;
                MutableState isRefreshing = (MutableState) second;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A rebuild happens when the view model instance or the dismiss callback
                    // changes. The isRefreshing holder is captured at build time and not compared.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new RelaySetupLambda(viewModel, onDismiss, isRefreshing, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) RelayDialogParts.relaySaveContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 13 waits in ComposableLambda5Waiting.case13 for RelayActivity, FeedRunner.renderEmpty and RelayItem (no file builds this kind).
            case 14: {
                Function0 whenSet = (Function0) third;
                Function0 whenUnset = (Function0) first;
                // The field is cast to MutableValueState even though it is held as
                // ReadableValueState, so this kind needs a mutable state in secondCapture.
                State toggle = (MutableState) second;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Which callback the button gets is decided during composition from the
                    // toggle's current value. If the toggle changes after this pass, the button
                    // keeps the earlier callback until the branch runs again.
                    IconButtonKt.IconButton(((Boolean) toggle.getValue()).booleanValue() ? whenSet : whenUnset, null, false, null, null, null, (Function2) Surfaces.iconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 15 waits in ComposableLambda5Waiting.case15 for DraftSender and ZapReceipts (no file builds this kind).
            case 16: {
                ComposerCallbacks composerCallbacks = (ComposerCallbacks) first;
                ComposerDraft draft = (ComposerDraft) second;
                MutableState isEncrypted = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Compares both the callbacks holder and the draft by instance. The
                    // isEncrypted state is captured at build time and not part of the check.
                    boolean inputsChanged = composer.changedInstance(composerCallbacks) | composer.changedInstance(draft);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(composerCallbacks, draft, isEncrypted, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableIcons.draftContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 17 waits in ComposableLambda5Waiting.case17 for NodeElement and Defaults9 (no file builds this kind).
            case 18: {
                Modifier layout = (Modifier) first;
                Alignment alignment = (Alignment) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Passes ChangeFlags.update(385) rather than 1, and the alignment is taken from
                // secondCapture.
                Alignments.renderBox(layout, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return result;
            }
            case 19: {
                Context context = (Context) first;
                MutableState showDirectMessage = (MutableState) second;
                MutableState showContacts = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Only the context is compared, so the two visibility states captured on first
                    // build stay bound to the cached contacts lambda until the context instance
                    // changes.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (contextChanged || remembered == empty) {
                        remembered = new ContextLambda(context, showDirectMessage, showContacts);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) KeyProvider.contactsContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 20 waits in ComposableLambda5Waiting.case20 for ScreenFunctions (no file builds this kind).
            case 21: {
                MutableInteractionSource interactionSource = (MutableInteractionSource) first;
                TextFieldColors fieldColors = (TextFieldColors) second;
                RoundedCornerShape shape = (RoundedCornerShape) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Delegates straight to the container of NostrSignerHelper.KIND_20 with zero
                    // for both float arguments, doing nothing else when the composer runs the
                    // group.
                    NostrSignerHelper.KIND_20.ContainerBox(interactionSource, fieldColors, shape, 0.0F, 0.0F, composer, 12583350, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                Function1 onClick = (Function1) second;
                String pubkey = (String) first;
                State profileState = (State) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Both the click callback and the pubkey are compared, so a row reused for
                    // another pubkey gets a new click lambda bound to that key.
                    boolean inputsChanged = composer.changed(onClick) | composer.changed(pubkey);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ClickLambda(onClick, pubkey, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRowClick = (Function0) remembered;
                    Modifier.Companion rowBase = Modifier.Companion;
                    // The whole row is made clickable with the remembered lambda, and the avatar
                    // and name below are laid out in a row aligned to CENTER_VERTICALLY.
                    Modifier clickableModifier = Clickables.clickable(rowBase, true, null, null, (Function0) onRowClick);
                    MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The profile state is read separately for the picture, the avatar name and
                    // the label. A missing profile gives a null picture URL and a null avatar name
                    // rather than an error.
                    FeedProfile feedProfile = (FeedProfile) profileState.getValue();
                    String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                    FeedProfile feedProfile2 = (FeedProfile) profileState.getValue();
                    StreamImageKt.ChannelAvatar(pictureURL, pubkey, 28.0F, null, feedProfile2 != null ? feedProfile2.getBestName() : null, composer, 384, 8);
                    SpacerKt.Spacer(SizeModifiers.width(rowBase, 8.0F), composer, 0);
                    FeedProfile feedProfile3 = (FeedProfile) profileState.getValue();
                    String bestName;
                    // With no profile or no best name, the label falls back to the pubkey
                    // shortened by TextTools.truncate with 8, followed by an ellipsis character.
                    if (feedProfile3 == null || (bestName = feedProfile3.getBestName()) == null) {
                        bestName = kotlin.text.StringsKt.take(pubkey, 8).concat("\u2026");
                    }
                    // Closes the clickable row node opened above after the name text is emitted.
                    Texts.text(bestName, null, 0L, TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241582);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                String title = (String) first;
                Function1 onInputChange = (Function1) second;
                ComposableLambdaImpl inputContent = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Passes ChangeFlags.update(385), like the box branch, to the input section.
                ComposeUtils2.inputSection(title, onInputChange, inputContent, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return result;
            }
            // Kind 24 waits in ComposableLambda5Waiting.case24 for ComposableIcons.renderImage (no file builds this kind).
            // Kind 25 waits in ComposableLambda5Waiting.case25 for FileSelection and StateContentLambda (no file builds this kind).
            case 26: {
                MediaSyncViewModel viewModel = (MediaSyncViewModel) first;
                String eventId = (String) second;
                MutableState state = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Keyed on the view model instance and the event id, so a different event id
                    // rebuilds the sync lambda even with the same view model.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(eventId);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(viewModel, eventId, state, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) SchedulerHolder.syncContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Kind 27 waits in ComposableLambda5Waiting.case27 for PickerAction and ListFactory (no file builds this kind).
            case 28: {
                ReactionPick reactionEmoji = (ReactionPick) first;
                Map customEmojiUrls = (Map) third;
                Function1 onReactionClick = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Renders one reaction chip from the captured pick and the custom emoji URL map,
                // with the map read from thirdCapture and the click handler from secondCapture.
                ChipFactory.reactionChip(reactionEmoji, customEmojiUrls, onReactionClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            default: {
                // Reached by any kind not matched above, not just one fixed value. A kind set
                // outside 0 to 28 by mistake ends up here and fails on these casts unless the
                // captures happen to fit.
                // The default body (kinds above 28) waits in ComposableLambda5Waiting.caseDefault for ChatUi.chatPanel (no file builds such a kind); what is left returns Unit.
                return result;
            }
        }
    }
}
