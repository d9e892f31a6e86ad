/*
 * Content lambda for the vault activity screen. It receives the scaffold padding, the composer and
 * change flags. Inside a full-size box it shows one of three states. The first is a centered
 * loading column with a spinner and a status message. The second is a centered empty state whose
 * texts depend on the filter and the outside-web flag. The third is a lazy column whose item
 * content is remembered and rebuilt only when one of its inputs changes. Every value comes from
 * the constructor fields, and the state holders are read during composition.
 */
package unnamed;

import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultActivityFilter;

import java.util.List;

public final class VaultActivityContent2 implements SuspendFunction3 {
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
    public final ActivityListState listState;
    public final MutableStateHolder filterState;
    public final MutableStateHolder outsideWebOnlyState;
    public final ActivityActions actions;
    public final MutableStateHolder followingOnlyState;
    public final MutableStateHolder hasUnreadState;
    public final MutableStateHolder lockedFrameMsState;
    public final boolean pendingRefresh;
    public final NoteFilterController noteFilterController;
    public final MutableStateHolder scrollTargetState;
    public final StateHolder hasNewContentState;
    public final StateHolder hasPendingEventsState;
    public final StateHolder hasMentionsState;
    public final SuspendFunction2 customTopIcon;
    public final StateHolder relayState;
    public final StateHolder remoteLoadingState;
    public final StateHolder loadedState;
    public final StateHolder loadingRelaysState;
    public final ColorSet colors;
    public final StateHolder relayStatusText;
    public final MutableStateHolder actionState;

    public VaultActivityContent2(boolean remoteMode, int pendingCount, List items, VaultAccountChip activeAccount,
            ActivityListState listState, MutableStateHolder filterState, MutableStateHolder outsideWebOnlyState,
            ActivityActions actions, MutableStateHolder followingOnlyState, MutableStateHolder hasUnreadState,
            MutableStateHolder lockedFrameMsState, boolean pendingRefresh, NoteFilterController noteFilterController,
            MutableStateHolder scrollTargetState, MutableStateHolder hasNewContentState,
            MutableStateHolder hasPendingEventsState, MutableStateHolder hasMentionsState, SuspendFunction2 customTopIcon,
            MutableStateHolder relayState, MutableStateHolder remoteLoadingState, MutableStateHolder loadedState,
            MutableStateHolder loadingRelaysState, ColorSet colors, MutableStateHolder relayStatusText,
            MutableStateHolder actionState) {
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
        ContentPadding padding = (ContentPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        VerticalArrangement centerArrangement = Arrangements.CENTER;
        HorizontalAlignment centerAlignment = UiConstants.CENTER_HORIZONTALLY;
        // When neither bit of mask 6 is set, the padding's change status is unknown, so the
        // composer is asked. A change sets 4, no change sets 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18. For example, flags 18
        // give false and flags 20 give true. When shouldRender returns false, the else branch
        // skips to the end of the group.
        if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rootModifier = Sizing.fillMaxSize(modifier, 1.0F);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(UiConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSlot locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNodeFactory.COMPANION.getClass();
            // Node emission creates a node while inserting and reuses the existing one otherwise.
            // It then sets policy, locals and key hash, applies pending updates, and sets the
            // modifier last.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            NodeUpdates.applyPending(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            // Any relay state other than RUNNING counts as stopped.
            boolean relayStopped = (RelayState) relayState.getValue() != RelayState.RUNNING;
            MutableStateHolder outsideWebOnlyState = this.outsideWebOnlyState;
            boolean outsideWebOnly = (Boolean) outsideWebOnlyState.getValue();
            boolean remoteMode = this.remoteMode;
            int pendingCount = this.pendingCount;
            MutableStateHolder filterState = this.filterState;
            // Pending items keep the list visible even when it is still empty.
            boolean showPending = !outsideWebOnly && !remoteMode
                    && ((VaultActivityFilter) filterState.getValue() == VaultActivityFilter.ALL && pendingCount > 0);
            List items = this.items;
            boolean empty = items.isEmpty();
            ColorSet colors = this.colors;
            // Breaking out of notLoading falls through to the choice between empty state and list.
            // Breaking out of done skips that choice once the loading view is drawn.
            done:
            {
                notLoading:
                {
                    // The loading view is considered only when there are no items and no pending
                    // entries.
                    if (empty && !showPending) {
                        StateHolder loaded = loadedState;
                        // In remote mode the spinner shows while remote loading is true, or while
                        // the active account is the All chip and nothing has loaded yet. Any other
                        // case goes on to the empty state.
                        if (remoteMode) {
                            if (!(Boolean) remoteLoadingState.getValue()) {
                                VaultAccountChip.All all = VaultAccountChip.All.INSTANCE;
                                if (!Equality.equalsNullSafe(activeAccount, all) || (Boolean) loaded.getValue()) {
                                    break notLoading;
                                }
                            }
                        } else if ((Boolean) loaded.getValue() && !(Boolean) loadingRelaysState.getValue() && !relayStopped) {
                            break notLoading;
                        }
                        // Loading indicator
                        composer.startGroup(1901510937);
                        // The column fills the screen and takes only the top padding from the
                        // scaffold.
                        UiModifier columnModifier = Paddings.padding(Sizing.fillMaxSize(modifier, 1.0F), 0.0F, padding.top(), 0.0F, 0.0F, 13);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(centerArrangement, centerAlignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSlot columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, columnPolicy);
                        NodeUpdates.set(setLocals, composer, columnLocals);
                        ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, columnMaterialized);
                        long accent = colors.accent;
                        ProgressIndicators.circular(Sizing.size(modifier, 32.0F), accent, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
                        String message;
                        // A stopped relay shows the relay status text, or "Starting relay..." when
                        // that text is blank. A running relay shows the generic vault loading
                        // message.
                        if (relayStopped) {
                            message = (String) relayStatusText.getValue();
                            if (Strings.isBlank(message)) {
                                message = "Starting relay...";
                            }
                        } else {
                            message = "Loading your vault...";
                        }
                        TextViews.text(message, null, ThemeColors.primaryText(), Units.sp(18), null, FontWeights.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // Closes the column node and then the group opened for the loading view,
                        // in the reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(false);
                        break done;
                    }
                }
                // Reached either from notLoading or when there is content. The test is repeated so
                // the empty state appears only when there are still no items and no pending
                // entries.
                if (items.isEmpty() && !showPending) {
                    // Empty state
                    composer.startGroup(1902268608);
                    UiModifier columnModifier = Paddings.padding(Sizing.fillMaxSize(modifier, 1.0F), 0.0F, padding.top(), 0.0F, 0.0F, 13);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(centerArrangement, centerAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSlot columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, columnLocals);
                    ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    VectorIcon emptyIcon = AppIcons.EMPTY_STATE;
                    long accent = colors.accent;
                    IconViews.icon(emptyIcon, null, Sizing.size(modifier, 48.0F), accent, composer, 432, 0);
                    // The title checks the outside-web flag first, then the MENTIONS filter, and
                    // otherwise shows the generic text. The flag is read through spacerThenValue
                    // together with a 16-unit gap.
                    TextViews.text(((Boolean) ComposeCompositionHelper.spacerThenValue(modifier, 16.0F, composer, outsideWebOnlyState)).booleanValue() ? "Nothing from outside your web"
                            : (VaultActivityFilter) filterState.getValue() == VaultActivityFilter.MENTIONS ? "No mentions yet"
                            : "Nothing new yet", null, ThemeColors.primaryText(), Units.sp(18), null, FontWeights.TITLE, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The hint follows the same order as the title, with an 8-unit gap passed to
                    // spacerThenValue. It is padded 24 units on each side.
                    String hint = ((Boolean) ComposeCompositionHelper.spacerThenValue(modifier, 8.0F, composer, outsideWebOnlyState)).booleanValue()
                            ? "Posts that tag you, likes and reposts from people outside your web of trust land here"
                            : (VaultActivityFilter) filterState.getValue() == VaultActivityFilter.MENTIONS
                            ? "Replies, mentions and quotes land here"
                            : "Replies, likes, zaps and new followers land here";
                    long hintColor = ThemeColors.secondaryText();
                    long hintSize = Units.sp(13);
                    UiModifier hintModifier = Paddings.paddingSymmetric(modifier, 24.0F, 0.0F, 2);
                    TextAlignment alignment = new TextAlignment(3);
                    TextViews.text(hint, hintModifier, hintColor, hintSize, null, null, FontFamilies.BODY, 0L, null, alignment, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                            260968);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // Activity list
                    composer.startGroup(1903959875);
                    // The bottom content padding is the scaffold's bottom inset plus 88. For
                    // example, an inset of 24 gives 112. The top takes the scaffold's top inset.
                    PaddingSpec contentPadding = Paddings.paddingValues(0.0F, padding.top(), 0.0F, padding.bottom() + 88.0F, 5);
                    // Items are spaced 10 units apart.
                    SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new CoroutineErrors((byte) 16));
                    UiModifier listModifier = Sizing.fillMaxSize(modifier, 1.0F);
                    // Every input captured by the list content is compared here, and the results
                    // are ORed together. A single true makes the content be rebuilt.
                    boolean changed = composer.changedBoolean(showPending) | composer.changedInt(pendingCount) | composer.changed(filterState) | composer.changed(outsideWebOnlyState);
                    ActivityActions actions = this.actions;
                    changed |= composer.changedInstance(actions);
                    MutableStateHolder followingOnlyState = this.followingOnlyState;
                    changed |= composer.changed(followingOnlyState);
                    MutableStateHolder hasUnreadState = this.hasUnreadState;
                    changed |= composer.changed(hasUnreadState);
                    MutableStateHolder lockedFrameMsState = this.lockedFrameMsState;
                    changed |= composer.changed(lockedFrameMsState);
                    boolean pendingRefresh = this.pendingRefresh;
                    changed |= composer.changedBoolean(pendingRefresh);
                    NoteFilterController noteFilterController = this.noteFilterController;
                    changed |= composer.changed(noteFilterController) | composer.changedInstance(items) | composer.changedBoolean(remoteMode);
                    MutableStateHolder scrollTargetState = this.scrollTargetState;
                    changed |= composer.changed(scrollTargetState);
                    StateHolder hasNewContentState = this.hasNewContentState;
                    changed |= composer.changed(hasNewContentState);
                    StateHolder hasPendingEventsState = this.hasPendingEventsState;
                    changed |= composer.changed(hasPendingEventsState);
                    StateHolder hasMentionsState = this.hasMentionsState;
                    changed |= composer.changed(hasMentionsState);
                    SuspendFunction2 customTopIcon = this.customTopIcon;
                    changed |= composer.changed(customTopIcon);
                    Object content = composer.rememberedValue();
                    // The content is recreated when an input changed or when nothing is remembered
                    // yet, which the EMPTY sentinel marks. Otherwise the stored instance is
                    // reused, so the lazy column gets the same lambda.
                    if (changed || content == ComposerSentinel.EMPTY) {
                        content = new VaultActivityListContent(showPending, items, pendingCount, filterState, outsideWebOnlyState, actions,
                                followingOnlyState, hasUnreadState, lockedFrameMsState, pendingRefresh, noteFilterController, remoteMode,
                                scrollTargetState, hasNewContentState, hasPendingEventsState, customTopIcon, hasMentionsState, actionState);
                        composer.updateRememberedValue(content);
                    }
                    SuspendFunction1 listContent = (SuspendFunction1) content;
                    // listState from the constructor is passed straight through to the lazy
                    // column.
                    LazyLists.column(listModifier, listState, contentPadding, spacing, null, null, false, null, listContent, composer, 24582, 488);
                    composer.endGroup(false);
                }
            }
            // Closes the outer box opened before the three-way choice.
            composer.endGroup(true);
        } else {
            // With rendering skipped, the composer jumps past this group and keeps the content it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
