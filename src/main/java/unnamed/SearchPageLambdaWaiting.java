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
