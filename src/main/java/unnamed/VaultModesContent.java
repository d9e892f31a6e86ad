/*
 * Composable body for the vault screen. It builds a column that holds a padded row with the mode
 * switcher and a weighted box with the main content, followed by the chip row when the current
 * mode calls for one. The view mode, scope and selected modes are read from state holders captured
 * at construction, and the remaining holders are passed to ScreenContentLambda8 for the content
 * area. Each of the three nodes applies its measure policy, local map, key hash and modifier
 * through AppHelpers3.set, in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultModesContent implements Function2 {
    public final Function2 $chipsRow;
    /**
     * Passed straight to ShowVaultSwitcher.
     */
    public final boolean $theme;
    public final VaultViewModel $viewModel;
    public final Function0 $actions;
    public final MutableState $viewMode$delegate;
    public final State $scope$delegate;
    public final State $selectedModes$delegate;
    public final Function2 $content;
    /**
     * These four holders, like the indicator holder, are not read here; they are only passed on to
     * ScreenContentLambda8.
     */
    public final State $accountsState;
    public final State $filtersState;
    public final State $sortsState;
    public final State $viewModesState;
    public final State $indicatorState;

    public VaultModesContent(Function2 chipsRow, boolean theme, VaultViewModel vaultViewModel, Function0 actions, MutableState viewModeState, MutableState scopeState, MutableState selectedModesState, Function2 content, MutableState accountsState, MutableState filtersState, MutableState sortsState, MutableState viewModesState, MutableState indicatorState) {
        this.$chipsRow = chipsRow;
        this.$theme = theme;
        this.$viewModel = vaultViewModel;
        this.$actions = actions;
        this.$viewMode$delegate = viewModeState;
        this.$scope$delegate = scopeState;
        this.$selectedModes$delegate = selectedModesState;
        this.$content = content;
        this.$accountsState = accountsState;
        this.$filtersState = filtersState;
        this.$sortsState = sortsState;
        this.$viewModesState = viewModesState;
        this.$indicatorState = indicatorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the second argument feed composer.R: a value of 2 gives 0 and false,
        // and a value of 3 gives 1 and true. When R returns false, nothing is laid out.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The outer column uses top arrangement and start alignment, with its modifier
            // remembered from Dimens2.EMPTY.
            MeasurePolicy a = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            // Dimens2.EMPTY is reused below as the base for the row modifier, the switcher's test
            // tag and the weighted box.
            Modifier dimens2 = Modifier.Companion;
            Modifier sf = ComposedModifierKt.materializeModifier(composer, dimens2);
            composer.startReusableNode();
            // composer.S chooses between composer.k with Dimens.nodeFactory and composer.o0. The
            // same choice is repeated for the row and the box.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, a);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            // The column applies its key hash through AppHelpers3.finishKeyHash, while the row and
            // the box use ArrayListUtils.applyKeyHash with their own hashes.
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row fills the full width, takes Collector.defaultDecoration and gets padding of
            // 12 and 8.
            // The code's Collector.defaultDecoration, which no file holds, is left out of the row's modifier.
            Modifier C = Paddings.symmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(dimens2, 1.0f), 12.0f, 8.0f);
            MeasurePolicy xh = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, C);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l2);
            ComposeCompositionHelper.setKeyHash(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            VaultMode.Companion companion = VaultMode.Companion;
            MutableState viewModeState = this.$viewMode$delegate;
            VaultViewMode viewMode = (VaultViewMode) viewModeState.getValue();
            State scopeState = this.$scope$delegate;
            // The current mode is derived from the view-mode and scope holders, with false as the
            // first argument of VaultMode.Companion.of.
            VaultMode of = companion.of(false, viewMode, (VaultNoteScope) scopeState.getValue());
            Set selectedModes = (Set) this.$selectedModes$delegate.getValue();
            VaultViewModel vaultViewModel = this.$viewModel;
            // A new NoteActionRouter is created and stored with composer.l0 only when
            // composer.h(vaultViewModel) returns true or the stored value is
            // ComposerInstances.EMPTY. Otherwise the instance from composer.O is reused.
            boolean h = composer.changedInstance(vaultViewModel);
            Object O = composer.rememberedValue();
            if (h || O == Composer.Companion.getEmpty()) {
                // The name and descriptor passed point the router at VaultViewModel.selectMode,
                // which takes a VaultMode.
                O = new NoteActionRouter(1, vaultViewModel, VaultViewModel.class, "selectMode", "selectMode(Lcom/jaldafen/data/model/VaultMode;)V", 0, (byte) 2);
                composer.updateRememberedValue(O);
            }
            Function1 ov = (Function1) O;
            Modifier sf3 = TestTagKt.testTag(dimens2, "vault.modes");
            // The switcher gets the derived mode, the theme flag, the selected modes, the router,
            // the actions and a modifier tagged vault.modes.
            VaultUiKt2.ShowVaultSwitcher(of, this.$theme, selectedModes, ov, this.$actions, sf3, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(dimens2, 8.0f), composer, 6);
            Modifier d = new LayoutWeightElement(1.0f, true);
            // The content box uses a topStart measure policy and takes its modifier from
            // ArrayListUtils.weighted on the shared base.
            MeasurePolicy nr = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l3 = composer.getCurrentCompositionLocalMap();
            Modifier sf4 = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, nr);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l3);
            ComposeCompositionHelper.setKeyHash(hashCode3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf4);
            // The content lambda receives the view model, the wrapped content and every state
            // holder except the selected modes.
            ComposeUtils.Content(null, ComposeUtils2.rememberCallbackHolder(956560129, new ScreenContentLambda8(vaultViewModel, this.$content, viewModeState, this.$accountsState, this.$filtersState, this.$sortsState, this.$viewModesState, scopeState, this.$indicatorState), composer), composer, 48);
            composer.endNode();
            composer.endNode();
            // The mode is derived again from the holders, and the chip row is drawn only when
            // VaultAccountChips.pageShowsChipRow accepts it.
            if (VaultAccountChips.INSTANCE.pageShowsChipRow(companion.of(false, (VaultViewMode) viewModeState.getValue(), (VaultNoteScope) scopeState.getValue()))) {
                // Each branch calls composer.b0 with its own constant and then composer.p(false),
                // so both paths make the same pair of calls.
                composer.startReplaceGroup(-1481734422);
                this.$chipsRow.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1481684450);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Reached when composer.R returns false; none of the state holders is read in that
            // case.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
