/*
 * Builds the composable content for two UI sections, and the constructor used decides which one.
 * Kind 0 renders a sync section: a status card when a sync string is present, or else a hint when
 * there is no mobile vault, followed by an outbox summary with an optional send button. Kind 1
 * renders a dropdown menu whose items depend on which callbacks are non-null and on
 * hasMobileVault. Both constructors store their arguments in the same shared fields, and invoke
 * casts those fields back according to kind. Each click handler is kept in the composer's
 * remembered slots and rebuilt only when the object it wraps changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.jaldafen.relay.MacSyncStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SyncSectionRenderer implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any nonzero value as
     * the menu variant.
     */
    public final byte kind;
    /**
     * These Object and State fields hold different objects depending on kind, so they must only be
     * cast after the kind check in invoke.
     */
    public final Object vaultSnapshot;
    public final boolean hasMobileVault;
    public final Object invalidateCallback;
    public final Object nostrClient;
    public final Object identityState;
    public final Object repo;
    public final State preferences;
    public final Object callback;
    public final Object onSyncClick;

    /**
     * In this variant statusState, repliedState, lastCheckState, visibleState and countsState are
     * read as MacSyncStatus, Boolean, Number, Boolean and OutboxCounts. Any other value type fails
     * its cast in invoke.
     */
    public SyncSectionRenderer(String syncClick, SettingsViewModel monitor, boolean mobileVault, FipsMeshSyncer meshSyncer, MutableState statusState, MutableState repliedState, MutableState lastCheckState, MutableState visibleState, MutableState countsState) {
        this.kind = (byte) 0;
        this.onSyncClick = syncClick;
        this.vaultSnapshot = monitor;
        this.hasMobileVault = mobileVault;
        this.invalidateCallback = meshSyncer;
        this.nostrClient = statusState;
        this.identityState = repliedState;
        this.repo = lastCheckState;
        this.preferences = visibleState;
        this.callback = countsState;
    }

    // The menu variant's constructor (kind 1: AuthorLabel, ...) waits in SyncSectionRendererWaiting.java with kind 1.

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String syncClickStr = (String) this.onSyncClick;
                SettingsViewModel monitor = (SettingsViewModel) this.vaultSnapshot;
                FipsMeshSyncer mesh = (FipsMeshSyncer) this.invalidateCallback;
                State checkInterval = (State) this.nostrClient;
                State hasReplied = (State) this.identityState;
                State vaultState = (State) this.repo;
                State summaryState = (State) this.callback;
                Object scope = scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the change bits report nothing new and the composer allows skipping, the
                // earlier output is kept through skipToGroupEnd instead of running the body again.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // The same 12-unit box is drawn at the end, so the section always has equal
                    // padding above and below.
                    SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                    // A non-empty sync string selects the status card, an empty one with no mobile
                    // vault selects the hint, and an empty one with a vault draws nothing here.
                    if (syncClickStr.length() > 0) {
                        composer.startReplaceGroup(-1991188966);
                        SyncStatusMapper mapper = SyncStatusMapper.INSTANCE;
                        // The card state is derived from the current status, the sync string, the
                        // replied flag and the last-check value as a long. Reading these states
                        // here makes the section recompose when any of them changes.
                        // toUiState is SyncStatusMapper.describe (the Mac URL, the check running, the last check), SyncUiState its ViewState.
                        ViewState syncUiState = SyncStatusMapper.describe((MacSyncStatus) checkInterval.getValue(), syncClickStr,
                                (Boolean) hasReplied.getValue(), ((Number) vaultState.getValue()).longValue());
                        boolean booleanValue = (Boolean) hasReplied.getValue();
                        boolean booleanValue2 = (Boolean) this.preferences.getValue();
                        // The bound reference to monitor.checkSyncWithMac is created on the first
                        // composition (slot is EMPTY) or when a different monitor instance
                        // arrives. Otherwise the same callback object is reused, so the card sees
                        // a stable argument.
                        boolean monitorChanged = composer.changedInstance(monitor);
                        Object it = composer.rememberedValue();
                        if (monitorChanged || it == Composer.Companion.getEmpty()) {
                            // monitor::triggerMacSyncNow (the code's BoundFunctionReference kind 18).
                            Function0 checkReference = () -> {
                                monitor.triggerMacSyncNow();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(checkReference);
                            it = checkReference;
                        }
                        // SyncStatusCard.render is the Mac sync card, RelaySettingsComponents.syncStatusCard.
                        RelaySettingsComponents.syncStatusCard(syncUiState, booleanValue, booleanValue2, (Function0) it, false, composer, 24576, 0);
                        composer.endReplaceGroup();
                    } else if (!this.hasMobileVault) {
                        composer.startReplaceGroup(-1990999959);
                        // ColorPalette2.highlight(): the accent (a reading).
                        Texts.text("Add a mobile vault under My Devices to sync with it.", null, AppColors.ACCENT, TextUnits.sp(13),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure consistent with the other two
                        // branches.
                        composer.startReplaceGroup(-1990879834);
                        composer.endReplaceGroup();
                    }
                    // The outbox block appears only when a mobile vault exists, whatever the sync
                    // string holds.
                    if (this.hasMobileVault) {
                        composer.startReplaceGroup(-1990847036);
                        // The 10-unit gap is added only when a status card was drawn above it.
                        if (syncClickStr.length() > 0) {
                            ComposeCompositionHelper.startGroupWithSpacer(composer, -2003882374, base, 10.0F, composer);
                        } else {
                            composer.startReplaceGroup(-1990782618);
                        }
                        composer.endReplaceGroup();
                        // The summary is highlighted when primaryCount > 0. For example, counts of
                        // primary 0 and secondary 3 give the default color, but the send button
                        // below still appears.
                        // OutboxCounts is the home vault's send status (HomeVaultSendStatus: primaryCount the sends waiting,
                        // secondaryCount those that failed once) and OutboxText.summarize its line (DerivedStateKt.describeStatus;
                        // "Nothing waiting to send" when it gives none, a reading).
                        HomeVaultSendStatus counts = (HomeVaultSendStatus) summaryState.getValue();
                        String summary = DerivedStateKt.describeStatus(counts);
                        Texts.text(summary != null ? summary : "Nothing waiting to send", null,
                                counts.pending > 0 ? AppColors.ACCENT : AppColors.secondaryText(),
                                TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // The button is shown when either count is positive. With both counts at
                        // zero or below, only an empty group is opened.
                        if (((HomeVaultSendStatus) summaryState.getValue()).pending <= 0 && ((HomeVaultSendStatus) summaryState.getValue()).failed <= 0) {
                            composer.startReplaceGroup(-1990516762);
                        } else {
                            composer.startReplaceGroup(-2003875596);
                            boolean meshChanged = composer.changedInstance(mesh);
                            Object it2 = composer.rememberedValue();
                            if (meshChanged || it2 == Composer.Companion.getEmpty()) {
                                // The bound reference to mesh.sendHomeVaultNow is rebuilt only
                                // when the mesh syncer instance changes, in the same way as the
                                // monitor callback.
                                Function0 sendReference = () -> {
                                    mesh.sendHomeVaultNow();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(sendReference);
                                it2 = sendReference;
                            }
                            // ButtonLabels.SEND_NOW is the device card's "Send now" label (SchedulerHolder.compactButtonContent).
                            ComposeCalls.textButton((Function0) it2, null, false, null, null, null, null, null, null, (Function3) SchedulerHolder.compactButtonContent, composer, 805306368, 510);
                        }
                        // The first end closes the button-or-empty group, and the second closes
                        // the group opened for the outbox block.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1990506842);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 (the menu: MenuContent, MenuItems, MenuClickHandler, AuthorLabel) waits in
            // SyncSectionRendererWaiting.java for names that no file holds; here it is unknown.
            default:
                return Unit.INSTANCE;
        }
    }
}
