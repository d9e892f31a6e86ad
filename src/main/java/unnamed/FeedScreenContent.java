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

import java.util.List;

/**
 * Composable content of the feed screen; picks the layout and empty states for the current feed mode.
 */
public final class FeedScreenContent implements dw3 {
    /**
     * Every callback and method reference built in a binds to this controller, and the h check on
     * it decides whether those callbacks are rebuilt.
     */
    public final FeedController2 viewModel;
    public final ProfileMap profileMap;
    public final kb7 insets;
    public final ov3 onNoteClick;
    public final ov3 onProfileClick;
    public final mv3 onRetry;
    public final ov3 onTagClick;
    public final boolean isLoggedIn;
    public final ov3 onLikeClick;
    public final ov3 onReplyClick;
    public final HashtagSuggestViewModel hashtagViewModel;
    public final HashtagLoader hashtagLoader;
    public final float topInset;
    public final ov3 onFollowClick;
    public final ov3 onMuteClick;
    public final ov3 onZapClick;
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
    public final an6 feedMode;
    public final mv3 onScrollEnd;
    public final HashtagLoader listHashtagLoader;
    public final SortOrder sortOrder;
    public final an6 sortOrderState;
    public final an6 listStateHolder;
    public final ProfileMap listState;
    public final ga9 filterState;
    public final ParentNote parentNote;
    public final StateHolder filterHolder;
    public final ga9 layoutMode;
    public final ga9 marketListings;
    public final ga9 marketCategory;
    public final ga9 marketLoading;
    public final StateHolder marketHolder;
    public final ga9 marketRefreshing;
    public final ga9 marketPaging;
    public final ga9 marketGlobalPrompt;
    public final ga9 liveStreams;
    public final ga9 liveLoading;
    public final ga9 liveRefreshing;
    public final ga9 liveNoticeVisible;
    public final ga9 liveState;
    /**
     * Read together with showError. FeedErrorState is shown only when hasContent is false and
     * showError is true, so once content exists the error flag has no effect.
     */
    public final an6 hasContent;
    public final ga9 showError;
    public final ga9 errorMessage;
    public final ga9 discoveryLoading;
    /**
     * Whether this list is empty decides between the loading indicator, the per-mode empty states
     * and NoteList. The MEDIA branch ignores it and reads mediaItems instead.
     */
    public final an6 notes;
    public final ga9 popularLoading;
    public final ga9 showNotice;
    public final ga9 noticeMessage;
    public final ga9 isLoading;
    public final ga9 recipesPending;
    public final an6 isRefreshing;
    public final ga9 mediaItems;
    public final an6 isLoadingMore;
    public final ga9 pollStatusFilter;
    public final an6 follows;
    public final ga9 wotReady;
    public final ga9 followListsReceived;
    public final ga9 showAllGlobal;
    public final ga9 followsLoaded;
    public final ga9 globalSelection;
    /**
     * Captured only by the StateLambda handed to NoteList as its scroll callback.
     */
    public final ga9 scrollTarget;
    public final an6 listOverlayVisible;

    /**
     * Stores each argument in the field of the same name, without checks. onProfileClick and
     * onZapClick may be null; the hashtags branch of a swaps in fallback lambdas for them, but
     * only in its own locals.
     */
    public FeedScreenContent(FeedController2 viewModel, ProfileMap profileMap, kb7 insets, ov3 onNoteClick,
            ov3 onProfileClick, mv3 onRetry, ov3 onTagClick, boolean isLoggedIn, ov3 onLikeClick, ov3 onReplyClick,
            HashtagSuggestViewModel hashtagViewModel, HashtagLoader hashtagLoader, float topInset, ov3 onFollowClick,
            ov3 onMuteClick, ov3 onZapClick, boolean isFollowingOnly, boolean isLoaded, LoadState loadState,
            an6 feedMode, mv3 onScrollEnd, HashtagLoader listHashtagLoader, SortOrder sortOrder, an6 sortOrderState,
            an6 listStateHolder, ProfileMap listState, ga9 filterState, ParentNote parentNote,
            StateHolder filterHolder, ga9 layoutMode, ga9 marketListings, ga9 marketCategory, ga9 marketLoading,
            StateHolder marketHolder, ga9 marketRefreshing, ga9 marketPaging, ga9 marketGlobalPrompt,
            ga9 liveStreams, ga9 liveLoading, ga9 liveRefreshing, ga9 liveNoticeVisible, ga9 liveState,
            an6 hasContent, ga9 showError, ga9 errorMessage, ga9 discoveryLoading, an6 notes, ga9 popularLoading,
            ga9 showNotice, ga9 noticeMessage, ga9 isLoading, ga9 recipesPending, an6 isRefreshing, ga9 mediaItems,
            an6 isLoadingMore, ga9 pollStatusFilter, an6 follows, ga9 wotReady, ga9 followListsReceived,
            ga9 showAllGlobal, ga9 followsLoaded, ga9 globalSelection, ga9 scrollTarget, an6 listOverlayVisible) {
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
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        ax3 composer = (ax3) composerArg;
        // Worked numbers for the test below: changed = 16 gives 16 & 0x11 = 16, so the second
        // argument to R is false and the first is 0. changed = 17 gives 17 & 0x11 = 17, so the
        // second argument is true and the first is 1. If R returns false, the body is skipped and
        // U is called at the end.
        int changed = (Integer) changedArg;
        // Skips the body when recomposition is not needed.
        boolean shouldRun = composer.R(changed & 1, (changed & 0x11) != 16);
        // Shared return value for every path below, so callers get the same object whichever feed
        // was drawn.
        j8a unit = j8a.a;
        if (shouldRun) {
            // The first mode read. The later branches call getValue() on modeState again instead
            // of reusing value.
            an6 modeState = feedMode;
            FeedMode value = (FeedMode) modeState.getValue();
            FeedMode reels = FeedMode.REELS;
            FeedController2 viewModel = this.viewModel;
            ProfileMap profileMap = this.profileMap;
            kb7 insets = this.insets;
            ov3 onNoteClick = this.onNoteClick;
            ov3 onProfileClick = this.onProfileClick;
            mv3 onRetry = this.onRetry;
            ov3 onTagClick = this.onTagClick;
            // Compared by identity with what O returns. A match means no callback exists yet at
            // that position, so one is built and passed to l0.
            e31 empty = ib1.a;
            // REELS is handled first and returns before any error, loading or empty check, so
            // those states never apply to reels. insets.d() is passed to ReelsFeed as the top
            // value.
            if (value == reels) {
                composer.b0(-1371327074);
                float top = insets.d();
                // ReelsProfileLambda captures viewModel, onProfileClick and onRetry, so a change
                // in any of the three rebuilds it. The bitwise | runs all three checks on every
                // pass, so composer receives the same sequence of calls whether or not an earlier
                // check reports a change.
                boolean profileChanged = composer.h(viewModel) | composer.f(onProfileClick) | composer.f(onRetry);
                Object profileAction = composer.O();
                if (profileChanged || profileAction == empty) {
                    profileAction = new ReelsProfileLambda(viewModel, onProfileClick, onRetry, (byte) 21);
                    composer.l0(profileAction);
                }
                ov3 function1 = (ov3) profileAction;
                // ReelsTagLambda captures only viewModel and onTagClick, so only those two are
                // checked.
                boolean tagChanged = composer.h(viewModel) | composer.f(onTagClick);
                Object tagAction = composer.O();
                if (tagChanged || tagAction == empty) {
                    tagAction = new ReelsTagLambda(viewModel, onTagClick, (byte) 7);
                    composer.l0(tagAction);
                }
                ov3 function12 = (ov3) tagAction;
                mv3 likeFunction;
                // A logged-out user gets a null like callback, which ReelsFeed receives as is.
                // Both branches call b0 with different integers followed by p(false), so composer
                // sees a matching pair either way.
                if (isLoggedIn) {
                    composer.b0(-1370595102);
                    ov3 onLikeClick = this.onLikeClick;
                    boolean likeChanged = composer.f(onLikeClick);
                    Object likeAction = composer.O();
                    if (likeChanged || likeAction == empty) {
                        likeAction = new LikeLambda(onLikeClick, (byte) 11);
                        composer.l0(likeAction);
                    }
                    likeFunction = (mv3) likeAction;
                    composer.p(false);
                } else {
                    composer.b0(-1370522687);
                    composer.p(false);
                    likeFunction = null;
                }
                // FeedActionLambda with byte 2 captures only viewModel, so a single h check covers
                // it.
                boolean viewModelChanged = composer.h(viewModel);
                Object viewModelAction = composer.O();
                if (viewModelChanged || viewModelAction == empty) {
                    viewModelAction = new FeedActionLambda(viewModel, (byte) 2);
                    composer.l0(viewModelAction);
                }
                ReelsFeedKt.ReelsFeed(viewModel, profileMap, top, onNoteClick, function1, function12, likeFunction,
                        (mv3) viewModelAction, composer, 8);
                composer.p(false);
                return unit;
            }
            // In MUSIC mode, the npubToHex reference, FeedActionLambda 3 and
            // viewModel.musicPlayback are bundled into MusicFeedCallbacks together with
            // onReplyClick and onNoteClick. musicPlayback is read directly on each pass, with no
            // change check.
            if ((FeedMode) modeState.getValue() == FeedMode.MUSIC) {
                composer.b0(-1370341894);
                boolean changed1 = composer.h(viewModel);
                Object npubToHex = composer.O();
                if (changed1 || npubToHex == empty) {
                    // A NoteActionRouter of arity 1, built from the method name and JVM descriptor
                    // of FeedController2.npubToHex, which takes a String and returns a String.
                    npubToHex = new NoteActionRouter(1, viewModel, FeedController2.class, "npubToHex",
                            "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 22);
                    composer.l0(npubToHex);
                }
                ov3 npubFunction = (ov3) npubToHex;
                boolean changed2 = composer.h(viewModel);
                Object musicAction = composer.O();
                if (changed2 || musicAction == empty) {
                    musicAction = new FeedActionLambda(viewModel, (byte) 3);
                    composer.l0(musicAction);
                }
                mv3 musicFunction = (mv3) musicAction;
                MusicPlayback playback = viewModel.musicPlayback;
                MusicFeedKt.MusicFeed(new MusicFeedCallbacks(onReplyClick, onNoteClick, npubFunction, musicFunction,
                        playback), insets, composer, 8);
                composer.p(false);
                return unit;
            }
            FeedMode value1 = (FeedMode) modeState.getValue();
            FeedMode hashtags = FeedMode.HASHTAGS;
            // These fields are copied into locals because the hashtags branch may reassign
            // onZapClick and onProfileClick for its own call. Meanwhile the NoteList path further
            // down still receives the unchanged values.
            float topInset = this.topInset;
            ov3 onFollowClick = this.onFollowClick;
            ov3 onMuteClick = this.onMuteClick;
            ov3 onZapClick = this.onZapClick;
            if (value1 == hashtags) {
                composer.b0(-1369739037);
                // The second argument is insets.d() and the fourth is insets.a() plus topInset;
                // the first and third are zero. For example, with a() at 56 and topInset at 8, the
                // fourth argument is 64.
                ob7 padding = oy8.i(0.0F, insets.d(), 0.0F, insets.a() + topInset, 5);
                FeedLayoutMode layout = (FeedLayoutMode) layoutMode.getValue();
                // A null onProfileClick is replaced by a RetryLambda around onRetry, rebuilt when
                // onRetry changes. Only the local changes, so the field stays null and the
                // fallback is looked up again on the next pass.
                if (onProfileClick == null) {
                    composer.b0(-1369185966);
                    boolean retryChanged = composer.f(onRetry);
                    Object fallback = composer.O();
                    if (retryChanged || fallback == empty) {
                        fallback = new RetryLambda(onRetry, (byte) 5);
                        composer.l0(fallback);
                    }
                    onProfileClick = (ov3) fallback;
                } else {
                    composer.b0(1341305691);
                }
                composer.p(false);
                // A null onZapClick falls back to a StatelessLambda that captures nothing. That is
                // why it is built only when O yields the empty marker, with no change check.
                if (onZapClick == null) {
                    composer.b0(-1369124028);
                    Object fallback = composer.O();
                    if (fallback == empty) {
                        fallback = new StatelessLambda((byte) 11);
                        composer.l0(fallback);
                    }
                    onZapClick = (ov3) fallback;
                } else {
                    composer.b0(1341307689);
                }
                composer.p(false);
                boolean h = composer.h(viewModel);
                Object cacheNote = composer.O();
                // The cacheNote reference takes a FeedNote and is rebuilt only when viewModel
                // changes; HashtagFeed receives it as its last callback.
                if (h || cacheNote == empty) {
                    cacheNote = new NoteActionRouter(1, viewModel, FeedController2.class, "cacheNote",
                            "cacheNote(Lcom/jaldafen/data/model/FeedNote;)V", 0, (byte) 23);
                    composer.l0(cacheNote);
                }
                ov3 cacheFunction = (ov3) cacheNote;
                HashtagFeedKt.HashtagFeed(hashtagViewModel, hashtagLoader, padding, layout, onTagClick, onFollowClick,
                        onMuteClick, onProfileClick, onZapClick, cacheFunction, composer, 8);
                composer.p(false);
                return unit;
            }
            FeedMode value2 = (FeedMode) modeState.getValue();
            FeedMode marketplace = FeedMode.MARKETPLACE;
            boolean followingOnly = isFollowingOnly;
            // MARKETPLACE reads the listings, the category and the loading, refreshing, paging and
            // global-prompt flags. Its six method references to FeedController2 are each rebuilt
            // only when h reports a change in viewModel.
            if (value2 == marketplace) {
                composer.b0(-1368797381);
                List listings = (List) marketListings.getValue();
                MarketCategory category = (MarketCategory) marketCategory.getValue();
                boolean booleanValue = (Boolean) marketLoading.getValue();
                boolean h2 = composer.h(viewModel);
                Object selectCategory = composer.O();
                if (h2 || selectCategory == empty) {
                    selectCategory = new NoteActionRouter(1, viewModel, FeedController2.class, "selectMarketCategory",
                            "selectMarketCategory(Lcom/jaldafen/data/model/MarketCategory;)V", 0, (byte) 20);
                    composer.l0(selectCategory);
                }
                ov3 function16 = (ov3) selectCategory;
                // Unlike the other callbacks, this HolderLambda over marketHolder is created anew
                // on every pass and never goes through the O and l0 check.
                HolderLambda holderAction = new HolderLambda(marketHolder, (byte) 22);
                boolean h3 = composer.h(viewModel);
                Object refreshMarketplace = composer.O();
                if (h3 || refreshMarketplace == empty) {
                    refreshMarketplace = new ActionDispatcher(0, viewModel, FeedController2.class,
                            "refreshMarketplace", "refreshMarketplace()V", 0, (byte) 26);
                    composer.l0(refreshMarketplace);
                }
                mv3 function05 = (mv3) refreshMarketplace;
                boolean h4 = composer.h(viewModel);
                Object fetchMissingProfiles = composer.O();
                if (h4 || fetchMissingProfiles == empty) {
                    fetchMissingProfiles = new NoteActionRouter(1, viewModel, FeedController2.class,
                            "fetchMissingProfiles", "fetchMissingProfiles(Ljava/util/List;)V", 0, (byte) 21);
                    composer.l0(fetchMissingProfiles);
                }
                ov3 function17 = (ov3) fetchMissingProfiles;
                boolean h5 = composer.h(viewModel);
                Object loadIfNeeded = composer.O();
                if (h5 || loadIfNeeded == empty) {
                    loadIfNeeded = new ActionDispatcher(0, viewModel, FeedController2.class,
                            "loadMarketplaceIfNeeded", "loadMarketplaceIfNeeded()V", 0, (byte) 27);
                    composer.l0(loadIfNeeded);
                }
                mv3 function06 = (mv3) loadIfNeeded;
                boolean booleanValue2 = (Boolean) marketRefreshing.getValue();
                boolean booleanValue3 = (Boolean) marketPaging.getValue();
                // MarketplaceFeed receives the inverse of isFollowingOnly. For example,
                // isFollowingOnly true passes false here.
                boolean notFollowingOnly = !followingOnly;
                boolean h6 = composer.h(viewModel);
                Object marketAction = composer.O();
                if (h6 || marketAction == empty) {
                    marketAction = new FeedActionLambda(viewModel, (byte) 4);
                    composer.l0(marketAction);
                }
                mv3 function07 = (mv3) marketAction;
                // Read on each pass and passed alongside the confirmMarketGlobal and
                // cancelMarketGlobal references that follow it.
                boolean booleanValue4 = (Boolean) marketGlobalPrompt.getValue();
                boolean h7 = composer.h(viewModel);
                Object confirmGlobal = composer.O();
                if (h7 || confirmGlobal == empty) {
                    confirmGlobal = new ActionDispatcher(0, viewModel, FeedController2.class, "confirmMarketGlobal",
                            "confirmMarketGlobal()V", 0, (byte) 28);
                    composer.l0(confirmGlobal);
                }
                mv3 function08 = (mv3) confirmGlobal;
                boolean h8 = composer.h(viewModel);
                Object cancelGlobal = composer.O();
                if (h8 || cancelGlobal == empty) {
                    cancelGlobal = new ActionDispatcher(0, viewModel, FeedController2.class, "cancelMarketGlobal",
                            "cancelMarketGlobal()V", 0, (byte) 29);
                    composer.l0(cancelGlobal);
                }
                NostrUiUtils.MarketplaceFeed(listings, category, profileMap, booleanValue, insets, function16,
                        holderAction, function05, function17, function06, booleanValue2, booleanValue3,
                        notFollowingOnly, function07, booleanValue4, function08, (mv3) cancelGlobal, composer, 0);
                composer.p(false);
                return unit;
            }
            // LIVE passes the stream list, the loading and refreshing flags, refreshLive,
            // FeedActionLambda 1, and the current values of liveNoticeVisible and liveState to
            // LiveFeed.
            if ((FeedMode) modeState.getValue() == FeedMode.LIVE) {
                composer.b0(-1367673414);
                List streams = (List) liveStreams.getValue();
                boolean booleanValue5 = (Boolean) liveLoading.getValue();
                // This StatelessLambda captures nothing, so it is created once, when O yields the
                // empty marker, and never rebuilt.
                Object liveLambda = composer.O();
                if (liveLambda == empty) {
                    liveLambda = new StatelessLambda((byte) 12);
                    composer.l0(liveLambda);
                }
                ov3 function18 = (ov3) liveLambda;
                boolean h9 = composer.h(viewModel);
                Object refreshLive = composer.O();
                if (h9 || refreshLive == empty) {
                    refreshLive = new FeedFunctionRef(0, viewModel, FeedController2.class, "refreshLive",
                            "refreshLive()V", 0, (byte) 0);
                    composer.l0(refreshLive);
                }
                mv3 function09 = (mv3) refreshLive;
                boolean booleanValue6 = (Boolean) liveRefreshing.getValue();
                boolean notFollowingOnly = !followingOnly;
                boolean h10 = composer.h(viewModel);
                Object liveAction = composer.O();
                if (h10 || liveAction == empty) {
                    liveAction = new FeedActionLambda(viewModel, (byte) 1);
                    composer.l0(liveAction);
                }
                ComposeHelpers.LiveFeed(streams, profileMap, booleanValue5, insets, function18, function09,
                        booleanValue6, notFollowingOnly, (mv3) liveAction, (Boolean) liveNoticeVisible.getValue(),
                        (FeedScreenState) liveState.getValue(), composer, 24576);
                composer.p(false);
                return unit;
            }
            // The error check runs after all five mode-specific branches, so REELS through LIVE
            // never show FeedErrorState. For the remaining modes it takes precedence over the
            // loading and empty states.
            if (!(Boolean) hasContent.getValue() && (Boolean) showError.getValue()) {
                composer.b0(-1366657854);
                FeedStatesKt.FeedErrorState((String) errorMessage.getValue(), composer, 0);
                composer.p(false);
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
                ga9 discoveryLoading = this.discoveryLoading;
                ga9 notes = this.notes;
                // A second loading gate. DISCOVERY with discoveryLoading true and no notes, or
                // POPULAR with popularLoading true and no notes, makes the whole condition false
                // and leads to FeedLoadingState. For example, DISCOVERY still loading but already
                // holding 3 notes passes, because the isEmpty() clause is false.
                if ((value3 != discovery || !(Boolean) discoveryLoading.getValue()
                        || !((List) notes.getValue()).isEmpty())
                        && ((FeedMode) modeState.getValue() != FeedMode.POPULAR || !(Boolean) popularLoading.getValue()
                        || !((List) notes.getValue()).isEmpty())) {
                    ga9 showNotice = this.showNotice;
                    ga9 noticeMessage = this.noticeMessage;
                    // This test comes before any mode test below, so ARTICLES, RECIPES and MEDIA
                    // also land here when isLoaded is true and the state is EMPTY.
                    if (loaded && state == LoadState.EMPTY) {
                        composer.b0(-1365689724);
                        // A pending notice wins over the empty state and shows noticeMessage
                        // instead.
                        if ((Boolean) showNotice.getValue()) {
                            composer.b0(-1365527563);
                            FeedStatesKt.FeedNoticeState((String) noticeMessage.getValue(), composer, 0);
                            composer.p(false);
                        } else {
                            composer.b0(-1365440298);
                            FeedMode following = FeedMode.FOLLOWING;
                            boolean h11 = composer.h(viewModel);
                            Object refresh = composer.O();
                            if (h11 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 1);
                                composer.l0(refresh);
                            }
                            // EmptyFeedState always receives FeedMode.FOLLOWING here, whatever the
                            // current mode, with refresh bound to viewModel.
                            FeedStatesKt.EmptyFeedState(following, (mv3) refresh, null, null, null, null, null, false,
                                    composer, 6, 252);
                            composer.p(false);
                        }
                        composer.p(false);
                        return unit;
                    }
                    FeedMode value4 = (FeedMode) modeState.getValue();
                    FeedMode articles = FeedMode.ARTICLES;
                    ga9 isLoading = this.isLoading;
                    ga9 isRefreshing = this.isRefreshing;
                    // ARTICLES and RECIPES skip every later check, including the notes-empty
                    // branches, and jump to the ArticleFeed block after the MEDIA and notes
                    // handling.
                    if (value4 != articles && (FeedMode) modeState.getValue() != FeedMode.RECIPES) {
                        FeedMode value5 = (FeedMode) modeState.getValue();
                        FeedMode media = FeedMode.MEDIA;
                        ga9 isLoadingMore = this.isLoadingMore;
                        // MEDIA reads mediaItems rather than notes and is tested before the
                        // notes-empty branches. Its loading and paging state therefore reaches
                        // MediaFeed only through isLoading and isLoadingMore.
                        if (value5 == media) {
                            composer.b0(-1364582156);
                            List items = (List) mediaItems.getValue();
                            boolean notFollowingOnly = !followingOnly;
                            boolean booleanValue7 = (Boolean) isLoading.getValue();
                            boolean booleanValue8 = (Boolean) isLoadingMore.getValue();
                            boolean h12 = composer.h(viewModel);
                            Object loadMore = composer.O();
                            if (h12 || loadMore == empty) {
                                loadMore = new FeedFunctionRef(0, viewModel, FeedController2.class, "loadMore",
                                        "loadMore()V", 0, (byte) 3);
                                composer.l0(loadMore);
                            }
                            MediaFeedKt.MediaFeed(items, notFollowingOnly, booleanValue7, booleanValue8, insets,
                                    onTagClick, (mv3) loadMore, composer, 0);
                            composer.p(false);
                            return unit;
                        }
                        // && binds tighter than ||, so this reads: notes empty and (isLoading, or
                        // isRefreshing while not in DISCOVERY with a notice). Example: notes
                        // empty, isLoading false, isRefreshing true, DISCOVERY and showNotice true
                        // gives false, so the discovery notice branch below is reached instead.
                        if (((List) notes.getValue()).isEmpty() && ((Boolean) isLoading.getValue()
                                || (Boolean) isRefreshing.getValue()
                                && ((FeedMode) modeState.getValue() != discovery || !(Boolean) showNotice.getValue()))) {
                            composer.b0(-1364069075);
                            LoadingIndicatorKt.LoadingIndicator(6, 2, composer, null);
                            composer.p(false);
                            return unit;
                        }
                        // An empty POLLS feed picks its heading from pollStatusFilter (ALL, OPEN
                        // or CLOSED) and its hint from isFollowingOnly. It passes onScrollEnd as
                        // the action and "Post a poll" as the button text.
                        if (((List) notes.getValue()).isEmpty() && (FeedMode) modeState.getValue() == FeedMode.POLLS) {
                            composer.b0(-1363552739);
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
                                    ks0.b();
                                    return null;
                            }
                            String str = followingOnly ? "Polls from across Nostr show up here"
                                    : "Polls from people you follow show up here";
                            FeedStatesKt.EmptyFeedState(pollMode, onScrollEnd, str, noPostsNote, "Post a poll", null,
                                    null, false, composer, 24576, 224);
                            composer.p(false);
                            return unit;
                        }
                        // Also reached while a refresh is running, because the loading test above
                        // leaves DISCOVERY with a notice out.
                        if (((List) notes.getValue()).isEmpty() && (FeedMode) modeState.getValue() == discovery
                                && (Boolean) showNotice.getValue()) {
                            composer.b0(-1362801609);
                            FeedStatesKt.FeedNoticeState((String) noticeMessage.getValue(), composer, 0);
                            composer.p(false);
                            return unit;
                        }
                        // In UNDERRATED mode, widerNetworkStatus and widerNetworkBusy go through
                        // cd3.x, and a WiderNetworkEffect over viewModel is passed to q08.o
                        // together with unit. The effect is rebuilt only when viewModel changes.
                        if (((List) notes.getValue()).isEmpty()
                                && (FeedMode) modeState.getValue() == FeedMode.UNDERRATED) {
                            composer.b0(-1362580951);
                            ga9 statusState = cd3.x(viewModel.widerNetworkStatus, composer, 0);
                            ga9 busyState = cd3.x(viewModel.widerNetworkBusy, composer, 0);
                            boolean h13 = composer.h(viewModel);
                            Object effect = composer.O();
                            if (h13 || effect == empty) {
                                effect = new WiderNetworkEffect(viewModel, null, (byte) 0);
                                composer.l0(effect);
                            }
                            q08.o((cw3) effect, composer, unit);
                            NotificationStatus notificationStatus = (NotificationStatus) statusState.getValue();
                            boolean booleanValue10 = (Boolean) busyState.getValue();
                            boolean h14 = composer.h(viewModel);
                            Object refresh = composer.O();
                            if (h14 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 4);
                                composer.l0(refresh);
                            }
                            mv3 refreshFunction = (mv3) refresh;
                            boolean h15 = composer.h(viewModel);
                            Object buildWiderNetwork = composer.O();
                            if (h15 || buildWiderNetwork == empty) {
                                buildWiderNetwork = new FeedFunctionRef(0, viewModel, FeedController2.class,
                                        "buildWiderNetwork", "buildWiderNetwork()V", 0, (byte) 5);
                                composer.l0(buildWiderNetwork);
                            }
                            // WiderNetworkState gets the status, the busy flag and two separate
                            // references, refresh and buildWiderNetwork, each with its own change
                            // check.
                            FeedStatesKt.WiderNetworkState(notificationStatus, booleanValue10, refreshFunction,
                                    (mv3) buildWiderNetwork, composer, 0);
                            composer.p(false);
                            return unit;
                        }
                        // The fallback for every other mode with no notes. The text below is
                        // chosen per mode and may be null.
                        if (((List) notes.getValue()).isEmpty()) {
                            composer.b0(-1361823590);
                            FeedMode value7 = (FeedMode) modeState.getValue();
                            boolean h16 = composer.h(viewModel);
                            Object refresh = composer.O();
                            if (h16 || refresh == empty) {
                                refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh",
                                        "refresh()V", 0, (byte) 6);
                                composer.l0(refresh);
                            }
                            mv3 function011 = (mv3) refresh;
                            FeedMode value8 = (FeedMode) modeState.getValue();
                            ga9 follows = this.follows;
                            ga9 wotReady = this.wotReady;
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
                                    ga9 globalSelection = this.globalSelection;
                                    if (!((List) globalSelection.getValue()).isEmpty()) {
                                        emptyFollowingNote = StringUtils.concat("Nothing in ",
                                                ProfileMapper.formatList(FeedSwitch.Companion,
                                                        (List) globalSelection.getValue()),
                                                " yet");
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
                            composer.p(false);
                            return unit;
                        }
                        // Only non-empty notes in modes not handled above reach NoteList.
                        composer.b0(-1360019204);
                        Object scrollAction = composer.O();
                        // There is no check on scrollTarget here. The StateLambda is created only
                        // when O yields the empty marker, and the same object is used after that.
                        if (scrollAction == empty) {
                            scrollAction = new StateLambda(scrollTarget, (byte) 2);
                            composer.l0(scrollAction);
                        }
                        mv3 scrollFunction = (mv3) scrollAction;
                        boolean overlayVisible = (Boolean) listOverlayVisible.getValue();
                        List noteList = (List) notes.getValue();
                        boolean loadingMore = (Boolean) isLoadingMore.getValue();
                        // On this path onProfileClick and onZapClick are the field values,
                        // possibly null, because the hashtags fallbacks were made in a branch that
                        // had already returned.
                        NoteListKt.NoteList(viewModel, listHashtagLoader, scrollFunction, insets, topInset, sortOrder,
                                overlayVisible, sortOrderState, noteList, profileMap, listStateHolder, listState,
                                filterState, loadingMore, parentNote, filterHolder, onMuteClick, onTagClick,
                                onFollowClick, onProfileClick, onZapClick, onRetry, composer, 262536);
                        composer.p(false);
                        return unit;
                    }
                    // Shared by ARTICLES and RECIPES. The mode itself goes to ArticleFeed along
                    // with notes, isLoading, refresh and the inverted following flag.
                    composer.b0(-1365227173);
                    FeedMode value11 = (FeedMode) modeState.getValue();
                    List list3 = (List) notes.getValue();
                    boolean booleanValue13 = (Boolean) isLoading.getValue();
                    boolean h20 = composer.h(viewModel);
                    Object refresh = composer.O();
                    if (h20 || refresh == empty) {
                        refresh = new FeedFunctionRef(0, viewModel, FeedController2.class, "refresh", "refresh()V", 0,
                                (byte) 2);
                        composer.l0(refresh);
                    }
                    mv3 function012 = (mv3) refresh;
                    boolean notFollowingOnly = !followingOnly;
                    // FeedModeLambda captures both viewModel and modeState, so a change in either
                    // rebuilds it. The | runs both checks on every pass.
                    boolean h21 = composer.h(viewModel) | composer.f(modeState);
                    Object modeAction = composer.O();
                    if (h21 || modeAction == empty) {
                        modeAction = new FeedModeLambda(viewModel, modeState, (byte) 2);
                        composer.l0(modeAction);
                    }
                    // The last flag is true only for RECIPES with recipesPending set and no
                    // refresh running. Example: RECIPES, pending true and refreshing true gives
                    // false.
                    FeedContentKt.ArticleFeed(value11, list3, profileMap, booleanValue13, insets, onFollowClick,
                            function012, notFollowingOnly, (mv3) modeAction,
                            (FeedMode) modeState.getValue() == FeedMode.RECIPES && (Boolean) recipesPending.getValue()
                            && !(Boolean) isRefreshing.getValue(), composer, 0);
                    composer.p(false);
                    return unit;
                }
            }
            // Reached when isLoaded is true with LoadState.LOADING, or when DISCOVERY or POPULAR
            // is still loading with no notes.
            composer.b0(-1366126111);
            FeedStatesKt.FeedLoadingState(0, composer);
            composer.p(false);
            return unit;
        }
        // Taken when R returned false. No holder is read and no callback is built, and the same
        // unit is returned.
        composer.U();
        return unit;
    }
}
