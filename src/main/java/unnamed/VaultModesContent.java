/*
 * Composable body for the vault screen. It builds a column that holds a padded row with the mode
 * switcher and a weighted box with the main content, followed by the chip row when the current
 * mode calls for one. The view mode, scope and selected modes are read from state holders captured
 * at construction, and the remaining holders are passed to ScreenContentLambda8 for the content
 * area. Each of the three nodes applies its measure policy, local map, key hash and modifier
 * through AppHelpers3.set, in the same order.
 */
package unnamed;

import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;

import java.util.Set;

public final class VaultModesContent implements cw3 {
    public final ComposableContent $chipsRow;
    /**
     * Passed straight to ShowVaultSwitcher.
     */
    public final boolean $theme;
    public final VaultViewModel $viewModel;
    public final SwitcherCallback $actions;
    public final MutableStateHolder $viewMode$delegate;
    public final StateHolder $scope$delegate;
    public final StateHolder $selectedModes$delegate;
    public final cw3 $content;
    /**
     * These four holders, like the indicator holder, are not read here; they are only passed on to
     * ScreenContentLambda8.
     */
    public final StateHolder $accountsState;
    public final StateHolder $filtersState;
    public final StateHolder $sortsState;
    public final StateHolder $viewModesState;
    public final StateHolder $indicatorState;

    public VaultModesContent(ComposableContent chipsRow, boolean theme, VaultViewModel vaultViewModel, SwitcherCallback actions, MutableStateHolder viewModeState, MutableStateHolder scopeState, MutableStateHolder selectedModesState, cw3 content, MutableStateHolder accountsState, MutableStateHolder filtersState, MutableStateHolder sortsState, MutableStateHolder viewModesState, MutableStateHolder indicatorState) {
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
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the second argument feed composer.R: a value of 2 gives 0 and false,
        // and a value of 3 gives 1 and true. When R returns false, nothing is laid out.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            // The outer column uses top arrangement and start alignment, with its modifier
            // remembered from Dimens2.EMPTY.
            b41 a = BoxFactory.columnMeasurePolicy(Alignments.top, MediaUploader.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            qi7 l = composer.l();
            // Dimens2.EMPTY is reused below as the base for the row modifier, the switcher's test
            // tag and the weighted box.
            Dimens2 dimens2 = Dimens2.EMPTY;
            Modifier4 sf = VaultScreenUtilsKt.rememberModifier(composer, dimens2);
            composer.f0();
            // composer.S chooses between composer.k with Dimens.nodeFactory and composer.o0. The
            // same choice is repeated for the row and the box.
            if (composer.S) {
                composer.k(Dimens.nodeFactory);
            } else {
                composer.o0();
            }
            AppHelpers3.set(MediaUploader.setMeasurePolicy, composer, a);
            AppHelpers3.set(MediaUploader.setLocalMap, composer, l);
            AppHelpers3.set(MediaUploader.setKeyHash, composer, Integer.valueOf(hashCode));
            // The column applies its key hash through AppHelpers3.finishKeyHash, while the row and
            // the box use ArrayListUtils.applyKeyHash with their own hashes.
            AppHelpers3.finishKeyHash(composer);
            AppHelpers3.set(MediaUploader.setModifier, composer, sf);
            VerticalAlignment centerVertically = MediaUploader.centerVertically;
            // The row fills the full width, takes Collector.defaultDecoration and gets padding of
            // 12 and 8.
            Modifier4 C = PaddingFactory.padding(Collector.decorate(SizeModifiers.fillMaxWidth(dimens2, 1.0f), Collector.defaultDecoration), 12.0f, 8.0f);
            xh8 xh = LayoutDefaults.rememberAlignment(Alignments.start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            qi7 l2 = composer.l();
            Modifier4 sf2 = VaultScreenUtilsKt.rememberModifier(composer, C);
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.nodeFactory);
            } else {
                composer.o0();
            }
            AppHelpers3.set(MediaUploader.setMeasurePolicy, composer, xh);
            AppHelpers3.set(MediaUploader.setLocalMap, composer, l2);
            ArrayListUtils.applyKeyHash(hashCode2, composer, MediaUploader.setKeyHash, composer);
            AppHelpers3.set(MediaUploader.setModifier, composer, sf2);
            VaultMode.Companion companion = VaultMode.Companion;
            MutableStateHolder viewModeState = this.$viewMode$delegate;
            VaultViewMode viewMode = (VaultViewMode) viewModeState.getValue();
            StateHolder scopeState = this.$scope$delegate;
            // The current mode is derived from the view-mode and scope holders, with false as the
            // first argument of VaultMode.Companion.of.
            VaultMode of = companion.of(false, viewMode, (VaultNoteScope) scopeState.getValue());
            Set selectedModes = (Set) this.$selectedModes$delegate.getValue();
            VaultViewModel vaultViewModel = this.$viewModel;
            // A new NoteActionRouter is created and stored with composer.l0 only when
            // composer.h(vaultViewModel) returns true or the stored value is
            // ComposerInstances.EMPTY. Otherwise the instance from composer.O is reused.
            boolean h = composer.h(vaultViewModel);
            Object O = composer.O();
            if (h || O == ComposerInstances.EMPTY) {
                // The name and descriptor passed point the router at VaultViewModel.selectMode,
                // which takes a VaultMode.
                O = new NoteActionRouter(1, vaultViewModel, VaultViewModel.class, "selectMode", "selectMode(Lcom/jaldafen/data/model/VaultMode;)V", 0, (byte) 2);
                composer.l0(O);
            }
            ov3 ov = (ov3) O;
            Modifier4 sf3 = TestTags.tag(dimens2, "vault.modes");
            // The switcher gets the derived mode, the theme flag, the selected modes, the router,
            // the actions and a modifier tagged vault.modes.
            VaultUiKt2.ShowVaultSwitcher(of, this.$theme, selectedModes, ov, this.$actions, sf3, composer, 0, 0);
            SpacerSize d = ArrayListUtils.weighted(dimens2, 8.0f, composer, 1.0f, true);
            // The content box uses a topStart measure policy and takes its modifier from
            // ArrayListUtils.weighted on the shared base.
            IntrinsicMeasurePolicy nr = GlobeRenderer.measurePolicy(MediaUploader.topStart, false);
            int hashCode3 = Long.hashCode(composer.T);
            qi7 l3 = composer.l();
            Modifier4 sf4 = VaultScreenUtilsKt.rememberModifier(composer, d);
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.nodeFactory);
            } else {
                composer.o0();
            }
            AppHelpers3.set(MediaUploader.setMeasurePolicy, composer, nr);
            AppHelpers3.set(MediaUploader.setLocalMap, composer, l3);
            ArrayListUtils.applyKeyHash(hashCode3, composer, MediaUploader.setKeyHash, composer);
            AppHelpers3.set(MediaUploader.setModifier, composer, sf4);
            // The content lambda receives the view model, the wrapped content and every state
            // holder except the selected modes.
            ComposeUtils.Content(null, ComposeUtils2.rememberCallbackHolder(956560129, new ScreenContentLambda8(vaultViewModel, this.$content, viewModeState, this.$accountsState, this.$filtersState, this.$sortsState, this.$viewModesState, scopeState, this.$indicatorState), composer), composer, 48);
            composer.p(true);
            composer.p(true);
            // The mode is derived again from the holders, and the chip row is drawn only when
            // VaultAccountChips.pageShowsChipRow accepts it.
            if (VaultAccountChips.INSTANCE.pageShowsChipRow(companion.of(false, (VaultViewMode) viewModeState.getValue(), (VaultNoteScope) scopeState.getValue()))) {
                // Each branch calls composer.b0 with its own constant and then composer.p(false),
                // so both paths make the same pair of calls.
                composer.b0(-1481734422);
                this.$chipsRow.i(composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1481684450);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Reached when composer.R returns false; none of the state holders is read in that
            // case.
            composer.U();
        }
        return j8a.a;
    }
}
