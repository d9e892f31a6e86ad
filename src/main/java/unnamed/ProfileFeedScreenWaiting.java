/*
 * ProfileFeedScreen's items whose content no file holds, kept out of the build with their lines
 * unchanged: each method holds the lines that added one item (or one branch's items) in
 * ProfileFeedScreen.invoke, at the place marked there. Each takes the instance as self ("this" and
 * the bare field names in the moved lines stand for self's fields), the list scope, and the width
 * where the lines read it. An item comes back into ProfileFeedScreen when the names it waits for
 * are written. This file is in no build list.
 */
package unnamed;

final class ProfileFeedScreenWaiting {



    // ProfileFeedScreen.invoke, the "section-tabs" item; it waits for TabsLambda, which no file holds.
    static void tabs(ProfileFeedScreen self, LazyItemsBuilder scope, float width) {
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
    }

    // ProfileFeedScreen.invoke, the ARTICLES branch's items; they wait for ComposeScreens.articlesTop/articlesBottom and ArticleRowLambda, which no file holds.
    static void articles(ProfileFeedScreen self, LazyItemsBuilder scope, float width) {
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
            scope.items(size, keyLambda, contentType, new ComposableLambdaImpl(802480018, true, row));
            LazyItemsBuilder.item(scope, "articles-bottom", ComposeScreens.articlesBottom, 2);
    }

    // ProfileFeedScreen.invoke, the DIVINES branch's rows (each row's first element is an IndexedValue of a Reel, as DispatchFunction4 24 reads the key, so ListUtils.filterNotNull reads as CollectionsKt.withIndex); they wait for DivineRowLambda, which no file holds.
    static void divines(ProfileFeedScreen self, LazyItemsBuilder scope, float width) {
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
            scope.items(size, keyLambda, rowType, new ComposableLambdaImpl(802480018, true, row));
    }

    // ProfileFeedScreen.invoke, the SHOP branch's empty item; it waits for EmptyStateLambda's (boolean, State, byte) form (kind 2), which no file holds (the built EmptyStateLambda takes a String and a Function0).
    static void emptyShop(ProfileFeedScreen self, LazyItemsBuilder scope, float width) {
                    EmptyStateLambda emptyState = new EmptyStateLambda(shopVisible, shopItems, (byte) 2);
                    LazyItemsBuilder.item(
                            scope,
                            null,
                            new ComposableLambdaImpl(-1075761020, true, emptyState),
                            3);
    }

    // ProfileFeedScreen.invoke, the MEDIA grid's rows; they wait for MediaGridRowLambda, which no file holds.
    static void mediaGrid(ProfileFeedScreen self, LazyItemsBuilder scope, float width) {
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
                    scope.items(size, null, rowType, new ComposableLambdaImpl(802480018, true, row));
    }

}
