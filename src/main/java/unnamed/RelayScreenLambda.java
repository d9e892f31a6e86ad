/*
 * Renders one of five UI bodies, chosen by a kind byte that the constructor used to build the
 * instance sets: a block-someone form with public and private block lists, a row of dialog
 * buttons, a notification settings column with per-account push preferences, a copyable info row,
 * or a set of menu items. Each constructor stores its arguments in the shared slots first to fifth
 * and flag, and invoke casts them back by kind, so what a slot holds depends on kind. Each branch
 * either emits its nodes or, when the composer reports nothing to redo, skips to the group end.
 * Click handlers are kept as remembered values and rebuilt only when a captured input changes.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.material3.ButtonColors;

import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SwitchColors;

import androidx.compose.material3.SwitchKt;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.PushPrefs;

import java.util.List;
import java.util.Map;

/**
 * Composable content for several relay screens; {@code kind} selects which body runs.
 */
public final class RelayScreenLambda implements Function3 {
    /**
     * Fixed by the constructor (0 to 4) and read once per invoke to pick the switch branch; kind 4
     * has no case label and runs through default.
     */
    public final byte kind;
    /**
     * Generic slot whose type depends on kind: sections, notify state, npub list, text, or the
     * first menu action.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Per-kind boolean: canBlock for kind 0, showOptional for 1, enabled for 2, highlighted for 3
     * and 4.
     */
    public final boolean flag;
    /**
     * For kind 2 this slot holds the config MutableState, not the config holder, matching the order
     * in that constructor.
     */
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the menu variant (kind 4); onFirstAction and link may be null, and invoke then leaves
     * out their menu items.
     */
    public RelayScreenLambda(Function0 onFirstAction, ExternalLink link, boolean highlighted, Function0 onLastAction, MutableState expanded, Context context) {
        // No case handles 4, so invoke reaches this variant through its default branch; any other
        // value outside 0 to 3 would take the same branch and fail on the casts.
        kind = 4;
        this.first = onFirstAction;
        this.second = link;
        this.flag = highlighted;
        this.third = onLastAction;
        this.fourth = expanded;
        this.fifth = context;
    }

    /**
     * Called with the layout scope, the composer and the changed bits; it always returns the unit
     * instance, and all output goes through the composer.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Fields are copied into locals once so each branch can cast them to the types its kind
        // expects.
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean flag = this.flag;
        // Sentinel returned by rememberedValue when no value has been stored yet; every handler
        // cache below compares against it to detect the first pass.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only the branch matching kind runs, so the casts inside one branch never apply to
        // another kind's slot contents.
        switch (kind) {
            case 0:
                {
                    // Blocked people screen
                    BlockedPeople.Sections sections = (BlockedPeople.Sections) first;
                    // Shared by the block button handler and both block lists, so a new syncer
                    // instance rebuilds the handler below.
                    BlockSectionsHost relayListSyncer = (BlockSectionsHost) second;
                    AppColors colorSet = (AppColors) third;
                    MutableState npubInput = (MutableState) fourth;
                    MutableState blockPrivately = (MutableState) fifth;
                    // Only kinds 0 and 2 use scope, as content padding for their scrolling column.
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bits under mask 6 are zero the caller did not say whether padding
                    // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is stored
                    // there.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 are exactly 18;
                    // for example changed = 2 | 16 gives 18, and the composer may then skip the
                    // whole body.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        // The column fills the available size, is padded by the scope's padding,
                        // and scrolls, so both block lists can grow past the screen.
                        Modifier scrollModifier = LayoutSteps.scrollableColumn(composer, PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding), false, 14, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // Opens the column node: the first pass creates it from the factory and
                        // later passes reuse it, so its measure policy, locals, key hash and
                        // modifier are set right after in that fixed order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setHash, composer, hashValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, materialized);
                        NwcSettingsScreens.SectionHeader("Block Someone", HelpTopic.ACCOUNT_BLOCKED, composer, 54, 0);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        // Row that holds the npub text field and the block button side by side,
                        // closed by the endGroup(true) after the button.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        ComposeCompositionHelper.setKeyHash(rowHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // The field shows whatever npubInput holds, and its setter below writes
                        // back to the same state, so typing recomposes with the new text.
                        String value = (String) npubInput.getValue();
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        KeyboardOptions keyboard = KeyboardOptionsValue.of(0, 0, 0, 126);
                        long primary;
                        TextFieldColors fieldColors = NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), primary = colorSet.accent, primary, 0L, 0L, composer, 0, 48);
                        // The setter captures only npubInput, so it is built on the first pass
                        // only and kept from then on.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterAction(npubInput, (byte) 12);
                            composer.updateRememberedValue(onValueChange);
                        }
                        ComposeCalls.outlinedTextFieldFull(value, (Function1) onValueChange, weight, false, null, null, BlockScreenSlots.npubPlaceholder, null, null, null, null, false, null, keyboard,
                                null, true, 0, 0, null, fieldColors, composer, 12582960, 12779520, 0, 4030328);
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                        // Only a change in the syncer instance forces a new block handler;
                        // npubInput and blockPrivately are state holders read when the handler
                        // runs.
                        boolean syncerChanged = composer.changedInstance(relayListSyncer);
                        Object onBlock = composer.rememberedValue();
                        if (syncerChanged || onBlock == empty) {
                            onBlock = new SwitchLambda(relayListSyncer, blockPrivately, npubInput, (byte) 6);
                            composer.updateRememberedValue(onBlock);
                        }
                        Function0 blockAction = (Function0) onBlock;
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors buttonColors = ButtonColorDefaults.buttonColors(colorSet.accent, 0L, 0L, 0L, composer, 0, 14);
                        Function3 blockLabel = BlockScreenSlots.blockLabel;
                        // The button is enabled by flag (canBlock), so blocking can be turned off
                        // without removing the button.
                        ButtonKt.Button(blockAction, null, this.flag, null, buttonColors, null, null, null, null, (Function3) blockLabel, composer, 805306368, 490);
                        composer.endNode();
                        // Full-width row with 8 of top padding holding the "Block privately" label
                        // and its switch.
                        Modifier toggleRowModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F);
                        MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int toggleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier toggleRowMaterialized = ComposedModifierKt.materializeModifier(composer, toggleRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, toggleRowPolicy);
                        NodeUpdater.set(setLocals, composer, toggleRowLocals);
                        ComposeCompositionHelper.setKeyHash(toggleRowHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, toggleRowMaterialized);
                        long onSurface = AppColors.primaryText();
                        long labelSize = TextUnits.sp(15);
                        Texts.text("Block privately", new LayoutWeightElement(1.0F, true), onSurface, labelSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24582, 0, 262120);
                        // Switch position comes from blockPrivately, and its remembered setter
                        // writes to the same state.
                        boolean isPrivate = (Boolean) blockPrivately.getValue();
                        Object onCheckedChange = composer.rememberedValue();
                        if (onCheckedChange == empty) {
                            onCheckedChange = new StateSetterAction(blockPrivately, (byte) 13);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        SwitchKt.Switch(isPrivate, (Function1) onCheckedChange, null, null, false, SwitchColorDefaults.colors(0L, colorSet.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65533), null, composer, 48, 92);
                        composer.endNode();
                        // blockPrivately is read again for the hint, so flipping the switch also
                        // swaps the hint between the private and public wording.
                        String hint = ((Boolean) blockPrivately.getValue()).booleanValue()
                                ? "Enter an npub to block it. Only you will see this block. It is encrypted in your block list and shows once your relays have it."
                                : "Enter an npub to block it. Anyone can see this block in your block list. Blocked profiles are hidden from your feed.";
                        long secondary = AppColors.secondaryText();
                        long hintSize = TextUnits.sp(12);
                        Texts.text(hint, Paddings.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F), secondary, hintSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24624, 0, 262120);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
                        // Public blocks are listed first, then private ones, each under its own
                        // heading and with its own empty-list text.
                        BlockedPeopleUiKt.renderPeopleList("Public", "Anyone can see these in your block list.", "No public blocks.",
                                sections.getPublicBlocks(), relayListSyncer, composer, 438);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
                        BlockedPeopleUiKt.renderPeopleList("Private", "Only you can see these. They are encrypted in your block list.",
                                "No private blocks.", sections.getPrivateBlocks(), relayListSyncer, composer, 438);
                        // Last call of the branch; no other endGroup closes the scroll column
                        // opened at the top, so this call is matched to it.
                        LayoutHelpers.spaceAndEnd(modifier, 32.0F, composer, true);
                    } else {
                        // Taken when the composer reports no change, leaving the earlier output in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Button row: a primary button, an optional text button shown only when flag
                    // is set, and a close text button. The first slot is the list wipe that the
                    // dialog is about (DispatchAction 3 reads it, 2 dismisses it).
                    NotifyState notifyState = (NotifyState) first;
                    SortKey sortKey = (SortKey) second;
                    OwnerState settingsSource = (OwnerState) third;
                    MutableState primaryState = (MutableState) fourth;
                    MutableState optionalState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // No padding check here, as this branch never reads scope; it uses mask 0x11
                    // against 16 for the skip test.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean stateChanged = composer.changedInstance(notifyState);
                        Object onPrimary = composer.rememberedValue();
                        if (stateChanged || onPrimary == empty) {
                            // Rebuilt only when the notifyState instance changes; primaryState is
                            // captured for the handler to use when clicked.
                            onPrimary = new DispatchAction(notifyState, primaryState, (byte) 3);
                            composer.updateRememberedValue(onPrimary);
                        }
                        ButtonKt.Button((Function0) onPrimary, null, false, null, null, null, null, null, null, DialogButtonLabels.primaryLabel, composer, 805306368, 510);
                        // Each side opens a replace group with its own key, so switching
                        // showOptional swaps whole groups instead of mixing the optional button's
                        // remembered slots with later ones.
                        if (flag) {
                            composer.startReplaceGroup(-445481620);
                            boolean sortChanged = composer.changedInstance(sortKey);
                            Object onOptional = composer.rememberedValue();
                            if (sortChanged || onOptional == empty) {
                                onOptional = new DispatchAction(sortKey, optionalState, (byte) 4);
                                composer.updateRememberedValue(onOptional);
                            }
                            ButtonKt.TextButton((Function0) onOptional, null, false, null, null, null, null, null, null, DialogButtonLabels.optionalLabel, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(-924969709);
                        }
                        // Closes whichever replace group was opened above, whether or not the
                        // optional button was emitted.
                        composer.endReplaceGroup();
                        // The non-short-circuit | makes both changedInstance calls run every pass,
                        // so the composer reads its change slots in the same order every time.
                        boolean sourceChanged = composer.changedInstance(settingsSource) | composer.changedInstance(notifyState);
                        Object onClose = composer.rememberedValue();
                        if (sourceChanged || onClose == empty) {
                            onClose = new DispatchAction(settingsSource, notifyState, (byte) 2);
                            composer.updateRememberedValue(onClose);
                        }
                        ButtonKt.TextButton((Function0) onClose, null, false, null, null, null, null, null, null, DialogButtonLabels.closeLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Notification settings
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The npub list drives the per-account section; its size also decides whether
                    // the third settings card is shown.
                    List npubs = (List) first;
                    Function1 onToggle = (Function1) second;
                    AppColors colorSet = (AppColors) third;
                    // The holder sits in fifth and the config state in fourth, in line with the
                    // kind-2 constructor.
                    RelayConfigHolder configHolder = (RelayConfigHolder) fifth;
                    // Read before the skip check; its profiles map is read later for names and
                    // avatars.
                    NostrService profileSource = configHolder.nostr;
                    MutableState configState = (MutableState) fourth;
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Same padding change test as the blocked people branch, since this column is
                    // also padded by scope.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        Modifier scrollModifier = LayoutSteps.scrollableColumn(composer, PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding), false, 14, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeCompositionHelper.setKeyHash(hash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Full-width header row: a weighted inner row with the title and help
                        // button, then the enable switch at the end.
                        Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        ComposeCompositionHelper.setKeyHash(headerHash, composer, setHash, composer);
                        // Sets the header row's modifier and returns a weight of 1 for the inner
                        // title row, so the title takes the remaining width and pushes the switch
                        // to the end.
                        LayoutWeightElement titleWeight = LayoutSteps.applyModifierWeight(composer, headerMaterialized, setModifier, 1.0F, true);
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                        NodeUpdater.set(setLocals, composer, titleLocals);
                        ComposeCompositionHelper.setKeyHash(titleHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, titleMaterialized);
                        long onSurface = AppColors.primaryText();
                        long titleSize = TextUnits.sp(16);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        Texts.text("Notifications", null, onSurface, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597446, 0, 262058);
                        HelpButtons.helpButton(HelpTopic.NOTIFY_ENABLE, null, composer, 6);
                        // Closes the inner title row; the switch below is emitted into the header
                        // row after it.
                        composer.endNode();
                        SwitchColors switchColors = SwitchColorDefaults.colors(AppColors.secondaryText(), colorSet.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532);
                        // The enabled value shown comes only from flag; onToggle reports taps, and
                        // a new instance must be built with the new value for the screen to
                        // change.
                        boolean enabled = this.flag;
                        SwitchKt.Switch(enabled, onToggle, null, null, false, switchColors, null, composer, 0, 92);
                        // Closes the header row and adds 16 of space before the settings cards.
                        LayoutHelpers.endAndSpace(composer, true, modifier, 16.0F, composer);
                        // Each enabled section opens a replace group with its own key, and the
                        // disabled path opens and closes an empty group with a different key,
                        // keeping the slot layout in step when enabled flips.
                        if (enabled) {
                            composer.startReplaceGroup(-438534687);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            // Each card is a full-width surface with 12 rounded corners on the
                            // tertiary color; its body is a NotifyLambda picked by the variant
                            // byte (0, 1 or 2).
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1485490828, true, new NotifyLambda(enabled, configHolder, configState, (byte) 0), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-437989800);
                            composer.endReplaceGroup();
                        }
                        if (enabled) {
                            composer.startReplaceGroup(-437873271);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-416208291, true, new NotifyLambda(enabled, configHolder, configState, (byte) 1), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-437336072);
                            composer.endReplaceGroup();
                        }
                        // The third card is shown only when there is more than one account; with a
                        // single npub it is left out even when notifications are on.
                        if (enabled && npubs.size() > 1) {
                            composer.startReplaceGroup(-437190186);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(242174588, true, new NotifyLambda(enabled, configHolder, configState, (byte) 2), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-436603976);
                            composer.endReplaceGroup();
                        }
                        // Sound section: a secondary-colored label with 8 of bottom padding, then
                        // a card whose body is built by DeleteForeverAction variant 5.
                        if (enabled) {
                            composer.startReplaceGroup(-436435801);
                            long secondary = AppColors.secondaryText();
                            long soundSize = TextUnits.sp(13);
                            Texts.text("Sound", Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F), secondary, soundSize, null, medium, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(900557467, true, new DeleteForeverAction(configHolder, configState, (byte) 5), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-435988936);
                            composer.endReplaceGroup();
                        }
                        // Fixed 8 spacing before the per-account rows, emitted whether or not
                        // notifications are enabled.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        if (enabled) {
                            composer.startReplaceGroup(-435686035);
                            // One header row and one preferences card per npub, in list order; an
                            // empty list gives no rows.
                            for (String npub : (List<String>) npubs) {
                                // The owner badge shows only for the npub equal to the current
                                // config's owner npub.
                                boolean isOwner = Intrinsics.areEqual(npub, ((HavenConfig) configState.getValue()).getOwnerNpub());
                                Map profiles = (Map) profileSource.profiles.getValue();
                                HavenBridge bridge = HavenBridge.INSTANCE;
                                // decodeNpub may give null; the empty string is then used as the
                                // map key, so an npub that fails to decode finds a profile only if
                                // one is stored under that key.
                                String pubkey = bridge.decodeNpub(npub);
                                FeedProfile profile = (FeedProfile) profiles.get(pubkey == null ? "" : pubkey);
                                String bestName;
                                // Falls back to StringsKt.take(npub, 12) plus "..." when there
                                // is no profile or the profile has no best name.
                                if (profile == null || (bestName = profile.getBestName()) == null) {
                                    bestName = StringsKt.take(npub, 12).concat("...");
                                }
                                Modifier accountRowModifier = Paddings.padding(modifier, 0.0F, 8.0F, 0.0F, 8.0F);
                                MeasurePolicy accountRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                                int accountRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap accountRowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier accountRowMaterialized = ComposedModifierKt.materializeModifier(composer, accountRowModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, accountRowPolicy);
                                NodeUpdater.set(setLocals, composer, accountRowLocals);
                                ComposeCompositionHelper.setKeyHash(accountRowHash, composer, setHash, composer);
                                NodeUpdater.set(setModifier, composer, accountRowMaterialized);
                                // The profile map is read again and the npub decoded again for the
                                // avatar, in the same way as for the name above.
                                Map avatarProfiles = (Map) profileSource.profiles.getValue();
                                String avatarKey = bridge.decodeNpub(npub);
                                if (avatarKey == null) {
                                    avatarKey = "";
                                }
                                FeedProfile avatarProfile = (FeedProfile) avatarProfiles.get(avatarKey);
                                String pictureUrl = avatarProfile != null ? avatarProfile.getPictureURL() : null;
                                String avatarPubkey = bridge.decodeNpub(npub);
                                // The avatar gets the picture URL (null without a profile), the
                                // decoded pubkey or the empty string, a size of 20, and bestName.
                                StreamImageKt.ChannelAvatar(pictureUrl, avatarPubkey == null ? "" : avatarPubkey, 20.0F, null, bestName, composer, 384, 8);
                                SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                                Texts.text(bestName, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 1597440, 0, 262058);
                                HelpButtons.helpButton(HelpTopic.NOTIFY_PER_ACCOUNT, null, composer, 6);
                                // The badge sits in its own replace group, with an empty one
                                // otherwise, so owner and non-owner rows keep matching slot
                                // layouts.
                                if (isOwner) {
                                    composer.startReplaceGroup(1536143200);
                                    SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                                    Texts.text("Owner", null, AppColors.secondaryText(), TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, composer, 1597446, 0, 262058);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1536320985);
                                    composer.endReplaceGroup();
                                }
                                // Closes the account header row before its preferences card is
                                // emitted below it.
                                composer.endNode();
                                // Preferences are read from the current config for this npub on
                                // each pass, so config changes show up in the card.
                                PushPrefs prefs = ((HavenConfig) configState.getValue()).pushPrefsFor(npub);
                                RoundedCornerShape shape = Shapes.rounded(12.0F);
                                long tertiary = AppColors.surfaceVariant();
                                Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1253968960, true, new ScreenContentLambda6(prefs, enabled, configHolder, npub, configState), composer, 54), composer, 12582918, 120);
                                SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                            }
                            // Closes the replace group that wraps the whole account loop.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-432938536);
                            composer.endReplaceGroup();
                        }
                        // Called last, with 16.0F and true, closing the scroll column opened at
                        // the start of this branch.
                        LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Info row: the text to copy, a label, a detail line, a clipboard holder and a
                    // click action.
                    String text = (String) first;
                    String label = (String) second;
                    String detail = (String) third;
                    ClipboardManager clipboardHolder = (ClipboardManager) fourth;
                    Function0 onClick = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Both checks always run because of the non-short-circuit |; the copy
                        // action is rebuilt when the text or the clipboard holder instance
                        // changes.
                        boolean inputsChanged = composer.changed(text) | composer.changedInstance(clipboardHolder);
                        Object onCopy = composer.rememberedValue();
                        if (inputsChanged || onCopy == empty) {
                            onCopy = new ActionTask2(text, clipboardHolder, (byte) 2);
                            composer.updateRememberedValue(onCopy);
                        }
                        // flag is passed as the highlighted state, and onClick goes through
                        // without caching since it comes from the caller.
                        InfoCard.infoRow(0, (Function0) onCopy, onClick, composer, text, label, detail, this.flag);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Menu variant: an optional first item, an optional link item, then a last
                    // item that is always shown.
                    Function0 onFirstAction = (Function0) first;
                    ExternalLink link = (ExternalLink) second;
                    Function0 onLastAction = (Function0) third;
                    MutableState expanded = (MutableState) fourth;
                    Context context = (Context) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first item is emitted only when its action is present; otherwise an
                        // empty replace group keeps the slot layout in step.
                        if (onFirstAction != null) {
                            composer.startReplaceGroup(149777410);
                            Function2 firstLabel = MenuItemContent.firstLabel;
                            boolean firstChanged = composer.changed(onFirstAction);
                            Object onFirstClick = composer.rememberedValue();
                            if (firstChanged || onFirstClick == empty) {
                                // The click handler wraps the action together with the expanded
                                // state, and is rebuilt when composer.changed reports a new
                                // action.
                                onFirstClick = new MenuItemAction(onFirstAction, expanded, (byte) 24);
                                composer.updateRememberedValue(onFirstClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) onFirstClick, null, MenuItemContent.firstIcon, null, false, null, null, null, composer, 3078, 500);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(150183913);
                            composer.endReplaceGroup();
                        }
                        // The link item's label is built from the link itself, and its handler
                        // needs the context, the link and the expanded state.
                        if (link == null) {
                            composer.startReplaceGroup(150229730);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(150229731);
                            Function2 linkLabel = ComposableLambdaKt.rememberComposableLambda(969537216, true, new RenderStep(link, (byte) 3), composer, 54);
                            // Non-short-circuit |, so both instance checks run each pass; a new
                            // context or link rebuilds the handler.
                            boolean linkChanged = composer.changedInstance(context) | composer.changedInstance(link);
                            Object onLinkClick = composer.rememberedValue();
                            if (linkChanged || onLinkClick == empty) {
                                onLinkClick = new LinkLambda(context, link, expanded, (byte) 2);
                                composer.updateRememberedValue(onLinkClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(linkLabel, (Function0) onLinkClick, null, MenuItemContent.linkIcon, null, false, null, null, null, composer, 3078, 500);
                            composer.endReplaceGroup();
                        }
                        // When neither optional item is present an empty group is opened;
                        // otherwise ProgressSpinner.show runs before the last item.
                        if (onFirstAction == null && link == null) {
                            composer.startReplaceGroup(150808873);
                        } else {
                            composer.startReplaceGroup(-1380609108);
                            ComposeCalls.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        }
                        // Closes whichever group the previous if/else opened.
                        composer.endReplaceGroup();
                        long tint;
                        // The tint is the theme onSurface color when flag is set, and
                        // fallbackOnSurface otherwise.
                        if (flag) {
                            tint = AppColors.primaryText();
                        } else {
                            tint = AppColors.primaryText();
                        }
                        // The label (variant 5) and the icon (variant 6) get the same flag and
                        // tint, so they always share one color.
                        Function2 lastLabel = ComposableLambdaKt.rememberComposableLambda(-1813228247, true, new ColorLambda(flag, tint, (byte) 5), composer, 54);
                        // The last handler is rebuilt only when onLastAction changes; it also
                        // captures expanded.
                        boolean lastChanged = composer.changed(onLastAction);
                        Object onLastClick = composer.rememberedValue();
                        if (lastChanged || onLastClick == empty) {
                            onLastClick = new MenuItemAction(onLastAction, expanded, (byte) 23);
                            composer.updateRememberedValue(onLastClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(lastLabel, (Function0) onLastClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(914994246, true, new ColorLambda(flag, tint, (byte) 6), composer, 54), null, false, null,
                                null, null, composer, 3078, 500);
                    } else {
                        // Skipped pass: the menu items from the last run stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the button-row variant (kind 1); showOptional decides whether the optional text
     * button is emitted.
     */
    public RelayScreenLambda(NotifyState notifyState, boolean showOptional, SortKey sortKey, OwnerState settingsSource, MutableState primaryState, MutableState optionalState) {
        kind = 1;
        this.first = notifyState;
        this.flag = showOptional;
        this.second = sortKey;
        this.third = settingsSource;
        this.fourth = primaryState;
        this.fifth = optionalState;
    }

    /**
     * Builds the blocked people variant (kind 0); canBlock goes in flag and turns the block button
     * on or off.
     */
    public RelayScreenLambda(BlockedPeople.Sections sections, BlockSectionsHost relayListSyncer, AppColors colorSet, boolean canBlock, MutableState npubInput, MutableState blockPrivately) {
        kind = 0;
        this.first = sections;
        this.second = relayListSyncer;
        this.third = colorSet;
        this.flag = canBlock;
        this.fourth = npubInput;
        this.fifth = blockPrivately;
    }

    /**
     * Builds the info-row variant (kind 3); highlighted goes in flag and is passed to the info row
     * as is.
     */
    public RelayScreenLambda(String text, String label, String detail, ClipboardManager clipboardHolder, Function0 onClick, boolean highlighted) {
        kind = 3;
        this.first = text;
        this.second = label;
        this.third = detail;
        this.fourth = clipboardHolder;
        this.fifth = onClick;
        this.flag = highlighted;
    }

    /**
     * Builds the notification settings variant (kind 2); configHolder goes to fifth and
     * configState to fourth, the reverse of the parameter order, and invoke reads them back that
     * way.
     */
    public RelayScreenLambda(boolean enabled, List npubs, Function1 onToggle, AppColors colorSet, RelayConfigHolder configHolder, MutableState configState) {
        kind = 2;
        this.flag = enabled;
        this.first = npubs;
        this.second = onToggle;
        this.third = colorSet;
        this.fifth = configHolder;
        this.fourth = configState;
    }
}
