/*
 * Holds up to three captured objects and a kind byte, and on each call runs one of about thirty
 * small actions or screen parts chosen by that byte. Each constructor fixes the kind or takes it
 * as an argument, and stores its arguments in the capture fields in its own order. invoke then
 * casts the captures back to the types that branch expects. Most branches treat the first argument
 * as a UiComposer and the second as an Integer of change flags, then render one element. Kinds 9
 * and 15 instead take plain data arguments and run an action with side effects.
 */
package unnamed;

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
public final class ComposableLambda5 implements Callback2 {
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
    public ComposableLambda5(RelayConfigViewModel viewModel, Callback0 onDismiss, MutableValueState state) {
        this.kind = 12;
        this.firstCapture = viewModel;
        this.thirdCapture = onDismiss;
        this.secondCapture = state;
    }

    /**
     * Puts the callback in secondCapture, the plain value in firstCapture and the state in
     * thirdCapture. Kind 10 is one case whose casts fit this layout.
     */
    public ComposableLambda5(byte b, Callback1 callback, ReadableValueState state, Object value) {
        this.kind = b;
        this.secondCapture = callback;
        this.firstCapture = value;
        this.thirdCapture = state;
    }

    /**
     * Fixes kind 11, which is the wallet screen branch. It reads onBack from thirdCapture,
     * openSecuritySettings from firstCapture and the view model from secondCapture.
     */
    public ComposableLambda5(Callback0 onBack, Callback0 openSecuritySettings, BitcoinWalletModel viewModel, int flags) {
        this.kind = 11;
        this.thirdCapture = onBack;
        this.firstCapture = openSecuritySettings;
        this.secondCapture = viewModel;
    }

    /**
     * Puts the callback in thirdCapture, which fits cases such as 7, 8 and 24, where a Callback0
     * is read from that field.
     */
    public ComposableLambda5(Callback0 callback, Object value, Object other, byte b) {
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
        Dimens2 emptyModifier = Dimens2.EMPTY;
        Modifier1 nodeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyMarker empty = ComposerDefaults.NONE;
        UnitResult result = UnitResult.INSTANCE;
        // Reads the captures into locals once. The casts in each case then work on these locals,
        // not the fields.
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (kind) {
            // Forwards to ScreenFunctions.ContextWrapper. The incoming Integer is only unboxed to
            // force a null check, and the callee receives ChangeFlags.update(1) rather than the
            // caller's flags.
            case 0: {
                ScreenArgs args = (ScreenArgs) first;
                Callback1 callback = (Callback1) second;
                Callback0 action = (Callback0) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                ScreenFunctions.ContextWrapper(args, callback, action, composer, ChangeFlags.update(1));
                return result;
            }
            case 1: {
                Callback1 onValue = (Callback1) second;
                MutableValueState textState = (MutableValueState) first;
                MutableValueState otherState = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                // shouldRun receives the low flag bit and whether the low two bits differ from 2.
                // Flags 3 give (1, true), 2 give (0, false) and 0 give (0, true). When it returns
                // false, skipToGroupEnd leaves everything from the previous pass in place,
                // including the remembered lambda.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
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
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, ((String) textState.getValue()).length() > 0, null, null, null, VaultSupport.unlockContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Renders a password entry column: a label, a full-width text field tinted with the
            // captured accent color, and an error line that appears only when passwordError holds
            // a string.
            case 2: {
                ColorSet colors = (ColorSet) first;
                MutableValueState password = (MutableValueState) second;
                MutableValueState passwordError = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Column arrangement with 8-unit spacing, remembered through SharedValueCache
                    // so the same policy object is reused across passes.
                    ColumnPolicy column = SharedValueCache.remember(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 16)), LayoutKeys.COLUMN_START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier modifier = ModifierSupport.materialize(composer, emptyModifier);
                    // A layout node is created when the composer is inserting for the first time
                    // and reused otherwise. The setters that follow must run in this order:
                    // measure policy, local map, key hash, finishUpdate, then the modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, column);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, modifier);
                    EmojiComposables.EmojiText("Enter Password", null, ColorPalette2.labelColor(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    String passwordValue = (String) password.getValue();
                    TextInputState textInputState = new TextInputState();
                    KeyboardOptionsValue keyboardOptionsValue = new KeyboardOptionsValue(0, 7, 0, 123);
                    UiModifier fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    long accent;
                    // The captured accent color is assigned to accent inline and passed twice in
                    // the same call, once as the fourth and once as the fifth color argument.
                    FieldColors fieldColors = NostrSignerHelper.colors(ColorPalette2.textColor(), ColorPalette2.textColor(), accent = colors.colorValue, accent, 0L, 0L, composer, 2147481340);
                    // No inputs are compared here, so the change handler is built once on the
                    // first pass and reused for the life of this group, always writing to the
                    // password and error states captured then.
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new FieldValueLambda(password, passwordError, (byte) 0);
                        composer.updateRememberedValue(onChange);
                    }
                    FlowUtils.textField(passwordValue, (Callback1) onChange, fieldModifier, false, null, null, VaultSupport.passwordLabel, null, null, null, null, false, textInputState, keyboardOptionsValue, null, true, 0, 0, null, fieldColors, composer, 12583344, 12779520, 0, 4013944);
                    String error = (String) passwordError.getValue();
                    // Both paths open a replace group with different keys, so the composer can
                    // tell the error-shown layout from the error-free one when the error appears
                    // or clears.
                    if (error == null) {
                        composer.startReplaceGroup(-9785175);
                    } else {
                        composer.startReplaceGroup(-9785174);
                        EmojiComposables.EmojiText(error, null, ColorPalette2.secondaryColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    // endGroup(false) closes the replace group just opened. endGroup(true) then
                    // closes the column node started above, so the two must stay in this order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                // Passes the captured note list, click callback and modifier straight to
                // DrawableLoader.renderList, with fresh change flags of 1.
                ArrayList rowNotes = (ArrayList) first;
                Callback1 onNoteClick = (Callback1) second;
                UiModifier modifier = (UiModifier) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                DrawableLoader.renderList(rowNotes, onNoteClick, modifier, composer, ChangeFlags.update(1));
                return result;
            }
            case 4: {
                VaultListViewModel viewModel = (VaultListViewModel) first;
                Context context = (Context) second;
                MutableValueState isRefreshing = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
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
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, DirectMessageRowKt.refreshContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                EventAccountItem eventAccountItem = (EventAccountItem) first;
                Callback0 onEnterPassword = (Callback0) third;
                Callback1 onSetCustomPassword = (Callback1) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Unlike most forwarding branches, this one passes ChangeFlags.update(57) to
                // EventAccountRow.
                ScreenFunctions.EventAccountRow(eventAccountItem, onEnterPassword, onSetCustomPassword, composer, ChangeFlags.update(57));
                return result;
            }
            case 6: {
                UiModifier modifier = (UiModifier) first;
                MutableValueState interactionSource = (MutableValueState) second;
                ComposableLambda4 content = (ComposableLambda4) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The setter writing into interactionSource is built once, since no inputs are
                    // compared, and attached to the modifier through ModifierHooks.withCallback
                    // before the box node is set up.
                    Object setter = composer.rememberedValue();
                    if (setter == empty) {
                        setter = new StateSetterAction(interactionSource, (byte) 3);
                        composer.updateRememberedValue(setter);
                    }
                    UiModifier hookedModifier = ModifierHooks.withCallback(modifier, (Callback1) setter);
                    // A box layout policy aligned by CONTENT_ALIGNMENT; the node setup below
                    // follows the same create-or-reuse and setter order as the column branches.
                    LayoutPolicy box = GlobeRenderer.boxPolicy(LayoutKeys.CONTENT_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(composer, hookedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, box);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                    // Renders the captured content inside the box. The box node is not closed here
                    // with endGroup(true), unlike the column and row branches.
                    HashUtils.renderSection(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                // Renders an article card for the captured note; kind 8 below renders a plain note
                // row with the author pubkey instead.
                FeedNote note = (FeedNote) first;
                Callback0 onProfileClick = (Callback0) third;
                UiModifier modifier = (UiModifier) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                ArticleCardKt3.articleCard(note, onProfileClick, modifier, composer, ChangeFlags.update(1));
                return result;
            }
            case 8: {
                FeedNote note = (FeedNote) first;
                String pubkey = (String) second;
                Callback0 onNoteClick = (Callback0) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                FeedContentKt.noteRow(note, pubkey, onNoteClick, composer, ChangeFlags.update(1));
                return result;
            }
            case 9: {
                // Not a UI branch: arg1 is the selected index as an Integer and arg2 the chosen
                // String value. Both go into a coroutine launched in the view model's scope
                // together with the captured note.
                ArticleEngagementViewModel articleEngagementViewModel = (ArticleEngagementViewModel) first;
                FeedNote note = (FeedNote) second;
                MutableValueState visible = (MutableValueState) third;
                int index = (Integer) arg1;
                String value = (String) arg2;
                Coroutines.launch(SchedulerHolder.scopeOf(articleEngagementViewModel), null, null, new ActionContinuation(note, articleEngagementViewModel, index, value, null), 3);
                // The visibility state is cleared straight after launch returns, so the caller
                // sees it hidden before the launched work has finished or failed.
                visible.setValue(Boolean.FALSE);
                return result;
            }
            case 10: {
                Callback1 callback = (Callback1) second;
                DispatchEntry entry = (DispatchEntry) first;
                MutableValueState copied = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Both the callback and the entry are compared every pass, so a new entry
                    // rebuilds the copy lambda even when the callback is unchanged.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(entry);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(callback, entry, copied, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, SchedulerHolder.copyContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                Callback0 onBack = (Callback0) third;
                Callback0 openSecuritySettings = (Callback0) first;
                BitcoinWalletModel viewModel = (BitcoinWalletModel) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                RelayHelpers.bitcoinWalletScreen(onBack, openSecuritySettings, viewModel, composer, ChangeFlags.update(1));
                return result;
            }
            case 12: {
                RelayConfigViewModel viewModel = (RelayConfigViewModel) first;
                Callback0 onDismiss = (Callback0) third;
                MutableValueState isRefreshing = (MutableValueState) second;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // A rebuild happens when the view model instance or the dismiss callback
                    // changes. The isRefreshing holder is captured at build time and not compared.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new RelaySetupLambda(viewModel, onDismiss, isRefreshing, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, RelayDialogParts.relaySaveContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 13: {
                // Renders a relay activity panel: a card-styled header row with a label, the relay
                // list, a spacer and a refresh action. Below it comes either an empty placeholder
                // or one row per item, all inside an outer column.
                List items = (List) first;
                RelayActivity activity = (RelayActivity) second;
                Callback0 onRefresh = (Callback0) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    VerticalArrangement arrangement = Alignments.TOP;
                    HorizontalAlignment start = LayoutKeys.COLUMN_START;
                    ColumnPolicy column = SharedValueCache.remember(arrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier modifier = ModifierSupport.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, column);
                    NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.finishUpdate(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, modifier);
                    VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
                    // The header is full width on a card background with the card shape, padded 12
                    // on the first side and 4 on the other three.
                    UiModifier headerModifier = OffsetPadding.padding(Backgrounds.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), SurfaceColors.CARD, ChatUi.cardShape), 12.0F, 4.0F, 4.0F, 4.0F);
                    RowPolicy row = LayoutDefaults.rememberAlignment(Alignments.ROW_START, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowModifier = ModifierSupport.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, row);
                    NodeUpdater.set(setLocalMap, composer, rowLocals);
                    // For this inner row the key hash is applied through
                    // ArrayListUtils.updateNode, using the same setter and composer, instead of
                    // the separate set and finishUpdate calls used for the outer column.
                    ArrayListUtils.updateNode(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    long labelColor = ColorPalette2.labelColor();
                    long labelSize = TextUnits.sp(10);
                    FontWeightSpec labelWeight = FontWeightSpec.LABEL_WEIGHT;
                    long letterSpacing = TextUnits.sp(1);
                    EmojiComposables.EmojiText("RELAY ACTIVITY", null, labelColor, labelSize, null, labelWeight, FontFamilies.LABEL_FAMILY, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261674);
                    Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                    FeedRunner.renderRelayList(activity, composer, 0);
                    // A SpacerSize(1.0F, true) spacer sits between the relay list and the refresh
                    // action in the header row.
                    Spacers.spacer(composer, new SpacerSize(1.0F, true));
                    // The refresh action gets the captured onRefresh directly rather than a
                    // remembered wrapper, with 8 by 2 edge padding around its content.
                    VaultUiHelpers.actionToggle(onRefresh, null, false, null, null, new EdgePadding(8.0F, 2.0F, 8.0F, 2.0F), Coroutines.emptyAction, composer, 817889280, 382);
                    // Closes the header row only. The outer column stays open until the final
                    // endGroup(true) at the end of this branch.
                    composer.endGroup(true);
                    // The two replace groups carry different keys for the empty and non-empty
                    // cases, so switching between them replaces the subtree instead of reusing the
                    // wrong one. An empty list shows a 140-unit-high placeholder.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-1487345688);
                        FeedRunner.renderEmpty(true, SizeModifiers.height(emptyModifier, 140.0F), composer, 54, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1487235514);
                        UiModifier listModifier = OffsetPadding.paddingAxes(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 2.0F, 1);
                        ColumnPolicy listColumn = SharedValueCache.remember(arrangement, start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap listLocals = composer.currentLocalMap();
                        UiModifier listMaterialized = ModifierSupport.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, listColumn);
                        NodeUpdater.set(setLocalMap, composer, listLocals);
                        ArrayListUtils.updateNode(listKeyHash, composer, setKeyHash, composer);
                        // StringUtils2.iterate receives the list's materialized modifier, the
                        // modifier setter and a group key along with items, and returns the
                        // iterator used to emit rows. Every element must be a RelayItem or the
                        // cast in the loop throws.
                        Iterator iterator = StringUtils2.iterate(composer, listMaterialized, setModifier, 1978444712, items);
                        while (iterator.hasNext()) {
                            FeedRunner.renderRelayItem((RelayItem) iterator.next(), true, composer, 56, 0);
                        }
                        // renderCard is called on the composer after the rows and is the last call
                        // in the non-empty branch, with no endGroup(false) following it for the
                        // replace group opened above, unlike the empty branch.
                        HashUtils.renderCard(composer, false, true, false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 14: {
                Callback0 whenSet = (Callback0) third;
                Callback0 whenUnset = (Callback0) first;
                // The field is cast to MutableValueState even though it is held as
                // ReadableValueState, so this kind needs a mutable state in secondCapture.
                ReadableValueState toggle = (MutableValueState) second;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Which callback the button gets is decided during composition from the
                    // toggle's current value. If the toggle changes after this pass, the button
                    // keeps the earlier callback until the branch runs again.
                    IconButtons.iconButton(((Boolean) toggle.getValue()).booleanValue() ? whenSet : whenUnset, null, false, null, null, Surfaces.iconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 15: {
                // Not a UI branch: arg1 is the event to publish and arg2 the callback handed to
                // the relay client. savedAt is the captured timestamp, possibly null, against
                // which the stored draft is checked.
                DraftSender sender = (DraftSender) first;
                Draft draft = (Draft) second;
                Long savedAt = (Long) third;
                NostrEvent event = (NostrEvent) arg1;
                Callback1 callback = (Callback1) arg2;
                // Publishing is started before the draft check, so the stored draft is looked up
                // and maybe removed in the same call, regardless of how publish reports its result
                // through the callback.
                sender.relayClient.publish(event, callback);
                ZapReceipts zapReceipts = sender.draftStore;
                String draftId = draft.getId();
                // These unboxing-style calls only force a NullPointerException if the store or the
                // draft id is null, before find is called.
                zapReceipts.getClass();
                draftId.getClass();
                Draft stored = zapReceipts.find(draftId);
                // Drop the stored draft unless it was edited after this send started
                if (stored == null || savedAt == null || stored.getUpdatedAt() <= savedAt.longValue()) {
                    zapReceipts.remove(draftId);
                }
                return result;
            }
            case 16: {
                ComposerCallbacks composerCallbacks = (ComposerCallbacks) first;
                ComposerDraft draft = (ComposerDraft) second;
                MutableValueState isEncrypted = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Compares both the callbacks holder and the draft by instance. The
                    // isEncrypted state is captured at build time and not part of the check.
                    boolean inputsChanged = composer.changedInstance(composerCallbacks) | composer.changedInstance(draft);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(composerCallbacks, draft, isEncrypted, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, ComposableIcons.draftContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 17: {
                NodeElement node = (NodeElement) first;
                AccountSelection onAccountSelected = (AccountSelection) second;
                ComposableLambda4 optionsContent = (ComposableLambda4) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the node, selection handler and options content to
                // Defaults9.accountMenu with change flags of 1.
                Defaults9.accountMenu(node, onAccountSelected, optionsContent, composer, ChangeFlags.update(1));
                return result;
            }
            case 18: {
                UiModifier layout = (UiModifier) first;
                ContentAlignment alignment = (ContentAlignment) second;
                ComposableLambda4 content = (ComposableLambda4) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Passes ChangeFlags.update(385) rather than 1, and the alignment is taken from
                // secondCapture.
                Alignments.renderBox(layout, alignment, content, composer, ChangeFlags.update(385));
                return result;
            }
            case 19: {
                Context context = (Context) first;
                MutableValueState showDirectMessage = (MutableValueState) second;
                MutableValueState showContacts = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Only the context is compared, so the two visibility states captured on first
                    // build stay bound to the cached contacts lambda until the context instance
                    // changes.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (contextChanged || remembered == empty) {
                        remembered = new ContextLambda(context, showDirectMessage, showContacts);
                        composer.updateRememberedValue(remembered);
                    }
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, KeyProvider.contactsContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 20: {
                ContextHolder holder = (ContextHolder) first;
                Callback1 onAccountSelected = (Callback1) second;
                UiModifier modifier = (UiModifier) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                ScreenFunctions.AccountListItem(holder, onAccountSelected, modifier, composer, ChangeFlags.update(1));
                return result;
            }
            case 21: {
                InteractionSourceRef interactionSource = (InteractionSourceRef) first;
                FieldColors fieldColors = (FieldColors) second;
                Modifier3 shape = (Modifier3) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Delegates straight to the container of NostrSignerHelper.KIND_20 with zero
                    // for both float arguments, doing nothing else when the composer runs the
                    // group.
                    NostrSignerHelper.KIND_20.container(interactionSource, fieldColors, shape, 0.0F, 0.0F, composer, 12583350);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                Callback1 onClick = (Callback1) second;
                String pubkey = (String) first;
                ReadableValueState profileState = (ReadableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
                    // Both the click callback and the pubkey are compared, so a row reused for
                    // another pubkey gets a new click lambda bound to that key.
                    boolean inputsChanged = composer.changed(onClick) | composer.changed(pubkey);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ClickLambda(onClick, pubkey, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 onRowClick = (Callback0) remembered;
                    Dimens2 rowBase = Dimens2.EMPTY;
                    // The whole row is made clickable with the remembered lambda, and the avatar
                    // and name below are laid out in a row aligned to CENTER_VERTICALLY.
                    UiModifier clickableModifier = ChipFactory.clickable(rowBase, false, null, null, onRowClick, 15);
                    RowPolicy row = LayoutDefaults.rememberAlignment(Alignments.ROW_START, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, row);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                    // The profile state is read separately for the picture, the avatar name and
                    // the label. A missing profile gives a null picture URL and a null avatar name
                    // rather than an error.
                    FeedProfile feedProfile = (FeedProfile) profileState.getValue();
                    String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                    FeedProfile feedProfile2 = (FeedProfile) profileState.getValue();
                    ChannelAvatar.avatar(pictureURL, pubkey, 28.0F, null, feedProfile2 != null ? feedProfile2.getBestName() : null, composer, 384, 8);
                    Spacers.spacer(composer, SizeModifiers.width(rowBase, 8.0F));
                    FeedProfile feedProfile3 = (FeedProfile) profileState.getValue();
                    String bestName;
                    // With no profile or no best name, the label falls back to the pubkey
                    // shortened by TextTools.truncate with 8, followed by an ellipsis character.
                    if (feedProfile3 == null || (bestName = feedProfile3.getBestName()) == null) {
                        bestName = TextTools.truncate(8, pubkey).concat("\u2026");
                    }
                    // Closes the clickable row node opened above after the name text is emitted.
                    EmojiComposables.EmojiText(bestName, null, 0L, TextUnits.sp(15), null, FontWeightSpec.NAME_WEIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241582);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                String title = (String) first;
                Callback1 onInputChange = (Callback1) second;
                ComposableLambda4 inputContent = (ComposableLambda4) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Passes ChangeFlags.update(385), like the box branch, to the input section.
                ComposeUtils2.inputSection(title, onInputChange, inputContent, composer, ChangeFlags.update(385));
                return result;
            }
            case 24: {
                String svg = (String) first;
                Callback0 onImageClick = (Callback0) third;
                UiModifier modifier = (UiModifier) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // renderImage takes its arguments in a different order from the other forwarding
                // calls: flags first and the svg string last.
                ComposableIcons.renderImage(ChangeFlags.update(1), onImageClick, composer, modifier, svg);
                return result;
            }
            case 25: {
                Callback0 onDismiss = (Callback0) third;
                MutableValueState mediaUrl = (MutableValueState) first;
                FileSelection selectedFiles = (FileSelection) second;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The close lambda is rebuilt only when onDismiss changes. The media URL state
                    // and file selection stay as captured on the first build.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (dismissChanged || remembered == empty) {
                        remembered = new SwitchLambda(onDismiss, mediaUrl, selectedFiles);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon content is a lambda remembered under a fixed key and reading
                    // mediaUrl, so it is built once per group rather than on every pass.
                    IconButtons.iconButton((Callback0) remembered, null, false, null, null, ComposeUtils2.rememberLambda(-1224927232, new StateContentLambda(mediaUrl, (byte) 12), composer), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 26: {
                MediaSyncViewModel viewModel = (MediaSyncViewModel) first;
                String eventId = (String) second;
                MutableValueState state = (MutableValueState) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Keyed on the view model instance and the event id, so a different event id
                    // rebuilds the sync lambda even with the same view model.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(eventId);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(viewModel, eventId, state, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, SchedulerHolder.syncContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 27: {
                PickerAction picker = (PickerAction) first;
                Callback0 onGalleryClick = (Callback0) third;
                MediaSyncViewModel viewModel = (MediaSyncViewModel) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the picker, gallery callback and view model to ListFactory.buildSection
                // with change flags of 1.
                ListFactory.buildSection(picker, onGalleryClick, viewModel, composer, ChangeFlags.update(1));
                return result;
            }
            case 28: {
                ReactionPick reactionEmoji = (ReactionPick) first;
                Map customEmojiUrls = (Map) third;
                Callback1 onReactionClick = (Callback1) second;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // Renders one reaction chip from the captured pick and the custom emoji URL map,
                // with the map read from thirdCapture and the click handler from secondCapture.
                ChipFactory.reactionChip(reactionEmoji, customEmojiUrls, onReactionClick, composer, ChangeFlags.update(1));
                return result;
            }
            default: {
                // Reached by any kind not matched above, not just one fixed value. A kind set
                // outside 0 to 28 by mistake ends up here and fails on these casts unless the
                // captures happen to fit.
                ComposableLambda4 content = (ComposableLambda4) first;
                Callback1 setOnboardingComplete = (Callback1) second;
                EmojiSetHolder suggestionsContent = (EmojiSetHolder) third;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // The chat panel gets ChangeFlags.update(7), a different flag value from the other
                // forwarding branches.
                ChatUi.chatPanel(content, setOnboardingComplete, suggestionsContent, composer, ChangeFlags.update(7));
                return result;
            }
        }
    }
}
