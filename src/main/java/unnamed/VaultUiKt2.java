/*
 * Builds the Vault screen's mode switcher with the composer runtime. VaultSwitcher (ShowVaultSwitcher, the name its
 * callers use) merges the caller's new-mode set with the relay service's set, draws a button that knows about new items
 * and opens an overlay of modes; it reads the screen's VaultMessages back through LocalVaultMessages. The Vault screen
 * itself (VaultScreen) resolves its view models, runs its effects and provides those messages and an optional list
 * toggle around VaultScreenContent; vaultModeIcon maps each mode to its icon.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class VaultUiKt2 {

    /** A vault page's icon: the one vaultModeIcon maps it to. */
    public static final ImageVector modeIcon(VaultMode mode) {
        return vaultModeIcon(mode);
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
            restartScope.updateScope(new VaultScreenLauncher(mode, hideLikes, newModes, onSelect, onClose, currentModifier,
                    changed, defaults));
        }
    }

    /**
     * Resolves the two view models unless the caller supplies them, and works out the visible
     * mode. It then runs effects keyed on mode, lifecycle, followers, new modes and signals.
     * Finally it renders VaultScreenContent and, while dialogOpen is true, VaultDialogs. Each
     * effect block is remembered and replaced only when one of its captured values reports a
     * change. VaultActivityViewModel is VaultActivityRepository, the activity feed's view model (its
     * followActivity is what the followers effect hands it).
     */
    public static final void VaultScreen(Function1 onNavigate, Function1 onOpen, Function1 onSelectItem,
            Function1 onShowDetails, Function1 onAction, VaultNavigator navigator, VaultEvents events, int topInset,
            VaultViewModel viewModel, VaultActivityRepository activityViewModel, Composer composer, int changed) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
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
                | (composer.changed(topInset) ? 8388608 : 4194304) | 0x12000000;
        VaultViewModel currentViewModel;
        VaultActivityRepository currentActivityViewModel;
        // 306783378 is 0x12492492: the masked value matches it only when every slot, the view
        // models included, shows its unchanged bit and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            VaultActivityRepository activityModel;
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
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory key = ComposeCalls.hiltViewModelFactory(owner, ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
                // The view model is resolved by its class from the owner's store, using a key
                // remembered in the composition and the owner's extras.
                currentViewModel = (VaultViewModel) ComposeCalls.viewModel(JvmClassMappingKt.getKotlinClass(VaultViewModel.class), owner, null,
                        key, extras, composer);
                ViewModelStoreOwner activityOwner = ComposeCalls.viewModelStoreOwner(composer);
                if (activityOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory activityKey = ComposeCalls.hiltViewModelFactory(activityOwner, ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(activityOwner), composer);
                CreationExtras activityExtras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(activityOwner);
                activityModel = (VaultActivityRepository) ComposeCalls.viewModel(JvmClassMappingKt.getKotlinClass(VaultActivityRepository.class),
                        activityOwner, null, activityKey, activityExtras, composer);
                dirtyAfterDefaults = dirty & 0x81ffffff;
            }
            composer.endDefaults();
            Ref.BooleanRef firstRun = new Ref.BooleanRef();
            firstRun.element = true;
            // The saved tab string survives state restoration. firstRun is handed to the
            // saveable's init lambda, and its value afterwards decides whether the restore block
            // is entered.
            State savedTab = (MutableState) ComposeCalls.rememberSaveable(new Object[0], new HolderLambda(firstRun, (byte) 4), composer, 0);
            if (firstRun.element) {
                composer.startReplaceGroup(-1796828536);
                // The remembered Unit marks the restore as done for this slot, so later
                // recompositions skip the block. The flag on VaultTabState guards it across screen
                // instances as well.
                if (composer.rememberedValue() == empty) {
                    MutableStateFlow mediaFlow = VaultTabState.mediaMutable;
                    boolean media = Intrinsics.areEqual(savedTab.getValue(), "media");
                    boolean activity = Intrinsics.areEqual(savedTab.getValue(), "activity");
                    // The saved tab is applied only once
                    if (!VaultTabState.restored) {
                        VaultTabState.restored = true;
                        VaultTabState.mediaMutable.setValue(media);
                        // activity is written as true only when media is false, so both tab flags
                        // are never set together. Example: a saved "media" gives media true and
                        // activity false.
                        VaultTabState.activityMutable.setValue(activity && !media);
                    }
                    composer.updateRememberedValue(unit);
                }
            } else {
                composer.startReplaceGroup(-1796716099);
            }
            composer.endReplaceGroup();
            State mediaState = VaultScreenCalls.collectAsState(VaultTabState.media, composer, 0);
            State activityState = VaultScreenCalls.collectAsState(VaultTabState.activity, composer, 0);
            State emojiState = VaultScreenCalls.collectAsState(VaultTabState.emoji, composer, 0);
            // The save lambda captures the saved tab and both tab states. It is rebuilt when any
            // of them changes identity and is then handed to sideEffect.
            boolean tabChanged = composer.changed(savedTab) | composer.changed(mediaState) | composer.changed(activityState);
            Object saveTabLambda = composer.rememberedValue();
            if (tabChanged || saveTabLambda == empty) {
                saveTabLambda = new SavedTabLambda(savedTab, mediaState, activityState, (byte) 25);
                composer.updateRememberedValue(saveTabLambda);
            }
            EffectsKt.SideEffect((Function0) saveTabLambda, composer, 0);
            CoroutineScope coroutineScope = VaultScreenCalls.rememberScope(composer, 0);
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                dialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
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
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean resumeChanged = composer.changedInstance(currentViewModel) | composer.changedInstance(activityModel);
            Object onResume = composer.rememberedValue();
            if (resumeChanged || onResume == empty) {
                onResume = new ViewModelPairLambda(currentViewModel, activityModel, (byte) 23);
                composer.updateRememberedValue(onResume);
            }
            // The lambda holding both view models is registered for the ON_RESUME event.
            VaultScreenCalls.onLifecycleEvent(event, (Function0) onResume, composer, 6);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(currentViewModel);
            Object ownerEffect = composer.rememberedValue();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new EffectLambda(lifecycleOwner, currentViewModel, null, (byte) 29);
                composer.updateRememberedValue(ownerEffect);
            }
            ComposeCalls.launchedEffect(lifecycleOwner, (Function2) ownerEffect, composer);
            // The lifecycle state is collected from the owner, so the resumed check below
            // recomposes whenever the state moves.
            State lifecycleState = VaultScreenCalls.collectAsState(lifecycleOwner.getLifecycle().getCurrentStateFlow(), composer, 0);
            State overlayState = VaultScreenCalls.collectAsState(VaultTabState.overlayOpen, composer, 0);
            RelayForegroundService.Companion.getClass();
            State relayModes = VaultScreenCalls.collectAsState(RelayForegroundService.newItemModes, composer, 0);
            State viewModeState = VaultScreenCalls.collectAsState(currentViewModel.getViewMode(), composer, 0);
            State noteScopeState = VaultScreenCalls.collectAsState(currentViewModel.getNoteScope(), composer, 0);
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
                mode = VaultMode.Companion.of((Boolean) mediaState.getValue(), (VaultViewMode) viewModeState.getValue(),
                        (VaultNoteScope) noteScopeState.getValue());
            }
            Boolean overlayOpen = (Boolean) overlayState.getValue();
            // A null overlay value fails here, before it is used as an effect key.
            overlayOpen.getClass();
            // The overlay effect restarts on a new overlay value and is rebuilt when the overlay
            // state, the mode or the view model changes. Both it and the mode effect see the full
            // mode, because the null check comes after them.
            boolean overlayChanged = composer.changed(overlayState) | composer.changed(mode.ordinal())
                    | composer.changedInstance(currentViewModel);
            Object overlayEffect = composer.rememberedValue();
            if (overlayChanged || overlayEffect == empty) {
                overlayEffect = new OverlayModeEffect(mode, currentViewModel, overlayState, null);
                composer.updateRememberedValue(overlayEffect);
            }
            ComposeCalls.launchedEffect(overlayOpen, (Function2) overlayEffect, composer);
            boolean modeChanged = composer.changed(mode.ordinal());
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ModeEffectLambda(mode, null, (byte) 7);
                composer.updateRememberedValue(modeEffect);
            }
            ComposeCalls.launchedEffect(mode, (Function2) modeEffect, composer);
            State newModesState = VaultScreenCalls.collectAsState(currentViewModel.getNewModes(), composer, 0);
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
            ComposeCalls.launchedEffect(newModes, (Function2) newModesEffect, composer);
            boolean refreshChanged = composer.changedInstance(currentViewModel);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new ViewModelEffectLambda(currentViewModel, null, (byte) 20);
                composer.updateRememberedValue(refreshEffect);
            }
            ComposeCalls.launchedEffect(unit, (Function2) refreshEffect, composer);
            // No mode counts as shown while the screen is not resumed or an overlay is open
            if (((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) < 0 || (Boolean) overlay.getValue()) {
                mode = null;
            }
            Set relayModeSet = (Set) relayModes.getValue();
            // A null mode is keyed as -1, which differs from every ordinal. Example: pausing the
            // screen while on ordinal 3 changes the key from 3 to -1 and rebuilds the effect.
            boolean shownChanged = composer.changed(mode == null ? -1 : mode.ordinal()) | composer.changedInstance(activityModel);
            Object shownEffect = composer.rememberedValue();
            if (shownChanged || shownEffect == empty) {
                shownEffect = new ActivityEffectLambda(mode, activityModel, null, (byte) 15);
                composer.updateRememberedValue(shownEffect);
            }
            // The shown-mode effect restarts when either the visible mode or the relay's new-item
            // modes change.
            ComposeCalls.launchedEffect(mode, relayModeSet, (Function2) shownEffect, composer);
            State followerState = VaultScreenCalls.collectAsState(currentViewModel.getFollowerSnapshot(), composer, 0);
            FollowerSnapshot followers = (FollowerSnapshot) followerState.getValue();
            boolean followersChanged = composer.changedInstance(activityModel) | composer.changed(followerState);
            Object followersEffect = composer.rememberedValue();
            if (followersChanged || followersEffect == empty) {
                followersEffect = new ActivityEffectLambda(activityModel, followerState, null, (byte) 14);
                composer.updateRememberedValue(followersEffect);
            }
            Function2 followersBlock = (Function2) followersEffect;
            // The followers effect restarts for each new follower snapshot.
            ComposeCalls.launchedEffect(followers, followersBlock, composer);
            boolean activityShown;
            // Because mode was set to null above, activityShown is false while the screen is
            // paused or an overlay is open, even on the activity tab.
            if (mode == VaultMode.ACTIVITY) {
                activityShown = true;
            } else {
                activityShown = false;
            }
            State currentNewModesState = VaultScreenCalls.collectAsState(currentViewModel.getNewModes(), composer, 0);
            Boolean activityKey = activityShown;
            FollowerSnapshot currentFollowers = (FollowerSnapshot) followerState.getValue();
            Set currentNewModes = (Set) currentNewModesState.getValue();
            boolean syncChanged = composer.changed(activityShown) | composer.changedInstance(activityModel)
                    | composer.changedInstance(currentViewModel);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new ActivitySyncLambda((byte) 3, null, activityModel, currentViewModel, activityShown);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on three values: activityShown, the current follower
            // snapshot and the new-modes set. A change in any one of them restarts it.
            EffectsKt.LaunchedEffect(activityKey, currentFollowers, currentNewModes, (Function2) syncEffect, composer, 0);
            Object flagRemembered = composer.rememberedValue();
            if (flagRemembered == empty) {
                flagRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagRemembered);
            }
            MutableState activityFlag = (MutableState) flagRemembered;
            Boolean activityShownKey = activityShown;
            boolean flagChanged = composer.changed(activityShown) | composer.changedInstance(activityModel);
            Object flagEffect = composer.rememberedValue();
            if (flagChanged || flagEffect == empty) {
                // activityFlag is a remembered false state handed to the flag effect. That effect
                // restarts only when activityShown flips.
                flagEffect = new EffectLambda(activityShown, activityModel, activityFlag, null);
                composer.updateRememberedValue(flagEffect);
            }
            ComposeCalls.launchedEffect(activityShownKey, (Function2) flagEffect, composer);
            // A value of 1048576 under 0x380000 means the events slot changed; the composer is
            // asked as well on every pass (a non-short-circuit |), so its slot is read in every
            // composition and the remembered slots after it keep their places. A new onOpenDialog
            // also rebuilds the effect.
            boolean eventsChanged = ((dirtyAfterDefaults & 0x380000) == 1048576 | composer.changedInstance(events))
                    | composer.changed(onOpenDialog);
            Object eventsEffect = composer.rememberedValue();
            if (eventsChanged || eventsEffect == empty) {
                eventsEffect = new EffectLambda(events, onOpenDialog, null, (byte) 28);
                composer.updateRememberedValue(eventsEffect);
            }
            ComposeCalls.launchedEffect(unit, (Function2) eventsEffect, composer);
            // The counter effect restarts each time VaultSignals.counter emits a new number.
            Integer counter = ((Number) VaultScreenCalls.collectAsState(VaultSignals.counter, composer, 0).getValue()).intValue();
            boolean counterChanged = composer.changedInstance(currentViewModel);
            Object counterEffect = composer.rememberedValue();
            if (counterChanged || counterEffect == empty) {
                counterEffect = new CounterEffectLambda(currentViewModel, null, (byte) 3);
                composer.updateRememberedValue(counterEffect);
            }
            ComposeCalls.launchedEffect(counter, (Function2) counterEffect, composer);
            State signalState = VaultScreenCalls.collectAsState(VaultSignals.latest, composer, 0);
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
            ComposeCalls.launchedEffect(signal, (Function2) signalEffect, composer);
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
            MutableState listsShown = (MutableState) ComposeCalls.rememberSaveable(inputs, (Function0) listsFactory, composer, 48);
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
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1791127048);
                composer.endReplaceGroup();
                toggleLists = null;
            }
            // Both locals are provided around VaultScreenContent, which receives the view models,
            // callbacks and tab states. currentActivityViewModel is assigned here for the restart
            // block.
            CompositionLocalKt.CompositionLocalProvider(
                    new ProvidedValue[]{LocalVaultMessages.INSTANCE.provides(messages), LocalListToggle.INSTANCE.provides(toggleLists)},
                    (Function2) ComposableLambdaKt.rememberComposableLambda(115553509, true,
                            new VaultScreenContent(coroutineScope, currentViewModel, events, onShowDetails, onOpen, onSelectItem,
                                    listsShown, emojiState, openDialogCallback, mediaState, activityState,
                                    currentActivityViewModel = activityModel, onAction),
                            composer, 54),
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
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1786747491);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed view models are kept so the restart block still
            // has them.
            currentViewModel = viewModel;
            currentActivityViewModel = activityViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VaultScreenRestart(onNavigate, onOpen, onSelectItem, onShowDetails, onAction, navigator,
                    events, topInset, currentViewModel, currentActivityViewModel, changed));
        }
    }


}
