/*
 * Content lambda for the vault activity screen. It receives the scaffold padding, the composer and
 * change flags. Inside a full-size box it shows one of three states. The first is a centered
 * loading column with a spinner and a status message. The second is a centered empty state whose
 * texts depend on the filter and the outside-web flag. The third is a lazy column whose item
 * content is remembered and rebuilt only when one of its inputs changes. Every value comes from
 * the constructor fields, and the state holders are read during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultActivityFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VaultActivityContent2 implements Function3 {
    /**
     * Remote mode changes the loading test to use remote loading and the active account, and it
     * also keeps pending items from being shown.
     */
    public final boolean remoteMode;
    /**
     * The pending count matters only when the view is not remote, the outside-web flag is off and
     * the filter is ALL.
     */
    public final int pendingCount;
    public final List items;
    public final VaultAccountChip activeAccount;
    public final LazyListState listState;
    public final MutableState filterState;
    public final MutableState outsideWebOnlyState;
    public final ActivityActions actions;
    public final MutableState followingOnlyState;
    public final MutableState hasUnreadState;
    public final MutableState lockedFrameMsState;
    public final boolean pendingRefresh;
    public final NoteFilterController noteFilterController;
    public final MutableState scrollTargetState;
    public final State hasNewContentState;
    public final State hasPendingEventsState;
    public final State hasMentionsState;
    public final Function2 customTopIcon;
    public final State relayState;
    public final State remoteLoadingState;
    public final State loadedState;
    public final State loadingRelaysState;
    public final AppColors colors;
    public final State relayStatusText;
    public final MutableState actionState;

    public VaultActivityContent2(boolean remoteMode, int pendingCount, List items, VaultAccountChip activeAccount,
            LazyListState listState, MutableState filterState, MutableState outsideWebOnlyState,
            ActivityActions actions, MutableState followingOnlyState, MutableState hasUnreadState,
            MutableState lockedFrameMsState, boolean pendingRefresh, NoteFilterController noteFilterController,
            MutableState scrollTargetState, MutableState hasNewContentState,
            MutableState hasPendingEventsState, MutableState hasMentionsState, Function2 customTopIcon,
            MutableState relayState, MutableState remoteLoadingState, MutableState loadedState,
            MutableState loadingRelaysState, AppColors colors, MutableState relayStatusText,
            MutableState actionState) {
        this.remoteMode = remoteMode;
        this.pendingCount = pendingCount;
        this.items = items;
        this.activeAccount = activeAccount;
        this.listState = listState;
        this.filterState = filterState;
        this.outsideWebOnlyState = outsideWebOnlyState;
        this.actions = actions;
        this.followingOnlyState = followingOnlyState;
        this.hasUnreadState = hasUnreadState;
        this.lockedFrameMsState = lockedFrameMsState;
        this.pendingRefresh = pendingRefresh;
        this.noteFilterController = noteFilterController;
        this.scrollTargetState = scrollTargetState;
        this.hasNewContentState = hasNewContentState;
        this.hasPendingEventsState = hasPendingEventsState;
        this.hasMentionsState = hasMentionsState;
        this.customTopIcon = customTopIcon;
        this.relayState = relayState;
        this.remoteLoadingState = remoteLoadingState;
        this.loadedState = loadedState;
        this.loadingRelaysState = loadingRelaysState;
        this.colors = colors;
        this.relayStatusText = relayStatusText;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        Arrangement.Vertical centerArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        // When neither bit of mask 6 is set, the padding's change status is unknown, so the
        // composer is asked. A change sets 4, no change sets 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18. For example, flags 18
        // give false and flags 20 give true. When shouldRender returns false, the else branch
        // skips to the end of the group.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Node emission creates a node while inserting and reuses the existing one otherwise.
            // It then sets policy, locals and key hash, applies pending updates, and sets the
            // modifier last.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // Any relay state other than RUNNING counts as stopped.
            boolean relayStopped = (RelayState) relayState.getValue() != RelayState.RUNNING;
            MutableState outsideWebOnlyState = this.outsideWebOnlyState;
            boolean outsideWebOnly = (Boolean) outsideWebOnlyState.getValue();
            boolean remoteMode = this.remoteMode;
            int pendingCount = this.pendingCount;
            MutableState filterState = this.filterState;
            // Pending items keep the list visible even when it is still empty.
            boolean showPending = !outsideWebOnly && !remoteMode
                    && ((VaultActivityFilter) filterState.getValue() == VaultActivityFilter.ALL && pendingCount > 0);
            List items = this.items;
            boolean empty = items.isEmpty();
            AppColors colors = this.colors;
            // Breaking out of notLoading falls through to the choice between empty state and list.
            // Breaking out of done skips that choice once the loading view is drawn.
            done:
            {
                notLoading:
                {
                    // The loading view is considered only when there are no items and no pending
                    // entries.
                    if (empty && !showPending) {
                        State loaded = loadedState;
                        // In remote mode the spinner shows while remote loading is true, or while
                        // the active account is the All chip and nothing has loaded yet. Any other
                        // case goes on to the empty state.
                        if (remoteMode) {
                            if (!(Boolean) remoteLoadingState.getValue()) {
                                VaultAccountChip.All all = VaultAccountChip.All.INSTANCE;
                                if (!Intrinsics.areEqual(activeAccount, all) || (Boolean) loaded.getValue()) {
                                    break notLoading;
                                }
                            }
                        } else if ((Boolean) loaded.getValue() && !(Boolean) loadingRelaysState.getValue() && !relayStopped) {
                            break notLoading;
                        }
                        // Loading indicator
                        composer.startReplaceGroup(1901510937);
                        // The column fills the screen and takes only the top padding from the
                        // scaffold.
                        Modifier columnModifier = Paddings.padding(SizeKt.fillMaxSize(modifier, 1.0F), 0.0F, Paddings.top(padding), 0.0F, 0.0F);
                        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(centerArrangement, centerAlignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        long accent = colors.accent;
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 32.0F), accent, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 6);
                        String message;
                        // A stopped relay shows the relay status text, or "Starting relay..." when
                        // that text is blank. A running relay shows the generic vault loading
                        // message.
                        if (relayStopped) {
                            message = (String) relayStatusText.getValue();
                            if (StringsKt.isBlank(message)) {
                                message = "Starting relay...";
                            }
                        } else {
                            message = "Loading your vault...";
                        }
                        Texts.text(message, null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // Closes the column node and then the group opened for the loading view,
                        // in the reverse order of opening.
                        composer.endNode();
                        composer.endReplaceGroup();
                        break done;
                    }
                }
                // Reached either from notLoading or when there is content. The test is repeated so
                // the empty state appears only when there are still no items and no pending
                // entries.
                if (items.isEmpty() && !showPending) {
                    // Empty state
                    composer.startReplaceGroup(1902268608);
                    Modifier columnModifier = Paddings.padding(SizeKt.fillMaxSize(modifier, 1.0F), 0.0F, Paddings.top(padding), 0.0F, 0.0F);
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(centerArrangement, centerAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    ImageVector emptyIcon = AppIcons.emptyState;
                    long accent = colors.accent;
                    IconViews.icon(emptyIcon, null, SizeModifiers.size(modifier, 48.0F), accent, composer, 432, 0);
                    // The title checks the outside-web flag first, then the MENTIONS filter, and
                    // otherwise shows the generic text. The flag is read through spacerThenValue
                    // together with a 16-unit gap.
                    Texts.text(((Boolean) ComposeCompositionHelper.spacerThenValue(modifier, 16.0F, composer, outsideWebOnlyState)).booleanValue() ? "Nothing from outside your web"
                            : (VaultActivityFilter) filterState.getValue() == VaultActivityFilter.MENTIONS ? "No mentions yet"
                            : "Nothing new yet", null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The hint follows the same order as the title, with an 8-unit gap passed to
                    // spacerThenValue. It is padded 24 units on each side.
                    String hint = ((Boolean) ComposeCompositionHelper.spacerThenValue(modifier, 8.0F, composer, outsideWebOnlyState)).booleanValue()
                            ? "Posts that tag you, likes and reposts from people outside your web of trust land here"
                            : (VaultActivityFilter) filterState.getValue() == VaultActivityFilter.MENTIONS
                            ? "Replies, mentions and quotes land here"
                            : "Replies, likes, zaps and new followers land here";
                    long hintColor = AppColors.secondaryText();
                    long hintSize = TextUnits.sp(13);
                    Modifier hintModifier = Paddings.symmetric(modifier, 24.0F, 0.0F);
                    Object alignment = TextAlignValue.of(3);
                    Texts.text(hint, hintModifier, hintColor, hintSize, null, null, FontFamily.Companion.getDefault(), 0L, null, alignment, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                            260968);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Activity list
                    composer.startReplaceGroup(1903959875);
                    // The bottom content padding is the scaffold's bottom inset plus 88. For
                    // example, an inset of 24 gives 112. The top takes the scaffold's top inset.
                    PaddingValues contentPadding = Paddings.paddingValues(0.0F, Paddings.top(padding), 0.0F, Paddings.bottom(padding) + 88.0F);
                    // Items are spaced 10 units apart.
                    Arrangement.Vertical spacing = Arrangements.spacedBy(10.0F);
                    Modifier listModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    // Every input captured by the list content is compared here, and the results
                    // are ORed together. A single true makes the content be rebuilt.
                    boolean changed = composer.changed(showPending) | composer.changed(pendingCount) | composer.changed(filterState) | composer.changed(outsideWebOnlyState);
                    ActivityActions actions = this.actions;
                    changed |= composer.changedInstance(actions);
                    MutableState followingOnlyState = this.followingOnlyState;
                    changed |= composer.changed(followingOnlyState);
                    MutableState hasUnreadState = this.hasUnreadState;
                    changed |= composer.changed(hasUnreadState);
                    MutableState lockedFrameMsState = this.lockedFrameMsState;
                    changed |= composer.changed(lockedFrameMsState);
                    boolean pendingRefresh = this.pendingRefresh;
                    changed |= composer.changed(pendingRefresh);
                    NoteFilterController noteFilterController = this.noteFilterController;
                    changed |= composer.changed(noteFilterController) | composer.changedInstance(items) | composer.changed(remoteMode);
                    MutableState scrollTargetState = this.scrollTargetState;
                    changed |= composer.changed(scrollTargetState);
                    State hasNewContentState = this.hasNewContentState;
                    changed |= composer.changed(hasNewContentState);
                    State hasPendingEventsState = this.hasPendingEventsState;
                    changed |= composer.changed(hasPendingEventsState);
                    State hasMentionsState = this.hasMentionsState;
                    changed |= composer.changed(hasMentionsState);
                    Function2 customTopIcon = this.customTopIcon;
                    changed |= composer.changed(customTopIcon);
                    Object content = composer.rememberedValue();
                    // The content is recreated when an input changed or when nothing is remembered
                    // yet, which the EMPTY sentinel marks. Otherwise the stored instance is
                    // reused, so the lazy column gets the same lambda.
                    if (changed || content == Composer.Companion.getEmpty()) {
                        content = new VaultActivityListContent(showPending, items, pendingCount, filterState, outsideWebOnlyState, actions,
                                followingOnlyState, hasUnreadState, lockedFrameMsState, pendingRefresh, noteFilterController, remoteMode,
                                scrollTargetState, hasNewContentState, hasPendingEventsState, customTopIcon, hasMentionsState, actionState);
                        composer.updateRememberedValue(content);
                    }
                    Function1 listContent = (Function1) content;
                    // listState from the constructor is passed straight through to the lazy
                    // column.
                    // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ...): the
                    // defaults mask 488 keeps reverseLayout, the alignment, fling, scrolling and overscroll at the library's defaults.
                    LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, spacing, null, null, true, null, listContent, composer, 24582, 488);
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer box opened before the three-way choice.
            composer.endNode();
        } else {
            // With rendering skipped, the composer jumps past this group and keeps the content it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
