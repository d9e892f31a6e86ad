/*
 * Draws a vault status card from a VaultState: the state's ordinal picks a title and an optional
 * hint, and the composer then emits nested layout nodes. These are a card column, a status row
 * with a halo dot and a text column, an optional address row, an overflow-menu box, and an
 * optional hint with an action button. Remembered slots hold a coroutine scope and two boolean
 * states, copied and menuExpanded, which the copy action, the copy icon and the dropdown menu
 * share. copyAddress puts the address on the clipboard and flips copied. haloBackground draws the
 * dot with an optionally pulsing halo. Both composables register an updater on their restart scope
 * so they can run again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class VaultStatusKt {

    public static final int UnsetIndex;
    public static final long DefaultColor;

    static {
        UnsetIndex = 0;
        DefaultColor = AppColors.primaryText();
    }

    /**
     * The four Function0 callbacks are dereferenced with getClass() before anything else, so a
     * null callback fails before any group is opened.
     */
    public static final void VaultStatusCard(VaultState vaultState, boolean hideHint, boolean lockHeldByOtherApp, int position, String address, String subtitle, boolean hasWarning, Function0 onStart, Function0 onMenuSecond, Function0 onMenuFirst, Function0 onRestart, Composer composer, int changed) {
        onStart.getClass();
        onMenuSecond.getClass();
        onMenuFirst.getClass();
        onRestart.getClass();
        // Opens the group whose restart scope is fetched by composer.endRestartGroup() once the body has run or
        // been skipped.
        composer.startRestartGroup(38558057);
        // Change-tracking bits for each parameter, three bits per slot
        int dirty = changed | (composer.changed(vaultState.ordinal()) ? 4 : 2) | (composer.changed(hideHint) ? 32 : 16) | (composer.changed(lockHeldByOtherApp) ? 256 : 128) | (composer.changed(position) ? 2048 : 1024) | (composer.changed(address) ? 16384 : 8192) | (composer.changed(subtitle) ? 131072 : 65536) | (composer.changed(hasWarning) ? 1048576 : 524288) | (composer.changedInstance(onStart) ? 8388608 : 4194304) | (composer.changedInstance(onMenuSecond) ? 67108864 : 33554432) | (composer.changedInstance(onMenuFirst) ? 536870912 : 268435456);
        // onRestart gets its own word because the ten other parameters already fill bits 1 to 30
        // of dirty, three bits per slot. It uses the same encoding: 4 when the composer reports a
        // change, 2 otherwise.
        int dirtyRestart = composer.changedInstance(onRestart) ? 4 : 2;
        // The body runs unless bit 0 is clear and every slot has its 2 bit set. The mask is
        // 0x12492492 (one 2 bit per slot) plus bit 0. A slot holding 4 clears its 2 bit and forces
        // a run, and so does an onRestart word whose low bits are not exactly 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyRestart & 3) != 2, dirty & 1)) {
            // Reads composition-local values: the palette colors the action button, and the
            // clipboard holder and toast manager feed both copy actions.
            AccentPalette accentPalette = (AccentPalette) composer.consume(ThemeStyles.surfaceStyle);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ToastManager toastManager = (ToastManager) composer.consume(ToastLocals.LocalToastManager);
            ClipboardManager clipboardHolder = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            // Remember pattern: O() reads the next slot, and only when it still holds emptyMarker
            // (first composition) is a value created and stored with l0. Later recompositions
            // therefore get the same scope back.
            Object scopeSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (scopeSlot == emptyMarker) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // copied starts false and is set true by copyAddress; it switches the copy icon and
            // its tint below.
            Object copiedSlot = composer.rememberedValue();
            if (copiedSlot == emptyMarker) {
                copiedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copiedSlot);
            }
            MutableState copied = (MutableState) copiedSlot;
            // menuExpanded starts false; the overflow button's toggle, the dropdown's dismiss
            // callback and the dropdown content all receive this one state.
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == emptyMarker) {
                menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            // hint stays null when hideHint is true or the state has no hint; a null hint also
            // picks the neutral background and border.
            String hint = null;
            if (!hideHint) {
                int ordinal = vaultState.ordinal();
                // Ordinal 3 gets the paused hint, and ordinal 4 picks one of two restart texts by
                // lockHeldByOtherApp. For example, ordinal 4 with lockHeldByOtherApp false gives
                // the unclean-shutdown text. Every other ordinal leaves hint null.
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        hint = lockHeldByOtherApp ? "Another app is blocking your vault. Restarting clears it." : "The last session didn't shut down cleanly. Restarting clears the lock.";
                    }
                } else {
                    hint = "It isn't saving new notes or messages. Start it to catch up.";
                }
            }
            VaultState running = VaultState.RUNNING;
            // AppColors.successColor is used only for RUNNING without a warning; a running vault with
            // hasWarning true gets AppColors.WARNING like every other state.
            long dotColor = vaultState == running && !hasWarning ? AppColors.successColor : AppColors.WARNING;
            // The background is animated under the label statusBg, so it fades between the theme
            // default and AppColors.WARNING at 8% alpha when a hint appears or goes away. The border
            // switches at once to the same color at 35% alpha.
            State background = ComposeCalls.animateColor(hint == null ? AppColors.cardBackground() : Colors.withAlpha(0.08f, AppColors.WARNING), MotionSpecs.standardTween(), "statusBg", composer, 384, 8);
            long borderColor = hint == null ? AppColors.outline() : Colors.withAlpha(0.35f, AppColors.WARNING);
            Arrangement.HorizontalOrVertical cardArrangement = Arrangements.spacedBy(14.0f);
            Modifier.Companion base = Modifier.Companion;
            // The modifier chain applies, in order: full width, clip to a rounded shape of 14, the
            // animated background, a border of width 1.0 in borderColor, padding 16, and the test
            // tag relay.status.
            Modifier cardModifier = TestTagKt.testTag(Paddings.padding(Borders.border(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0f), Shapes.rounded(14.0f)), Colors.packed(background.getValue()), RectangleShapeKt.getRectangleShape()), 1.0f, borderColor, Shapes.rounded(14.0f)), 16.0f), "relay.status");
            Alignment.Horizontal shapeStyle = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(cardArrangement, shapeStyle, composer, 6);
            // Node emission: capture the composite key hash and current locals, materialize the
            // modifier and start a node. When inserting (composer.getInserting()), a new node is made with
            // nodeFactory; otherwise the existing node is reused. Four setters then apply policy,
            // locals, key hash and modifier. Every later node repeats this sequence and is closed
            // by composer.endNode().
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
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
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The status row centers its children vertically: the halo, a spacer of 14, then the
            // text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            VaultState starting = VaultState.STARTING;
            // The halo pulses for RUNNING, IMPORTING and STARTING; its color still comes from
            // dotColor, so a warning shows even while pulsing.
            haloBackground(0, dotColor, composer, vaultState == running || vaultState == VaultState.IMPORTING || vaultState == starting);
            SpacerKt.Spacer(SizeModifiers.size(base, 14.0f), composer, 0);
            Arrangement.HorizontalOrVertical textArrangement = Arrangements.spacedBy(3.0f);
            LayoutWeightElement spacerSize = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textArrangement, shapeStyle, composer, 6);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, spacerSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(textKeyHash));
            NodeUpdater.set(setModifier, composer, textMaterialized);
            // Ordinals 0 and 1 both read as running, 2 as starting, 3 as paused and 4 as needing a
            // restart; any other ordinal throws NoWhenBranchMatchedException.
            int stateOrdinal = vaultState.ordinal();
            String title;
            if (stateOrdinal != 0 && stateOrdinal != 1) {
                if (stateOrdinal != 2) {
                    if (stateOrdinal != 3) {
                        if (stateOrdinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        title = "Your vault needs a restart";
                    } else {
                        title = "Your vault is paused";
                    }
                } else {
                    title = "Your vault is starting\u2026";
                }
            } else {
                title = "Your vault is running";
            }
            Texts.text(title, null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            if (subtitle != null) {
                // Each branch opens and closes a group with its own key, so the slot layout stays
                // consistent whichever branch ran the previous time.
                composer.startReplaceGroup(-682677278);
                // dirty >> 15 & 0xe moves the subtitle's change bits (65536 or 131072) into the
                // first slot of Text's flags as 2 or 4.
                Texts.text(subtitle, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, dirty >> 15 & 0xe | 0x6000, 24960, 241642);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-682560439);
                composer.endReplaceGroup();
            }
            if (address != null) {
                composer.startReplaceGroup(-682459410);
                Arrangement.HorizontalOrVertical addressArrangement = Arrangements.spacedBy(5.0f);
                Modifier addressModifier = SizeModifiers.heightIn(TestTagKt.testTag(base, "relay.address"), 32.0f, Float.NaN);
                // The address occupies bits 13 to 15 of dirty; 16384 there means the composer
                // reported the address as changed.
                int addressChanged = dirty & 0xe000;
                // The non-short-circuit | makes every composer.h comparison run each time. The
                // copy lambda is rebuilt when the address changed or when the clipboard holder,
                // toast manager or scope differs from the remembered one. It also captures the
                // copied state.
                boolean copyInvalid = addressChanged == 16384 | composer.changedInstance(clipboardHolder) | composer.changedInstance(toastManager) | composer.changedInstance(scope);
                Object copySlot = composer.rememberedValue();
                if (copyInvalid || copySlot == emptyMarker) {
                    copySlot = new CopyAddressAction(address, clipboardHolder, toastManager, scope, copied);
                    composer.updateRememberedValue(copySlot);
                }
                // Makes the address row clickable with the label Copy the address, invoking the
                // remembered copy lambda.
                Modifier clickableModifier = Clickables.clickable(addressModifier, true, "Copy the address", null, (Function0) copySlot);
                boolean addressDiffers = addressChanged == 16384;
                Object semanticsSlot = composer.rememberedValue();
                // The semantics lambda (DescriptionSemantics: the address read out as the row's
                // description) captures only the address, so it is rebuilt only when that
                // slot changed or on first composition.
                if (addressDiffers || semanticsSlot == emptyMarker) {
                    semanticsSlot = new DescriptionSemantics(address, (byte) 18);
                    composer.updateRememberedValue(semanticsSlot);
                }
                Modifier addressRowModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsSlot);
                MeasurePolicy addressPolicy = RowKt.rowMeasurePolicy(addressArrangement, centerVertically, composer, 54);
                int addressKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap addressLocals = composer.getCurrentCompositionLocalMap();
                Modifier addressMaterialized = ComposedModifierKt.materializeModifier(composer, addressRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, addressPolicy);
                NodeUpdater.set(setLocals, composer, addressLocals);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(addressKeyHash));
                NodeUpdater.set(setModifier, composer, addressMaterialized);
                long addressColor = AppColors.secondaryText();
                long addressSize = TextUnits.sp(11);
                // dirty >> 12 & 0xe passes the address's change bits on to Text: 8192 becomes 2
                // and 16384 becomes 4.
                Texts.text(address, new LayoutWeightElement(1.0f, false), addressColor, addressSize, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 2, false, 1, 0, null, composer, dirty >> 12 & 0xe | 0x6000, 24960, 241512);
                // While copied is true, the icon is the Check icon tinted AppColors.successColor; otherwise it is
                // the ContentCopy icon in the muted AppColors.secondaryText() tint.
                ImageVector copyIcon = ((Boolean) copied.getValue()).booleanValue() ? CheckKt.getCheck(Icons.Filled.INSTANCE) : ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                long copyTint = ((Boolean) copied.getValue()).booleanValue() ? AppColors.successColor : AppColors.secondaryText();
                IconViews.icon(copyIcon, null, SizeModifiers.size(base, 12.0f), copyTint, composer, 432, 0);
                // Closes the address row node, then the replaceable group opened for the non-null
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-681154775);
                composer.endReplaceGroup();
            }
            // Closes the text column node.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.size(base, 8.0f), composer, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(boxKeyHash));
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // The overflow button is disabled only while the vault is STARTING.
            boolean menuEnabled = vaultState != starting;
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            long menuButtonColor = AppColors.surfaceVariant();
            Modifier menuButtonSize = SizeModifiers.size(base, 36.0f);
            // These two lambdas are remembered once with no keys: the semantics object takes no
            // arguments, and the toggle captures only menuExpanded, which is itself remembered.
            Object menuSemanticsSlot = composer.rememberedValue();
            if (menuSemanticsSlot == emptyMarker) {
                menuSemanticsSlot = new SemanticsActions((byte) 7);
                composer.updateRememberedValue(menuSemanticsSlot);
            }
            Modifier menuButtonModifier = SemanticsModifierKt.semantics(menuButtonSize, false, (Function1) menuSemanticsSlot);
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == emptyMarker) {
                toggleSlot = new MenuToggleLambdas(menuExpanded, (byte) 29);
                composer.updateRememberedValue(toggleSlot);
            }
            ComposeCalls.clickableSurface((Function0) toggleSlot, menuButtonModifier, menuEnabled, circleShape, menuButtonColor, 0L, 0.0f, 0.0f, null, null, UnitAlpha.w, composer, 6, 0, 992);
            // menuExpanded is read here during composition, so toggling it recomposes the card and
            // shows or hides the dropdown.
            boolean menuVisible = (Boolean) menuExpanded.getValue();
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == emptyMarker) {
                dismissSlot = new MenuDismiss(menuExpanded, (byte) 0);
                composer.updateRememberedValue(dismissSlot);
            }
            // The dropdown content receives the address, clipboard holder, toast manager, scope,
            // hideHint, state, three callbacks and both boolean states, so menu actions can copy
            // and close the menu.
            DropdownMenus.dropdownMenu(menuVisible, (Function0) dismissSlot, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1684598802, true, new FeedDashboardLambda(address, clipboardHolder, toastManager, scope, hideHint, vaultState, onMenuFirst, onMenuSecond, onStart, menuExpanded, copied), composer, 54), composer, 48, 0, 2044);
            // Closes the menu box, then the status row.
            composer.endNode();
            composer.endNode();
            if (hint != null) {
                composer.startReplaceGroup(-1538792907);
                Texts.text(hint, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                RoundedCornerShape buttonShape = Shapes.rounded(10.0f);
                long buttonColor = accentPalette.primary;
                Modifier buttonModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(base, 1.0f), 44.0f, Float.NaN);
                // The action lambda is rebuilt if onRestart changed (its own word), vaultState
                // changed (dirty & 0xe is 4), or onStart changed (bits 22 to 24 hold 8388608). For
                // example, if only onStart changed, actionChanged is 1 and a new
                // StatusActionLambdas is stored.
                int actionChanged = ((dirtyRestart & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged != 0 || actionSlot == emptyMarker) {
                    actionSlot = new StatusActionLambdas(vaultState, onRestart, onStart, (byte) 19);
                    composer.updateRememberedValue(actionSlot);
                }
                // The button's label is built from vaultState through StatusActionLabel, so it
                // follows the same state as the action lambda.
                ComposeCalls.clickableSurface((Function0) actionSlot, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(1561245637, true, new StatusActionLabel(vaultState, (byte) 16), composer, 54), composer, 48, 0, 996);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1538164413);
                composer.endReplaceGroup();
            }
            // Closes the card column opened at the start of the body.
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips to the end of the group and keeps the nodes
            // already emitted.
            composer.skipToGroupEnd();
        }
        // The updater captures every argument plus the original changed bits, so a restart runs
        // VaultStatusCard again with the same inputs.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VaultStatusCardUpdater(vaultState, hideHint, lockHeldByOtherApp, position, address, subtitle, hasWarning, onStart, onMenuSecond, onMenuFirst, onRestart, changed));
        }
    }

    /**
     * Returns at once for a null address. Otherwise it puts the address on the clipboard as
     * annotated text, shows the Address copied toast, sets copied to true, and launches
     * CopiedResetTask on scope with that same state.
     */
    public static final void copyAddress(String address, ClipboardManager clipboardHolder, ToastManager toastManager, CoroutineScope scope, MutableState copied) {
        if (address == null) {
            return;
        }
        clipboardHolder.setText(new AnnotatedString(address, kotlin.collections.CollectionsKt.emptyList()));
        toastManager.showWithIcon("Address copied", ToastIcon.COPY);
        copied.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopiedResetTask(copied, null, (byte) 12));
    }

    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    public static final void haloBackground(int changed, long color, Composer composer, boolean pulsing) {
        composer.startRestartGroup(-1967460764);
        // color takes bits 1 to 3 (4 means changed) and pulsing bits 4 to 6 (32 means changed).
        // Under mask 0x13, the body is skipped only when the value is 2 + 16 = 18, meaning both
        // are unchanged and bit 0 is clear.
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(pulsing) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The halo only pulses while active and when animations are allowed
            InfiniteRepeatableSpec pulse = pulsing && !MotionPrefs.reduceMotion() ? InfiniteRepeatables.infiniteRepeatable(AnimationSpecKt.tween(1600, 0, MotionSpecs.easeInOut), RepeatMode.Reverse) : null;
            float scale;
            // Without a repeat spec the scale stays 1.0; with one, the animation labelled
            // haloScale runs between 1.0 and 1.25 in reverse mode.
            if (pulse == null) {
                // Each branch uses its own group key, so switching pulsing adds or drops the
                // animation's slots without disturbing the rest.
                composer.startReplaceGroup(795209612);
                composer.endReplaceGroup();
                scale = 1.0f;
            } else {
                composer.startReplaceGroup(795238194);
                scale = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("halo", composer, 0, 0), 1.0f, 1.25f, pulse, "haloScale", composer, 29112, 0).getValue()).floatValue();
                composer.endReplaceGroup();
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion base = Modifier.Companion;
            Modifier boxSize = SizeModifiers.size(base, 32.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxSize);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // The halo circle is scaled on both axes; at the peak, 28 × 1.25 = 35 across, wider
            // than the 32 box.
            Modifier haloModifier = ScaleKt.scale(SizeModifiers.size(base, 28.0f), scale, scale);
            long haloColor = Colors.withAlpha(0.18f, color);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The halo is emitted first and the solid 12 dot second, so the dot is drawn over the
            // translucent halo.
            BoxKt.Box(Backgrounds.background(haloModifier, haloColor, circleShape), composer, 0);
            BoxKt.Box(Backgrounds.background(SizeModifiers.size(base, 12.0f), color, circleShape), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The same restart registration as the card, capturing color, changed and pulsing.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HaloBackgroundUpdater(color, changed, pulsing));
        }
    }
}
