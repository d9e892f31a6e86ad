/*
 * Renders the device list: placeholder text when there are no devices, then one card per device.
 * For each device it picks an action from the device kind. It then derives a last-seen label, a
 * syncing flag, a status line, whether the action is enabled and the action's callback. These are
 * paired with a tap callback built from onTap. Desktop cards read the sync state, vault name and
 * the mobile and server state flags, while mobile cards read the send status, and these are read
 * afresh for every card.
 */
package unnamed;

import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import com.jaldafen.fips.DeviceRole;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DeviceListContent implements Function3 {
    public final List devices;
    public final long timestamp;
    public final boolean isSyncing;
    public final ViewState syncState;
    public final String vaultName;
    public final SettingsViewModel syncChecker;
    public final FipsMeshSyncer sendViewModel;
    public final Function1 onTap;
    public final State statusState;
    public final State mobileState;
    public final State serverState;

    public DeviceListContent(List list, long j, boolean z, ViewState devicePingHandler, String str, SettingsViewModel macSyncMonitor, FipsMeshSyncer fipsMeshSyncer, Function1 function1, State state, State mutableState, State state2) {
        this.devices = list;
        this.timestamp = j;
        this.isSyncing = z;
        this.syncState = devicePingHandler;
        this.vaultName = str;
        this.syncChecker = macSyncMonitor;
        this.sendViewModel = fipsMeshSyncer;
        this.onTap = function1;
        this.statusState = state;
        this.mobileState = mutableState;
        this.serverState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope fractionModifier = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        fractionModifier.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Iterable iterable = this.devices;
            // When the list is empty the placeholder is shown and the loop below does nothing; the
            // other branch opens and closes an empty group.
            if (this.devices.isEmpty()) {
                composer.startReplaceGroup(-2016076453);
                Texts.text("No devices yet.", Paddings.padding(Modifier.Companion, 0.0f, 14.0f, 0.0f, 14.0f), AppColors.textMuted(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2015950252);
                composer.endReplaceGroup();
            }
            int i = 0;
            for (Object obj4 : iterable) {
                int i2 = i + 1;
                String str = null;
                // The counter only goes negative after int overflow, which throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DeviceEntry device = (DeviceEntry) obj4;
                // A divider (material3's, all defaults) runs before every device but the first, so
                // n devices get n-1 of them.
                if (i > 0) {
                    composer.startReplaceGroup(-1303229114);
                    ComposeCalls.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.startReplaceGroup(-1745384375);
                }
                composer.endReplaceGroup();
                // Only desktop and mobile devices offer an action
                DeviceAction action = DeviceAction.MOBILE_VAULT_SEND;
                DeviceRole deviceKind = device.kind;
                boolean z = device.isLocal;
                // Ordinal 0 gives DESKTOP_SYNC_CHECK, ordinal 2 keeps the initial
                // MOBILE_VAULT_SEND, ordinals 1 and 3 give no action, and any other ordinal ends
                // the lambda with null.
                int ordinal = deviceKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                } else {
                    action = DeviceAction.DESKTOP_SYNC_CHECK;
                }
                String Y = LazyFactory.relativeTimeLabel(device.lastSeen, this.timestamp, z);
                // Only the local device is shown as syncing, and only while isSyncing is set.
                boolean z2 = z && this.isSyncing;
                if (action != null) {
                    if (action == DeviceAction.DESKTOP_SYNC_CHECK) {
                        // Desktop status text appears only when vaultName is non-empty, mobile
                        // text comes from the current send status, and no action means no status
                        // text.
                        if (this.vaultName.length() > 0) {
                            str = this.syncState.headline;
                        }
                    } else if (action == DeviceAction.MOBILE_VAULT_SEND) {
                        str = DerivedStateKt.describeStatus((HomeVaultSendStatus) this.statusState.getValue());
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                boolean z3 = false;
                if (action != null) {
                    if (action == DeviceAction.DESKTOP_SYNC_CHECK) {
                        boolean z4 = this.syncState.running;
                        boolean booleanValue = ((Boolean) this.mobileState.getValue()).booleanValue();
                        boolean booleanValue2 = ((Boolean) this.serverState.getValue()).booleanValue();
                        // Example: vaultName "home", syncState not running, mobileState false and
                        // serverState true enable the check; any one of these failing leaves it
                        // disabled.
                        if (this.vaultName.length() > 0 && !z4 && !booleanValue && booleanValue2) {
                            z3 = true;
                        }
                    } else if (action == DeviceAction.MOBILE_VAULT_SEND) {
                        HomeVaultSendStatus sendStatus = (HomeVaultSendStatus) this.statusState.getValue();
                        // Enabled while anything is pending or failed: pending 0 and failed 2
                        // enables it, while both 0 disables it.
                        if (sendStatus.pending > 0 || sendStatus.failed > 0) {
                            z3 = true;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                Function0 function0 = null;
                if (action != null) {
                    if (action == DeviceAction.DESKTOP_SYNC_CHECK) {
                        composer.startReplaceGroup(-1744425452);
                        SettingsViewModel macSyncMonitor = this.syncChecker;
                        boolean h = composer.changedInstance(macSyncMonitor);
                        Object O = composer.rememberedValue();
                        Object composerEmptyMarker = Composer.Companion.getEmpty();
                        // The bound reference to checkSyncWithMac is rebuilt only when the monitor
                        // instance changes or the slot is empty; the mobile branch does the same
                        // for sendHomeVaultNow.
                        if (h || O == composerEmptyMarker) {
                            O = new DeviceActionRef(0, macSyncMonitor, SettingsViewModel.class, "triggerMacSyncNow", "triggerMacSyncNow()V", 0, (byte) 0);
                            composer.updateRememberedValue(O);
                        }
                        function0 = (Function0) ((KFunction) O);
                        composer.endReplaceGroup();
                    } else if (action == DeviceAction.MOBILE_VAULT_SEND) {
                        composer.startReplaceGroup(-1744351858);
                        FipsMeshSyncer fipsMeshSyncer = this.sendViewModel;
                        boolean h2 = composer.changedInstance(fipsMeshSyncer);
                        Object O2 = composer.rememberedValue();
                        Object composerEmptyMarker2 = Composer.Companion.getEmpty();
                        if (h2 || O2 == composerEmptyMarker2) {
                            O2 = new DeviceActionRef(0, fipsMeshSyncer, FipsMeshSyncer.class, "sendHomeVaultNow", "sendHomeVaultNow()V", 0, (byte) 1);
                            composer.updateRememberedValue(O2);
                        }
                        function0 = (Function0) ((KFunction) O2);
                        composer.endReplaceGroup();
                    } else {
                        // Cannot be reached, since action is only ever null or one of the two
                        // values handled above.
                        composer.startReplaceGroup(-1303199786);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    composer.startReplaceGroup(-1744297020);
                    composer.endReplaceGroup();
                }
                Function0 function02 = function0;
                Function1 function1 = this.onTap;
                // The | operator makes both change checks run every time, and the tap thunk
                // binding onTap to this device is rebuilt when either reports a change.
                boolean h3 = composer.changed(function1) | composer.changedInstance(device);
                Object O3 = composer.rememberedValue();
                Object composerEmptyMarker3 = Composer.Companion.getEmpty();
                if (h3 || O3 == composerEmptyMarker3) {
                    O3 = new ActionThunk(function1, device, (byte) 1);
                    composer.updateRememberedValue(O3);
                }
                // When the device has no action, a null status, a false enabled flag and a null
                // action callback are passed as they are.
                DeviceScreenContent.renderDeviceCard(device, Y, z2, str, z3, function02, (Function0) O3, composer, 0);
                i = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
