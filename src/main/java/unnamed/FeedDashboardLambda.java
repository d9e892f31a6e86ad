/*
 * Composable body with three uses, chosen by the kind byte that each constructor fixes. Kind 0
 * draws the feed dashboard column. Kind 1 draws a run of delete, share and subtitle menu entries.
 * Any other kind (the second constructor sets 2) draws copy and vault-state action buttons. The
 * same eleven fields carry different values for each kind, and invoke casts them back to the types
 * its branch expects. Each branch asks the composer whether it must run, and click handlers are
 * kept in remembered slots and rebuilt only when a value they capture changes. Kind 0 is built
 * (its sections drawn by FeedDashboardScreen, written from these calls) and kind 2 (the vault
 * status menu: its labels and icons written in VaultScreenUtilsKt, NavigateAction); kind 1 waits,
 * with its constructor, in FeedDashboardLambdaWaiting.java.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TrendingUpKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.LiveStream;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedDashboardLambda implements Function3 {
    /**
     * Picks the branch of invoke. It is final and set by each constructor, so one instance always
     * draws the same variant.
     */
    public final byte kind;
    /**
     * These slots are untyped because their contents depend on kind: owner, for example, holds a
     * callback for kind 0, the mode list for kind 1 and the toast manager for kind 2.
     */
    public final Object owner;
    public final Object session;
    public final Object title;
    public final Object navigation;
    public final Object scope;
    /**
     * The only boolean slot. Kind 0 passes it to several dashboard sections, kind 1 uses it to
     * disable and relabel two entries, and kind 2 hides all vault-state buttons when it is true.
     */
    public final boolean isCollapsed;
    public final Object parentContent;
    public final Object subtitle;
    public final Object onOpen;
    public final Object onRefresh;
    /**
     * Holds the set whose size feeds the dashboard counter (kind 0), the confirm state read and
     * toggled in the menu (kind 1), or the result state handed to the copy handler (kind 2).
     */
    public final State isLoading;

    /**
     * Builds the actions variant (kind 2). buttonLabel is stored as the copy text, and a null
     * value makes invoke leave the copy entry out.
     */
    public FeedDashboardLambda(String buttonLabel, ClipboardManager onClipboard, ToastManager onShowToast, CoroutineScope copyAction, boolean showQrButtons, VaultState runAction, Function0 secondaryAction, Function0 dialogAction, Function0 sheetAction, MutableState menuAction, MutableState showDialog) {
        this.kind = (byte) 2;
        this.onOpen = buttonLabel;
        this.onRefresh = onClipboard;
        this.owner = onShowToast;
        this.session = copyAction;
        this.isCollapsed = showQrButtons;
        this.title = runAction;
        this.navigation = secondaryAction;
        this.scope = dialogAction;
        this.parentContent = sheetAction;
        this.subtitle = menuAction;
        this.isLoading = showDialog;
    }

    /**
     * Builds the dashboard variant (kind 0). The State arguments are only stored here and are read
     * with getValue inside invoke, so every run sees their current values.
     */
    public FeedDashboardLambda(boolean loadingStarted, Function1 onItemsLoaded, Function1 onStartNotes, Function1 onSyncOutbox, Function1 onRefreshRelays, State onEditRelays, State moderationPrefs, State onSendZapRequest, Function1 imetaByEventId, State pubkeyColor, State pendingZaps) {
        this.kind = (byte) 0;
        this.isCollapsed = loadingStarted;
        this.onOpen = onItemsLoaded;
        this.onRefresh = onStartNotes;
        this.owner = onSyncOutbox;
        this.session = onRefreshRelays;
        this.navigation = onEditRelays;
        this.scope = moderationPrefs;
        this.parentContent = onSendZapRequest;
        this.title = imetaByEventId;
        this.subtitle = pubkeyColor;
        this.isLoading = pendingZaps;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 onOpenCallback = (Function1) this.onOpen;
                Function1 onRefreshCallback = (Function1) this.onRefresh;
                Function1 onAuthorCallback = (Function1) this.owner;
                Function1 onPopularCallback = (Function1) this.session;
                State snapshotState = (State) this.navigation;
                State loadingState = (State) this.scope;
                State profilesState = (State) this.parentContent;
                Function1 onTrendingCallback = (Function1) this.title;
                State countState = (State) this.subtitle;
                State selectionState = (State) this.isLoading;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                // When shouldExecute reports no work, the composer skips to the end of this group
                // instead of running the body.
                if (!composer.shouldExecute((17 & changedFlags) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier and measure policy are built before the node opens, because the
                    // setters that follow startNode need both.
                    Modifier modifier = Paddings.padding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(20.0f), Alignment.Companion.getStart(), composer, 6);
                    int compoundHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the container node. While inserting, a new node is made from
                    // NODE_FACTORY; on later passes the existing node is reused. The end(true)
                    // after all content closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition context, compound hash and modifier
                    // into the node that was just opened or reused.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundHash));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberedModifier);
                    // The snapshot is read first, but the loading flag takes priority: while
                    // loadingState is true only the placeholder is drawn, even if a snapshot
                    // exists.
                    FeedDashboardSnapshot feedDashboardSnapshot = (FeedDashboardSnapshot) snapshotState.getValue();
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1474989662);
                        FeedDashboardScreen.showPlaceholder(composer, 0);
                        composer.endReplaceGroup();
                    } else if (feedDashboardSnapshot == null) {
                        composer.startReplaceGroup(1520068988);
                        // Not loading and no snapshot yet: a nested column using the centre
                        // alignment holds a spinner, a 12-high gap and a progress message.
                        Modifier modifier2 = Paddings.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, 80.0f, 0.0f, 0.0f);
                        MeasurePolicy centerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int compoundHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                        Modifier rememberedModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, centerPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext2);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundHash2));
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberedModifier2);
                        long primaryColor = AppColors.ACCENT;
                        // The spinner is sized 24 in the primary colour. The message takes
                        // bodySmall from the typography read through composer.consume.
                        ComposeCalls.circularProgress(SizeModifiers.size(Modifier.Companion, 24.0f), primaryColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        ComposeCalls.spacer(composer, SizeModifiers.height(Modifier.Companion, 12.0f));
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        Texts.text("Looking at your network's last 24 hours\u2026", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // The first end closes the inner node and the second closes the replace
                        // group opened for this case.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1520659383);
                        // The snapshot header is always drawn. Each later section appears only
                        // when its list is non-empty, and each empty case still opens and closes
                        // its own group, so starts and ends stay paired on every path.
                        FeedDashboardScreen.renderSnapshot(feedDashboardSnapshot, this.isCollapsed, onOpenCallback, onRefreshCallback, composer, FeedDashboardSnapshot.$stable);
                        if (!feedDashboardSnapshot.getLive().isEmpty()) {
                            composer.startReplaceGroup(-1474965477);
                            List<LiveStream> live = feedDashboardSnapshot.getLive();
                            Map liveProfiles = (Map) profilesState.getValue();
                            // The live-stream click handler wraps onOpenCallback. It is rebuilt
                            // only when that callback changes or the slot is still empty;
                            // otherwise the stored handler is reused across recompositions.
                            boolean liveChanged = composer.changed(onOpenCallback);
                            Object liveClick = composer.rememberedValue();
                            if (liveChanged || liveClick == Composer.Companion.getEmpty()) {
                                liveClick = new ConstantCallback(onOpenCallback, (byte) 9);
                                composer.updateRememberedValue(liveClick);
                            }
                            FeedDashboardScreen.renderLiveStreams(live, liveProfiles, (Function0) liveClick, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1520762365);
                            composer.endReplaceGroup();
                        }
                        if (!feedDashboardSnapshot.getMostActive().isEmpty()) {
                            composer.startReplaceGroup(-1474961916);
                            List<FeedDashboardSnapshot.Ranked> mostActive = feedDashboardSnapshot.getMostActive();
                            Map mostActiveProfiles = (Map) profilesState.getValue();
                            // Most-active rows receive onAuthorCallback directly, plus a
                            // separately remembered handler around onOpenCallback that is built
                            // with a different tag than the live one.
                            boolean collapsed = this.isCollapsed;
                            boolean mostActiveChanged = composer.changed(onOpenCallback);
                            Object mostActiveClick = composer.rememberedValue();
                            if (mostActiveChanged || mostActiveClick == Composer.Companion.getEmpty()) {
                                mostActiveClick = new ConstantCallback(onOpenCallback, (byte) 10);
                                composer.updateRememberedValue(mostActiveClick);
                            }
                            FeedDashboardScreen.renderMostActive(mostActive, mostActiveProfiles, collapsed, onAuthorCallback, (Function0) mostActiveClick, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1520912157);
                            composer.endReplaceGroup();
                        }
                        if (!feedDashboardSnapshot.getPopular().isEmpty()) {
                            composer.startReplaceGroup(-1474957230);
                            // The popular section passes onPopularCallback straight through, so
                            // nothing is remembered for it.
                            FeedDashboardScreen.renderPopular(feedDashboardSnapshot.getPopular(), (Map) profilesState.getValue(), onPopularCallback, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1521009373);
                            composer.endReplaceGroup();
                        }
                        if (!feedDashboardSnapshot.getTrending().isEmpty()) {
                            composer.startReplaceGroup(1521110774);
                            // The trending body is a remembered composable lambda that captures
                            // the whole snapshot and onTrendingCallback.
                            FeedDashboardScreen.renderSection("Trending in your circle", TrendingUpKt.getTrendingUp(Icons.Filled.INSTANCE), Colors.of(4278879487L), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-111773220, true, new ComposeSlotLambda2(feedDashboardSnapshot, onTrendingCallback, (byte) 6), composer, 54), composer, 196998, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1522593597);
                            composer.endReplaceGroup();
                        }
                        if (!feedDashboardSnapshot.getTiles().isEmpty()) {
                            composer.startReplaceGroup(-1474903063);
                            FeedDashboardScreen.renderTiles(feedDashboardSnapshot.getTiles(), this.isCollapsed, onOpenCallback, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1522679901);
                            composer.endReplaceGroup();
                        }
                        // The counter takes countState's integer and the size of selectionState's
                        // set. For example, a count of 5 and a set of 2 entries pass 5 and 2. Its
                        // handler wraps onRefreshCallback and is remembered the same way as the
                        // others.
                        int count = ((Number) countState.getValue()).intValue();
                        int size = ((Set) selectionState.getValue()).size();
                        boolean counterChanged = composer.changed(onRefreshCallback);
                        Object counterClick = composer.rememberedValue();
                        if (counterChanged || counterClick == Composer.Companion.getEmpty()) {
                            counterClick = new ConstantCallback(onRefreshCallback, (byte) 4);
                            composer.updateRememberedValue(counterClick);
                        }
                        FeedDashboardScreen.renderCounter(count, size, (Function0) counterClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer node. All three cases reach this point.
                    composer.endNode();
                }
                return unit;
            case 2:
                Composer actionsComposer = (Composer) composerArg;
                int actionsFlags = ((Number) flagsArg).intValue();
                if (!actionsComposer.shouldExecute((actionsFlags & 17) != 16, actionsFlags & 1)) {
                    actionsComposer.skipToGroupEnd();
                } else {
                    // Casts the kind-2 slots back. copyText may be null, which drops the copy
                    // entry, and vaultState decides which navigation buttons follow.
                    String copyText = (String) this.onOpen;
                    ClipboardManager copyClipboard = (ClipboardManager) this.onRefresh;
                    ToastManager toastManager = (ToastManager) this.owner;
                    CoroutineScope coroutineScope = (CoroutineScope) this.session;
                    VaultState vaultState = (VaultState) this.title;
                    Function0 onPrimaryRunning = (Function0) this.navigation;
                    Function0 onSecondaryRunning = (Function0) this.scope;
                    Function0 onIdle = (Function0) this.parentContent;
                    MutableState dismissState = (MutableState) this.subtitle;
                    MutableState resultState = (MutableState) this.isLoading;
                    if (copyText != null) {
                        actionsComposer.startReplaceGroup(809995553);
                        Function2 copyLabel = VaultScreenUtilsKt.localSwitchStyle;
                        // The copy handler also captures dismissState and resultState, but only
                        // the text, clipboard, toast manager and scope decide whether it is
                        // rebuilt.
                        boolean copyChanged = actionsComposer.changed(copyText) | actionsComposer.changedInstance(copyClipboard) | actionsComposer.changedInstance(toastManager) | actionsComposer.changedInstance(coroutineScope);
                        Object copyClick = actionsComposer.rememberedValue();
                        if (copyChanged || copyClick == Composer.Companion.getEmpty()) {
                            copyClick = new ActionInvoker(dismissState, copyText, copyClipboard, toastManager, coroutineScope, resultState);
                            actionsComposer.updateRememberedValue(copyClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(copyLabel, (Function0) copyClick, null, VaultScreenUtilsKt.localSliderStyle, null, false, null, null, null, actionsComposer, 3078, 500);
                        actionsComposer.endReplaceGroup();
                    } else {
                        actionsComposer.startReplaceGroup(810290580);
                        actionsComposer.endReplaceGroup();
                    }
                    // A true isCollapsed suppresses every vault-state button. Only the empty group
                    // is emitted.
                    if (this.isCollapsed) {
                        actionsComposer.startReplaceGroup(811565300);
                        actionsComposer.endReplaceGroup();
                    } else {
                        actionsComposer.startReplaceGroup(810459189);
                        // RUNNING or IMPORTING gives two buttons and STARTING gives none. Every
                        // other value, null included because == compares references, gives the
                        // single idle button.
                        if (vaultState == VaultState.RUNNING || vaultState == VaultState.IMPORTING) {
                            actionsComposer.startReplaceGroup(810537495);
                            Function2 primaryRunningLabel = VaultScreenUtilsKt.localCheckStyle;
                            boolean primaryRunningChanged = actionsComposer.changed(onPrimaryRunning);
                            Object primaryRunningClick = actionsComposer.rememberedValue();
                            if (primaryRunningChanged || primaryRunningClick == Composer.Companion.getEmpty()) {
                                // Each navigation handler pairs its callback with dismissState and
                                // is rebuilt only when that callback changes.
                                primaryRunningClick = new NavigateAction(onPrimaryRunning, dismissState, (byte) 20);
                                actionsComposer.updateRememberedValue(primaryRunningClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(primaryRunningLabel, (Function0) primaryRunningClick, null, VaultScreenUtilsKt.localRadioStyle, null, false, null, null, null, actionsComposer, 3078, 500);
                            Function2 secondaryRunningLabel = VaultScreenUtilsKt.localMenuStyle;
                            boolean secondaryRunningChanged = actionsComposer.changed(onSecondaryRunning);
                            Object secondaryRunningClick = actionsComposer.rememberedValue();
                            if (secondaryRunningChanged || secondaryRunningClick == Composer.Companion.getEmpty()) {
                                secondaryRunningClick = new NavigateAction(onSecondaryRunning, dismissState, (byte) 21);
                                actionsComposer.updateRememberedValue(secondaryRunningClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(secondaryRunningLabel, (Function0) secondaryRunningClick, null, VaultScreenUtilsKt.localDialogStyle, null, false, null, null, null, actionsComposer, 3078, 500);
                            actionsComposer.endReplaceGroup();
                        } else if (vaultState == VaultState.STARTING) {
                            actionsComposer.startReplaceGroup(811543476);
                            actionsComposer.endReplaceGroup();
                        } else {
                            actionsComposer.startReplaceGroup(811231151);
                            Function2 idleLabel = VaultScreenUtilsKt.localSheetStyle;
                            boolean idleChanged = actionsComposer.changed(onIdle);
                            Object idleClick = actionsComposer.rememberedValue();
                            if (idleChanged || idleClick == Composer.Companion.getEmpty()) {
                                idleClick = new NavigateAction(onIdle, dismissState, (byte) 22);
                                actionsComposer.updateRememberedValue(idleClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(idleLabel, (Function0) idleClick, null, VaultScreenUtilsKt.localCardStyle, null, false, null, null, null, actionsComposer, 3078, 500);
                            actionsComposer.endReplaceGroup();
                        }
                        actionsComposer.endReplaceGroup();
                    }
                }
                return unit;
            // Kind 1 (the delete/share menu) waits, with its constructor, in
            // FeedDashboardLambdaWaiting.java: no file holds the names it uses and no built file
            // makes it.
            default:
                throw new IllegalStateException("FeedDashboardLambda kind " + this.kind + " waits in FeedDashboardLambdaWaiting.java");
        }
    }
}
