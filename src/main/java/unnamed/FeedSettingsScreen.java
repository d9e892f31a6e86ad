/*
 * Two-argument render function for the feed settings menu. It reads every feed option from its
 * state holders, builds callbacks that route menu actions to FeedController2, and passes values
 * and callbacks into FeedFilterComponents.FeedMenuContent. Most callbacks are cached in the
 * composer. Each one reads a slot through O(), and a new callback is built and stored through l0
 * only when that slot is Composer.Companion.getEmpty() or an h/f check on its inputs returns true. The
 * other path calls U, and both paths return Unit.INSTANCE.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedSettingsScreen implements Function2 {
    public final FeedController2 feedController;
    public final boolean loggedIn;
    public final MutableState feedModeState;
    public final Function0 onFeedModeChanged;
    public final State feedLayoutState;
    public final FeedFilter feedFilter;
    public final Function0 onLayoutChanged;
    public final boolean autoLoadEnabled;
    public final boolean isGridMode;
    public final Function0 gridAction;
    public final Function0 listAction;
    public final State selectedLanguage;
    public final State showReplies;
    public final State showReposts;
    public final State showEngagementStats;
    public final State popularFilter;
    public final State showZaps;
    public final State showRelayInfo;
    public final State languages;
    public final MutableState uiState;
    public final State pollStatus;
    public final MutableState layoutModeState;
    public final StateHolder gridColumns;
    public final State autoLoadPageSize;
    public final State gridPageSize;

    public FeedSettingsScreen(FeedController2 feedController, boolean loggedIn, MutableState feedModeState,
                               Function0 onFeedModeChanged, MutableState feedLayoutState, FeedFilter feedFilter,
                               Function0 onLayoutChanged, boolean autoLoadEnabled, boolean isGridMode,
                               Function0 gridAction, Function0 listAction, MutableState selectedLanguage,
                               MutableState showReplies, MutableState showReposts, MutableState showEngagementStats,
                               MutableState popularFilter, MutableState showZaps, MutableState showRelayInfo,
                               MutableState languages, MutableState uiState, MutableState pollStatus,
                               MutableState layoutModeState, StateHolder gridColumns, MutableState autoLoadPageSize,
                               State gridPageSize) {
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
    public final Object invoke(Object composer, Object intFlags) {
        Composer composer2 = (Composer) composer;
        int bitfield = (Integer) intFlags;
        // Both arguments come from the flags. Flags 0 give R(0, true), flags 2 give R(0, false),
        // and flags 3 give R(1, true). Everything inside runs only when R returns true.
        if (composer2.shouldExecute((bitfield & 3) != 2, bitfield & 1)) {
            MutableState feedMode = this.feedModeState;
            FeedMode feedModeValue = (FeedMode) feedMode.getValue();
            String selectedLangValue = (String) this.selectedLanguage.getValue();
            State layoutMode = this.feedLayoutState;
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
            boolean languagesInvalid = composer2.changedInstance(controller);
            Object rawFn = composer2.rememberedValue();
            if (languagesInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class,
                        "setGlobalFeedLanguages", "setGlobalFeedLanguages(Ljava/util/List;)V", 0, (byte) 17);
                composer2.updateRememberedValue(rawFn);
            }
            Function1 onLanguagesSelected = (Function1) rawFn;

            // The two FeedModeAction callbacks differ only by their byte tags, 0 and 1. Each is
            // checked on both the controller and feedMode, and the non-short-circuit | makes both
            // checks always run.
            boolean firstModeInvalid = composer2.changedInstance(controller) | composer2.changed(feedMode);
            rawFn = composer2.rememberedValue();
            if (firstModeInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new FeedModeAction(controller, feedMode, (byte) 0);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 firstModeAction = (Function0) rawFn;

            boolean secondModeInvalid = composer2.changedInstance(controller) | composer2.changed(feedMode);
            rawFn = composer2.rememberedValue();
            if (secondModeInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new FeedModeAction(controller, feedMode, (byte) 1);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 secondModeAction = (Function0) rawFn;

            // The poll status value is read before its callback is built. That callback wraps
            // setPollStatus and, like the language callback, is checked on the controller alone.
            PollStatusFilter pollStatusFilterValue = (PollStatusFilter) this.pollStatus.getValue();
            boolean pollStatusInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (pollStatusInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setPollStatus",
                        "setPollStatus(Lcom/jaldafen/data/model/PollStatusFilter;)V", 0, (byte) 18);
                composer2.updateRememberedValue(rawFn);
            }
            Function1 onPollStatusSelected = (Function1) rawFn;

            boolean feedModeInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (feedModeInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setFeedMode",
                        "setFeedMode(Lcom/jaldafen/data/model/FeedMode;)V", 0, (byte) 19);
                composer2.updateRememberedValue(rawFn);
            }
            Function1 onFeedModeSelected = (Function1) rawFn;

            // This callback is checked on four inputs: onFeedModeChanged, layoutMode, controller
            // and feedFilter. The same objects, plus layoutModeState, are captured by
            // BranchedAction.
            Function0 onFeedModeChanged = this.onFeedModeChanged;
            boolean layoutInvalid = composer2.changed(onFeedModeChanged) | composer2.changed(layoutMode) | composer2.changedInstance(controller);
            FeedFilter feedFilter = this.feedFilter;
            layoutInvalid |= composer2.changed(feedFilter);
            rawFn = composer2.rememberedValue();
            if (layoutInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new BranchedAction(onFeedModeChanged, controller, layoutMode, this.layoutModeState, feedFilter);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 onLayoutAction = (Function0) rawFn;

            // The four toggle callbacks wrap zero-argument controller methods through
            // ActionDispatcher, each with its own byte tag, and each is checked on the controller
            // alone.
            boolean autoLoadInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (autoLoadInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleAutoLoad",
                        "toggleAutoLoad()V", 0, (byte) 24);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 onToggleAutoLoad = (Function0) rawFn;

            boolean repostsInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (repostsInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowReposts",
                        "toggleShowReposts()V", 0, (byte) 25);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 onToggleShowReposts = (Function0) rawFn;

            boolean repliesInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (repliesInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowReplies",
                        "toggleShowReplies()V", 0, (byte) 22);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 onToggleShowReplies = (Function0) rawFn;

            boolean popularInvalid = composer2.changedInstance(controller);
            // setPopularFilter is wrapped through NoteActionRouter like the other one-argument
            // setters, here with tag 16.
            rawFn = composer2.rememberedValue();
            if (popularInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new NoteActionRouter(1, controller, FeedController2.class, "setPopularFilter",
                        "setPopularFilter(Lcom/jaldafen/data/model/PopularFilter;)V", 0, (byte) 16);
                composer2.updateRememberedValue(rawFn);
            }
            Function1 onPopularFilterSelected = (Function1) rawFn;

            boolean engagementInvalid = composer2.changedInstance(controller);
            rawFn = composer2.rememberedValue();
            if (engagementInvalid || rawFn == Composer.Companion.getEmpty()) {
                rawFn = new ActionDispatcher(0, controller, FeedController2.class, "toggleShowEngagementStats",
                        "toggleShowEngagementStats()V", 0, (byte) 23);
                composer2.updateRememberedValue(rawFn);
            }
            Function0 onToggleEngagementStats = (Function0) rawFn;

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
            Function0 modeAction = autoLoadEnabled ? this.gridAction : this.listAction;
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
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
