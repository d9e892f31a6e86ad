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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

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

    /**
     * Kind 1 constructor. The notice branch reads second as the NotifyState and first as the list
     * name, so the argument order does not follow the slot names.
     */
    public VaultDashboardLambda(NotifyState second, String first, boolean flag, SortKey third, OwnerState fourth, MutableState fifth, MutableState sixth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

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
            case 1: {
                NotifyState notifyState = (NotifyState) secondValue;
                String listName = (String) firstValue;
                SortKey sortKey = (SortKey) thirdValue;
                OwnerState ownerState = (OwnerState) fourthValue;
                MutableState firstState = (MutableState) fifthValue;
                MutableState secondState = (MutableState) sixthValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit, and whether the two low bits differ from 2, decide together with
                // the composer whether this body must run. When it need not run, the else branch
                // skips to the group end so the earlier output stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifier, 14.0F);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The outer column has 14 padding and stacks items from the top, aligned to
                    // the start. Its policy, locals, key hash and modifier are read before the
                    // node is opened and written into it right after.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Opens the outer column node. It stays open until the endNode() that
                    // follows the flow row, so every child emitted below lands inside it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and the setters below only update it.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The inner row holds the 20-sized icon, a 12-wide spacer and the text column,
                    // centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    ImageVector icon = NoticeIcon.get();
                    long tint = AppColors.WARNING;
                    IconViews.icon(icon, null, SizeModifiers.size(modifier, 20.0F), tint, composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 12.0F), composer, 0);
                    // The text column is nested in the row and holds the two text lines. It is the
                    // first node closed by the endNode pair below.
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                    NodeUpdater.set(setLocals, composer, textLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(textKeyHash));
                    NodeUpdater.set(setModifier, composer, textModifier);
                    ListEvent entry = notifyState.entry;
                    boolean fromSelf = notifyState.fromSelf;
                    long timestamp = entry.timestamp;
                    // The event timestamp is in seconds, so it is multiplied by 1000 to get
                    // milliseconds. It is then formatted as the day and short month name in the
                    // device's default locale.
                    String dateText = new SimpleDateFormat("d MMM", Locale.getDefault()).format(new Date(timestamp * 1000L));
                    dateText.getClass();
                    ReclaimEvent eventKind = notifyState.eventKind;
                    int count = notifyState.count;
                    String ending;
                    String message;
                    // The message is chosen here. A count of 0 with EMPTIED says the private part
                    // was emptied. Any nonzero count reports numbers. A count of 0 with any other
                    // event says the list was cut by more than half.
                    if (count == 0 && eventKind == ReclaimEvent.EMPTIED) {
                        ending = " was emptied on ";
                        message = TextJoins.buildText("The private part of your ", listName, ending, dateText, ".");
                    } else if (count != 0) {
                        // SWAPPED reports swappedCount against count, meaning entries that were
                        // replaced, rather than a before and after size.
                        if (eventKind == ReclaimEvent.SWAPPED) {
                            message = TextBuilders.startWithValue(notifyState.swappedCount, "Your ", listName, ": ", " of ").append(count)
                                    .append(" entries were swapped for others on ").append(dateText).append(".")
                                    .toString();
                        } else {
                            // Both remaining wordings go from count to finalCount. DRAINED adds
                            // that the change took a few steps and dates the last one; any other
                            // event dates the single change.
                            int finalCount = notifyState.finalCount;
                            message = eventKind == ReclaimEvent.DRAINED
                                    ? TextBuilders.startWithValue(count, "Your ", listName, " went from ", " to ").append(finalCount)
                                    .append(" in a few steps, the last on ").append(dateText).append(".").toString()
                                    : TextBuilders.startWithValue(count, "Your ", listName, " went from ", " to ").append(finalCount).append(" on ")
                                    .append(dateText).append(".").toString();
                        }
                    } else {
                        // Reached only when count is 0 and the event is not EMPTIED.
                        ending = " was cut by more than half on ";
                        message = TextJoins.buildText("The private part of your ", listName, ending, dateText, ".");
                    }
                    long textColor = AppColors.primaryText();
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    Texts.text(message, null, textColor, TextUnits.sp(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262058);
                    String origin;
                    // When fromSelf is set, the text says an app using this app's own name made
                    // the change and this device did not. Otherwise it names the reporting app, or
                    // says the app gave no name when appName is null.
                    if (fromSelf) {
                        origin = "Changed by an app calling itself Nostr Vault. This device didn't make that change.";
                    } else {
                        String appName = notifyState.appName;
                        origin = appName != null ? HashUtils.concat("Changed by ", appName, ".") : "Changed by an app that didn't name itself.";
                    }
                    // The second line is the origin text plus the note that the previous list was
                    // kept. The advice to keep the new list is added only when the change is not
                    // fromSelf.
                    Texts.text(HashUtils.concat(origin, " Your vault kept the list from before.",
                            fromSelf ? "" : " If you made this change, keep the new list."), null, AppColors.secondaryText(), TextUnits.sp(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // These two calls close the text column and then the row, in the reverse of
                    // the order they were opened. An extra or missing close would attach the later
                    // content to the wrong node.
                    composer.endNode();
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.size(modifier, 10.0F), composer, 0);
                    // Below the row come a 10 spacer and a flow row spaced 10 and 6. The flow
                    // row's content lambda is remembered under a fixed key and captures the
                    // notice, flag, sort key, owner state and both state holders.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(6.0F),
                            null, 0, 0, ComposableLambdaKt.rememberComposableLambda(459871119, true, new RelayScreenLambda(notifyState, this.flag, sortKey, ownerState, firstState, secondState), composer, 54), composer, 1573296, 57);
                    // Closes the outer column that was opened before the row.
                    composer.endNode();
                } else {
                    // On a skipped recomposition no node calls are made, and the earlier output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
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
