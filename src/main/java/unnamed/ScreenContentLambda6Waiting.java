/*
 * Parts of ScreenContentLambda6 kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.DMMessage;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsInputAntennaKt;
import androidx.compose.material.icons.filled.LaptopKt;
import kotlinx.coroutines.BuildersKt;

final class ScreenContentLambda6Waiting {
    // ScreenContentLambda6's constructor that fixed kind 16 (case16 below); nothing calls it. It waits for RelayScreenState.
    /**
     * Tag 16 (relay settings section). `first` must be a `MutableState` holding a `HavenConfig`,
     * because every row of that branch reads its value.
     */
    public ScreenContentLambda6(final RelayScreenState third, final Function1 second, final boolean enabled, final MutableState first, final AppColors fourth) {
        this.tag = 16;
        this.third = third;
        this.second = second;
        this.enabled = enabled;
        this.first = first;
        this.fourth = fourth;
    }

    // ScreenContentLambda6 kind 3, kept out unchanged: the restart block of NotificationRowKt.ShareSourceDetails (in
    // NotificationRowKtWaiting), which alone builds it. It waits for ShareSourceDetails' EventFilter and SubmitTask.
    static Object case3(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 3: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branch 3 reads `fourth` as the `ItemSource` for `ShareSourceDetails`.
                NotificationRowKt.ShareSourceDetails((AccountKey)this.third, this.enabled, (Function1)this.second, (Function0)this.first, (ItemSource)this.fourth, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 11, kept out unchanged: no file builds this kind. It waits for ComposeHelpers.
    static Object case11(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 11: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branch 11 reads `third` as the current `ReactionPick`; the list, flag and
                // callbacks pass through unchanged.
                ComposeHelpers.ReactionPickerSection((List)this.fourth, this.enabled, (ReactionPick)this.third, (Function0)this.first, (Function1)this.second, composer, ComposeSupport.interleaveBits(3073));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 10, kept out unchanged: no file builds this kind. It waits for ListSource2.
    static Object case10(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 10: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branches 10 and 9 share argument order and differ only in the callee and the
                // type expected in `fourth`.
                RelayUtils.Section((AccountKey)this.third, this.enabled, (Function1)this.second, (Function0)this.first, (ListSource2)this.fourth, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 9, kept out unchanged: no file builds this kind. It waits for AccountSection.
    static Object case9(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 9: {
                final Composer composer = (Composer)o;
                o2.getClass();
                NostrUiUtils.AccountSection((AccountKey)this.third, this.enabled, (Function1)this.second, (Function0)this.first, (SharePortalPayViewModel)this.fourth, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 6, kept out unchanged: no file builds this kind. It waits for ReactionRowKt.
    static Object case6(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 6: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branch 6 passes the list, map, flag and two callbacks to `ReactionRow` in
                // constructor order.
                ReactionRowKt.ReactionRow((List)this.fourth, (Map)this.third, this.enabled, (Function1)this.second, (Function0)this.first, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }


    // ScreenContentLambda6 kind 4, kept out unchanged: no file builds this kind. It waits for BUTTON_CONTENT.
    static Object case4(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 4: {
                // Branch 4 renders a clickable item whose click runs a remembered
                // `FeedFilterAction`.
                final int intValue3 = (int)o2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The action is rebuilt when the holder, callback, time instance or `enabled`
                    // changes. `fourth` is captured in the action but is not one of the change
                    // keys.
                    final boolean changed = composer.changed((DatePickerState)this.third) | composer.changed(this.second) | composer.changedInstance(this.first);
                    final boolean enabled = this.enabled;
                    final boolean anyChanged = composer.changed(enabled) | changed;
                    Object action = composer.rememberedValue();
                    if (anyChanged || action == Composer.Companion.getEmpty()) {
                        action = new FeedFilterAction((DatePickerState)this.third, (Function1)this.second, (LocalTime)this.first, enabled, (MutableState)this.fourth);
                        composer.updateRememberedValue(action);
                    }
                    // The remembered action is the item's click callback; the other arguments are
                    // left at their defaults.
                    ComposeCalls.textButton((Function0)action, null, false, null, null, null, null, null, null, AppUtilities.BUTTON_CONTENT, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 2, kept out unchanged: no file builds this kind. It waits for ActionRows.
    static Object case2(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 2: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // `ActionRow` takes the flags first and the strings and flag last, unlike the
                // other forwarding calls.
                ActionRows.ActionRow(ComposeSupport.interleaveBits(1), (Function0)this.fourth, composer, (Modifier)this.third, (String)this.first, (String)this.second, this.enabled);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 1, kept out unchanged: no file builds this kind. It waits for TextRow.
    static Object case1(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 1: {
                final Composer composer = (Composer)o;
                o2.getClass();
                BuildersKt.TextRow((String)this.first, (String)this.second, (String)this.third, this.enabled, (Function0)this.fourth, composer, ComposeSupport.interleaveBits(439));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ScreenContentLambda6 kind 16, kept out unchanged: no file builds this kind. It waits for RelayScreenState, SettingAction, RelayAction, mediaIcon and VaultUiHelpers2.
    static Object case16(ScreenContentLambda6 self, Object... args) {
        switch (self.kind) {
            case 16: {
                // Branch 16 builds the relay settings list: four link rows that open screens
                // through `onOpen`, then an auto-start row with a switch.
                final RelayScreenState relayScreenState = (RelayScreenState)this.third;
                final Function1 onOpen = (Function1)this.second;
                final MutableState configState = (MutableState)this.first;
                final AppColors palette = (AppColors)this.fourth;
                final int intValue4 = (int)o2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Link rows share one shape: icon, title, value text and a remembered
                    // `SettingAction`, each row followed by a divider.
                    final ImageVector relaysIcon = SettingsInputAntennaKt.getSettingsInputAntenna(Icons.Filled.INSTANCE);
                    final HavenConfig havenConfig = (HavenConfig)configState.getValue();
                    havenConfig.getClass();
                    final List indexerRelays = Nip65RelayListKt.INDEXER_RELAYS;
                    // The value shown for "Relays" is the number of pending changes. It is
                    // computed from the configured relays, the service's current relay set, the
                    // haven relays and the config's relay URL, then turned into a string.
                    final ListsState configuredRelays = RelayUtils.defaultLists(havenConfig);
                    final NostrService service = relayScreenState.service;
                    service.getClass();
                    final String relayCount = String.valueOf(Nip65RelayListKt.countPendingChanges(Nip65RelayListKt.applyRelayChanges(configuredRelays, RelayListPublisher.buildRelaySet(service), Nip65RelayListKt.getHavenRelays(havenConfig)), havenConfig.getMacRelayWssURL()));
                    // Every `SettingAction` is keyed only on `onOpen`. Its byte (10–13) picks
                    // which screen that row opens, so the four rows must keep distinct bytes.
                    final boolean relaysChanged = composer.changed(onOpen);
                    Object openRelays = composer.rememberedValue();
                    if (relaysChanged || openRelays == Composer.Companion.getEmpty()) {
                        openRelays = new SettingAction(onOpen, (byte)10);
                        composer.updateRememberedValue(openRelays);
                    }
                    // The link rows and their dividers are LazyFactory's navigationRow and rowDivider.
                    LazyFactory.navigationRow(relaysIcon, "Relays", relayCount, (Function0)openRelays, composer, 48);
                    LazyFactory.rowDivider(0, composer);
                    final ImageVector reachIcon = ZipSupport.verifiedUserIcon();
                    final int chatRelayWotDepth = ((HavenConfig)configState.getValue()).getChatRelayWotDepth();
                    String reachLabel;
                    // Singular only for exactly 1. For example, depth 3 gives "3 hops" and depth 0
                    // gives "0 hops".
                    if (chatRelayWotDepth == 1) {
                        reachLabel = "1 hop";
                    }
                    else {
                        reachLabel = chatRelayWotDepth + " hops";
                    }
                    final boolean reachChanged = composer.changed(onOpen);
                    Object openReach = composer.rememberedValue();
                    if (reachChanged || openReach == Composer.Companion.getEmpty()) {
                        openReach = new SettingAction(onOpen, (byte)11);
                        composer.updateRememberedValue(openReach);
                    }
                    LazyFactory.navigationRow(reachIcon, "Who Can Reach You", reachLabel, (Function0)openReach, composer, 48);
                    LazyFactory.rowDivider(0, composer);
                    final ImageVector mediaIcon = SchedulerHolder.mediaIcon();
                    // The "Media Servers" value is just the count of configured mirrors, e.g. 2
                    // mirrors shows "2".
                    final String mirrorCount = String.valueOf(((HavenConfig)configState.getValue()).getBlossomMirrors().size());
                    final boolean mediaChanged = composer.changed(onOpen);
                    Object openMedia = composer.rememberedValue();
                    if (mediaChanged || openMedia == Composer.Companion.getEmpty()) {
                        openMedia = new SettingAction(onOpen, (byte)12);
                        composer.updateRememberedValue(openMedia);
                    }
                    LazyFactory.navigationRow(mediaIcon, "Media Servers", mirrorCount, (Function0)openMedia, composer, 48);
                    LazyFactory.rowDivider(0, composer);
                    final ImageVector laptopIcon = LaptopKt.getLaptop(Icons.Filled.INSTANCE);
                    String syncLabel;
                    // For this tag, `enabled` only chooses the "On"/"Off" text of the desktop sync
                    // row; the row opens its screen either way.
                    if (this.enabled) {
                        syncLabel = "On";
                    }
                    else {
                        syncLabel = "Off";
                    }
                    final boolean syncChanged = composer.changed(onOpen);
                    Object openSync = composer.rememberedValue();
                    if (syncChanged || openSync == Composer.Companion.getEmpty()) {
                        openSync = new SettingAction(onOpen, (byte)13);
                        composer.updateRememberedValue(openSync);
                    }
                    LazyFactory.navigationRow(laptopIcon, "Desktop vault sync", syncLabel, (Function0)openSync, composer, 48);
                    LazyFactory.rowDivider(0, composer);
                    final Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    final Integer role = 2;
                    // The toggle action is keyed on both the screen state instance and the config
                    // state, so replacing either yields a new `RelayAction`.
                    final boolean toggleChanged = composer.changedInstance(relayScreenState) | composer.changed(configState);
                    Object toggleAutoStart = composer.rememberedValue();
                    if (toggleChanged || toggleAutoStart == Composer.Companion.getEmpty()) {
                        toggleAutoStart = new RelayAction(relayScreenState, configState, (byte)0);
                        composer.updateRememberedValue(toggleAutoStart);
                    }
                    // The whole full-width row is clickable and carries the `RelayAction`, with
                    // padding of 14 and 6 applied around the clickable area.
                    final Modifier rowModifier = Paddings.symmetric(Clickables.clickable(fullWidth, true, null, role, (Function0)toggleAutoStart), 14.0f, 6.0f);
                    final MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The label gets a weight of 1, so the switch is placed after the remaining
                    // width.
                    LazyFactory.iconLabel(VaultUiHelpers2.autoStartIcon(), "Start automatically", new LayoutWeightElement(1.0f, true), composer, 48, 0);
                    // The switch only reflects `getAutoStartRelay()` from the current config; the
                    // change itself comes from the row's click action.
                    SwitchKt.Switch(((HavenConfig)configState.getValue()).getAutoStartRelay(), null, null, null, false,
                            SwitchColorDefaults.colors(AppColors.ACCENT, palette.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532), null, composer, 48, 92);
                    // Closes the auto-start row node.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

}
