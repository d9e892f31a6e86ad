/*
 * Parts of VaultUiKt2 kept out of the build with their lines unchanged: VaultScreen (it needs VaultNavigator, VaultEvents,
 * VaultActivityViewModel, VaultScreenContent, VaultDialogs, VaultSignals and its effect lambdas, names that no file holds)
 * and vaultModeIcon (VaultIcons' mode icons, ModeIconBuilders, ExtraModeIcons and VaultUiWhenMappings, which no file holds
 * or shows). This file is in no build list.
 */
package unnamed;


import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;


final class VaultUiKt2Waiting {

    /**
     * Resolves the two view models unless the caller supplies them, and works out the visible
     * mode. It then runs effects keyed on mode, lifecycle, followers, new modes and signals.
     * Finally it renders VaultScreenContent and, while dialogOpen is true, VaultDialogs. Each
     * effect block is remembered and replaced only when one of its captured values reports a
     * change.
     */
    public static final void VaultScreen(Function1 onNavigate, Function1 onOpen, Function1 onSelectItem,
            Function1 onShowDetails, Function1 onAction, VaultNavigator navigator, VaultEvents events, int topInset,
            VaultViewModel viewModel, VaultActivityViewModel activityViewModel, Composer composer, int changed) {
        Unit unit = Unit.INSTANCE;
        ComposerEmpty empty = ComposerConstants.EMPTY;
        onNavigate.getClass();
        onOpen.getClass();
        onSelectItem.getClass();
        onShowDetails.getClass();
        onAction.getClass();
        navigator.getClass();
        composer.startRestartGroup(-124190683);
        // The two view-model slots get 0x12000000, which is their unchanged bits (25 and 28). As a
        // result they never force execution, and their real values are settled in the defaults
        // block.
        int dirty = changed | (composer.changedInstance(onNavigate) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedInstance(onSelectItem) ? 256 : 128) | (composer.changedInstance(onShowDetails) ? 2048 : 1024)
                | (composer.changedInstance(onAction) ? 16384 : 8192) | (composer.changedInstance(navigator) ? 131072 : 65536)
                | (composer.changedInstance(events) ? 1048576 : 524288)
                | (composer.changedInt(topInset) ? 8388608 : 4194304) | 0x12000000;
        VaultViewModel currentViewModel;
        VaultActivityViewModel currentActivityViewModel;
        // 306783378 is 0x12492492: the masked value matches it only when every slot, the view
        // models included, shows its unchanged bit and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            VaultActivityViewModel activityModel;
            int dirtyAfterDefaults;
            // If bit 0 of changed is set and the defaults are still valid, the caller's view
            // models are kept as passed. Otherwise both are looked up through the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                activityModel = activityViewModel;
                // 0x81ffffff clears the two view-model slots (bits 25 to 30), because their change
                // state no longer describes the values used below.
                dirtyAfterDefaults = dirty & 0x81ffffff;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey key = ViewModelScopes.rememberKey(ViewModelStores.storeOf(owner), composer);
                ViewModelExtras extras = ViewModelStores.extrasOf(owner);
                // The view model is resolved by its class from the owner's store, using a key
                // remembered in the composition and the owner's extras.
                currentViewModel = (VaultViewModel) ViewModelResolver.resolve(ClassRefs.of(VaultViewModel.class), owner, null,
                        key, extras, composer);
                ViewModelStoreOwner activityOwner = ViewModelOwners.current(composer);
                if (activityOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey activityKey = ViewModelScopes.rememberKey(ViewModelStores.storeOf(activityOwner), composer);
                ViewModelExtras activityExtras = ViewModelStores.extrasOf(activityOwner);
                activityModel = (VaultActivityViewModel) ViewModelResolver.resolve(ClassRefs.of(VaultActivityViewModel.class),
                        activityOwner, null, activityKey, activityExtras, composer);
                dirtyAfterDefaults = dirty & 0x81ffffff;
            }
            composer.endDefaults();
            BooleanHolder firstRun = new BooleanHolder();
            firstRun.value = true;
            // The saved tab string survives state restoration. firstRun is handed to the
            // saveable's init lambda, and its value afterwards decides whether the restore block
            // is entered.
            State savedTab = (MutableState) Saveables.rememberSaveable(new Object[0], new HolderLambda(firstRun, (byte) 4), composer, 0);
            if (firstRun.value) {
                composer.startReplaceGroup(-1796828536);
                // The remembered Unit marks the restore as done for this slot, so later
                // recompositions skip the block. The flag on VaultTabState guards it across screen
                // instances as well.
                if (composer.rememberedValue() == empty) {
                    MutableFlow mediaFlow = VaultTabState.mediaMutable;
                    boolean media = Equality.areEqual(savedTab.getValue(), "media");
                    boolean activity = Equality.areEqual(savedTab.getValue(), "activity");
                    // The saved tab is applied only once
                    if (!VaultTabState.restored) {
                        VaultTabState.restored = true;
                        FlowWriter.write(media, VaultTabState.mediaMutable, null);
                        // activity is written as true only when media is false, so both tab flags
                        // are never set together. Example: a saved "media" gives media true and
                        // activity false.
                        FlowWriter.write(activity && !media, VaultTabState.activityMutable, null);
                    }
                    composer.updateRememberedValue(unit);
                }
            } else {
                composer.startReplaceGroup(-1796716099);
            }
            composer.endGroup(false);
            MutableState mediaState = FlowStates.collectAsState(VaultTabState.media, composer, 0);
            MutableState activityState = FlowStates.collectAsState(VaultTabState.activity, composer, 0);
            MutableState emojiState = FlowStates.collectAsState(VaultTabState.emoji, composer, 0);
            // The save lambda captures the saved tab and both tab states. It is rebuilt when any
            // of them changes identity and is then handed to sideEffect.
            boolean tabChanged = composer.changed(savedTab) | composer.changed(mediaState) | composer.changed(activityState);
            Object saveTabLambda = composer.rememberedValue();
            if (tabChanged || saveTabLambda == empty) {
                saveTabLambda = new SavedTabLambda(savedTab, mediaState, activityState, (byte) 25);
                composer.updateRememberedValue(saveTabLambda);
            }
            EffectUtils.sideEffect((Function0) saveTabLambda, composer);
            LaunchScope coroutineScope = FlowStates.rememberScope(composer);
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                dialogRemembered = LazyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState dialogOpen = (MutableState) dialogRemembered;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object openDialog = composer.rememberedValue();
            if (viewModelChanged || openDialog == empty) {
                // The open-dialog callback captures the view model and dialogOpen. It is later
                // passed to the events effect, the signal effect and the content.
                openDialog = new ViewModelStateLambda(currentViewModel, dialogOpen, (byte) 1);
                composer.updateRememberedValue(openDialog);
            }
            Function0 onOpenDialog = (Function0) openDialog;
            LifecycleEvent event = LifecycleEvent.ON_RESUME;
            boolean resumeChanged = composer.changedInstance(currentViewModel) | composer.changedInstance(activityModel);
            Object onResume = composer.rememberedValue();
            if (resumeChanged || onResume == empty) {
                onResume = new ViewModelPairLambda(currentViewModel, activityModel, (byte) 23);
                composer.updateRememberedValue(onResume);
            }
            // The lambda holding both view models is registered for the ON_RESUME event.
            LifecycleEffects.onEvent(event, null, (Function0) onResume, composer, 6);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(currentViewModel);
            Object ownerEffect = composer.rememberedValue();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new EffectLambda(lifecycleOwner, currentViewModel, null, (byte) 29);
                composer.updateRememberedValue(ownerEffect);
            }
            EffectUtils.launchedEffect((Function2) ownerEffect, composer, lifecycleOwner);
            // The lifecycle state is collected from the owner, so the resumed check below
            // recomposes whenever the state moves.
            State lifecycleState = FlowStates.collectAsState(lifecycleOwner.getLifecycle().currentStateFlow(), composer, 0);
            MutableState overlayState = FlowStates.collectAsState(VaultTabState.overlayOpen, composer, 0);
            RelayForegroundService.Companion.getClass();
            State relayModes = FlowStates.collectAsState(RelayForegroundService.newItemModes, composer, 0);
            State viewModeState = FlowStates.collectAsState(currentViewModel.viewMode, composer, 0);
            State noteScopeState = FlowStates.collectAsState(currentViewModel.noteScope, composer, 0);
            VaultMode mode;
            // Mode precedence is emoji first, then activity when media is off; otherwise
            // Companion_2.of combines media, view mode and note scope. Example: media false and
            // activity true give ACTIVITY, while media true and activity true fall through to
            // of(true, ...).
            if ((Boolean) emojiState.getValue()) {
                mode = VaultMode.EMOJI;
            } else if (!(Boolean) mediaState.getValue() && (Boolean) activityState.getValue()) {
                mode = VaultMode.ACTIVITY;
            } else {
                mode = VaultMode.Companion_2.of((Boolean) mediaState.getValue(), (VaultViewMode) viewModeState.getValue(),
                        (VaultNoteScope) noteScopeState.getValue());
            }
            Boolean overlayOpen = (Boolean) overlayState.getValue();
            // A null overlay value fails here, before it is used as an effect key.
            overlayOpen.getClass();
            // The overlay effect restarts on a new overlay value and is rebuilt when the overlay
            // state, the mode or the view model changes. Both it and the mode effect see the full
            // mode, because the null check comes after them.
            boolean overlayChanged = composer.changed(overlayState) | composer.changedInt(mode.ordinal())
                    | composer.changedInstance(currentViewModel);
            Object overlayEffect = composer.rememberedValue();
            if (overlayChanged || overlayEffect == empty) {
                overlayEffect = new OverlayModeEffect(mode, currentViewModel, overlayState, null);
                composer.updateRememberedValue(overlayEffect);
            }
            EffectUtils.launchedEffect((Function2) overlayEffect, composer, overlayOpen);
            boolean modeChanged = composer.changedInt(mode.ordinal());
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ModeEffectLambda(mode, null, (byte) 7);
                composer.updateRememberedValue(modeEffect);
            }
            EffectUtils.launchedEffect((Function2) modeEffect, composer, mode);
            MutableState newModesState = FlowStates.collectAsState(currentViewModel.newModes, composer, 0);
            Set newModes = (Set) newModesState.getValue();
            boolean newModesChanged = composer.changed(newModesState);
            Object newModesEffect = composer.rememberedValue();
            State overlay;
            if (!newModesChanged && newModesEffect != empty) {
                overlay = overlayState;
            } else {
                overlay = overlayState;
                newModesEffect = new StateEffectLambda(newModesState, null, (byte) 11);
                composer.updateRememberedValue(newModesEffect);
            }
            // The new-modes effect restarts each time the view model publishes a different set.
            EffectUtils.launchedEffect((Function2) newModesEffect, composer, newModes);
            boolean refreshChanged = composer.changedInstance(currentViewModel);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new ViewModelEffectLambda(currentViewModel, null, (byte) 20);
                composer.updateRememberedValue(refreshEffect);
            }
            EffectUtils.launchedEffect((Function2) refreshEffect, composer, unit);
            // No mode counts as shown while the screen is not resumed or an overlay is open
            if (((LifecycleState) lifecycleState.getValue()).compareTo(LifecycleState.RESUMED) < 0 || (Boolean) overlay.getValue()) {
                mode = null;
            }
            Set relayModeSet = (Set) relayModes.getValue();
            // A null mode is keyed as -1, which differs from every ordinal. Example: pausing the
            // screen while on ordinal 3 changes the key from 3 to -1 and rebuilds the effect.
            boolean shownChanged = composer.changedInt(mode == null ? -1 : mode.ordinal()) | composer.changedInstance(activityModel);
            Object shownEffect = composer.rememberedValue();
            if (shownChanged || shownEffect == empty) {
                shownEffect = new ActivityEffectLambda(mode, activityModel, null, (byte) 15);
                composer.updateRememberedValue(shownEffect);
            }
            // The shown-mode effect restarts when either the visible mode or the relay's new-item
            // modes change.
            EffectUtils.launchedEffectTwoKeys(mode, relayModeSet, (Function2) shownEffect, composer);
            State followerState = FlowStates.collectAsState(currentViewModel.followerSnapshot, composer, 0);
            FollowerSnapshot followers = (FollowerSnapshot) followerState.getValue();
            boolean followersChanged = composer.changedInstance(activityModel) | composer.changed(followerState);
            Object followersEffect = composer.rememberedValue();
            if (followersChanged || followersEffect == empty) {
                followersEffect = new ActivityEffectLambda(activityModel, followerState, null, (byte) 14);
                composer.updateRememberedValue(followersEffect);
            }
            Function2 followersBlock = (Function2) followersEffect;
            FollowerSnapshot.Companion companion = FollowerSnapshot.Companion;
            // The followers effect restarts for each new follower snapshot.
            EffectUtils.launchedEffect(followersBlock, composer, followers);
            boolean activityShown;
            // Because mode was set to null above, activityShown is false while the screen is
            // paused or an overlay is open, even on the activity tab.
            if (mode == VaultMode.ACTIVITY) {
                activityShown = true;
            } else {
                activityShown = false;
            }
            State currentNewModesState = FlowStates.collectAsState(currentViewModel.newModes, composer, 0);
            Boolean activityKey = activityShown;
            FollowerSnapshot currentFollowers = (FollowerSnapshot) followerState.getValue();
            Set currentNewModes = (Set) currentNewModesState.getValue();
            boolean syncChanged = composer.changedBoolean(activityShown) | composer.changedInstance(activityModel)
                    | composer.changedInstance(currentViewModel);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new ActivitySyncLambda((byte) 3, null, activityModel, currentViewModel, activityShown);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on three values: activityShown, the current follower
            // snapshot and the new-modes set. A change in any one of them restarts it.
            EffectUtils.launchedEffectThreeKeys(activityKey, currentFollowers, currentNewModes, (Function2) syncEffect, composer);
            Object flagRemembered = composer.rememberedValue();
            if (flagRemembered == empty) {
                flagRemembered = LazyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagRemembered);
            }
            MutableState activityFlag = (MutableState) flagRemembered;
            Boolean activityShownKey = activityShown;
            boolean flagChanged = composer.changedBoolean(activityShown) | composer.changedInstance(activityModel);
            Object flagEffect = composer.rememberedValue();
            if (flagChanged || flagEffect == empty) {
                // activityFlag is a remembered false state handed to the flag effect. That effect
                // restarts only when activityShown flips.
                flagEffect = new EffectLambda(activityShown, activityModel, activityFlag, null);
                composer.updateRememberedValue(flagEffect);
            }
            EffectUtils.launchedEffect((Function2) flagEffect, composer, activityShownKey);
            // A value of 1048576 under 0x380000 means the events slot changed; otherwise the
            // composer is asked directly. A new onOpenDialog also rebuilds the effect.
            boolean eventsChanged = ((dirtyAfterDefaults & 0x380000) == 1048576 || composer.changedInstance(events))
                    | composer.changed(onOpenDialog);
            Object eventsEffect = composer.rememberedValue();
            if (eventsChanged || eventsEffect == empty) {
                eventsEffect = new EffectLambda(events, onOpenDialog, null, (byte) 28);
                composer.updateRememberedValue(eventsEffect);
            }
            EffectUtils.launchedEffect((Function2) eventsEffect, composer, unit);
            // The counter effect restarts each time VaultSignals.counter emits a new number.
            Integer counter = ((Number) FlowStates.collectAsState(VaultSignals.counter, composer, 0).getValue()).intValue();
            boolean counterChanged = composer.changedInstance(currentViewModel);
            Object counterEffect = composer.rememberedValue();
            if (counterChanged || counterEffect == empty) {
                counterEffect = new CounterEffectLambda(currentViewModel, null, (byte) 3);
                composer.updateRememberedValue(counterEffect);
            }
            EffectUtils.launchedEffect((Function2) counterEffect, composer, counter);
            State signalState = FlowStates.collectAsState(VaultSignals.latest, composer, 0);
            VaultSignal signal = (VaultSignal) signalState.getValue();
            boolean signalChanged = composer.changed(signalState) | composer.changed(onOpenDialog);
            Object signalEffect = composer.rememberedValue();
            Function0 openDialogCallback;
            // openDialogCallback is always onOpenDialog; this branch decides only whether the
            // signal effect is rebuilt.
            if (!signalChanged && signalEffect != empty) {
                openDialogCallback = onOpenDialog;
            } else {
                signalEffect = new SignalEffectLambda(openDialogCallback = onOpenDialog, signalState, dialogOpen, null, (byte) 9);
                composer.updateRememberedValue(signalEffect);
            }
            EffectUtils.launchedEffect((Function2) signalEffect, composer, signal);
            // onNavigate's slot (bits 1 to 3) reading 4 means a new navigate callback, which
            // forces the wrapper lambda to be rebuilt.
            int navigateChanged = (dirtyAfterDefaults & 0xe) == 4 ? 1 : 0;
            Object navigateLambda = composer.rememberedValue();
            if (navigateChanged != 0 || navigateLambda == empty) {
                navigateLambda = new CallbackLambda(onNavigate, (byte) 16);
                composer.updateRememberedValue(navigateLambda);
            }
            Function0 navigateCallback = (Function0) navigateLambda;
            // VaultMessages is built afresh on every run from the top inset and the navigate
            // wrapper, then provided to the content below.
            VaultMessages messages = new VaultMessages(topInset, navigateCallback);
            Object[] inputs = new Object[0];
            Object listsFactory = composer.rememberedValue();
            if (listsFactory == empty) {
                listsFactory = new StateFactoryLambda((byte) 26);
                composer.updateRememberedValue(listsFactory);
            }
            // listsShown is saveable state produced by listsFactory, so it survives state
            // restoration.
            MutableState listsShown = (MutableState) Saveables.rememberSaveable(inputs, (Function0) listsFactory, composer, 48);
            Function0 toggleLists;
            // A lists toggle exists only when neither media nor emoji is on; in every other case
            // LocalListToggle provides null.
            if (!(Boolean) mediaState.getValue() && !(Boolean) emojiState.getValue()) {
                composer.startReplaceGroup(-1791115608);
                boolean listsChanged = composer.changed(listsShown);
                Object toggle = composer.rememberedValue();
                if (listsChanged || toggle == empty) {
                    toggle = new MutableStateLambda(listsShown, (byte) 17);
                    composer.updateRememberedValue(toggle);
                }
                toggleLists = (Function0) toggle;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1791127048);
                composer.endGroup(false);
                toggleLists = null;
            }
            // Both locals are provided around VaultScreenContent, which receives the view models,
            // callbacks and tab states. currentActivityViewModel is assigned here for the restart
            // block.
            LocalProviders.provide(
                    new ProvidedValue[]{LocalVaultMessages.INSTANCE.provides(messages), LocalListToggle.INSTANCE.provides(toggleLists)},
                    ComposableLambdas.remember(115553509,
                            new VaultScreenContent(coroutineScope, currentViewModel, events, onShowDetails, onOpen, onSelectItem,
                                    listsShown, emojiState, openDialogCallback, mediaState, activityState,
                                    currentActivityViewModel = activityModel, onAction),
                            composer),
                    composer, 48);
            if ((Boolean) dialogOpen.getValue()) {
                composer.startReplaceGroup(-1786941613);
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new MutableStateLambda(dialogOpen, (byte) 18);
                    composer.updateRememberedValue(closeDialog);
                }
                // The flags map this screen's slots into VaultDialogs' layout. navigator's slot
                // (bits 16 to 18) shifted right by 12 lands in bits 4 to 6, and onNavigate's slot
                // shifted left by 6 lands in bits 7 to 9.
                VaultDialogs.show(currentViewModel, navigator, onNavigate, (Function0) closeDialog, composer,
                        dirtyAfterDefaults >> 12 & 0x70 | 0xc48 | dirtyAfterDefaults << 6 & 0x380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1786747491);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed view models are kept so the restart block still
            // has them.
            currentViewModel = viewModel;
            currentActivityViewModel = activityViewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VaultScreenRestart(onNavigate, onOpen, onSelectItem, onShowDetails, onAction, navigator,
                    events, topInset, currentViewModel, currentActivityViewModel, changed);
        }
    }

    /**
     * Maps a mode to its icon through a switch map indexed by ordinal. Cases 6 and 9 call builder
     * functions, while the others read stored icons. An ordinal with no case reaches noWhenBranch.
     */
    public static final ImageVector vaultModeIcon(VaultMode mode) {
        mode.getClass();
        switch (VaultUiWhenMappings.$SwitchMap$unnamed$pa8[mode.ordinal()]) {
            case 1:
                return VaultIcons.firstModeIcon;
            case 2:
                return VaultIcons.secondModeIcon;
            case 3:
                return VaultIcons.thirdModeIcon;
            case 4:
                return VaultIcons.fourthModeIcon;
            case 5:
                return VaultIcons.fifthModeIcon;
            case 6:
                return ModeIconBuilders.sixthModeIcon();
            case 7:
                return VaultIcons.seventhModeIcon;
            case 8:
                return VaultIcons.eighthModeIcon;
            case 9:
                return ExtraModeIcons.ninthModeIcon();
            case 10:
                return VaultIcons.tenthModeIcon;
            default:
                Errors.noWhenBranch();
                return null;
        }
    }
}
