/*
 * Renders one of three composable bodies, chosen by kind, which the constructor fixes. Kind 0
 * forwards its slots to VaultUiKt.ProfileCard, kind 1 lays out a notice about a change to a list,
 * and kind 2 emits navigation drawer entries. The six Object slots and flag are typed only by the
 * branch that reads them, so each constructor and its matching case in invoke must agree on what
 * goes in which slot. invoke receives the composer and the changed bitmask. Kinds 1 and 2 ask the
 * composer whether to run, and otherwise skip their group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultDashboardLambda implements Function2 {
    /**
     * Each constructor sets its own value: 0 for the profile-card constructor, 1 for the notice
     * constructor, 2 for the drawer constructor. Any value other than 0 or 1 falls through to the
     * drawer branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 hands it to ProfileCard. Kind 1 passes it into the flow row content lambda. Kind 2
     * passes it to VaultMode.Companion.menu to pick which modes are listed.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // The kind 1 constructor (the notice) waits in VaultDashboardLambdaWaiting with its case.

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each slot is read once into a local before the switch. The casts in each case must match
        // what that kind's constructor stored, or a ClassCastException follows.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixthValue = this.sixth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object fifthValue = this.fifth;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                String firstText = (String) firstValue;
                String secondText = (String) secondValue;
                FeedProfile feedProfile = (FeedProfile) thirdValue;
                FollowState scaffoldKt = (FollowState) fourthValue;
                Function0 firstAction = (Function0) fifthValue;
                Function0 secondAction = (Function0) sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 makes no skip check and always calls ProfileCard. The flags it passes are
                // derived from a fixed value, not from changedArg, which is only unboxed so that a
                // null is rejected.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(32769);
                VaultUiKt.ProfileCard(firstText, secondText, feedProfile, this.flag, scaffoldKt, firstAction, secondAction, composer, changedFlags);
                return unit;
            }
            // Kind 1 (the list-change notice) waits in VaultDashboardLambdaWaiting for NotifyState, SortKey, OwnerState, NoticeIcon and the text helpers (no file holds them, no built file makes this kind).
            default: {
                // In the drawer branch, first holds the messages (possibly null), fifth the
                // dashboard action, second the selected mode, third the set of marked modes,
                // fourth the selection callback and sixth the drawer state.
                VaultMessages vaultMessages = (VaultMessages) firstValue;
                Function0 dashboardAction = (Function0) fifthValue;
                VaultMode selectedMode = (VaultMode) secondValue;
                Set set = (LinkedHashSet) thirdValue;
                Function1 onModeSelected = (Function1) fourthValue;
                MutableState drawerState = (MutableState) sixthValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip test as kind 1. When it fails, control drops to skipToGroupEnd after
                // the block.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The mode loop runs inside its own replace group, so a change in the number
                    // of menu entries does not shift the groups that follow it.
                    composer.startReplaceGroup(1026279877);
                    Iterator<VaultMode> iterator = VaultMode.Companion.menu(this.flag).iterator();
                    Object empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // EMPTY is the marker the composer returns for a slot with nothing
                        // remembered yet. The remembered values below are compared against it.
                        empty = Composer.Companion.getEmpty();
                        if (!hasNext) {
                            break;
                        }
                        VaultMode vaultMode = iterator.next();
                        // An entry is shown as selected when it is the same object as
                        // selectedMode, and marked when the set contains it.
                        NavItem navItem = new NavItem(ModeIcons.iconFor(vaultMode), vaultMode.getDisplayName(), vaultMode == selectedMode, set.contains(vaultMode),
                                null, null, null, 240);
                        // The click handler is rebuilt only when the mode's ordinal or the
                        // callback instance changed, or when the slot is still empty; otherwise
                        // the remembered handler is reused. The non-short-circuit | makes both
                        // change checks always run.
                        boolean modeChanged = composer.changed(vaultMode.ordinal()) | composer.changedInstance(onModeSelected);
                        Object rememberedValue = composer.rememberedValue();
                        if (modeChanged || rememberedValue == empty) {
                            rememberedValue = new NoteActionHandler(vaultMode, onModeSelected, drawerState, (byte) 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        NavigationList.item(navItem, false, null, (Function0) rememberedValue, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    // The messages entry appears only when a messages object exists. The else
                    // branch opens and closes an empty group under a different key, so both shapes
                    // still produce one group at this point.
                    if (vaultMessages != null) {
                        composer.startReplaceGroup(1750490490);
                        int unreadCount;
                        // The badge is absent when unreadCount is 0 or less, shows 99+ above 99,
                        // and otherwise shows the number; 150 gives 99+ and 7 gives 7.
                        NavItem navItem = new NavItem(VaultIcons.MESSAGES, "Messages", false, false, null, null,
                                (unreadCount = vaultMessages.unreadCount) <= 0 ? null : unreadCount > 99 ? "99+" : String.valueOf(unreadCount), 120);
                        // The handler is rebuilt when vaultMessages reports a change, or when
                        // nothing has been remembered yet.
                        boolean messagesChanged = composer.changed(vaultMessages);
                        Object rememberedValue = composer.rememberedValue();
                        if (messagesChanged || rememberedValue == empty) {
                            rememberedValue = new ActionDispatch(vaultMessages, drawerState, (byte) 22);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        NavigationList.item(navItem, false, null, (Function0) rememberedValue, composer, 48, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1750907564);
                        composer.endReplaceGroup();
                    }
                    // The divider separates the mode list and messages entry from the dashboard
                    // entry.
                    NavigationList.divider(composer, 0);
                    NavItem dashboardItem = new NavItem(VaultIcons.VAULT_DASHBOARD, "Vault Dashboard", false, false, null, null, null, 248);
                    boolean dashboardChanged = composer.changedInstance(dashboardAction);
                    Object rememberedValue = composer.rememberedValue();
                    // Same remember pattern as above, keyed on the dashboard action instance.
                    if (dashboardChanged || rememberedValue == empty) {
                        rememberedValue = new DashboardAction(dashboardAction, drawerState, (byte) 28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    NavigationList.item(dashboardItem, false, null, (Function0) rememberedValue, composer, 48, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor. The slots are stored in the order ProfileCard receives them.
     */
    public VaultDashboardLambda(String first, String second, FeedProfile third, boolean flag, FollowState fourth, Function0 fifth, Function0 sixth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 2 constructor. The flag chooses the menu, and the set stored in third marks entries.
     */
    public VaultDashboardLambda(boolean flag, VaultMessages first, Function0 fifth, VaultMode second, LinkedHashSet third, Function1 fourth, MutableState sixth) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }
}
