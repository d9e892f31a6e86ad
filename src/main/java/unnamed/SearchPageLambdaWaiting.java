/*
 * SearchPageLambda's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into SearchPageLambda's switch when its
 * names are written.
 */
package unnamed;

final class SearchPageLambdaWaiting {
    private SearchPageLambdaWaiting() {
    }

    // SearchPageLambda stage 0: waits for AppContentLambdas and ItemKeyFunction (and a ListItemContent constructor of the shape it calls). Names no file holds; only the stage-taking constructor can make stage 0, and no file calls it.
    static Object case0(SearchPageLambda self, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object arg) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (0) {
            // Stage 0 reads the slots filled by the last constructor: `first` is the main list,
            // `second` the loading flag, `third` the map, `fourth` the extra list, `fifth` to
            // `seventh` three callbacks and `eighth` the selection state.
            case 0:
                {
                    List list = (List) first;
                    MutableState loadingState = (MutableState) second;
                    MutableState mapState = (MutableState) third;
                    State extraItemsState = (MutableState) fourth;
                    Function1 firstAction = (Function1) fifth;
                    Function1 secondAction = (Function1) sixth;
                    Function1 thirdAction = (Function1) seventh;
                    State selectionState = (State) eighth;
                    LazyListScope scope = (LazyListScope) arg;
                    // Calling getClass on the receiver throws a NullPointerException if the scope
                    // is null, before any item is added.
                    scope.getClass();
                    // The loading row is chosen only while loading and while the map is still
                    // empty. Once the map has entries, loading no longer adds this row. The empty
                    // row is used only when both the main and the extra lists are empty, and the
                    // two rows never appear together.
                    if ((Boolean) loadingState.getValue() && ((Map) mapState.getValue()).isEmpty()) {
                        scope.item(null, null, (kotlin.jvm.functions.Function3) AppContentLambdas.loadingContent);
                    } else if (list.isEmpty() && ((List) extraItemsState.getValue()).isEmpty()) {
                        scope.item(null, null, (kotlin.jvm.functions.Function3) AppContentLambdas.emptyContent);
                    }
                    // The main list rows are added even after a loading or empty row. An empty
                    // list gives `items(0, ...)` and adds nothing. The key and content-type
                    // functions wrap the same list, so that each index maps to its element's key
                    // and type.
                    ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 11);
                    int size = list.size();
                    IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, list, (byte) 7);
                    ContentTypeFunction contentType = new ContentTypeFunction(list, (byte) 3);
                    // The main rows and the extra rows share the three callbacks and the map,
                    // selection and loading states. They differ only in their source list and in
                    // the trailing selector byte (0 here, 1 below).
                    ListItemContent content = new ListItemContent(list, firstAction, secondAction, thirdAction,
                            mapState, selectionState, loadingState, (byte) 0);
                    scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                    // The extra list is read from its state twice, once for the emptiness check
                    // and again for its rows. The secondary header row is added only when there is
                    // at least one extra row to follow it.
                    if (!((List) extraItemsState.getValue()).isEmpty()) {
                        scope.item(null, null, (kotlin.jvm.functions.Function3) AppContentLambdas.secondaryHeaderContent);
                        List extraItems = (List) extraItemsState.getValue();
                        ItemKeyFunction extraKeyFunction = new ItemKeyFunction((byte) 12);
                        int extraSize = extraItems.size();
                        IndexedKeyFunction extraIndexedKey = new IndexedKeyFunction(extraKeyFunction, extraItems, (byte) 8);
                        ContentTypeFunction extraContentType = new ContentTypeFunction(extraItems, (byte) 4);
                        ListItemContent extraContent = new ListItemContent(extraItems, firstAction, secondAction, thirdAction,
                                mapState, selectionState, loadingState, (byte) 1);
                        scope.items(extraSize, extraIndexedKey, extraContentType,
                                (Function4) new ComposableLambdaImpl(802480018, true, extraContent));
                    }
                    return unit;
                }
        }
        return null;
    }

    // SearchPageLambda stage 4: waits for FormFields.show. A name no file holds; only the stage-taking constructor can make stage 4, and no file calls it.
    static Object case4(SearchPageLambda self, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object arg) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (4) {
            // Stage 4 uses `first` as the coroutine scope and `second` to `eighth` as seven
            // mutable states. They are passed to `FormFields.show` in slot order with a trailing
            // false.
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    MutableState thirdState = (MutableState) fourth;
                    MutableState fourthState = (MutableState) fifth;
                    MutableState fifthState = (MutableState) sixth;
                    MutableState sixthState = (MutableState) seventh;
                    MutableState seventhState = (MutableState) eighth;
                    ((ColumnScope) arg).getClass();
                    FormFields.show(scope, firstState, secondState, thirdState, fourthState, fifthState, sixthState,
                            seventhState, false);
                    return unit;
                }
        }
        return null;
    }

    // SearchPageLambda stage 5: waits for SearchContentLambdas, SearchSummaryContent, PersonItemContent, SectionCapContent (and SectionHeaderContent and NoteItemContent constructors of the shapes it calls). Names no file holds; only the VaultSearchLogic.Status constructor makes stage 5, and no file calls it.
    static Object case5(SearchPageLambda self, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object arg) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (5) {
            // Stage 5 lays out search results according to `status`. IDLE shows only the idle row.
            // SEARCHING with no results shows only the searching row. Any other combination shows
            // an optional notice, and then either the empty message or a summary followed by the
            // section rows.
            case 5:
                {
                    VaultSearchLogic.Status status = (VaultSearchLogic.Status) first;
                    SearchResults results = (SearchResults) third;
                    List sections = (ArrayList) fourth;
                    Map map = (Map) seventh;
                    Function1 firstAction = (Function1) fifth;
                    Function1 secondAction = (Function1) sixth;
                    String emptyMessage = (String) eighth;
                    MutableState selectedSectionState = (MutableState) second;
                    LazyListScope scope = (LazyListScope) arg;
                    scope.getClass();
                    if (status == VaultSearchLogic.Status.IDLE) {
                        scope.item(null, null, (kotlin.jvm.functions.Function3) SearchContentLambdas.idleContent);
                    } else {
                        VaultSearchLogic.Status searching = VaultSearchLogic.Status.SEARCHING;
                        // SEARCHING with at least one result does not stop here. It falls through
                        // and shows the partial results with their summary, and there is no notice
                        // for this status.
                        if (status == searching && results.isEmpty()) {
                            scope.item(null, null, (kotlin.jvm.functions.Function3) SearchContentLambdas.searchingContent);
                        } else {
                            String notice;
                            // Only CUT_SHORT and IN_MEMORY add a notice row above the results.
                            // Every other status, including SEARCHING and a finished search, adds
                            // none.
                            switch (status) {
                                case CUT_SHORT:
                                    notice = "The search didn't finish, so some items may be missing.";
                                    break;
                                case IN_MEMORY:
                                    notice = "Your Vault's relay isn't running, so this covers only what's loaded. Search again once it is for everything.";
                                    break;
                                default:
                                    notice = null;
                                    break;
                            }
                            if (notice != null) {
                                MessageContent noticeContent = new MessageContent(notice, (byte) 18);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1585308598, true, noticeContent));
                            }
                            // The empty message appears only once the status is not SEARCHING and
                            // there are no results. A CUT_SHORT search with no results therefore
                            // shows the notice followed by the empty message.
                            if (status != searching && results.isEmpty()) {
                                MessageContent emptyContent = new MessageContent(emptyMessage, (byte) 19);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(191229167, true, emptyContent));
                            } else {
                                // The summary row gets the full section list, the results and the
                                // selection state. It is always added before the section rows,
                                // even when one section is selected.
                                SearchSummaryContent summary = new SearchSummaryContent(sections, results, selectedSectionState, (byte) 7);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(483261958, true, summary));
                                VaultSearchLogic.Section selected = (VaultSearchLogic.Section) selectedSectionState.getValue();
                                // When a section is selected, the loop runs only for that section,
                                // wrapped in a one-element list. When the selection is null, it
                                // runs for every section in `sections`, in list order.
                                for (Iterator iterator = (selected != null ? CollectionsKt.listOf(selected) : sections).iterator(); iterator.hasNext();) {
                                    VaultSearchLogic.Section section = (VaultSearchLogic.Section) iterator.next();
                                    // A single selected section shows up to 200 items, the overview 5 per section.
                                    int limit;
                                    // `limit` and `expanded` are both taken from the same null
                                    // check on the selection. They are read fresh on each pass of
                                    // the loop, rather than being captured from `selected` above.
                                    if ((VaultSearchLogic.Section) selectedSectionState.getValue() == null) {
                                        limit = 5;
                                    } else {
                                        limit = 200;
                                    }
                                    boolean expanded;
                                    if ((VaultSearchLogic.Section) selectedSectionState.getValue() != null) {
                                        expanded = true;
                                    } else {
                                        expanded = false;
                                    }
                                    SectionToggleAction toggle = new SectionToggleAction(section, selectedSectionState, (byte) 19);
                                    // `total` is the full count for the section from the results,
                                    // not the number of rows shown. It goes to the header together
                                    // with the limit, so the header can tell the two apart.
                                    int total = results.count(section);
                                    // Header keys are "head-" followed by the section, so each
                                    // section header is unique within one pass. The cap row below
                                    // uses "cap-" in the same way.
                                    String headerKey = "head-" + section;
                                    SectionHeaderContent header = new SectionHeaderContent(section, total, limit, expanded, toggle);
                                    scope.item(headerKey, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(95334332, true, header));
                                    // Each section type picks its own list, key selector,
                                    // content-type selector and row content. NOTES, ARTICLES and
                                    // MEDIA share one path through `itemsFor(section)`, and any
                                    // other section value ends in `NoWhenBranch.raise()`.
                                    switch (section) {
                                        case PEOPLE:
                                            {
                                                // People rows get the map and only the first
                                                // callback. Note-like rows below get the map and
                                                // both callbacks, and hashtag and link rows get only
                                                // their list.
                                                List shown = kotlin.collections.CollectionsKt.take(results.people, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 23);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 14);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 26);
                                                PersonItemContent content = new PersonItemContent(shown, map, firstAction, (byte) 9);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case NOTES:
                                        case ARTICLES:
                                        case MEDIA:
                                            {
                                                // The list is trimmed with `ListUtils.take` and the
                                                // limit. Its size, not `total`, sets how many rows
                                                // are added.
                                                List shown = kotlin.collections.CollectionsKt.take(results.itemsFor(section), limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 24);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 15);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 27);
                                                NoteItemContent content = new NoteItemContent(shown, map, secondAction, firstAction);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case HASHTAGS:
                                            {
                                                List shown = kotlin.collections.CollectionsKt.take(results.hashtags, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 21);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 12);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 24);
                                                ListItemContent content = new ListItemContent(shown, (byte) 6);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case LINKS:
                                            {
                                                List shown = kotlin.collections.CollectionsKt.take(results.links, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 22);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 13);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 25);
                                                ListItemContent content = new ListItemContent(shown, (byte) 7);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        default:
                                            throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    // The cap row is only possible when a section is selected,
                                    // because `expanded` is false in the overview. For example,
                                    // with a section selected, a total of 350 and a limit of 200,
                                    // 200 rows are shown followed by a cap row. In the overview, a
                                    // total of 12 shows 5 rows and no cap row.
                                    if (expanded && total > limit) {
                                        String capKey = "cap-" + section;
                                        SectionCapContent cap = new SectionCapContent(limit, total);
                                        scope.item(capKey, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1019670977, true, cap));
                                    }
                                    result = null;
                                }
                            }
                        }
                    }
                    result = unit;
                    return result;
                }
        }
        return null;
    }

    // SearchPageLambda stage 2: waits for DraftItemContent (the draft row content). Names no file holds and whose shape no file shows; only SettingsContent kind 2 (the drafts list) builds stage 2,
    // and no file builds that kind (the only SettingsContent that a file builds is kind 6, in DeviceScreenContent).
    static Object case2(SearchPageLambda self, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object arg) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (2) {
            // Stage 2 reads its list from the `second` state on each invocation. It adds one row
            // per element, and every row content receives the same draft list, colour set, three
            // other states and composable.
            case 2:
                {
                    State itemsState = (MutableState) second;
                    SnapshotStateList draftList = (SnapshotStateList) first;
                    MutableState firstState = (MutableState) third;
                    AppColors colorSet = (AppColors) fifth;
                    State secondState = (State) eighth;
                    State thirdState = (State) sixth;
                    MutableState fourthState = (MutableState) fourth;
                    Function4 composable = (Function4) seventh;
                    LazyListScope scope = (LazyListScope) arg;
                    scope.getClass();
                    // Row count, keys and content types all come from this one read of the state.
                    // That way they agree for the whole pass, even if the state changes later.
                    List items = (List) itemsState.getValue();
                    ItemKeySelector keySelector = new ItemKeySelector((byte) 17);
                    int size = items.size();
                    IndexedKeyFunction indexedKey = new IndexedKeyFunction(keySelector, items, (byte) 16);
                    ContentTypeFunction contentType = new ContentTypeFunction(items, (byte) 9);
                    DraftItemContent content = new DraftItemContent(items, draftList, firstState, colorSet, secondState,
                            thirdState, fourthState, composable, (byte) 1);
                    scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                    return unit;
                }
        }
        return null;
    }

    // SearchPageLambda stage 3: waits for GridHeaderContent (kinds 8 and 9), DeadItemsContent and AppContentLambdas.emptyGroupsContent. Names no file holds and whose shape no file shows; only SettingsContent kind 3 (the emoji group grid) builds stage 3,
    // and no file builds that kind (the only SettingsContent that a file builds is kind 6, in DeviceScreenContent).
    static Object case3(SearchPageLambda self, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object arg) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (3) {
            // Stage 3 builds the grid. A header always comes first. Next comes an empty-groups row
            // when there are no groups, then a header row and entry rows for each group, and
            // finally a "dead" row when the dead-items list is not empty.
            case 3:
                {
                    GroupController controller = (GroupController) first;
                    GroupScrollState scrollState = (GroupScrollState) third;
                    State headerState = (State) eighth;
                    State groupsState = (State) fourth;
                    Function1 action = (Function1) fifth;
                    State groupState = (State) sixth;
                    MutableState entryState = (MutableState) second;
                    State deadItemsState = (State) seventh;
                    LazyGridScope scope = (LazyGridScope) arg;
                    scope.getClass();
                    // Each `GridSpanFunction` is built with its own selector byte and passed as
                    // the span for that item. The group entries are added without one.
                    GridSpanFunction headerSpan = new GridSpanFunction((byte) 1);
                    GridHeaderContent header = new GridHeaderContent(controller, scrollState, headerState, groupsState, (byte) 8);
                    scope.item(null, (kotlin.jvm.functions.Function1) headerSpan, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1846267692, true, header));
                    // The groups state is read again for the loop below. If it is empty, the loop
                    // adds nothing, so the empty row and group rows never appear together.
                    if (((List) groupsState.getValue()).isEmpty()) {
                        scope.item(null, (kotlin.jvm.functions.Function1) new GridSpanFunction((byte) 2), null, (kotlin.jvm.functions.Function3) AppContentLambdas.emptyGroupsContent);
                    }
                    for (EmojiSetItem group : (List<EmojiSetItem>) groupsState.getValue()) {
                        // Group header keys are "h-" followed by the group id. Two groups with the
                        // same id would produce duplicate keys, which Compose lazy layouts reject
                        // at run time.
                        String groupKey = StringFormatter.concat("h-", group.id);
                        GridSpanFunction groupSpan = new GridSpanFunction((byte) 3);
                        GridHeaderContent groupHeader = new GridHeaderContent(group, action, controller, groupState, (byte) 9);
                        scope.item(groupKey, (kotlin.jvm.functions.Function1) groupSpan, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(891352374, true, groupHeader));
                        List entries = group.entries;
                        // The entry key function is built with its group, so each entry's key
                        // comes from both its group and its element. The same entry value in two
                        // groups can therefore have different keys.
                        GroupItemKeyFunction keyFunction = new GroupItemKeyFunction(group, (byte) 13);
                        int size = entries.size();
                        IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, entries, (byte) 19);
                        ContentTypeFunction contentType = new ContentTypeFunction(entries, (byte) 15);
                        ListItemContent2 entryContent = new ListItemContent2(entries, group, entryState, (byte) 1);
                        scope.items(size, indexedKey, null, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1117249557, true, entryContent));
                    }
                    // The dead-items row is keyed by the fixed string "dead", so it is only ever
                    // added once per pass. Its content receives the whole state, not a snapshot of
                    // the list.
                    if (!((List) deadItemsState.getValue()).isEmpty()) {
                        GridSpanFunction deadSpan = new GridSpanFunction((byte) 4);
                        DeadItemsContent deadContent = new DeadItemsContent(deadItemsState, (byte) 1);
                        scope.item("dead", (kotlin.jvm.functions.Function1) deadSpan, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(45125798, true, deadContent));
                    }
                    return unit;
                }
        }
        return null;
    }

    // SearchPageLambda's stage-3 constructor: waits for GroupController (the emoji group page's controller) and GroupScrollState,
    // names no file holds and whose shape no file shows (every use only passes them on). Its only caller is SettingsContent
    // kind 3, which no file builds (the only SettingsContent a file builds is kind 6).
    static void constructorStage3() {
    /**
     * Sets stage 3 for the grid branch. Each argument goes to the slot that branch reads, for
     * example `deadItemsState` into `seventh` and `entryState` into `second`.
     */
    public SearchPageLambda(GroupController controller, GroupScrollState scrollState, State headerState, State groupsState,
            Function1 action, State groupState, MutableState entryState, State deadItemsState) {
        stage = 3;
        this.first = controller;
        this.third = scrollState;
        this.eighth = headerState;
        this.fourth = groupsState;
        this.fifth = action;
        this.sixth = groupState;
        this.second = entryState;
        this.seventh = deadItemsState;
    }
    }
}
