/*
 * Composable functions for the device and mesh screens: a wide button, a device row, the device
 * list with Mac sync status, the phone's mesh status, and a setup screen that wires view models,
 * effects and content together. Each ORs per-argument change flags into $dirty and runs its body
 * only when $composer.R returns true. Afterwards it stores a lambda holding the same arguments in
 * the d field of the scope from t(). State comes from flows on FipsMeshSyncer, SettingsViewModel
 * and RelayForegroundService, read through cd3.x. A plain helper drops excluded or repeated
 * reposts from an event list.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.jaldafen.fips.DeviceRole;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.MacSyncStatus;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.service.NostrEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Composable helpers for the device and mesh screens. */
public abstract class DeviceScreenContent {
    public static final int STABILITY = 0;

    /**
     * Full-width button with 20 of top padding, colours built from the palette's a entry with
     * f31.b at 0.25, and SchedulerHolder.wideButtonContent inside.
     */
    public static final void renderIcon(Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1658302057);
        // onClick adds 4 when $composer.h returns true and 2 otherwise. R's second argument is
        // true unless the low two bits equal exactly 2.
        int $dirty = $changed
                | ($composer.changedInstance(onClick) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors colors = (AppColors) $composer.consume(AppTheme.localColors);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = ButtonColorDefaults.buttonColors(
                    Colors.withAlpha(0.25F, colors.accent), colors.accent,
                    0L, 0L, $composer, 0, 12);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier paddedModifier = Paddings.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F);
            // ($dirty & 14) passes onClick's change flags on as sw1.b's first-argument flags,
            // combined with fixed bits.
            ButtonKt.Button(onClick,
                    paddedModifier, false, null,
                    buttonColors,
                    null, null, null, null,
                    SchedulerHolder.wideButtonContent,
                    $composer,
                    ($dirty & 14) | 0x30000030, 492);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Built only when t() is non-null. It captures onClick and the caller's $changed, not
            // $dirty.
            scope.updateScope(new ScreenContentLambda2(onClick,
                    $changed, (byte) 29));
        }
    }

    /** Row for one device: icon, name, kind, status, optional detail and settings button. */
    public static final void renderDeviceCard(DeviceEntry type, String label, boolean connected, String detail,
                                              boolean isPrimary, Function0 onSettingsClick,
                                              Function0 onRowClick,
                                              Composer $composer, int $changed) {
        // kind is read before any composer call, so a null type throws NullPointerException here.
        DeviceRole kind = type.kind;
        $composer.startRestartGroup(-1097186119);
        // Each argument gets its own pair of bits, from 4/2 for type up to 1048576/524288 for
        // onRowClick. Which bit of the pair is set depends on the result of f, g or h.
        int $dirty = $changed
                | ($composer.changed(type) ? 4 : 2)
                | ($composer.changed(label) ? 32 : 16)
                | ($composer.changed(connected) ? 256 : 128)
                | ($composer.changed(detail) ? 2048 : 1024)
                | ($composer.changed(isPrimary) ? 16384 : 8192)
                | ($composer.changedInstance(onSettingsClick) ? 131072 : 65536)
                | ($composer.changedInstance(onRowClick) ? 1048576 : 524288);
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            AppColors colors = (AppColors) $composer.consume(AppTheme.localColors);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The whole row becomes clickable through nm0.m with onRowClick, and oy8.D then adds
            // 12 of padding.
            Modifier rowPadded = Paddings.symmetric(Clickables.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, onRowClick), 0.0F, 12.0F);
            MeasurePolicy rowAlign = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int rowHash0 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowComp0 = $composer.getCurrentCompositionLocalMap();
            Modifier row0 = ComposedModifierKt.materializeModifier($composer, rowPadded);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean rowInserting0 = $composer.getInserting();
            Function0 rowL0 = ComposeUiNode.Companion.getConstructor();
            if (rowInserting0) {
                $composer.createNode(rowL0);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // rowAlign, rowComp0, the hash and row0 pass through ComposeUiNode's SetMeasurePolicy,
            // SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier in this fixed order. The column below repeats
            // the same order.
            NodeUpdater.set(setPolicy, $composer, rowAlign);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, $composer, rowComp0);
            Integer intDirect = rowHash0;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, $composer, intDirect);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, row0);
            // Leading icon
            FeedUiKt.renderRelayIcon(kind, $composer, 0);
            // Column with weight 1 and 12 of padding that holds the name, kind label, status and
            // optional detail.
            Modifier col = Paddings.symmetric(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12.0F, 0.0F);
            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int colHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap colComp = $composer.getCurrentCompositionLocalMap();
            Modifier colFilled = ComposedModifierKt.materializeModifier($composer, col);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowL0);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setPolicy, $composer, colPolicy);
            NodeUpdater.set(setLocals, $composer, colComp);
            NodeUpdater.set(setKeyHash, $composer, colHash);
            NodeUpdater.set(setModifier, $composer, colFilled);
            // The display name uses the primary text colour with TextUnits.sp(16). The kind label below
            // uses the secondary colour with TextUnits.sp(13).
            Texts.text(type.displayName(), null, AppColors.primaryText(),
                    TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245738);
            Texts.text(kind.label, null, AppColors.secondaryText(),
                    TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
            // The status row (FeedUiKt.renderSectionCard is SettingsSections.statusRow: label, connected,
            // default modifier and no time). $dirty >> 3 & 0x7e moved label's 32/16 flags to 4/2 and
            // connected's 256/128 to 32/16; statusRow takes the modifier first, so << 3 puts them back.
            SettingsSections.statusRow(Modifier.Companion, label, connected, false,
                    $composer, ($dirty >> 3 & 0x7e) << 3, 0);
            // A null detail draws nothing. Otherwise the detail text is drawn in the secondary
            // colour with TextUnits.sp(12).
            if (detail == null) {
                $composer.startReplaceGroup(-277433151);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-277433150);
                Texts.text(detail, null, AppColors.secondaryText(),
                        TextUnits.sp(12), null, null, null, 0L, null, null, TextUnits.sp(16),
                        0, false, 0, 0, null,
                        $composer, 24576, 48, 260074);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // The 8-wide spacer and the settings button appear only when onSettingsClick is
            // non-null. isPrimary goes to sw1.b as its third argument.
            if (onSettingsClick != null) {
                $composer.startReplaceGroup(-1717164954);
                ComposeCalls.spacer($composer, SizeModifiers.width(Modifier.Companion, 8.0F));
                RoundedCornerShape nh = Shapes.rounded(10.0F);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // ($dirty >> 15) & 14 turns onSettingsClick's 131072/65536 into 4/2. ($dirty >> 6)
                // & 896 turns isPrimary's 16384/8192 into 256/128.
                ButtonKt.Button(onSettingsClick,
                        null, isPrimary, nh, ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, $composer, 0, 14), null, null, null, null,
                        SchedulerHolder.compactButtonContent,
                        $composer, ($dirty >> 15) & 14 | 0x30000000 | ($dirty >> 6) & 896, 482);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1716827643);
                $composer.endReplaceGroup();
            }
            ImageVector ic = androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
            long tint = AppColors.secondaryText();
            // The trailing chevron (KeyboardArrowRight), tinted with the secondary text colour, is always drawn.
            ComposeCalls.icon(ic,
                    null, SizeModifiers.size(Modifier.Companion, 20.0F),
                    tint, $composer, 432, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures all seven arguments along with the caller's $changed.
            scope.updateScope(new ActionTask3(type, label, connected, detail, isPrimary, onSettingsClick, onRowClick,
                    $changed));
        }
    }

    /** "Your devices" section with the current Mac sync status. */
    public static final void renderDeviceList(List myDevices, boolean showRelayBadge,
                                              FipsMeshSyncer syncManager, SettingsViewModel viewModel,
                                              Function1 onRequestPairing,
                                              Composer $composer, int $changed) {
        $composer.startRestartGroup(-653902797);
        int $dirty = $changed
                | ($composer.changed(myDevices) ? 4 : 2)
                | ($composer.changed(showRelayBadge) ? 32 : 16)
                | ($composer.changedInstance(syncManager) ? 256 : 128)
                | ($composer.changedInstance(viewModel) ? 2048 : 1024)
                | ($composer.changedInstance(onRequestPairing) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // Five flows are read through cd3.x: Mac status, checking flag and last-check time
            // from viewModel, RelayForegroundService.ready, and syncManager.deviceFlow.
            State macSyncStatusState = SnapshotStateKt.collectAsState(viewModel.getMacSyncStatusFlow(), null, $composer, 0, 1);
            State macIsCheckingState = SnapshotStateKt.collectAsState(viewModel.getMacSyncCheckingFlow(), null, $composer, 0, 1);
            State macStatusLastCheckedState = SnapshotStateKt.collectAsState(viewModel.getMacSyncNowFlow(), null, $composer, 0, 1);
            RelayForegroundService.Companion.getClass();
            State isMacSyncing = SnapshotStateKt.collectAsState(RelayForegroundService.ready, null, $composer, 0, 1);
            State discoveredDevices = SnapshotStateKt.collectAsState(syncManager.getDeviceFlow(), null, $composer, 0, 1);
            String macUrl = viewModel.getMacRelayUrl();
            SyncStatusMapper sync = SyncStatusMapper.INSTANCE;
            // The checking flag and the last-check time are unboxed, so a null value in either
            // state throws NullPointerException.
            ViewState macStatus = SyncStatusMapper.describe((MacSyncStatus) macSyncStatusState.getValue(),
                    macUrl, (Boolean) macIsCheckingState.getValue(),
                    ((Number) macStatusLastCheckedState.getValue()).longValue());
            // Taken afresh on every run of the body and truncated to whole seconds, so 12345 ms
            // gives 12.
            long macNowSeconds = System.currentTimeMillis() / 1000L;
            // The described status, the callbacks and the raw discovered-device, checking and
            // syncing states all go into DeviceListContent under the "Your devices" heading.
            FeedUiKt.renderDetailRow("Your devices", null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-394084178, true, new DeviceListContent(
                            myDevices, macNowSeconds, showRelayBadge, macStatus, macUrl, viewModel, syncManager, onRequestPairing,
                            discoveredDevices, macIsCheckingState, isMacSyncing), $composer, 54),
                    $composer, 390, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda6(myDevices, showRelayBadge,
                    syncManager, viewModel, onRequestPairing, $changed, (byte) 17));
        }
    }

    public static final void renderMeshStatus(FipsMeshSyncer syncManager, FipsStatus status,
                                              Composer $composer, int $changed) {
        $composer.startRestartGroup(862184259);
        int $dirty = ($composer.changedInstance(syncManager) ? 4 : 2)
                | $changed
                | ($composer.changed(status) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Four flows from syncManager feed the "This phone" section through
            // ScreenSectionLambda.
            State connectedPeersState = SnapshotStateKt.collectAsState(syncManager.getPeerFlow(), null, $composer, 0, 1);
            State meshPeersState = SnapshotStateKt.collectAsState(syncManager.getRouteFlow(), null, $composer, 0, 1);
            State lastSyncedState = SnapshotStateKt.collectAsState(syncManager.getMeshFlow(), null, $composer, 0, 1);
            State syncingState = SnapshotStateKt.collectAsState(syncManager.getAvailabilityFlow(), null, $composer, 0, 1);
            FeedUiKt.renderDetailRow("This phone",
                    "Leave this phone on a charger. Mobile vault mode keeps running in the background while your vault runs, and after a restart. Your devices reach it in full.",
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-824587266, true, new ScreenSectionLambda(
                            syncManager, status, connectedPeersState, lastSyncedState, syncingState, meshPeersState, (byte) 13), $composer, 54),
                    $composer, 438, 0);
            // When isFipsAvailable is false, a warning explains that the mesh cannot be turned on.
            // When it is true, nothing extra is drawn.
            if (syncManager.isFipsAvailable()) {
                $composer.startReplaceGroup(1428561823);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1428416712);
                FeedUiKt.renderLabeledText("This build does not include the mesh library for your device's processor, so the mesh cannot be turned on here.", AppColors.WARNING,
                        $composer, 6, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeshStatusLambda(syncManager, status,
                    $changed, (byte) 1));
        }
    }

    /**
     * Device setup screen. Without the caller's view models, both are taken from the
     * current ViewModelStoreOwner.
     */
    public static final void renderDeviceSetup(Function0 onBack, Function1 onEditClick,
                                               Function0 onPaste, Function0 onBlock, Function0 onApprove,
                                               FipsMeshSyncer fipsMeshSyncer,
                                               SettingsViewModel settingsViewModel,
                                               Composer $composer, int $changed) {
        $composer.startRestartGroup(-229520669);
        // 0x90000 equals 524288 + 65536, the lower flags of the sixth and seventh argument slots.
        // These flags are set without comparing the view models.
        int $dirty = $changed
                | ($composer.changedInstance(onBack) ? 4 : 2)
                | ($composer.changedInstance(onEditClick) ? 32 : 16)
                | ($composer.changedInstance(onPaste) ? 256 : 128)
                | ($composer.changedInstance(onBlock) ? 2048 : 1024)
                | ($composer.changedInstance(onApprove) ? 16384 : 8192)
                | 0x90000;
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            $composer.startDefaults();
            // If bit 0 of $changed is set and A() is false, the passed view models are kept.
            // Otherwise both are fetched from the current ViewModelStoreOwner and replace whatever
            // was passed, including non-null values.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner($composer);
                // With no owner, the library's check throws with the message and the function returns at once,
                // before q() and without storing a restart lambda.
                if (owner == null) {
                    InlineClassHelperKt.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, $composer);
                // Each view model is resolved by its class through the viewModel bridge with the owner's extras
                // and factory. The owner is looked up a second time for the settings model.
                fipsMeshSyncer = (FipsMeshSyncer) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(FipsMeshSyncer.class),
                        owner, null,
                        factory, extras,
                        $composer);
                ViewModelStoreOwner owner3 = ComposeCalls.viewModelStoreOwner($composer);
                if (owner3 == null) {
                    InlineClassHelperKt.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras2 = owner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider.Factory factory2 = ComposeCalls.hiltViewModelFactory(owner3, owner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelProviderFactory() : null, $composer);
                settingsViewModel = (SettingsViewModel) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                        owner3, null,
                        factory2, extras2,
                        $composer);
            }
            $composer.endDefaults();
            FipsMeshSyncer syncManager = fipsMeshSyncer;
            SettingsViewModel syncViewModel = settingsViewModel;
            State meshStatusState = SnapshotStateKt.collectAsState(syncManager.getStatusFlow(), null, $composer, 0, 1);
            State meshSyncedState = SnapshotStateKt.collectAsState(syncManager.getPeersFlow(), null, $composer, 0, 1);
            // q08.o receives the enabled flag of the current status as its key.
            Boolean statusEffectKey = ((FipsStatus) meshStatusState.getValue()).running;
            boolean statusEffectChanged = $composer.changed(meshStatusState) | $composer.changedInstance(syncManager);
            Object meshEffectObj = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect object is rebuilt only when the status state or syncManager differs, or
            // when the slot still holds Composer.Companion.getEmpty(). Otherwise the stored object is reused.
            if (statusEffectChanged || meshEffectObj == empty) {
                meshEffectObj = new MeshStatusEffect(syncManager, meshStatusState, null, (byte) 1);
                $composer.updateRememberedValue(meshEffectObj);
            }
            ComposeCalls.launchedEffect(statusEffectKey, (Function2) meshEffectObj, $composer);
            boolean settingsEffectChanged = $composer.changedInstance(syncViewModel);
            Object settingsEffectObj = $composer.rememberedValue();
            // Rebuilt only when syncViewModel changes or nothing is stored yet. Its q08.o key is
            // the constant Unit.INSTANCE.
            if (settingsEffectChanged || settingsEffectObj == empty) {
                settingsEffectObj = new FipsServiceContinuation(syncViewModel, null, (byte) 2);
                $composer.updateRememberedValue(settingsEffectObj);
            }
            ComposeCalls.launchedEffect(Unit.INSTANCE, (Function2) settingsEffectObj, $composer);
            // The top bar comes from a tag 28 ScreenContentLambda2 that wraps onBack. The body is
            // SettingsContent with both view models, both status states and the remaining
            // callbacks, drawn on the background colour.
            Scaffolds.scaffold(null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(995877543, true, new ScreenContentLambda2(onBack, (byte) 28), $composer, 54),
                    null, null, null, 0,
                    AppColors.background(), 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2028036686, true, new SettingsContent(
                            syncManager, syncViewModel,
                            onEditClick, meshStatusState,
                            onPaste, meshSyncedState,
                            onBlock, onApprove), $composer, 54), $composer,
                    805306416, 445);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures fipsMeshSyncer and settingsViewModel after any reassignment above, so the
            // stored lambda holds the resolved pair rather than the original arguments.
            scope.updateScope(new DeviceSetupLambda(onBack, onEditClick,
                    onPaste, onBlock, onApprove, fipsMeshSyncer, settingsViewModel, $changed));
        }
    }

    /**
     * Keeps every event except reposts (kind 6) whose "e" target is among the ids
     * picked out by the given sets, or was already reposted earlier in the list.
     */
    public static ArrayList filterDuplicateEvents(List<NostrEvent> events, Set<String> existingIds,
                                                  Set<String> existingTitles) {
        // In the first pass, events go through an ActionRouter built from the two sets (a lazy
        // sequence filter). Each surviving event is mapped to its id, collected into deletedIds.
        kotlin.sequences.Sequence items = kotlin.collections.CollectionsKt.asSequence(events);
        ActionRouter filter = new ActionRouter(existingIds, existingTitles, (byte) 23);
        kotlin.sequences.Sequence filteredEvents = kotlin.sequences.SequencesKt.filter(items, filter);
        Function1<NostrEvent, String> toId = event -> event.id;
        kotlin.sequences.Sequence mappedIds = kotlin.sequences.SequencesKt.map(filteredEvents, toId);
        HashSet deletedIds = new HashSet();
        Iterator dbDeletedIds = mappedIds.iterator();
        while (true) {
            Iterator idIterator = dbDeletedIds;
            if (!idIterator.hasNext()) {
                break;
            }
            deletedIds.add(idIterator.next());
        }
        HashSet batchNip09Ids = new HashSet();
        ArrayList result = new ArrayList();
        Iterator<NostrEvent> iterator2 = events.iterator();
        while (iterator2.hasNext()) {
            NostrEvent event = iterator2.next();
            // Only kind 6 events can be dropped. Every other event is kept, and the input order is
            // preserved.
            if (event.kind == 6) {
                List tags = event.tags;
                Iterator tagIterator = tags.iterator();
                Object tag;
                // Finds the first tag with at least two entries whose first entry lr4.S matches
                // "e". Shorter tags are skipped.
                while (true) {
                    if (!tagIterator.hasNext()) {
                        tag = null;
                        break;
                    }
                    tag = tagIterator.next();
                    if (((List) tag).size() >= 2 && Intrinsics.areEqual(((List) tag).get(0), "e")) {
                        break;
                    }
                }
                List e = (List) tag;
                // The target is cast to String, so a second entry that is not a string throws
                // ClassCastException.
                String targetId = e != null ? (String) e.get(1) : null;
                // A repost with no "e" tag is always kept. A repost whose target is in deletedIds
                // is dropped.
                if (targetId == null || !deletedIds.contains(targetId)) {
                    if (targetId != null) {
                        // add returns false for a target already seen, so only the first repost of
                        // each id survives: [A→X, B→X, C→Y] yields [A, C].
                        if (!batchNip09Ids.add(targetId)) {
                            continue;
                        }
                    }
                    result.add(event);
                }
            } else {
                result.add(event);
            }
        }
        return result;
    }
}
