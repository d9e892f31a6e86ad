/*
 * Builds composable screen pieces through the Composer's low-level calls: a device row, an account
 * chip bar, the wallet step of a setup wizard and the device list screen. Each function opens a
 * restart group and folds parameter change flags into a bit mask. From that mask it either runs
 * its body or skips to the group end. Layout nodes open with startReusableNode, are created or
 * reused, receive their measure policy, locals, key hash and modifier, and close with end(true) in
 * reverse order. Each function ends by registering a restart block that calls it again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultAccountChips;
import java.util.Map;
import kotlin.reflect.KFunction;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class DeviceScreens {
    /**
     * Renders one clickable row: a status dot, then a column with the device name above its detail
     * text.
     */
    public static final void deviceRow(DeviceInfo deviceInfo, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(703155694);
        // Parameter 0 adds 4 when changed or 2 when not, and parameter 1 adds 32 or 16. Masking
        // with 19 keeps bit 0 and the two "unchanged" bits, so the result is 18 only when both
        // arguments are reported unchanged and bit 0 is clear. For example, nothing changed gives
        // 18, and then the body may be skipped.
        int i2 = i | (composer.changed(deviceInfo) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The status text is one of the keys of the remembered handler below, so changing
            // reachability rebuilds it.
            String str = deviceInfo.inReach ? "In reach" : "Not in reach";
            Alignment.Vertical horizontalAlignmentLine = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal borderStroke = Arrangements.spacedBy(12.0f);
            Modifier modifier = Modifier.Companion;
            Modifier clickableModifier = Clickables.clickable(SizeKt.fillMaxWidth(modifier, 1.0f), true, null, Integer.valueOf(0), onClick);
            // (i2 & 14) == 4 isolates parameter 0's bits and is true when deviceInfo changed. The
            // ActionRouter is rebuilt on that, on a new status string, or when the slot is still
            // Empty on first composition.
            boolean changed = (i2 & 14) == 4 | composer.changed(str);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ActionRouter(deviceInfo, str, (byte) 29);
                composer.updateRememberedValue(nextSlot);
            }
            // The router is attached through ListClearer.clickable on top of the ChipFactory
            // clickable, then offset by 14 and 11.
            Modifier paddingOffset = Paddings.symmetric(SemanticsModifierKt.semantics(clickableModifier, true, (Function1) nextSlot), 14.0f, 11.0f);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(borderStroke, horizontalAlignmentLine, composer, 54);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddingOffset);
            // Opens the row node. createNode runs while inserting for the first time, and useNode
            // reuses the existing node on recomposition. The setters that follow only write values
            // that differ.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, currentCompositionLocalScope);
            Integer keyHash = Integer.valueOf(i4);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialize);
            // A centered nested box, 26 in size, holds the circular dot of size 10. The first
            // end(true) below closes it.
            Modifier dotBoxSize = SizeModifiers.size(modifier, 26.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, dotBoxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalScope2);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(i5));
            NodeUpdater.set(setModifier, composer, materialize2);
            // The dot is ColorPalette2.online when inReach, otherwise textSecondary at 50% alpha.
            BoxKt.Box(Backgrounds.background(SizeModifiers.size(modifier, 10.0f), deviceInfo.inReach ? AppColors.successColor : Colors.withAlpha(0.5f, AppColors.secondaryText()), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // Closes the dot box. The next two end(true) calls close the text column and then the
            // row, so the closing order must mirror the opening order.
            composer.endNode();
            Modifier sizeModifiers = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, sizeModifiers);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalScope3);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(i6));
            NodeUpdater.set(setModifier, composer, materialize3);
            // The name uses textPrimary at size 15 and the details use textSecondary at 13,
            // stacked in the column opened just above.
            Texts.text(deviceInfo.getName(), null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            Texts.text(deviceInfo.details.text, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the row's previous output stays as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs the row with the same device, click handler and flags.
            endRestartGroup.updateScope(new DeviceRowRestart(deviceInfo, onClick, i));
        }
    }

    /**
     * Shows the account chip bar. It draws on the repository's account list, own pubkey, relay
     * status and pending chips, plus the view model's selected chip.
     */
    public static final void accountChipsBar(VaultActivityRepository repository, VaultViewModel viewModel, Composer composer, int i) {
        // getClass() throws NullPointerException on a null repository before any group is opened.
        repository.getClass();
        composer.startRestartGroup(877800203);
        int i3 = (composer.changedInstance(repository) ? 4 : 2) | i | (composer.changedInstance(viewModel) ? 32 : 16);
        int i2 = 0;
        ScopeUpdateScope endRestartGroup;
        AccountChipsBarAction restartAction;
        if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Each flow is collected into composable state, so a new emission triggers
            // recomposition of this function.
            State npubsState = SnapshotStateKt.collectAsState(repository.getAccountNpubs(), null, composer, 0, 1);
            State pubkeyState = SnapshotStateKt.collectAsState(repository.getOwnPubkey(), null, composer, 0, 1);
            State relayState = SnapshotStateKt.collectAsState(repository.getRelayStatus(), null, composer, 0, 1);
            State unreadState = SnapshotStateKt.collectAsState(repository.getPendingChips(), null, composer, 0, 1);
            State chipState = SnapshotStateKt.collectAsState(viewModel.getSelectedChip(), null, composer, 0, 1);
            List npubs = (List) npubsState.getValue();
            String ownPubkey = (String) pubkeyState.getValue();
            // The chip list is remembered and rebuilt only when the account list or own pubkey
            // changes, or on first composition.
            boolean changed = composer.changed(npubs) | composer.changed(ownPubkey);
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || nextSlot == empty) {
                nextSlot = VaultAccountChips.INSTANCE.chips((List) npubsState.getValue(), (String) pubkeyState.getValue());
                composer.updateRememberedValue(nextSlot);
            }
            List list = (List) nextSlot;
            // With no chips nothing is drawn. The restart group is still ended and given a restart
            // block tagged 0, so the function can run again later.
            if (list.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartAction = new AccountChipsBarAction(repository, viewModel, i, (byte) 0);
                    endRestartGroup.updateScope(restartAction);
                    return;
                }
                return;
            }
            // The selected chip is not used as is: VaultAccountChips.resolve maps it against the
            // current account list and own pubkey.
            VaultAccountChip vaultAccountChip = VaultAccountChips.INSTANCE.resolve((VaultAccountChip) chipState.getValue(),
                    (List) npubsState.getValue(), (String) pubkeyState.getValue());
            String str2 = (String) pubkeyState.getValue();
            Map map = (Map) relayState.getValue();
            AccountUnread accountUnread = (AccountUnread) unreadState.getValue();
            // (i3 & 112) == 32 isolates parameter 1's bits and is true when viewModel changed.
            // That test, or changedInstance, decides whether the pickPageChip callback reference
            // is rebuilt.
            int viewModelChanged = (i3 & 112) == 32 || composer.changedInstance(viewModel) ? 1 : i2;
            Object nextSlot2 = composer.rememberedValue();
            if (viewModelChanged != 0 || nextSlot2 == empty) {
                nextSlot2 = new CallableDispatcher(1, viewModel, DashboardActions.class, "pickPageChip",
                        "pickPageChip(Lcom/jaldafen/ui/screens/dashboard/DashboardViewModel;Lcom/jaldafen/data/model/VaultAccountChip;)V",
                        1, (byte) 26);
                composer.updateRememberedValue(nextSlot2);
            }
            // Renders the chips with the resolved selection, the relay map, the unread data,
            // padding from OffsetHelper.padding and the remembered pick callback.
            AccountChipBar.render(list, vaultAccountChip, str2, map, accountUnread, (Function1) (KFunction) nextSlot2, Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f), composer,
                    1572864);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path ends the restart group here and registers the restart block tagged 1.
        // The empty-list path returned earlier with its own block.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartAction = new AccountChipsBarAction(repository, viewModel, i, (byte) 1);
        endRestartGroup.updateScope(restartAction);
    }

    /**
     * Wallet step of the setup wizard: a heading, a description and an input section, followed by
     * either a save button or a skip button depending on the typed wallet text.
     */
    public static final void walletSetupStep(OnboardingViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(656315984);
        int i3 = i | (composer.changedInstance(viewModel) ? 4 : 2);
        // Only one parameter is tracked, so the mask is 3: bit 0 plus viewModel's "unchanged" bit
        // 2.
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            State walletState = SnapshotStateKt.collectAsState(viewModel.lightningFlow, null, composer, 0, 1);
            // The input controller is read from the composition local and passed to the input
            // section lambda, together with the view model and the wallet state.
            SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Alignment.Horizontal composedShape = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(SetupWizardActions.verticalArrangement, composedShape, composer, 48);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i4));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            Texts.text("Wallet Setup", null, AppColors.primaryText(), TextUnits.sp(20), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Texts.text("Connect a Lightning wallet to send and receive zaps. Optional.", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 20.0f));
            ActionButtons.section(null, (Function2) ComposableLambdaKt.rememberComposableLambda(522814079, true, new WalletInputContent(viewModel, inputController, walletState, (byte) 1), composer, 54), composer, 48, 1);
            // The two spacers, 16 then 32, add up to 48 of space between the input section and the
            // action button.
            ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 16.0f));
            ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 32.0f));
            // Blank input offers Skip, and any non-blank text switches the button to Save &
            // Continue.
            boolean isBlank = StringsKt.isBlank((String) walletState.getValue());
            Object empty = Composer.Companion.getEmpty();
            if (!isBlank) {
                // Each branch has its own replaceable group key, so switching between blank and
                // non-blank input replaces the remembered callback slot instead of reusing the
                // other branch's.
                composer.startReplaceGroup(1340421967);
                // If parameter 0's bits are not 4 and the instance is unchanged, the stored
                // callback is reused. Otherwise a new advanceFromWallet reference is stored.
                int changed = (i3 & 14) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object nextSlot = composer.rememberedValue();
                if (changed != 0 || nextSlot == empty) {
                    nextSlot = new CommandRunner(0, viewModel, SetupWizardActions.class, "advanceFromWallet",
                            "advanceFromWallet(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 28);
                    composer.updateRememberedValue(nextSlot);
                }
                ActionButtons.primaryButton("Save & Continue", false, false, (Function0) (KFunction) nextSlot, composer, 6, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1340535551);
                // Same reuse rule as the save branch, here for the skipWallet reference.
                int changed2 = (i3 & 14) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object nextSlot2 = composer.rememberedValue();
                if (changed2 != 0 || nextSlot2 == empty) {
                    nextSlot2 = new CommandRunner(0, viewModel, SetupWizardActions.class, "skipWallet",
                            "skipWallet(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 29);
                    composer.updateRememberedValue(nextSlot2);
                }
                ActionButtons.textButton("Skip", (Function0) (KFunction) nextSlot2, composer, 6);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WalletSetupAction(viewModel, i, (byte) 14));
        }
    }


    /**
     * Device list screen: resolves a DevicesViewModel, starts its effect, shows a reachability
     * subtitle and renders the list inside a titled screen.
     */
    public static final void devicesScreen(Function0 onSelect, Function0 onRefresh, Function0 onAdd, DevicesViewModel devicesViewModel, Composer composer, int i) {
        // Null checks on the three callbacks: getClass() throws NullPointerException on null.
        onSelect.getClass();
        onRefresh.getClass();
        onAdd.getClass();
        composer.startRestartGroup(1280767996);
        // Bit 1024 is always ORed in for the view model parameter. The 1171/1170 test then holds
        // only when each callback's "unchanged" bit (2, 16, 128) is set and bit 0 is clear.
        int i3 = i | (composer.changedInstance(onSelect) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onAdd) ? 256 : 128) | 1024;
        int reachable = 0;
        DevicesViewModel viewModel;
        if (composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composer.startDefaults();
            // When bit 0 of the caller's flags is set and the defaults are valid, the defaults
            // block is skipped and the passed view model is kept. Otherwise one is looked up from
            // the ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = devicesViewModel;
            } else {
                ViewModelStoreOwner storeOwner = ComposeCalls.viewModelStoreOwner(composer);
                // Without a store owner the call fails with a message before endDefaults.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory store = ComposeCalls.hiltViewModelFactory(storeOwner, storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is resolved by class, using the view-model factory and the owner's
                // creation extras.
                viewModel = (DevicesViewModel) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(DevicesViewModel.class), storeOwner, null, store, extras, composer);
            }
            composer.endDefaults();
            State devicesState = SnapshotStateKt.collectAsState(viewModel.devices, null, composer, 0, 1);
            boolean changedInstance = composer.changedInstance(viewModel);
            Object nextSlot = composer.rememberedValue();
            String str = null;
            if (changedInstance || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new DispatchingAction(viewModel, null, (byte) 15);
                composer.updateRememberedValue(nextSlot);
            }
            // The effect key is the constant Unit.INSTANCE. The action it runs is remembered per
            // view model instance and rebuilt only when that instance changes.
            ComposeCalls.launchedEffect(Unit.INSTANCE, (Function2) nextSlot, composer);
            if (!((List) devicesState.getValue()).isEmpty()) {
                List list = (List) devicesState.getValue();
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Counts devices with inReach set. The negative check guards against int
                        // overflow of the counter.
                        if (((DeviceInfo) it.next()).inReach && ++reachable < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // For example, three devices with two in reach gives "2 of 3 in reach". With an
                // empty list the subtitle stays null.
                str = reachable + " of " + ((List) devicesState.getValue()).size() + " in reach";
            }
            // The content lambda captures the add, refresh and select callbacks plus the device
            // state.
            LazyFactory.titledScreen("Your devices", str, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1892575393, true, new ComposableLambda2(onAdd, devicesState, onRefresh, onSelect, (byte) 12), composer, 54), composer, 3078, 4);
        } else {
            composer.skipToGroupEnd();
            viewModel = devicesViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved view model, so a restart passes it back in
            // as the fourth argument.
            endRestartGroup.updateScope(new ComposableLambda2((byte) 13, i, onSelect, onRefresh, onAdd, viewModel));
        }
    }

    /**
     * The device's setup step for the onboarding model (SectionAction's default kind), in its plainest form, as the
     * wizard's other steps draw it: the step's name and Continue to the model's next step.
     */
    public static final void DeviceSetupScreen(OnboardingViewModel model, Composer composer, int changed) {
        SetupWizardSteps.SetupStepFrame(model, composer, changed & 14);
    }
}
