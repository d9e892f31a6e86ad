/*
 * Builds the Vault screen's mode switcher with the composer runtime. VaultSwitcher (ShowVaultSwitcher, the name its
 * callers use) merges the caller's new-mode set with the relay service's set, draws a button that knows about new items
 * and opens an overlay of modes; it reads the screen's VaultMessages back through LocalVaultMessages. The Vault screen
 * itself (VaultScreen, which provides those messages and an optional list toggle around VaultScreenContent) and
 * vaultModeIcon, which maps each mode to its icon, wait unchanged in VaultUiKt2Waiting.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class VaultUiKt2 {

    /**
     * Draws the switcher button inside a box layout and, while its remembered expanded flag is
     * true, the overlay that lists the modes. The button's semantics carry the current mode and
     * whether new items exist elsewhere. Bit 0x20 of defaults means the caller left out modifier,
     * and then Modifier.Companion (the empty modifier) is used in its place.
     */
    public static final void ShowVaultSwitcher(VaultMode mode, boolean hideLikes, Set newModes, Function1 onSelect,
            Function0 onClose, Modifier modifier, Composer composer, int changed, int defaults) {
        // Calling getClass on a null argument throws, so null arguments are rejected before any
        // group is opened.
        mode.getClass();
        newModes.getClass();
        onSelect.getClass();
        onClose.getClass();
        composer.startRestartGroup(842993800);
        // Each parameter gets a three-bit slot in the change mask, starting at bit 1. A 4 in a
        // slot means the value changed since the last composition, and a 2 means it did not. The
        // mode slot is computed here only when the caller left its bits (6) clear. Example: if
        // only hideLikes changed, the mask is 2|32|128|1024|8192.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(mode.ordinal()) ? 4 : 2) : changed)
                | (composer.changed(hideLikes) ? 32 : 16) | (composer.changed(newModes) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192);
        int modifierDefault = defaults & 0x20;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // With the modifier defaulted, 0x30000 sets both bit 16 and bit 17. That value differs
            // from both plain changed and plain unchanged, and it keeps bit 16 set, so a defaulted
            // modifier alone never forces the body to run.
            dirtyWithModifier = dirty | 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 131072 : 65536);
        }
        // The masked value equals 74898 (0x12492) only when bit 0 is clear and every slot carries
        // its unchanged bit. In that case shouldExecute is told that no argument changed, and
        // skipToGroupEnd keeps the earlier output. A changed mode puts 4 in its slot, which clears
        // bit 1 and makes the values differ.
        if (composer.shouldExecute((0x12493 & dirtyWithModifier) != 74898, dirtyWithModifier & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Each rememberedValue call reads the next slot in order, and Composer.Companion.getEmpty() marks a first
            // composition. On that first run a false state is stored, and later runs get the same
            // state object back. Adding or moving one of these blocks would shift every slot after
            // it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            VaultMessages messages = LocalVaultMessages.INSTANCE.getCurrent(composer, 0);
            // The relay service's newItemModes set is collected as state, so the switcher
            // recomposes whenever that set changes.
            Iterable relayModes = (Iterable) (Set) SnapshotStateKt.collectAsState(RelayForegroundService.newItemModes, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            ArrayList list = new ArrayList<>();
            for (Object item : relayModes) {
                VaultMode relayMode = (VaultMode) item;
                // Likes are left out while they are hidden
                if (hideLikes && relayMode == VaultMode.LIKES) {
                    continue;
                }
                list.add(item);
            }
            // Only the relay modes are filtered, so a LIKES entry that is already in newModes
            // stays in the union. The LinkedHashSet keeps newModes first, then the relay modes in
            // iteration order, and drops duplicates. For newModes {A} and relay modes {A, B}, the
            // result is {A, B}.
            LinkedHashSet allNewModes = (LinkedHashSet) SetsKt.plus(newModes, list);
            // The result feeds the button's semantics lambda below and is also one of that
            // lambda's remember keys.
            boolean hasNewElsewhere = VaultDots.INSTANCE.hasNewElsewhere(allNewModes, mode);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, currentModifier);
            composer.startReusableNode();
            // The layout node is created while the composer is inserting and reused otherwise. Its
            // measure policy, locals, key hash and modifier are then written before the children
            // are emitted.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Shape shape = VaultShapes.BUTTON;
            Modifier sized = SizeModifiers.size(emptyModifier, VaultSwitcherDimens.BUTTON_SIZE);
            Object openLambda = composer.rememberedValue();
            if (openLambda == empty) {
                // The open lambda captures only the remembered expanded state, so it is stored
                // once and never rebuilt.
                openLambda = new MutableStateLambda(expanded, (byte) 15);
                composer.updateRememberedValue(openLambda);
            }
            Modifier clickable = Clickables.clickable(sized, true, "Switch Vault lists", null, (Function0) openLambda);
            // A mask value of 4 under 0xe means the mode slot changed. Together with a changed dot
            // flag, this decides whether the semantics lambda, which captures both values, must be
            // rebuilt. The non-short-circuit | makes composer.changed(hasNewElsewhere) run on every pass, which keeps
            // its slot read in step. Example: a mode slot of 2 and an unchanged flag reuse the
            // stored lambda.
            boolean semanticsChanged = (dirtyWithModifier & 0xe) == 4 | composer.changed(hasNewElsewhere);
            Object semanticsLambda = composer.rememberedValue();
            if (semanticsChanged || semanticsLambda == empty) {
                semanticsLambda = new ModeBooleanLambda(mode, hasNewElsewhere, (byte) 13);
                composer.updateRememberedValue(semanticsLambda);
            }
            ShapedBox.render(SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsLambda), shape,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1545016958, true, new ModeIconLambda(mode, (byte) 1), composer, 54), composer, 432, 0);
            // expanded is read during composition, so when the open or close lambda toggles it,
            // this call recomposes and the overlay's visible argument follows.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeLambda = composer.rememberedValue();
            if (closeLambda == empty) {
                closeLambda = new MutableStateLambda(expanded, (byte) 16);
                composer.updateRememberedValue(closeLambda);
            }
            // The overlay content receives every value it draws from, including expanded, onSelect
            // and onClose. It is wrapped under a fixed key so its group stays stable across
            // recompositions.
            VaultOverlay.show(isExpanded, (Function0) closeLambda, "Close Vault lists",
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-74909642, true,
                            new VaultDashboardLambda(hideLikes, messages, onClose, mode, allNewModes, onSelect, expanded), composer, 54),
                    composer, 3504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope means this call can be recomposed on its own. The stored block
        // repeats the call with the same arguments and the resolved modifier.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VaultSwitcherRestart(mode, hideLikes, newModes, onSelect, onClose, currentModifier,
                    changed, defaults));
        }
    }

    // VaultScreen waits in VaultUiKt2Waiting for VaultNavigator, VaultEvents, VaultActivityViewModel, VaultScreenContent,
    // VaultDialogs, VaultSignals and its effect lambdas (no file holds them).

    // vaultModeIcon waits in VaultUiKt2Waiting for the mode icons (VaultIcons' mode fields, ModeIconBuilders,
    // ExtraModeIcons, VaultUiWhenMappings), which no file holds or shows.
}
