/*
 * Draws the vault activity header: an outer layout node holding a padded box with the mode
 * switcher fixed to VaultMode.ACTIVITY, a spacer and the filter content, followed by an account
 * chip bar only when the accounts list is non-empty. Every dependency arrives through the
 * constructor and is only read inside i, so the object can be handed around as a cw3 and invoked
 * later with a composer and an Integer flags word. The chip bar reads four state holders on every
 * call, so their current values decide the selected chip, label and unread data shown.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultMode;

import java.util.List;
import java.util.Map;

public final class VaultActivityContent implements cw3 {
    public final List accounts;
    public final VaultAccountChip defaultChip;
    public final VaultActivityRepository accountPicker;
    public final boolean showBalance;
    public final ov3 onModeSelected;
    public final mv3 onSettings;
    public final an6 chipFlow;
    public final an6 activityFlow;
    public final an6 amountFlow;
    public final an6 feeFlow;
    public final an6 timeFlow;
    public final NoteFilterController scope;
    /**
     * Read in i; when it holds null the bar is given defaultChip instead.
     */
    public final ga9 selectedChipState;
    public final an6 vaultNameState;
    public final ga9 labelsState;
    public final ga9 unreadState;

    public VaultActivityContent(List accounts, VaultAccountChip defaultChip,
                                 VaultActivityRepository accountPicker, boolean showBalance,
                                 ov3 onModeSelected, mv3 onSettings,
                                 an6 chipFlow, an6 activityFlow,
                                 an6 amountFlow, an6 feeFlow,
                                 an6 timeFlow, NoteFilterController scope,
                                 an6 selectedChipState, an6 vaultNameState,
                                 an6 labelsState, an6 unreadState) {
        this.accounts = accounts;
        this.defaultChip = defaultChip;
        this.accountPicker = accountPicker;
        this.showBalance = showBalance;
        this.onModeSelected = onModeSelected;
        this.onSettings = onSettings;
        this.chipFlow = chipFlow;
        this.activityFlow = activityFlow;
        this.amountFlow = amountFlow;
        this.feeFlow = feeFlow;
        this.timeFlow = timeFlow;
        this.scope = scope;
        this.selectedChipState = selectedChipState;
        this.vaultNameState = vaultNameState;
        this.labelsState = labelsState;
        this.unreadState = unreadState;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        ax3 composer = (ax3) p1;
        int flags = (Integer) p2;
        // The low bit of flags and whether the two low bits differ from 2 go to composer.R; when
        // it returns false all drawing is skipped, only composer.U runs, and j8a.a is still
        // returned.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            // The outer node follows a fixed order: policy, context and hash are captured first,
            // then composer.k or composer.o0 is called depending on composer.S, and only then are
            // the four values written with updateIfChanged. The inner box below repeats the same
            // sequence.
            b41 columnPolicy = SharedValueCache.remember(Alignments.c, MediaUploader.B, composer, 0);
            int hash = Long.hashCode(composer.T);
            qi7 compositionContext = composer.l();
            Modifier4 baseModifier = VaultScreenUtilsKt.rememberModifier(composer, Dimens2.n);
            ConstantsHolder.FALLBACK.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.f0);
            } else {
                composer.o0();
            }
            BatchWorker.updateIfChanged(MediaUploader.R, composer, columnPolicy);
            BatchWorker.updateIfChanged(MediaUploader.Q, composer, compositionContext);
            Integer hashBoxed = hash;
            BatchWorker.updateIfChanged(MediaUploader.S, composer, hashBoxed);
            BatchWorker.scheduleRecompose(composer);
            BatchWorker.updateIfChanged(MediaUploader.P, composer, baseModifier);

            VerticalBias verticalBias = MediaUploader.z;
            Modifier4 switcherModifier = gk.B(
                    SizeModifiers.f(Dimens2.n, 1.0f),
                    gk.J);
            List activeAccounts = this.accounts;
            // The bottom padding depends on whether the chip bar follows. A non-empty list gives
            // 2, and an empty one gives 8, so with no accounts the box keeps 8 units below it.
            float bottomPadding = !activeAccounts.isEmpty() ? 2.0f : 8.0f;
            Modifier4 modifier = PaddingFactory.E(switcherModifier, 12.0f, 8.0f, 12.0f, bottomPadding);

            xh8 boxPolicy = LayoutDefaults.rememberAlignment(Alignments.a, verticalBias, composer, 48);
            int boxHash = Long.hashCode(composer.T);
            qi7 boxContext = composer.l();
            Modifier4 boxModifier = VaultScreenUtilsKt.rememberModifier(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.f0);
            } else {
                composer.o0();
            }
            BatchWorker.updateIfChanged(MediaUploader.R, composer, boxPolicy);
            BatchWorker.updateIfChanged(MediaUploader.Q, composer, boxContext);
            ArrayListUtils.s(boxHash, composer, MediaUploader.S, composer);
            BatchWorker.updateIfChanged(MediaUploader.P, composer, boxModifier);

            VaultMode vaultMode = VaultMode.ACTIVITY;
            Modifier4 modesModifier = l5a.a(Dimens2.n, "vault.modes");
            boolean displayBalance = this.showBalance;
            // The switcher always receives VaultMode.ACTIVITY and EmptySets.n; only showBalance
            // and the two callbacks vary per instance.
            VaultModeSwitcher.ShowVaultSwitcher(vaultMode, displayBalance, EmptySets.n, this.onModeSelected,
                    this.onSettings, modesModifier, composer, 6, 0);

            GlanceAppWidgetSupport.PlainBox(composer, new SpacerSize(1.0f, true));

            // The filter lambda has a fixed key and captures the five flows, accountPicker, scope
            // and displayBalance. The p(true) after ComposeUtils.Content pairs with the inner box
            // setup above.
            ComposableLambda4 filterContent = ComposeUtils2.rememberCallbackHolder(
                    -152585747,
                    new ActivityFilterContent(this.chipFlow, this.accountPicker, this.scope, this.activityFlow,
                            this.amountFlow, this.feeFlow, this.timeFlow, displayBalance),
                    composer);
            ComposeUtils.Content(null, filterContent, composer, 48);
            composer.p(true);

            // Both branches call b0 with a distinct key and then p(false), so the calls stay
            // paired whether or not accounts exist. The final p(true) pairs with the outer node.
            if (!activeAccounts.isEmpty()) {
                composer.b0(872799810);
                VaultAccountChip selectedChip = (VaultAccountChip) this.selectedChipState.getValue();
                if (selectedChip == null) {
                    selectedChip = this.defaultChip;
                }
                String vaultLabel = (String) this.vaultNameState.getValue();
                Map unreadCountMap = (Map) this.labelsState.getValue();
                AccountUnread unreadMap = (AccountUnread) this.unreadState.getValue();
                boolean changed = composer.h(this.accountPicker);
                Object handler = composer.O();
                // A new CallableDispatcher bound to accountPicker's pickAccountChip is built only
                // when changed is true or the stored value equals ComposerConstants.a, and it is
                // then handed to composer.l0. Otherwise the previously stored handler object goes
                // to the bar unchanged.
                if (changed || handler == ComposerConstants.a) {
                    handler = new CallableDispatcher(1, this.accountPicker,
                            VaultActivityRepository.class, "pickAccountChip",
                            "pickAccountChip(Lcom/jaldafen/data/model/VaultAccountChip;)V", 0, (byte) 25);
                    composer.l0(handler);
                }
                Modifier4 barModifier = PaddingFactory.F(Dimens2.n, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                // The last argument packs VaultAccountChip.$stable shifted left 3,
                // AccountUnread.$stable shifted left 12 and the constant 0x180000 into one flags
                // int.
                AccountChipBar.show(activeAccounts, selectedChip, vaultLabel, unreadCountMap,
                        unreadMap, (ov3) ((RawFunction) handler), barModifier, composer,
                        (VaultAccountChip.$stable << 3) | 0x180000 | (AccountUnread.$stable << 12));
                composer.p(false);
            } else {
                composer.b0(873312984);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
