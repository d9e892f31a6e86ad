/*
 * Fills a lazy list in a fixed order each time invoke runs. The order is: header, about text when
 * it is not blank, links row, badges row, a body item and the keyed section tabs. After these come
 * whatever the tab selected in sectionState calls for, an optional load-more item and a keyed
 * filler at the end. The constructor only stores the captured states, callbacks and layout inputs.
 * invoke reads the observable values at the moment it runs and passes most of them on to item
 * lambdas. Grid sections split their lists into rows, with the column count derived from
 * containerWidth.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds the lazy list of the profile screen: header, about text, links, badges, the section
 * tabs and the content of the selected section, followed by load-more and a filler item.
 */
public final class ProfileFeedScreen implements Function1 {
    /**
     * Available width used to choose grid column counts; zero or negative selects a fixed fallback
     * count for each section.
     */
    public final float containerWidth;
    /**
     * Decides whether the shop tab gets its header item; it is also passed to the empty-shop item.
     */
    public final boolean showShop;
    /**
     * Source of the media grid, read directly rather than through an observable; the grid is built
     * from it only when feedItemsState is non-empty.
     */
    public final List mediaItems;
    public final String pubkey;
    public final PaddingValues navigator;
    public final AppColors theme;
    public final boolean isOwnProfile;
    /**
     * Its FeedProfile value supplies the about text; it is also passed to the header, shop-row and
     * note-row lambdas.
     */
    public final MutableState profileState;
    public final State headerState;
    public final State statsState;
    public final State headerExtraState;
    public final Function1 aboutContent;
    public final State aboutState;
    public final String displayName;
    public final String nip05;
    public final String lud16;
    public final ClipboardManager profileLinks;
    public final Function0 onAction;
    public final Function2 badgeContent;
    public final State taggedState;
    public final State otherTabState;
    public final FeedViewModel tabSelection;
    public final Function0 onTabSelected;
    public final boolean showTabs;
    public final Function0 onRetry;
    public final boolean isRefreshing;
    public final Function1 headerContent;
    public final ToastManager scrollState;
    public final AuthorLabel feedFilter;
    public final Context context;
    public final State feedState;
    public final boolean isLoadingMore;
    public final MutableState articlesState;
    public final MutableState divinesState;
    public final MutableState musicState;
    /**
     * Read as a Boolean near the end of invoke, where it decides whether more can be loaded on the
     * TAGGED tab; it is also passed to TabsLambda.
     */
    public final State articlesList;
    /**
     * Read as a Boolean for every tab other than TAGGED when deciding on the load-more item.
     */
    public final State divinesList;
    public final State musicList;
    public final Function1 articlesContent;
    /**
     * Holds the selected FeedTab; invoke reads it again and again to choose the section branch,
     * the empty-item key and the load-more key.
     */
    public final MutableState sectionState;
    public final State sectionTabs;
    public final State shopList;
    public final State articleList;
    public final State divineList;
    /**
     * Its list drives the MUSIC rows and is also passed to TabsLambda and to each music row.
     */
    public final State mediaList;
    public final Function1 mediaContent;
    public final MutableState divineStates;
    public final CallbackHolder musicPlayer;
    public final State musicTracks;
    public final State musicQueue;
    public final Function0 onShopClick;
    public final MutableState shopState;
    public final State shopItems;
    public final MutableState shopSelection;
    /**
     * Together with feedItemsState, chooses between the empty-content item, the note list or media
     * grid, and the loading item.
     */
    public final State isEmptyState;
    public final MutableState feedItemsState;
    public final State emptyTitle;
    public final State emptySubtitle;
    public final State loadMoreState;
    public final LazyListState lazyListState;
    public final MutableState tagState;
    public final MutableState tagFilterState;
    public final MutableState filterState;
    public final Function1 mediaHeader;
    public final Function1 mediaFooter;
    public final Function1 shopHeader;
    public final State articleFlags;
    public final State divineFlags;
    public final State musicFlags;
    public final State shopFlags;
    public final MutableState filterSelection;
    /**
     * Passed only to the trailing section-filler item.
     */
    public final FillerSpec fillerSpec;

    public ProfileFeedScreen(
            float containerWidth,
            boolean showShop,
            List mediaItems,
            String pubkey,
            PaddingValues navigator,
            AppColors theme,
            boolean isOwnProfile,
            MutableState profileState,
            State headerState,
            State statsState,
            State headerExtraState,
            Function1 aboutContent,
            State aboutState,
            String displayName,
            String nip05,
            String lud16,
            ClipboardManager profileLinks,
            Function0 onAction,
            Function2 badgeContent,
            State taggedState,
            State otherTabState,
            FeedViewModel tabSelection,
            Function0 onTabSelected,
            boolean showTabs,
            Function0 onRetry,
            boolean isRefreshing,
            Function1 headerContent,
            ToastManager scrollState,
            AuthorLabel feedFilter,
            Context context,
            State feedState,
            boolean isLoadingMore,
            MutableState articlesState,
            MutableState divinesState,
            MutableState musicState,
            State articlesList,
            State divinesList,
            State musicList,
            Function1 articlesContent,
            MutableState sectionState,
            State sectionTabs,
            State shopList,
            State articleList,
            State divineList,
            State mediaList,
            Function1 mediaContent,
            MutableState divineStates,
            CallbackHolder musicPlayer,
            State musicTracks,
            State musicQueue,
            Function0 onShopClick,
            MutableState shopState,
            State shopItems,
            MutableState shopSelection,
            State isEmptyState,
            MutableState feedItemsState,
            State emptyTitle,
            State emptySubtitle,
            State loadMoreState,
            LazyListState lazyListState,
            MutableState tagState,
            MutableState tagFilterState,
            MutableState filterState,
            Function1 mediaHeader,
            Function1 mediaFooter,
            Function1 shopHeader,
            State articleFlags,
            State divineFlags,
            State musicFlags,
            State shopFlags,
            MutableState filterSelection,
            FillerSpec fillerSpec) {
        this.containerWidth = containerWidth;
        this.showShop = showShop;
        this.mediaItems = mediaItems;
        this.pubkey = pubkey;
        this.navigator = navigator;
        this.theme = theme;
        this.isOwnProfile = isOwnProfile;
        this.profileState = profileState;
        this.headerState = headerState;
        this.statsState = statsState;
        this.headerExtraState = headerExtraState;
        this.aboutContent = aboutContent;
        this.aboutState = aboutState;
        this.displayName = displayName;
        this.nip05 = nip05;
        this.lud16 = lud16;
        this.profileLinks = profileLinks;
        this.onAction = onAction;
        this.badgeContent = badgeContent;
        this.taggedState = taggedState;
        this.otherTabState = otherTabState;
        this.tabSelection = tabSelection;
        this.onTabSelected = onTabSelected;
        this.showTabs = showTabs;
        this.onRetry = onRetry;
        this.isRefreshing = isRefreshing;
        this.headerContent = headerContent;
        this.scrollState = scrollState;
        this.feedFilter = feedFilter;
        this.context = context;
        this.feedState = feedState;
        this.isLoadingMore = isLoadingMore;
        this.articlesState = articlesState;
        this.divinesState = divinesState;
        this.musicState = musicState;
        this.articlesList = articlesList;
        this.divinesList = divinesList;
        this.musicList = musicList;
        this.articlesContent = articlesContent;
        this.sectionState = sectionState;
        this.sectionTabs = sectionTabs;
        this.shopList = shopList;
        this.articleList = articleList;
        this.divineList = divineList;
        this.mediaList = mediaList;
        this.mediaContent = mediaContent;
        this.divineStates = divineStates;
        this.musicPlayer = musicPlayer;
        this.musicTracks = musicTracks;
        this.musicQueue = musicQueue;
        this.onShopClick = onShopClick;
        this.shopState = shopState;
        this.shopItems = shopItems;
        this.shopSelection = shopSelection;
        this.isEmptyState = isEmptyState;
        this.feedItemsState = feedItemsState;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.loadMoreState = loadMoreState;
        this.lazyListState = lazyListState;
        this.tagState = tagState;
        this.tagFilterState = tagFilterState;
        this.filterState = filterState;
        this.mediaHeader = mediaHeader;
        this.mediaFooter = mediaFooter;
        this.shopHeader = shopHeader;
        this.articleFlags = articleFlags;
        this.divineFlags = divineFlags;
        this.musicFlags = musicFlags;
        this.shopFlags = shopFlags;
        this.filterSelection = filterSelection;
        this.fillerSpec = fillerSpec;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Always added first and without a key, even when the profile value is still null.
        LazyItemsBuilder.item(
                scope,
                null,
                new ComposableLambdaImpl(
                        1682109936,
                        true,
                        new ProfileHeaderLambda(
                                pubkey,
                                navigator,
                                theme,
                                isOwnProfile,
                                profileState,
                                headerState,
                                statsState,
                                headerExtraState,
                                (byte) 0)),
                3);
        // Read once here; a null profile, a null about text or a blank about text each skip the
        // about item.
        FeedProfile feedProfile = (FeedProfile) profileState.getValue();
        if (feedProfile != null) {
            String about = feedProfile.getAbout();
            if (about != null) {
                // Whitespace-only text is handled the same way as missing text.
                if (StringsKt.isBlank(about)) {
                    about = null;
                }
                if (about != null) {
                    scope.item(
                            null,
                            null,
                            (Function3) new ComposableLambdaImpl(
                                    1487427792,
                                    true,
                                    new ScreenLambda((byte) 24, aboutContent, aboutState, about)));
                }
            }
        }
        // Added unconditionally, with the displayName, nip05 and lud16 strings that were captured
        // at construction.
        scope.item(
                null,
                null,
                (Function3) new ComposableLambdaImpl(
                        153084455,
                        true,
                        new RelayScreenLambda(
                                displayName, nip05, lud16, profileLinks, onAction, isOwnProfile)));
        scope.item(
                null,
                null,
                (Function3) new ComposableLambdaImpl(
                        -1374119640,
                        true,
                        new ScreenLambda(badgeContent, taggedState, otherTabState, (byte) 25)));
        // The body item takes the tab selection, the refresh and paging state and the per-section
        // states; like the items above it, it has no key.
        LazyItemsBuilder.item(
                scope,
                null,
                new ComposableLambdaImpl(
                        1393643561,
                        true,
                        new ProfileBodyLambda(
                                tabSelection,
                                onTabSelected,
                                pubkey,
                                showTabs,
                                onRetry,
                                isRefreshing,
                                headerContent,
                                onAction,
                                scrollState,
                                feedFilter,
                                context,
                                headerState,
                                statsState,
                                feedState,
                                isLoadingMore,
                                articlesState,
                                divinesState,
                                musicState)),
                3);
        // The first item with a fixed string key, so it keeps its identity while the section items
        // below it change.
        LazyItemsBuilder.item(
                scope,
                "section-tabs",
                new ComposableLambdaImpl(
                        -133560534,
                        true,
                        new TabsLambda(
                                articlesList,
                                divinesList,
                                musicList,
                                articlesContent,
                                sectionState,
                                sectionTabs,
                                shopList,
                                articleList,
                                divineList,
                                mediaList)),
                2);
        float width = containerWidth;
        // Exactly one branch below runs, chosen by the current FeedTab: ARTICLES, DIVINES, the
        // remaining non-MUSIC tabs (SHOP first), and MUSIC last.
        if ((FeedTab) sectionState.getValue() == FeedTab.ARTICLES) {
            // Keyed top and bottom items surround the article rows.
            LazyItemsBuilder.item(scope, "articles-top", ComposeScreens.articlesTop, 2);
            List articles = (List) articleList.getValue();
            DispatchFunction4 keyFactory = new DispatchFunction4((byte) 23);
            int size = articles.size();
            // One lazy item per article, each with a key produced through keyFactory, so rows keep
            // their identity when the list changes.
            ItemKeyLambda keyLambda = new ItemKeyLambda(keyFactory, articles, (byte) 22);
            ContentTypeLambda contentType = new ContentTypeLambda(articles, (byte) 7);
            ArticleRowLambda row = new ArticleRowLambda(articles, tabSelection, mediaContent, (byte) 4);
            scope.items(size, keyLambda, contentType, (Function4) new ComposableLambdaImpl(802480018, true, row));
            LazyItemsBuilder.item(scope, "articles-bottom", ComposeScreens.articlesBottom, 2);
        } else if ((FeedTab) sectionState.getValue() == FeedTab.DIVINES) {
            // Column count derived from the available width
            int columns;
            // Worked example: width 400 gives (400 - 32 + 4) / 114 = 3.26, so 3 columns; width 100
            // gives 0, which is raised to 1. A width of 0 or less falls back to 3.
            if (width <= 0.0f) {
                columns = 3;
            } else {
                columns = Math.max(1, (int) ((width - 32.0f + 4.0f) / 114.0f));
            }
            // Null entries are removed before the list is split into rows of columns items.
            ArrayList rows = ListUtils.chunked(ListUtils.filterNotNull((List) divineList.getValue()), columns);
            DispatchFunction4 keyFactory = new DispatchFunction4((byte) 24);
            int size = rows.size();
            ItemKeyLambda keyLambda = new ItemKeyLambda(keyFactory, rows, (byte) 23);
            RowTypeLambda rowType = new RowTypeLambda(rows, (byte) 5);
            DivineRowLambda row = new DivineRowLambda(rows, columns, divineStates);
            scope.items(size, keyLambda, rowType, (Function4) new ComposableLambdaImpl(802480018, true, row));
        } else if ((FeedTab) sectionState.getValue() != FeedTab.MUSIC) {
            if ((FeedTab) sectionState.getValue() == FeedTab.SHOP) {
                boolean shopVisible = showShop;
                if (shopVisible) {
                    // The header is added only when showShop is true, and it comes before either
                    // the empty item or the grid.
                    ScreenLambda shopHeaderLambda = new ScreenLambda(theme, onShopClick, shopState);
                    scope.item(
                            null,
                            null,
                            (Function3) new ComposableLambdaImpl(-1545541235, true, shopHeaderLambda));
                }
                // An empty shop list gives a single unkeyed empty-state item in place of rows.
                if (((List) shopList.getValue()).isEmpty()) {
                    EmptyStateLambda emptyState = new EmptyStateLambda(shopVisible, shopItems, (byte) 2);
                    LazyItemsBuilder.item(
                            scope,
                            null,
                            new ComposableLambdaImpl(-1075761020, true, emptyState),
                            3);
                } else {
                    // Column count derived from the available width
                    int columns;
                    // Width 400 gives (400 - 32 + 12) / 162 = 2.34, so 2 columns; width 700 gives
                    // 4.2, so 4. A width of 0 or less falls back to 2.
                    if (width <= 0.0f) {
                        columns = 2;
                    } else {
                        columns = Math.max(1, (int) ((width - 32.0f + 12.0f) / 162.0f));
                    }
                    // Unlike the divine rows, shop entries are not filtered for null before being
                    // split into rows.
                    ArrayList rows = (ArrayList) CollectionsKt.chunked((List) shopList.getValue(), columns);
                    DispatchFunction4 keyFactory = new DispatchFunction4((byte) 21);
                    int size = rows.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(keyFactory, rows, (byte) 20);
                    ContentTypeFunction rowType = new ContentTypeFunction(rows, (byte) 3);
                    MarketListingsRowLambda row = new MarketListingsRowLambda(rows, columns, profileState, shopSelection);
                    scope.items(size, keyLambda, rowType, (Function4) new ComposableLambdaImpl(802480018, true, row));
                }
            } else if (!(Boolean) isEmptyState.getValue() || !((List) feedItemsState.getValue()).isEmpty()) {
                // isEmptyState must be false at this point, so an empty list gets one
                // empty-content item keyed by the tab name, for example "empty-TAGGED".
                if (((List) feedItemsState.getValue()).isEmpty()) {
                    FeedTab tab = (FeedTab) sectionState.getValue();
                    String key = "empty-" + tab.name();
                    ScreenSectionLambda emptyContent = new ScreenSectionLambda(
                            tab, tabSelection, emptyTitle, emptySubtitle, isEmptyState, loadMoreState, (byte) 12);
                    scope.item(
                            key,
                            null,
                            (Function3) new ComposableLambdaImpl(1775469168, true, emptyContent));
                } else if ((FeedTab) sectionState.getValue() != FeedTab.MEDIA) {
                    List notes = (List) feedItemsState.getValue();
                    DispatchFunction4 keyFactory = new DispatchFunction4((byte) 22);
                    int size = notes.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(keyFactory, notes, (byte) 21);
                    ContentTypeFunction contentType = new ContentTypeFunction(notes, (byte) 6);
                    FeedNoteContent noteContent = new FeedNoteContent(
                            notes, tabSelection, mediaHeader, mediaContent, aboutContent, mediaFooter,
                            shopHeader, sectionState, articleFlags, aboutState, profileState, divineFlags,
                            musicFlags, shopFlags, divinesState, filterSelection);
                    scope.items(size, keyLambda, contentType, (Function4) new ComposableLambdaImpl(802480018, true, noteContent));
                } else {
                    // Column count derived from the available width, kept between 3 and 6
                    int columns;
                    // Width 400 leaves 384 inner: (384 + 6) / 186 = 2.1, truncated to 2 and raised
                    // to the minimum of 3. Width 1300 gives 1290 / 186 = 6.9, truncated to 6,
                    // which is within the cap of 6. An inner width of 0 or less also falls back to
                    // 3.
                    if (width <= 0.0f) {
                        columns = 3;
                    } else {
                        float innerWidth = width - 16.0f;
                        if (!(innerWidth <= 0.0f)) {
                            columns = RelayUtils.coerceIn((int) ((innerWidth + 6.0f) / 186.0f), 3, 6);
                        } else {
                            columns = 3;
                        }
                    }
                    // The grid is built from mediaItems, not from feedItemsState, which only
                    // decides whether this branch is reached.
                    List media = mediaItems;
                    ArrayList rows = ListUtils.chunked(media, columns);
                    int size = rows.size();
                    RowTypeLambda rowType = new RowTypeLambda(rows, (byte) 4);
                    MediaGridRowLambda row = new MediaGridRowLambda(
                            rows, lazyListState, columns, media, tabSelection, tagState, tagFilterState, filterState);
                    // No key lambda is given, so media rows are identified by their position.
                    scope.items(size, null, rowType, (Function4) new ComposableLambdaImpl(802480018, true, row));
                }
            } else {
                LoadingLambda loadingContent = new LoadingLambda(theme, (byte) 17);
                scope.item(
                        null,
                        null,
                        (Function3) new ComposableLambdaImpl(2124096785, true, loadingContent));
            }
        } else {
            // MUSIC rows come from mediaList and use a DraftCallbackLambda as their key factory,
            // unlike the other sections.
            List tracks = (List) mediaList.getValue();
            DraftCallbackLambda keyFactory = new DraftCallbackLambda((byte) 13);
            int size = tracks.size();
            ItemKeyLambda keyLambda = new ItemKeyLambda(keyFactory, tracks, (byte) 24);
            ContentTypeFunction contentType = new ContentTypeFunction(tracks, (byte) 8);
            ItemRowContent row = new ItemRowContent(tracks, musicPlayer, musicTracks, mediaList, musicQueue, (byte) 1);
            scope.items(size, keyLambda, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, row));
        }
        // On TAGGED the flag comes from articlesList; every other tab uses divinesList.
        boolean hasMore = (FeedTab) sectionState.getValue() == FeedTab.TAGGED
                ? ((Boolean) articlesList.getValue()).booleanValue()
                : ((Boolean) divinesList.getValue()).booleanValue();
        // All four conditions must hold: the tab supports load-more, isEmptyState is false, feed
        // items exist and hasMore is true.
        if (((FeedTab) sectionState.getValue()).supportsLoadMore()
                && !(Boolean) isEmptyState.getValue()
                && !((List) feedItemsState.getValue()).isEmpty()
                && hasMore) {
            // The key contains the tab and the item count, so TAGGED with 40 items gives
            // "load-more-TAGGED-40", and the item takes a new identity each time the list grows.
            String loadMoreKey = "load-more-" + ((FeedTab) sectionState.getValue()).name() + "-" + ((List) feedItemsState.getValue()).size();
            ScreenLambda loadMoreContent = new ScreenLambda(tabSelection, theme, loadMoreState, (byte) 23);
            scope.item(loadMoreKey, null, (Function3) new ComposableLambdaImpl(-1626699326, true, loadMoreContent));
        }
        // Always added last with a fixed key, after any load-more item.
        LazyItemsBuilder.item(
                scope,
                "section-filler",
                new ComposableLambdaImpl(
                        -1660764629, true, new FillerLambda(fillerSpec, (byte) 1)),
                2);
        return Unit.INSTANCE;
    }
}
