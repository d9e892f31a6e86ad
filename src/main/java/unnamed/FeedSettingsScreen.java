/*
 * Two-argument render function for the feed settings menu. It reads every feed option from its
 * state holders, builds callbacks that route menu actions to FeedController2, and passes values
 * and callbacks into FeedFilterComponents.FeedMenuContent. Most callbacks are cached in the
 * composer. Each one reads a slot through O(), and a new callback is built and stored through l0
 * only when that slot is ComposerConstants.EMPTY or an h/f check on its inputs returns true. The
 * other path calls U, and both paths return j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;

import java.util.List;

public final class FeedSettingsScreen implements cw3 {
    public final FeedController2 feedController;
    public final boolean loggedIn;
    public final an6 feedModeState;
    public final mv3 onFeedModeChanged;
    public final ga9 feedLayoutState;
    public final FeedFilter feedFilter;
    public final mv3 onLayoutChanged;
    public final boolean autoLoadEnabled;
    public final boolean isGridMode;
    public final mv3 gridAction;
    public final mv3 listAction;
    public final ga9 selectedLanguage;
    public final ga9 showReplies;
    public final ga9 showReposts;
    public final ga9 showEngagementStats;
    public final ga9 popularFilter;
    public final ga9 showZaps;
    public final ga9 showRelayInfo;
    public final ga9 languages;
    public final StateHolder uiState;
    public final ga9 pollStatus;
    public final an6 layoutModeState;
    public final StateHolder gridColumns;
    public final ga9 autoLoadPageSize;
    public final ga9 gridPageSize;

    public FeedSettingsScreen(FeedController2 feedController, boolean loggedIn, an6 feedModeState,
                               mv3 onFeedModeChanged, an6 feedLayoutState, FeedFilter feedFilter,
                               mv3 onLayoutChanged, boolean autoLoadEnabled, boolean isGridMode,
                               mv3 gridAction, mv3 listAction, an6 selectedLanguage,
                               an6 showReplies, an6 showReposts, an6 showEngagementStats,
                               an6 popularFilter, an6 showZaps, an6 showRelayInfo,
                               an6 languages, StateHolder uiState, an6 pollStatus,
                               an6 layoutModeState, StateHolder gridColumns, an6 autoLoadPageSize,
                               ga9 gridPageSize) {
        this.feedController = feedController;
        this.loggedIn = loggedIn;
        this.feedModeState = feedModeState;
        this.onFeedModeChanged = onFeedModeChanged;
        this.feedLayoutState = feedLayoutState;
        this.feedFilter = feedFilter;
        this.onLayoutChanged = onLayoutChanged;
        this.autoLoadEnabled = autoLoadEnabled;
        this.isGridMode = isGridMode;
        this.gridAction = gridAction;
        this.listAction = listAction;
        this.selectedLanguage = selectedLanguage;
        this.showReplies = showReplies;
        this.showReposts = showReposts;
        this.showEngagementStats = showEngagementStats;
        this.popularFilter = popularFilter;
        this.showZaps = showZaps;
        this.showRelayInfo = showRelayInfo;
        this.languages = languages;
        this.uiState = uiState;
        this.pollStatus = pollStatus;
        this.layoutModeState = layoutModeState;
        this.gridColumns = gridColumns;
        this.autoLoadPageSize = autoLoadPageSize;
        this.gridPageSize = gridPageSize;
    }

    @Override
    public final Object i(Object composer, Object intFlags) {
        ax3 composer2 = (ax3) composer;
        int bitfield = (Integer) intFlags;
        // Both arguments come from the flags. Flags 0 give R(0, true), flags 2 give R(0, false),
        // and flags 3 give R(1, true). Everything inside runs only when R returns true.
        if (composer2.R(bitfield & 1, (bitfield & 3) != 2)) {
            an6 feedMode = this.feedModeState;
            FeedMode feedModeValue = (FeedMode) feedMode.getValue();
            String selectedLangValue = (String) this.selectedLanguage.getValue();
            ga9 layoutMode = this.feedLayoutState;
            FeedLayoutMode layoutModeValue = (FeedLayoutMode) layoutMode.getValue();
            boolean isGlobalMode = FeedController2.isGlobalMode((FeedMode) feedMode.getValue());
            boolean showRepliesEnabled = (Boolean) this.showReplies.getValue();
            boolean showRepostsEnabled = (Boolean) this.showReposts.getValue();
            boolean showEngagementEnabled = (Boolean) this.showEngagementStats.getValue();
            PopularFilter popularFilterValue = (PopularFilter) this.popularFilter.getValue();
            boolean showZapsEnabled = (Boolean) this.showZaps.getValue();
            boolean showRelayInfoEnabled = (Boolean) this.showRelayInfo.getValue();
            List languagesValue = (List) this.languages.getValue();
            FeedController2 controller = this.feedController;
            // ToggleDeleteAction is built fresh on every pass and never stored in the composer,
            // unlike the callbacks that follow.
            ToggleDeleteAction toggleDeleteAction = new ToggleDeleteAction((byte) 0, this.uiState, controller);

            // Only the controller is checked for this callback. When h returns true or the slot is
            // empty, a new NoteActionRouter naming setGlobalFeedLanguages and its JVM signature is
            // built and stored. Otherwise the stored instance is reused.
            boolean languagesInvalid = composer2.h(controller);
            Object rawFn = composer2.O();
            if (languagesInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class,
                        "setGlobalFeedLanguages", "setGlobalFeedLanguages(Ljava/util/List;)V", 0, (byte) 17);
                composer2.l0(rawFn);
            }
            ov3 onLanguagesSelected = (ov3) (RawFunction) rawFn;

            // The two FeedModeAction callbacks differ only by their byte tags, 0 and 1. Each is
            // checked on both the controller and feedMode, and the non-short-circuit | makes both
            // checks always run.
            boolean firstModeInvalid = composer2.h(controller) | composer2.f(feedMode);
            rawFn = composer2.O();
            if (firstModeInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new FeedModeAction(controller, feedMode, (byte) 0);
                composer2.l0(rawFn);
            }
            mv3 firstModeAction = (mv3) rawFn;

            boolean secondModeInvalid = composer2.h(controller) | composer2.f(feedMode);
            rawFn = composer2.O();
            if (secondModeInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new FeedModeAction(controller, feedMode, (byte) 1);
                composer2.l0(rawFn);
            }
            mv3 secondModeAction = (mv3) rawFn;

            // The poll status value is read before its callback is built. That callback wraps
            // setPollStatus and, like the language callback, is checked on the controller alone.
            PollStatusFilter pollStatusFilterValue = (PollStatusFilter) this.pollStatus.getValue();
            boolean pollStatusInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (pollStatusInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setPollStatus",
                        "setPollStatus(Lcom/jaldafen/data/model/PollStatusFilter;)V", 0, (byte) 18);
                composer2.l0(rawFn);
            }
            ov3 onPollStatusSelected = (ov3) (RawFunction) rawFn;

            boolean feedModeInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (feedModeInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setFeedMode",
                        "setFeedMode(Lcom/jaldafen/data/model/FeedMode;)V", 0, (byte) 19);
                composer2.l0(rawFn);
            }
            ov3 onFeedModeSelected = (ov3) (RawFunction) rawFn;

            // This callback is checked on four inputs: onFeedModeChanged, layoutMode, controller
            // and feedFilter. The same objects, plus layoutModeState, are captured by
            // BranchedAction.
            mv3 onFeedModeChanged = this.onFeedModeChanged;
            boolean layoutInvalid = composer2.f(onFeedModeChanged) | composer2.f(layoutMode) | composer2.h(controller);
            FeedFilter feedFilter = this.feedFilter;
            layoutInvalid |= composer2.f(feedFilter);
            rawFn = composer2.O();
            if (layoutInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new BranchedAction(onFeedModeChanged, controller, layoutMode, this.layoutModeState, feedFilter);
                composer2.l0(rawFn);
            }
            mv3 onLayoutAction = (mv3) rawFn;

            // The four toggle callbacks wrap zero-argument controller methods through
            // ActionDispatcher, each with its own byte tag, and each is checked on the controller
            // alone.
            boolean autoLoadInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (autoLoadInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleAutoLoad",
                        "toggleAutoLoad()V", 0, (byte) 24);
                composer2.l0(rawFn);
            }
            mv3 onToggleAutoLoad = (mv3) (RawFunction) rawFn;

            boolean repostsInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (repostsInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowReposts",
                        "toggleShowReposts()V", 0, (byte) 25);
                composer2.l0(rawFn);
            }
            mv3 onToggleShowReposts = (mv3) (RawFunction) rawFn;

            boolean repliesInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (repliesInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowReplies",
                        "toggleShowReplies()V", 0, (byte) 22);
                composer2.l0(rawFn);
            }
            mv3 onToggleShowReplies = (mv3) (RawFunction) rawFn;

            boolean popularInvalid = composer2.h(controller);
            // setPopularFilter is wrapped through NoteActionRouter like the other one-argument
            // setters, here with tag 16.
            rawFn = composer2.O();
            if (popularInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setPopularFilter",
                        "setPopularFilter(Lcom/jaldafen/data/model/PopularFilter;)V", 0, (byte) 16);
                composer2.l0(rawFn);
            }
            ov3 onPopularFilterSelected = (ov3) (RawFunction) rawFn;

            boolean engagementInvalid = composer2.h(controller);
            rawFn = composer2.O();
            if (engagementInvalid || rawFn == ComposerConstants.EMPTY) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowEngagementStats",
                        "toggleShowEngagementStats()V", 0, (byte) 23);
                composer2.l0(rawFn);
            }
            mv3 onToggleEngagementStats = (mv3) (RawFunction) rawFn;

            // Like ToggleDeleteAction, StateResetAction over gridColumns is rebuilt on every pass.
            StateResetAction stateResetAction = new StateResetAction(this.gridColumns, (byte) 0);

            boolean autoLoadEnabled = this.autoLoadEnabled;
            boolean gridModeEnabled = this.isGridMode;
            // Auto-load takes priority over grid mode. With autoLoadEnabled the page size comes
            // from autoLoadPageSize, grid mode alone uses gridPageSize, and with both off it stays
            // 0. Example: autoLoad false, grid true and gridPageSize 30 give 30.
            int pageSize = 0;
            if (autoLoadEnabled) {
                pageSize = ((Number) this.autoLoadPageSize.getValue()).intValue();
            } else if (gridModeEnabled) {
                pageSize = ((Number) this.gridPageSize.getValue()).intValue();
            }
            // gridAction is chosen whenever autoLoadEnabled is true and listAction otherwise,
            // whatever isGridMode is. gridOnly is true only for grid mode without auto-load.
            mv3 modeAction = autoLoadEnabled ? this.gridAction : this.listAction;
            boolean gridOnly = !autoLoadEnabled && gridModeEnabled;

            // Arguments are positional, so their order must match FeedMenuContent's parameter
            // list; the final 0 is a fixed int.
            FeedFilterComponents.FeedMenuContent(
                feedModeValue, selectedLangValue, layoutModeValue, isGlobalMode,
                showRepliesEnabled, showRepostsEnabled, showEngagementEnabled,
                popularFilterValue, showZapsEnabled, showRelayInfoEnabled,
                languagesValue, toggleDeleteAction, onLanguagesSelected, this.loggedIn,
                firstModeAction, secondModeAction, pollStatusFilterValue, onPollStatusSelected,
                onFeedModeSelected, onLayoutAction, onToggleAutoLoad, onToggleShowReposts,
                onToggleShowReplies, onPopularFilterSelected, onToggleEngagementStats, stateResetAction,
                this.onLayoutChanged, pageSize, modeAction,
                gridOnly,
                composer2, 0
            );
        } else {
            // When R returns false, no state is read and no callback is built; only U is called.
            composer2.U();
        }
        return j8a.a;
    }
}
