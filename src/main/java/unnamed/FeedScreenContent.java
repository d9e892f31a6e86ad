/*
 * Renders the feed screen body by picking one composable for the current FeedMode and load flags
 * on each pass, and returns unit. Method a reads feedMode and the other holders through
 * getValue(). It tests REELS, MUSIC, HASHTAGS, MARKETPLACE and LIVE first, then the error, loading
 * and empty cases, then ARTICLES/RECIPES and MEDIA, and ends at NoteList. Callbacks bound to
 * FeedController2 are created only when composer.h or composer.f reports a change or O yields the
 * empty marker ib1.a; otherwise the object from O is used as is. Every branch calls b0 with its
 * own integer and then p(false) before returning, so the two calls must stay paired.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.MarketCategory;
import com.jaldafen.data.model.PollStatusFilter;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Composable content of the feed screen; picks the layout and empty states for the current feed mode.
 */
public final class FeedScreenContent implements Function3 {
    /**
     * Every callback and method reference built in a binds to this controller, and the h check on
     * it decides whether those callbacks are rebuilt.
     */
    public final FeedController2 viewModel;
    public final ProfileMap profileMap;
    public final PaddingValues insets;
    public final Function1 onNoteClick;
    public final Function1 onProfileClick;
    public final Function0 onRetry;
    public final Function1 onTagClick;
    public final boolean isLoggedIn;
    public final Function1 onLikeClick;
    public final Function1 onReplyClick;
    public final HashtagSuggestViewModel hashtagViewModel;
    public final HashtagLoader hashtagLoader;
    public final float topInset;
    public final Function1 onFollowClick;
    public final Function1 onMuteClick;
    public final Function1 onZapClick;
    /**
     * Inverted before it is passed on as the notFollowingOnly flag to MarketplaceFeed, LiveFeed,
     * MediaFeed and ArticleFeed. It also picks the hint line for an empty polls feed.
     */
    public final boolean isFollowingOnly;
    /**
     * Works together with loadState as a gate. Only isLoaded true with LoadState.LOADING goes
     * straight to FeedLoadingState. Only isLoaded true with LoadState.EMPTY reaches the notice or
     * empty-following state.
     */
    public final boolean isLoaded;
    public final LoadState loadState;
    /**
     * Holds the current FeedMode. Method a calls getValue() on it again at almost every branch
     * test rather than keeping one copy.
     */
    public final MutableState feedMode;
    public final Function0 onScrollEnd;
    public final HashtagLoader listHashtagLoader;
    public final SortOrder sortOrder;
    public final MutableState sortOrderState;
    public final MutableState listStateHolder;
    public final ProfileMap listState;
    public final State filterState;
    public final ParentNote parentNote;
    public final MutableState filterHolder;
    public final State layoutMode;
    public final State marketListings;
    public final State marketCategory;
    public final State marketLoading;
    public final MutableState marketHolder;
    public final State marketRefreshing;
    public final State marketPaging;
    public final State marketGlobalPrompt;
    public final State liveStreams;
    public final State liveLoading;
    public final State liveRefreshing;
    public final State liveNoticeVisible;
    public final State liveState;
    /**
     * Read together with showError. FeedErrorState is shown only when hasContent is false and
     * showError is true, so once content exists the error flag has no effect.
     */
    public final MutableState hasContent;
    public final State showError;
    public final State errorMessage;
    public final State discoveryLoading;
    /**
     * Whether this list is empty decides between the loading indicator, the per-mode empty states
     * and NoteList. The MEDIA branch ignores it and reads mediaItems instead.
     */
    public final MutableState notes;
    public final State popularLoading;
    public final State showNotice;
    public final State noticeMessage;
    public final State isLoading;
    public final State recipesPending;
    public final MutableState isRefreshing;
    public final State mediaItems;
    public final MutableState isLoadingMore;
    public final State pollStatusFilter;
    public final MutableState follows;
    public final State wotReady;
    public final State followListsReceived;
    public final State showAllGlobal;
    public final State followsLoaded;
    public final State globalSelection;
    /**
     * Captured only by the StateLambda handed to NoteList as its scroll callback.
     */
    public final State scrollTarget;
    public final MutableState listOverlayVisible;

    /**
     * Stores each argument in the field of the same name, without checks. onProfileClick and
     * onZapClick may be null; the hashtags branch of a swaps in fallback lambdas for them, but
     * only in its own locals.
     */
    public FeedScreenContent(FeedController2 viewModel, ProfileMap profileMap, PaddingValues insets, Function1 onNoteClick,
            Function1 onProfileClick, Function0 onRetry, Function1 onTagClick, boolean isLoggedIn, Function1 onLikeClick, Function1 onReplyClick,
            HashtagSuggestViewModel hashtagViewModel, HashtagLoader hashtagLoader, float topInset, Function1 onFollowClick,
            Function1 onMuteClick, Function1 onZapClick, boolean isFollowingOnly, boolean isLoaded, LoadState loadState,
            MutableState feedMode, Function0 onScrollEnd, HashtagLoader listHashtagLoader, SortOrder sortOrder, MutableState sortOrderState,
            MutableState listStateHolder, ProfileMap listState, State filterState, ParentNote parentNote,
            MutableState filterHolder, State layoutMode, State marketListings, State marketCategory, State marketLoading,
            MutableState marketHolder, State marketRefreshing, State marketPaging, State marketGlobalPrompt,
            State liveStreams, State liveLoading, State liveRefreshing, State liveNoticeVisible, State liveState,
            MutableState hasContent, State showError, State errorMessage, State discoveryLoading, MutableState notes, State popularLoading,
            State showNotice, State noticeMessage, State isLoading, State recipesPending, MutableState isRefreshing, State mediaItems,
            MutableState isLoadingMore, State pollStatusFilter, MutableState follows, State wotReady, State followListsReceived,
            State showAllGlobal, State followsLoaded, State globalSelection, State scrollTarget, MutableState listOverlayVisible) {
        this.viewModel = viewModel;
        this.profileMap = profileMap;
        this.insets = insets;
        this.onNoteClick = onNoteClick;
        this.onProfileClick = onProfileClick;
        this.onRetry = onRetry;
        this.onTagClick = onTagClick;
        this.isLoggedIn = isLoggedIn;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.hashtagViewModel = hashtagViewModel;
        this.hashtagLoader = hashtagLoader;
        this.topInset = topInset;
        this.onFollowClick = onFollowClick;
        this.onMuteClick = onMuteClick;
        this.onZapClick = onZapClick;
        this.isFollowingOnly = isFollowingOnly;
        this.isLoaded = isLoaded;
        this.loadState = loadState;
        this.feedMode = feedMode;
        this.onScrollEnd = onScrollEnd;
        this.listHashtagLoader = listHashtagLoader;
        this.sortOrder = sortOrder;
        this.sortOrderState = sortOrderState;
        this.listStateHolder = listStateHolder;
        this.listState = listState;
        this.filterState = filterState;
        this.parentNote = parentNote;
        this.filterHolder = filterHolder;
        this.layoutMode = layoutMode;
        this.marketListings = marketListings;
        this.marketCategory = marketCategory;
        this.marketLoading = marketLoading;
        this.marketHolder = marketHolder;
        this.marketRefreshing = marketRefreshing;
        this.marketPaging = marketPaging;
        this.marketGlobalPrompt = marketGlobalPrompt;
        this.liveStreams = liveStreams;
        this.liveLoading = liveLoading;
        this.liveRefreshing = liveRefreshing;
        this.liveNoticeVisible = liveNoticeVisible;
        this.liveState = liveState;
        this.hasContent = hasContent;
        this.showError = showError;
        this.errorMessage = errorMessage;
        this.discoveryLoading = discoveryLoading;
        this.notes = notes;
        this.popularLoading = popularLoading;
        this.showNotice = showNotice;
        this.noticeMessage = noticeMessage;
        this.isLoading = isLoading;
        this.recipesPending = recipesPending;
        this.isRefreshing = isRefreshing;
        this.mediaItems = mediaItems;
        this.isLoadingMore = isLoadingMore;
        this.pollStatusFilter = pollStatusFilter;
        this.follows = follows;
        this.wotReady = wotReady;
        this.followListsReceived = followListsReceived;
        this.showAllGlobal = showAllGlobal;
        this.followsLoaded = followsLoaded;
        this.globalSelection = globalSelection;
        this.scrollTarget = scrollTarget;
        this.listOverlayVisible = listOverlayVisible;
    }

    /**
     * The scope argument is never read. composerArg is cast to ax3 and changedArg to an Integer
     * bitmask. The shown branches all return unit, whichever screen was drawn.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked numbers for the test below: changed = 16 gives 16 & 0x11 = 16, so the second
        // argument to R is false and the first is 0. changed = 17 gives 17 & 0x11 = 17, so the
        // second argument is true and the first is 1. If R returns false, the body is skipped and
        // U is called at the end.
        int changed = (Integer) changedArg;
        // Skips the body when recomposition is not needed.
        boolean shouldRun = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        // Shared return value for every path below, so callers get the same object whichever feed
        // was drawn.
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // The first mode read. The later branches call getValue() on modeState again instead
            // of reusing value.
            MutableState modeState = feedMode;
            FeedMode value = (FeedMode) modeState.getValue();
            FeedMode reels = FeedMode.REELS;
            FeedController2 viewModel = this.viewModel;
            ProfileMap profileMap = this.profileMap;
            PaddingValues insets = this.insets;
            Function1 onNoteClick = this.onNoteClick;
            Function1 onProfileClick = this.onProfileClick;
            Function0 onRetry = this.onRetry;
            Function1 onTagClick = this.onTagClick;
            // Compared by identity with what O returns. A match means no callback exists yet at
            // that position, so one is built and passed to l0.
            Object empty = Composer.Companion.getEmpty();
            // REELS is handled first and returns before any error, loading or empty check, so
            // those states never apply to reels. Paddings.top(insets) is passed to ReelsFeed as the top
            // value.
            if (value == reels) {
                composer.startReplaceGroup(-1371327074);
                float top = Paddings.top(insets);
                // ReelsProfileLambda captures viewModel, onProfileClick and onRetry, so a change
                // in any of the three rebuilds it. The bitwise | runs all three checks on every
                // pass, so composer receives the same sequence of calls whether or not an earlier
                // check reports a change.
                boolean profileChanged = composer.changedInstance(viewModel) | composer.changed(onProfileClick) | composer.changed(onRetry);
                Object profileAction = composer.rememberedValue();
                if (profileChanged || profileAction == empty) {
                    profileAction = new ReelsProfileLambda(viewModel, onProfileClick, onRetry, (byte) 21);
                    composer.updateRememberedValue(profileAction);
                }
                Function1 function1 = (Function1) profileAction;
                // ReelsTagLambda captures only viewModel and onTagClick, so only those two are
                // checked.
                boolean tagChanged = composer.changedInstance(viewModel) | composer.changed(onTagClick);
                Object tagAction = composer.rememberedValue();
                if (tagChanged || tagAction == empty) {
                    tagAction = new ReelsTagLambda(viewModel, onTagClick, (byte) 7);
                    composer.updateRememberedValue(tagAction);
                }
                Function1 function12 = (Function1) tagAction;
                Function0 likeFunction;
                // A logged-out user gets a null like callback, which ReelsFeed receives as is.
                // Both branches call b0 with different integers followed by p(false), so composer
                // sees a matching pair either way.
                if (isLoggedIn) {
                    composer.startReplaceGroup(-1370595102);
                    Function1 onLikeClick = this.onLikeClick;
                    boolean likeChanged = composer.changed(onLikeClick);
                    Object likeAction = composer.rememberedValue();
                    if (likeChanged || likeAction == empty) {
                        likeAction = new LikeLambda(onLikeClick, (byte) 11);
                        composer.updateRememberedValue(likeAction);
                    }
                    likeFunction = (Function0) likeAction;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1370522687);
                    composer.endReplaceGroup();
                    likeFunction = null;
                }
                // FeedActionLambda with byte 2 captures only viewModel, so a single h check covers
                // it.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object viewModelAction = composer.rememberedValue();
                if (viewModelChanged || viewModelAction == empty) {
                    viewModelAction = new FeedActionLambda(viewModel, (byte) 2);
                    composer.updateRememberedValue(viewModelAction);
                }
                ReelsFeedKt.ReelsFeed(viewModel, profileMap, top, onNoteClick, function1, function12, likeFunction,
                        (Function0) viewModelAction, composer, 8);
                composer.endReplaceGroup();
                return unit;
            }
            // In MUSIC mode, the npubToHex reference, FeedActionLambda 3 and
            // viewModel.musicPlayback are bundled into MusicFeedCallbacks together with
            // onReplyClick and onNoteClick. musicPlayback is read directly on each pass, with no
            // change check.
            if ((FeedMode) modeState.getValue() == FeedMode.MUSIC) {
                composer.startReplaceGroup(-1370341894);
                boolean changed1 = composer.changedInstance(viewModel);
                Object npubToHex = composer.rememberedValue();
                if (changed1 || npubToHex == empty) {
                    // A NoteActionRouter of arity 1, built from the method name and JVM descriptor
                    // of FeedController2.npubToHex, which takes a String and returns a String.
                    npubToHex = new NoteActionRouter(1, viewModel, FeedController2.class, "npubToHex",
                            "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 22);
                    composer.updateRememberedValue(npubToHex);
                }
                Function1 npubFunction = (Function1) npubToHex;
                boolean changed2 = composer.changedInstance(viewModel);
                Object musicAction = composer.rememberedValue();
                if (changed2 || musicAction == empty) {
                    musicAction = new FeedActionLambda(viewModel, (byte) 3);
                    composer.updateRememberedValue(musicAction);
                }
                Function0 musicFunction = (Function0) musicAction;
                MusicPlayback playback = viewModel.musicPlayback;
                MusicFeedKt.MusicFeed(new MusicFeedCallbacks(onReplyClick, onNoteClick, npubFunction, musicFunction,
                        playback), insets, composer, 8);
                composer.endReplaceGroup();
                return unit;
            }
            FeedMode value1 = (FeedMode) modeState.getValue();
            FeedMode hashtags = FeedMode.HASHTAGS;
            // These fields are copied into locals because the hashtags branch may reassign
            // onZapClick and onProfileClick for its own call. Meanwhile the NoteList path further
            // down still receives the unchanged values.
            float topInset = this.topInset;
            Function1 onFollowClick = this.onFollowClick;
            Function1 onMuteClick = this.onMuteClick;
            Function1 onZapClick = this.onZapClick;
            if (value1 == hashtags) {
                composer.startReplaceGroup(-1369739037);
                // The second argument is Paddings.top(insets) and the fourth is Paddings.bottom(insets) plus topInset;
                // the first and third are zero. For example, with a() at 56 and topInset at 8, the
                // fourth argument is 64.
                PaddingValues padding = Paddings.paddingValues(0.0F, Paddings.top(insets), 0.0F, Paddings.bottom(insets) + topInset);
                FeedLayoutMode layout = (FeedLayoutMode) layoutMode.getValue();
                // A null onProfileClick is replaced by a RetryLambda around onRetry, rebuilt when
                // onRetry changes. Only the local changes, so the field stays null and the
                // fallback is looked up again on the next pass.
                if (onProfileClick == null) {
                    composer.startReplaceGroup(-1369185966);
                    boolean retryChanged = composer.changed(onRetry);
                    Object fallback = composer.rememberedValue();
                    if (retryChanged || fallback == empty) {
                        fallback = new RetryLambda(onRetry, (byte) 5);
                        composer.updateRememberedValue(fallback);
                    }
                    onProfileClick = (Function1) fallback;
                } else {
                    composer.startReplaceGroup(1341305691);
                }
                composer.endReplaceGroup();
                // A null onZapClick falls back to a StatelessLambda that captures nothing. That is
                // why it is built only when O yields the empty marker, with no change check.
                if (onZapClick == null) {
                    composer.startReplaceGroup(-1369124028);
                    Object fallback = composer.rememberedValue();
                    if (fallback == empty) {
                        fallback = new StatelessLambda((byte) 11);
                        composer.updateRememberedValue(fallback);
                    }
                    onZapClick = (Function1) fallback;
                } else {
                    composer.startReplaceGroup(1341307689);
                }
                composer.endReplaceGroup();
                boolean h = composer.changedInstance(viewModel);
                Object cacheNote = composer.rememberedValue();
                // The cacheNote reference takes a FeedNote and is rebuilt only when viewModel
                // changes; HashtagFeed receives it as its last callback.
                if (h || cacheNote == empty) {
                    cacheNote = new NoteActionRouter(1, viewModel, FeedController2.class, "cacheNote",
                            "cacheNote(Lcom/jaldafen/data/model/FeedNote;)V", 0, (byte) 23);
                    composer.updateRememberedValue(cacheNote);
                }
                Function1 cacheFunction = (Function1) cacheNote;
                HashtagFeedKt.HashtagFeed(hashtagViewModel, hashtagLoader, padding, layout, onTagClick, onFollowClick,
                        onMuteClick, onProfileClick, onZapClick, cacheFunction, composer, 8);
                composer.endReplaceGroup();
                return unit;
            }
            FeedMode value2 = (FeedMode) modeState.getValue();
            FeedMode marketplace = FeedMode.MARKETPLACE;
            boolean followingOnly = isFollowingOnly;
            // MARKETPLACE reads the listings, the category and the loading, refreshing, paging and
            // global-prompt flags. Its six method references to FeedController2 are each rebuilt
            // only when h reports a change in viewModel.
            if (value2 == marketplace) {
                composer.startReplaceGroup(-1368797381);
                List listings = (List) marketListings.getValue();
                MarketCategory category = (MarketCategory) marketCategory.getValue();
                boolean booleanValue = (Boolean) marketLoading.getValue();
                boolean h2 = composer.changedInstance(viewModel);
                Object selectCategory = composer.rememberedValue();
                if (h2 || selectCategory == empty) {
                    selectCategory = new NoteActionRouter(1, viewModel, FeedController2.class, "selectMarketCategory",
                            "selectMarketCategory(Lcom/jaldafen/data/model/MarketCategory;)V", 0, (byte) 20);
                    composer.updateRememberedValue(selectCategory);
                }
                Function1 function16 = (Function1) selectCategory;
                // Unlike the other callbacks, this HolderLambda over marketHolder is created anew
                // on every pass and never goes through the O and l0 check.
                HolderLambda holderAction = new HolderLambda(marketHolder, (byte) 22);
                boolean h3 = composer.changedInstance(viewModel);
                Object refreshMarketplace = composer.rememberedValue();
                if (h3 || refreshMarketplace == empty) {
                    refreshMarketplace = new ActionDispatcher(0, viewModel, FeedController2.class,
                            "refreshMarketplace", "refreshMarketplace()V", 0, (byte) 26);
                    composer.updateRememberedValue(refreshMarketplace);
                }
                Function0 function05 = (Function0) refreshMarketplace;
                boolean h4 = composer.changedInstance(viewModel);
                Object fetchMissingProfiles = composer.rememberedValue();
                if (h4 || fetchMissingProfiles == empty) {
                    fetchMissingProfiles = new NoteActionRouter(1, viewModel, FeedController2.class,
                            "fetchMissingProfiles", "fetchMissingProfiles(Ljava/util/List;)V", 0, (byte) 21);
                    composer.updateRememberedValue(fetchMissingProfiles);
                }
                Function1 function17 = (Function1) fetchMissingProfiles;
                boolean h5 = composer.changedInstance(viewModel);
                Object loadIfNeeded = composer.rememberedValue();
                if (h5 || loadIfNeeded == empty) {
                    loadIfNeeded = new ActionDispatcher(0, viewModel, FeedController2.class,
                            "loadMarketplaceIfNeeded", "loadMarketplaceIfNeeded()V", 0, (byte) 27);
                    composer.updateRememberedValue(loadIfNeeded);
                }
                Function0 function06 = (Function0) loadIfNeeded;
                boolean booleanValue2 = (Boolean) marketRefreshing.getValue();
                boolean booleanValue3 = (Boolean) marketPaging.getValue();
                // MarketplaceFeed receives the inverse of isFollowingOnly. For example,
                // isFollowingOnly true passes false here.
                boolean notFollowingOnly = !followingOnly;
                boolean h6 = composer.changedInstance(viewModel);
                Object marketAction = composer.rememberedValue();
                if (h6 || marketAction == empty) {
                    marketAction = new FeedActionLambda(viewModel, (byte) 4);
                    composer.updateRememberedValue(marketAction);
                }
                Function0 function07 = (Function0) marketAction;
                // Read on each pass and passed alongside the confirmMarketGlobal and
                // cancelMarketGlobal references that follow it.
                boolean booleanValue4 = (Boolean) marketGlobalPrompt.getValue();
                boolean h7 = composer.changedInstance(viewModel);
                Object confirmGlobal = composer.rememberedValue();
                if (h7 || confirmGlobal == empty) {
                    confirmGlobal = new ActionDispatcher(0, viewModel, FeedController2.class, "confirmMarketGlobal",
                            "confirmMarketGlobal()V", 0, (byte) 28);
                    composer.updateRememberedValue(confirmGlobal);
                }
                Function0 function08 = (Function0) confirmGlobal;
                boolean h8 = composer.changedInstance(viewModel);
                Object cancelGlobal = composer.rememberedValue();
                if (h8 || cancelGlobal == empty) {
                    cancelGlobal = new ActionDispatcher(0, viewModel, FeedController2.class, "cancelMarketGlobal",
                            "cancelMarketGlobal()V", 0, (byte) 29);
                    composer.updateRememberedValue(cancelGlobal);
                }
                NostrUiUtils.MarketplaceFeed(listings, category, profileMap, booleanValue, insets, function16,
                        holderAction, function05, function17, function06, booleanValue2, booleanValue3,
                        notFollowingOnly, function07, booleanValue4, function08, (Function0) cancelGlobal, composer, 0, 0);
                composer.endReplaceGroup();
                return unit;
            }
            // LIVE passes the stream list, the loading and refreshing flags, refreshLive,
            // FeedActionLambda 1, and the current values of liveNoticeVisible and liveState to
            // LiveFeed.
            if ((FeedMode) modeState.getValue() == FeedMode.LIVE) {
                composer.startReplaceGroup(-1367673414);
                List streams = (List) liveStreams.getValue();
                boolean booleanValue5 = (Boolean) liveLoading.getValue();
                // This StatelessLambda captures nothing, so it is created once, when O yields the
                // empty marker, and never rebuilt.
                Object liveLambda = composer.rememberedValue();
                if (liveLambda == empty) {
                    liveLambda = new StatelessLambda((byte) 12);
                    composer.updateRememberedValue(liveLambda);
                }
                Function1 function18 = (Function1) liveLambda;
                boolean h9 = composer.changedInstance(viewModel);
                Object refreshLive = composer.rememberedValue();
                if (h9 || refreshLive == empty) {
                    refreshLive = new FeedFunctionRef(0, viewModel, FeedController2.class, "refreshLive",
                            "refreshLive()V", 0, (byte) 0);
                    composer.updateRememberedValue(refreshLive);
                }
                Function0 function09 = (Function0) refreshLive;
                boolean booleanValue6 = (Boolean) liveRefreshing.getValue();
                boolean notFollowingOnly = !followingOnly;
                boolean h10 = composer.changedInstance(viewModel);
                Object liveAction = composer.rememberedValue();
                if (h10 || liveAction == empty) {
                    liveAction = new FeedActionLambda(viewModel, (byte) 1);
                    composer.updateRememberedValue(liveAction);
                }
                ComposeHelpers.LiveFeed(streams, profileMap, booleanValue5, insets, function18, function09,
                        booleanValue6, notFollowingOnly, (Function0) liveAction, (Boolean) liveNoticeVisible.getValue(),
                        (FeedScreenState) liveState.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
                return unit;
            }
            // The error check runs after all five mode-specific branches, so REELS through LIVE
            // never show FeedErrorState. For the remaining modes it takes precedence over the
            // loading and empty states.
            if (!(Boolean) hasContent.getValue() && (Boolean) showError.getValue()) {
                composer.startReplaceGroup(-1366657854);
                FeedStatesKt.FeedErrorState((String) errorMessage.getValue(), composer, 0);
                composer.endReplaceGroup();
                return unit;
            }
            boolean loaded = isLoaded;
            LoadState state = loadState;
            // Example: isLoaded true with LoadState.LOADING makes this false, so the screen jumps
            // to FeedLoadingState at the end. isLoaded false enters the block whatever loadState
            // holds.
            if (!loaded || state != LoadState.LOADING) {
                FeedMode value3 = (FeedMode) modeState.getValue();
                FeedMode discovery = FeedMode.DISCOVERY;
                State discoveryLoading = this.discoveryLoading;
                State notes = this.notes;
                // A second loading gate. DISCOVERY with discoveryLoading true and no notes, or
                // POPULAR with popularLoading true and no notes, makes the whole condition false
                // and leads to FeedLoadingState. For example, DISCOVERY still loading but already
                // holding 3 notes passes, because the isEmpty() clause is false.
                if ((value3 != discovery || !(Boolean) discoveryLoading.getValue()
                        || !((List) notes.getValue()).isEmpty())
                        && ((FeedMode) modeState.getValue() != FeedMode.POPULAR || !(Boolean) popularLoading.getValue()
                        || !((List) notes.getValue()).isEmpty())) {
                    State showNotice = this.showNotice;
                    State noticeMessage = this.noticeMessage;
                    // This test comes before any mode test below, so ARTICLES, RECIPES and MEDIA
                    // also land here when isLoaded is true and the state is EMPTY.
                    if (loaded && state == LoadState.EMPTY) {
                        composer.startReplaceGroup(-1365689724);
                        // A pending notice wins over the empty state and shows noticeMessage
                        // instead.
                        if ((Boolean) showNotice.getValue()) {
                            composer.startReplaceGroup(-1365527563);
                            FeedStatesKt.FeedNoticeState((String) noticeMessage.getValue(), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1365440298);
                            FeedMode following = FeedMode.FOLLOWING;
                            boolean h11 = composer.changedInstance(viewModel);
                            Object refresh = composer.rememberedValue();
                            if (h11 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 1);
                                composer.updateRememberedValue(refresh);
                            }
                            // EmptyFeedState always receives FeedMode.FOLLOWING here, whatever the
                            // current mode, with refresh bound to viewModel.
                            FeedStatesKt.EmptyFeedState(following, (Function0) refresh, null, null, null, null, null, false,
                                    composer, 6, 252);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        return unit;
                    }
                    FeedMode value4 = (FeedMode) modeState.getValue();
                    FeedMode articles = FeedMode.ARTICLES;
                    State isLoading = this.isLoading;
                    State isRefreshing = this.isRefreshing;
                    // ARTICLES and RECIPES skip every later check, including the notes-empty
                    // branches, and jump to the ArticleFeed block after the MEDIA and notes
                    // handling.
                    if (value4 != articles && (FeedMode) modeState.getValue() != FeedMode.RECIPES) {
                        FeedMode value5 = (FeedMode) modeState.getValue();
                        FeedMode media = FeedMode.MEDIA;
                        State isLoadingMore = this.isLoadingMore;
                        // MEDIA reads mediaItems rather than notes and is tested before the
                        // notes-empty branches. Its loading and paging state therefore reaches
                        // MediaFeed only through isLoading and isLoadingMore.
                        if (value5 == media) {
                            composer.startReplaceGroup(-1364582156);
                            List items = (List) mediaItems.getValue();
                            boolean notFollowingOnly = !followingOnly;
                            boolean booleanValue7 = (Boolean) isLoading.getValue();
                            boolean booleanValue8 = (Boolean) isLoadingMore.getValue();
                            boolean h12 = composer.changedInstance(viewModel);
                            Object loadMore = composer.rememberedValue();
                            if (h12 || loadMore == empty) {
                                loadMore = new FeedFunctionRef(0, viewModel, FeedController2.class, "loadMore",
                                        "loadMore()V", 0, (byte) 3);
                                composer.updateRememberedValue(loadMore);
                            }
                            MediaFeedKt.MediaFeed(items, notFollowingOnly, booleanValue7, booleanValue8, insets,
                                    onTagClick, (Function0) loadMore, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // && binds tighter than ||, so this reads: notes empty and (isLoading, or
                        // isRefreshing while not in DISCOVERY with a notice). Example: notes
                        // empty, isLoading false, isRefreshing true, DISCOVERY and showNotice true
                        // gives false, so the discovery notice branch below is reached instead.
                        if (((List) notes.getValue()).isEmpty() && ((Boolean) isLoading.getValue()
                                || (Boolean) isRefreshing.getValue()
                                && ((FeedMode) modeState.getValue() != discovery || !(Boolean) showNotice.getValue()))) {
                            composer.startReplaceGroup(-1364069075);
                            LoadingIndicatorKt.LoadingIndicator(null, composer, 0, 1);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // An empty POLLS feed picks its heading from pollStatusFilter (ALL, OPEN
                        // or CLOSED) and its hint from isFollowingOnly. It passes onScrollEnd as
                        // the action and "Post a poll" as the button text.
                        if (((List) notes.getValue()).isEmpty() && (FeedMode) modeState.getValue() == FeedMode.POLLS) {
                            composer.startReplaceGroup(-1363552739);
                            FeedMode pollMode = (FeedMode) modeState.getValue();
                            PollStatusFilter filter = (PollStatusFilter) pollStatusFilter.getValue();
                            String noPostsNote;
                            switch (filter) {
                                case ALL:
                                    noPostsNote = "No polls yet";
                                    break;
                                case OPEN:
                                    noPostsNote = "No open polls";
                                    break;
                                case CLOSED:
                                    noPostsNote = "No closed polls";
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String str = followingOnly ? "Polls from across Nostr show up here"
                                    : "Polls from people you follow show up here";
                            FeedStatesKt.EmptyFeedState(pollMode, onScrollEnd, str, noPostsNote, "Post a poll", null,
                                    null, false, composer, 24576, 224);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // Also reached while a refresh is running, because the loading test above
                        // leaves DISCOVERY with a notice out.
                        if (((List) notes.getValue()).isEmpty() && (FeedMode) modeState.getValue() == discovery
                                && (Boolean) showNotice.getValue()) {
                            composer.startReplaceGroup(-1362801609);
                            FeedStatesKt.FeedNoticeState((String) noticeMessage.getValue(), composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // In UNDERRATED mode, widerNetworkStatus and widerNetworkBusy go through
                        // cd3.x, and a WiderNetworkEffect over viewModel is passed to q08.o
                        // together with unit. The effect is rebuilt only when viewModel changes.
                        if (((List) notes.getValue()).isEmpty()
                                && (FeedMode) modeState.getValue() == FeedMode.UNDERRATED) {
                            composer.startReplaceGroup(-1362580951);
                            State statusState = ComposerEffects.collectAsState(viewModel.widerNetworkStatus, composer, 0);
                            State busyState = ComposerEffects.collectAsState(viewModel.widerNetworkBusy, composer, 0);
                            boolean h13 = composer.changedInstance(viewModel);
                            Object effect = composer.rememberedValue();
                            if (h13 || effect == empty) {
                                effect = new WiderNetworkEffect(viewModel, null, (byte) 0);
                                composer.updateRememberedValue(effect);
                            }
                            ComposeCalls.launchedEffect(unit, (Function2) effect, composer);
                            NotificationStatus notificationStatus = (NotificationStatus) statusState.getValue();
                            boolean booleanValue10 = (Boolean) busyState.getValue();
                            boolean h14 = composer.changedInstance(viewModel);
                            Object refresh = composer.rememberedValue();
                            if (h14 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 4);
                                composer.updateRememberedValue(refresh);
                            }
                            Function0 refreshFunction = (Function0) refresh;
                            boolean h15 = composer.changedInstance(viewModel);
                            Object buildWiderNetwork = composer.rememberedValue();
                            if (h15 || buildWiderNetwork == empty) {
                                buildWiderNetwork = new FeedFunctionRef(0, viewModel, FeedController2.class,
                                        "buildWiderNetwork", "buildWiderNetwork()V", 0, (byte) 5);
                                composer.updateRememberedValue(buildWiderNetwork);
                            }
                            // WiderNetworkState gets the status, the busy flag and two separate
                            // references, refresh and buildWiderNetwork, each with its own change
                            // check.
                            FeedStatesKt.WiderNetworkState(notificationStatus, booleanValue10, refreshFunction,
                                    (Function0) buildWiderNetwork, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // The fallback for every other mode with no notes. The text below is
                        // chosen per mode and may be null.
                        if (((List) notes.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1361823590);
                            FeedMode value7 = (FeedMode) modeState.getValue();
                            boolean h16 = composer.changedInstance(viewModel);
                            Object refresh = composer.rememberedValue();
                            if (h16 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 6);
                                composer.updateRememberedValue(refresh);
                            }
                            Function0 function011 = (Function0) refresh;
                            FeedMode value8 = (FeedMode) modeState.getValue();
                            State follows = this.follows;
                            State wotReady = this.wotReady;
                            String emptyFollowingNote;
                            // DISCOVERY texts in order of priority. With no follows, the user is
                            // asked to follow more people. With follow lists received but the web
                            // of trust not ready, the building text is shown. With no lists
                            // received, the user is told to refresh. Otherwise the no-posts text
                            // is shown. Example: follows non-empty, received false and ready false
                            // gives the no-follow-lists text.
                            if (value8 == discovery && !(Boolean) discoveryLoading.getValue()) {
                                boolean noFollows = ((List) follows.getValue()).isEmpty();
                                boolean ready = (Boolean) wotReady.getValue();
                                boolean received = (Boolean) followListsReceived.getValue();
                                emptyFollowingNote = noFollows
                                        ? "Follow more people on Nostr to build your extended network"
                                        : received && !ready
                                        ? "Building your Web of Trust\u2026 Posts appear once it's ready"
                                        : !received
                                        ? "No follow lists came back from your relays \u2014 try refreshing"
                                        : "No posts from your extended network yet \u2014 try refreshing";
                            } else {
                                FeedMode value9 = (FeedMode) modeState.getValue();
                                FeedMode global = FeedMode.GLOBAL;
                                // GLOBAL with neither showAllGlobal nor wotReady. Example:
                                // followsLoaded true with an empty follows list gives the
                                // follow-people text; any other combination gives the
                                // tap-the-shield text.
                                if (value9 == global && !(Boolean) showAllGlobal.getValue()
                                        && !(Boolean) wotReady.getValue()) {
                                    emptyFollowingNote = ((Boolean) followsLoaded.getValue()).booleanValue()
                                            && ((List) follows.getValue()).isEmpty()
                                            ? "Follow people to build your web of trust"
                                            : "Building your Web of Trust\u2026 Tap the shield to see everyone";
                                } else if ((FeedMode) modeState.getValue() == global) {
                                    // When showAllGlobal or wotReady is set, the text names the
                                    // current globalSelection through ProfileMapper.formatList,
                                    // wrapped as "Nothing in … yet". An empty selection leaves the
                                    // text null.
                                    State globalSelection = this.globalSelection;
                                    if (!((List) globalSelection.getValue()).isEmpty()) {
                                        emptyFollowingNote = "Nothing in " + ProfileMapper.formatList((List) globalSelection.getValue()) + " yet";
                                    } else {
                                        emptyFollowingNote = null;
                                    }
                                } else {
                                    // Modes other than DISCOVERY and GLOBAL pass a null text to
                                    // EmptyFeedState.
                                    emptyFollowingNote = null;
                                }
                            }
                            FeedStatesKt.EmptyFeedState(value7, function011, emptyFollowingNote, null, null, null,
                                    null, false, composer, 0, 248);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // Only non-empty notes in modes not handled above reach NoteList.
                        composer.startReplaceGroup(-1360019204);
                        Object scrollAction = composer.rememberedValue();
                        // There is no check on scrollTarget here. The StateLambda is created only
                        // when O yields the empty marker, and the same object is used after that.
                        if (scrollAction == empty) {
                            scrollAction = new StateLambda(scrollTarget, (byte) 2);
                            composer.updateRememberedValue(scrollAction);
                        }
                        Function0 scrollFunction = (Function0) scrollAction;
                        boolean overlayVisible = (Boolean) listOverlayVisible.getValue();
                        List noteList = (List) notes.getValue();
                        boolean loadingMore = (Boolean) isLoadingMore.getValue();
                        // On this path onProfileClick and onZapClick are the field values,
                        // possibly null, because the hashtags fallbacks were made in a branch that
                        // had already returned.
                        NoteListKt.NoteList(viewModel, listHashtagLoader, scrollFunction, insets, topInset, sortOrder,
                                overlayVisible, sortOrderState, noteList, profileMap, listStateHolder, listState,
                                filterState, loadingMore, parentNote, filterHolder, onMuteClick, onTagClick,
                                onFollowClick, onProfileClick, onZapClick, onRetry, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    // Shared by ARTICLES and RECIPES. The mode itself goes to ArticleFeed along
                    // with notes, isLoading, refresh and the inverted following flag.
                    composer.startReplaceGroup(-1365227173);
                    FeedMode value11 = (FeedMode) modeState.getValue();
                    List list3 = (List) notes.getValue();
                    boolean booleanValue13 = (Boolean) isLoading.getValue();
                    boolean h20 = composer.changedInstance(viewModel);
                    Object refresh = composer.rememberedValue();
                    if (h20 || refresh == empty) {
                        refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh", "refresh()V", 0,
                                (byte) 2);
                        composer.updateRememberedValue(refresh);
                    }
                    Function0 function012 = (Function0) refresh;
                    boolean notFollowingOnly = !followingOnly;
                    // FeedModeLambda captures both viewModel and modeState, so a change in either
                    // rebuilds it. The | runs both checks on every pass.
                    boolean h21 = composer.changedInstance(viewModel) | composer.changed(modeState);
                    Object modeAction = composer.rememberedValue();
                    if (h21 || modeAction == empty) {
                        modeAction = new FeedModeLambda(viewModel, modeState, (byte) 2);
                        composer.updateRememberedValue(modeAction);
                    }
                    // The last flag is true only for RECIPES with recipesPending set and no
                    // refresh running. Example: RECIPES, pending true and refreshing true gives
                    // false.
                    FeedContentKt.ArticleFeed(value11, list3, profileMap, booleanValue13, insets, onFollowClick,
                            function012, notFollowingOnly, (Function0) modeAction,
                            (FeedMode) modeState.getValue() == FeedMode.RECIPES && (Boolean) recipesPending.getValue()
                            && !(Boolean) isRefreshing.getValue(), composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                }
            }
            // Reached when isLoaded is true with LoadState.LOADING, or when DISCOVERY or POPULAR
            // is still loading with no notes.
            composer.startReplaceGroup(-1366126111);
            FeedStatesKt.FeedLoadingState(composer, 0);
            composer.endReplaceGroup();
            return unit;
        }
        // Taken when R returned false. No holder is read and no callback is built, and the same
        // unit is returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
