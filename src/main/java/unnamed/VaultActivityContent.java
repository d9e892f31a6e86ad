/*
 * Draws the vault activity header: an outer layout node holding a padded box with the mode
 * switcher fixed to VaultMode.ACTIVITY, a spacer and the filter content, followed by an account
 * chip bar only when the accounts list is non-empty. Every dependency arrives through the
 * constructor and is only read inside i, so the object can be handed around as a cw3 (Function2) and invoked
 * later with a composer and an Integer flags word. The chip bar reads four state holders on every
 * call, so their current values decide the selected chip, label and unread data shown.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultMode;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultActivityContent implements Function2 {
    public final List accounts;
    public final VaultAccountChip defaultChip;
    public final VaultActivityRepository accountPicker;
    public final boolean showBalance;
    public final Function1 onModeSelected;
    public final Function0 onSettings;
    public final MutableState chipFlow;
    public final MutableState activityFlow;
    public final MutableState amountFlow;
    public final MutableState feeFlow;
    public final MutableState timeFlow;
    /** The feed header (FeedHeaderState, as the first form of ActivityFeedScreens.ActivityFeedContent passes it). */
    public final FeedHeaderState scope;
    /**
     * Read in i; when it holds null the bar is given defaultChip instead.
     */
    public final State selectedChipState;
    public final MutableState vaultNameState;
    public final State labelsState;
    public final State unreadState;

    public VaultActivityContent(List accounts, VaultAccountChip defaultChip,
                                 VaultActivityRepository accountPicker, boolean showBalance,
                                 Function1 onModeSelected, Function0 onSettings,
                                 MutableState chipFlow, MutableState activityFlow,
                                 MutableState amountFlow, MutableState feeFlow,
                                 MutableState timeFlow, FeedHeaderState scope,
                                 MutableState selectedChipState, MutableState vaultNameState,
                                 MutableState labelsState, MutableState unreadState) {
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The low bit of flags and whether the two low bits differ from 2 go to composer.R; when
        // it returns false all drawing is skipped, only composer.U runs, and j8a.a is still
        // returned.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The outer node follows a fixed order: policy, context and hash are captured first,
            // then composer.k or composer.o0 is called depending on composer.S, and only then are
            // the four values written with updateIfChanged. The inner box below repeats the same
            // sequence.
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
            Integer hashBoxed = hash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashBoxed);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, baseModifier);

            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            // The full width; gk.B(..., gk.J), a modifier no file names, is left out.
            Modifier switcherModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            List activeAccounts = this.accounts;
            // The bottom padding depends on whether the chip bar follows. A non-empty list gives
            // 2, and an empty one gives 8, so with no accounts the box keeps 8 units below it.
            float bottomPadding = !activeAccounts.isEmpty() ? 2.0f : 8.0f;
            Modifier modifier = Paddings.padding(switcherModifier, 12.0f, 8.0f, 12.0f, bottomPadding);

            MeasurePolicy boxPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxContext);
            ComposeCompositionHelper.setKeyHash(boxHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);

            VaultMode vaultMode = VaultMode.ACTIVITY;
            Modifier modesModifier = TestTagKt.testTag(Modifier.Companion, "vault.modes");
            boolean displayBalance = this.showBalance;
            // The switcher always receives VaultMode.ACTIVITY and EmptySets.n; only showBalance
            // and the two callbacks vary per instance.
            VaultUiKt2.ShowVaultSwitcher(vaultMode, displayBalance, SetsKt.emptySet(), this.onModeSelected,
                    this.onSettings, modesModifier, composer, 6, 0);

            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);

            // The filter lambda has a fixed key and captures the five flows, accountPicker, scope
            // and displayBalance. The p(true) after ComposeUtils.Content pairs with the inner box
            // setup above.
            ComposableLambda filterContent = ComposeUtils2.rememberCallbackHolder(
                    -152585747,
                    new ActivityFilterContent(this.chipFlow, this.accountPicker, this.scope, this.activityFlow,
                            this.amountFlow, this.feeFlow, this.timeFlow, displayBalance),
                    composer);
            ComposeUtils.Content(null, filterContent, composer, 48);
            composer.endNode();

            // Both branches call b0 with a distinct key and then p(false), so the calls stay
            // paired whether or not accounts exist. The final p(true) pairs with the outer node.
            if (!activeAccounts.isEmpty()) {
                composer.startReplaceGroup(872799810);
                VaultAccountChip selectedChip = (VaultAccountChip) this.selectedChipState.getValue();
                if (selectedChip == null) {
                    selectedChip = this.defaultChip;
                }
                String vaultLabel = (String) this.vaultNameState.getValue();
                Map unreadCountMap = (Map) this.labelsState.getValue();
                AccountUnread unreadMap = (AccountUnread) this.unreadState.getValue();
                boolean changed = composer.changedInstance(this.accountPicker);
                Object handler = composer.rememberedValue();
                // A new CallableDispatcher bound to accountPicker's pickAccountChip is built only
                // when changed is true or the stored value equals ComposerConstants.a, and it is
                // then handed to composer.l0. Otherwise the previously stored handler object goes
                // to the bar unchanged.
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new CallableDispatcher(1, this.accountPicker,
                            VaultActivityRepository.class, "pickAccountChip",
                            "pickAccountChip(Lcom/jaldafen/data/model/VaultAccountChip;)V", 0, (byte) 25);
                    composer.updateRememberedValue(handler);
                }
                Modifier barModifier = Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f);
                // The last argument packs VaultAccountChip.$stable shifted left 3,
                // AccountUnread.$stable shifted left 12 and the constant 0x180000 into one flags
                // int.
                AccountChipBar.renderAccountChips(activeAccounts, selectedChip, vaultLabel, unreadCountMap,
                        unreadMap, (Function1) handler, barModifier, composer,
                        (VaultAccountChip.$stable << 3) | 0x180000 | (AccountUnread.$stable << 12));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(873312984);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
