/*
 * VaultScreenKt's VaultScreen (with its showFilterStatus) and currentItems, kept out of the build
 * with their lines unchanged: VaultScreen waits for VaultTopBar, VaultContent, FilterController,
 * VaultClickHandler, NoteListsEffect, ListStateLambda, ViewModeEffect, ScrollStateEffect,
 * PendingFilterReset, PageSizeEffect, ListStateEffect, ListKeyLambda, FilterSelectionAction,
 * EmptyStateEffect, BackButtonContent, NoteFilterControllers and VaultViewModel's holders
 * (viewModeHolder, notesListHolder, likesListHolder, zapsListHolder, followerSnapshotHolder, ...),
 * names that no file holds; showFilterStatus waits for FilterController and FilterStatus, and
 * currentItems for those holders (the built VaultViewModel.currentItems reads its loaded events).
 * No built file calls them: the "dashboard" route shows VaultUiKt2.VaultScreen. This file is in no
 * build list.
 */
package unnamed;

    /**
     * Each cached object follows one pattern: the object from composer.O() is kept unless its key
     * flag is true or it equals the ib1.a marker. In either of those cases a new object is built
     * and handed to l0. The two click handlers, the filter action and the states built here all
     * meet in the VaultTopBar and VaultContent lambdas at the end.
     */
    public static final void VaultScreen(ov3 onNoteClick, ov3 onProfileClick, ov3 onNoteClickById, FeedRepository feedRepository, mv3 onNavigateBack, VaultViewModel viewModel, o61 composableLambda, cw3 onToast, ax3 composer, int changedFlags) {
        composer.d0(356220851);
        // Compose change flags, three bits per parameter
        int dirty = changedFlags | (composer.h(onNoteClick) ? 4 : 2) | (composer.h(onProfileClick) ? 32 : 16) | (composer.h(onNoteClickById) ? 256 : 128) | (composer.h(feedRepository) ? 2048 : 1024)
                | (composer.h(onNavigateBack) ? 16384 : 8192) | (composer.h(viewModel) ? 131072 : 65536) | (composer.h(onToast) ? 8388608 : 4194304);
        // Mask 0x492493 keeps bit 0 plus the low bit of every three-bit group (2, 16, 128, …
        // 4194304), and 4793490 is that set of low bits with bit 0 clear. The comparison is false
        // only when every group carries its "2"-style value and bit 0 is clear. The
        // composableLambda group (bits 19–21) is never filled from the composer above, so its bits
        // come only from changedFlags.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.W();
            if ((changedFlags & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // XOR with 0x30000 flips the two low bits of the view-model group. A group of 131072
            // gives 65536, and a group of 65536 gives 131072, which is not above 131072. Only a
            // value with bit 262144 set goes above 131072 and leads to a composer.h(viewModel)
            // check. The repeated view-model test below uses this value together with the direct
            // "(dirty & 0x30000) == 131072" check.
            int viewModelBits = 0x70000 & dirty ^ 0x30000;
            boolean noteClickChanged = ((dirty & 0xe) == 4) | (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072);
            int toastBits = 0x1c00000 & dirty;
            // The note-click handler is rebuilt when onNoteClick's group is 4, when the view model
            // tests as changed, or when onToast's group equals 8388608.
            boolean noteClickKey = noteClickChanged | (toastBits == 8388608);
            Object remembered = composer.O();
            e31 empty = ib1.a;
            if (noteClickKey || remembered == empty) {
                // The byte argument is the only difference from the profile handler built below,
                // which passes onProfileClick and byte 1.
                remembered = new VaultClickHandler(viewModel, onNoteClick, onToast, (byte) 0);
                composer.l0(remembered);
            }
            ov3 noteClickHandler = (ov3) remembered;
            // Mirrors the note-click key, but uses onProfileClick's group (0x70 equal to 32) in
            // place of onNoteClick's.
            boolean profileClickKey = (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072) | ((dirty & 0x70) == 32)
                    | (toastBits == 8388608);
            Object remembered2 = composer.O();
            if (profileClickKey || remembered2 == empty) {
                remembered2 = new VaultClickHandler(viewModel, onProfileClick, onToast, (byte) 1);
                composer.l0(remembered2);
            }
            ov3 profileClickHandler = (ov3) remembered2;
            an6 viewModeState = cd3.x(viewModel.viewModeHolder, composer, 0);
            an6 noteScopeState = cd3.x(viewModel.noteScopeHolder, composer, 0);
            an6 contentFilterState = cd3.x(viewModel.contentFilterHolder, composer, 0);
            an6 likesFilterState = cd3.x(viewModel.likesFilterHolder, composer, 0);
            Boolean borderStyle = (Boolean) composer.j(ey6.e);
            boolean booleanValue = borderStyle;
            VaultViewMode vaultViewMode = (VaultViewMode) viewModeState.getValue();
            // The view-mode effect is rebuilt when the boolean read from ey6.e, the viewModeState
            // object or the view model changes. The raw mode value is passed separately to q08.p.
            boolean viewModeEffectKey = composer.g(booleanValue) | composer.f(viewModeState) | (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072);
            Object remembered3 = composer.O();
            if (viewModeEffectKey || remembered3 == empty) {
                remembered3 = new ViewModeEffect(booleanValue, viewModel, viewModeState, null);
                composer.l0(remembered3);
            }
            q08.p(borderStyle, vaultViewMode, (cw3) remembered3, composer);
            an6 zapsFilterState = cd3.x(viewModel.zapsFilterHolder, composer, 0);
            an6 searchQueryState = cd3.x(viewModel.searchQueryHolder, composer, 0);
            an6 sortOrderState = cd3.x(viewModel.sortOrderHolder, composer, 0);
            an6 followersFilterState = cd3.x(viewModel.followersFilterHolder, composer, 0);
            an6 followerSnapshotState = cd3.x(viewModel.followerSnapshotHolder, composer, 0);
            an6 notesListState = cd3.x(viewModel.notesListHolder, composer, 0);
            an6 likesListState = cd3.x(viewModel.likesListHolder, composer, 0);
            an6 zapsListState = cd3.x(viewModel.zapsListHolder, composer, 0);
            ga9 visibleNotesState = cd3.x(feedRepository.visibleNotes, composer, 0);
            List list = (List) notesListState.getValue();
            List list2 = (List) likesListState.getValue();
            List list3 = (List) zapsListState.getValue();
            // Keys compare the list state objects, not their current lists. The list values
            // themselves reach q08.q as separate arguments.
            boolean listsChanged = composer.f(notesListState) | composer.f(likesListState) | composer.f(zapsListState);
            int repositoryBits = dirty & 0x1c00;
            // A repository group of 2048 counts as changed without calling composer.h. Any other
            // value falls back to composer.h(feedRepository).
            boolean listsEffectKey = listsChanged | (repositoryBits == 2048 || composer.h(feedRepository));
            Object remembered4 = composer.O();
            if (listsEffectKey || remembered4 == empty) {
                remembered4 = new NoteListsEffect(feedRepository, notesListState, likesListState, zapsListState, null, (byte) 0);
                composer.l0(remembered4);
            }
            q08.q(list, list2, list3, (cw3) remembered4, composer);
            // The second list effect also receives the repository's visible-notes map in this
            // array, alongside the three lists. Its object differs from the first only by byte 1.
            Object[] objArr = {(List) notesListState.getValue(), (List) likesListState.getValue(), (List) zapsListState.getValue(), (Map) visibleNotesState.getValue()};
            boolean keysEffectKey = composer.f(notesListState) | composer.f(likesListState) | composer.f(zapsListState) | (repositoryBits == 2048 || composer.h(feedRepository));
            Object remembered5 = composer.O();
            if (keysEffectKey || remembered5 == empty) {
                remembered5 = new NoteListsEffect(feedRepository, notesListState, likesListState, zapsListState, null, (byte) 1);
                composer.l0(remembered5);
            }
            q08.r(objArr, (cw3) remembered5, composer);
            an6 notesLoadingState = cd3.x(viewModel.notesLoading, composer, 0);
            an6 likesLoadingState = cd3.x(viewModel.likesLoading, composer, 0);
            an6 zapsLoadingState = cd3.x(viewModel.zapsLoading, composer, 0);
            an6 followersLoadingState = cd3.x(viewModel.followersLoading, composer, 0);
            an6 notesErrorState = cd3.x(viewModel.notesError, composer, 0);
            an6 likesErrorState = cd3.x(viewModel.likesError, composer, 0);
            an6 zapsErrorState = cd3.x(viewModel.zapsError, composer, 0);
            an6 refreshingState = cd3.x(viewModel.isRefreshing, composer, 0);
            an6 showEmptyStateState = cd3.x(viewModel.showEmptyState, composer, 0);
            an6 pageLoadedState = cd3.x(viewModel.pageLoaded, composer, 0);
            an6 selectedNoteIdsState = cd3.x(viewModel.selectedNoteIds, composer, 0);
            an6 likedIdsState = cd3.x(viewModel.likedIds, composer, 0);
            ga9 colorNameState = cd3.x(viewModel.colorName, composer, 0);
            an6 pendingCountState = cd3.x(viewModel.pendingCount, composer, 0);
            n55 listState = o55.a(0, 3, composer);
            Context context = (Context) composer.j(hk.b);
            ay6 ambient = (ay6) composer.j(ey6.a);
            Object remembered6 = composer.O();
            // There is no key here, so this holder is created once with null. The same instance is
            // then shared by the scroll effect and VaultContent for as long as the stored value is
            // kept.
            if (remembered6 == empty) {
                remembered6 = ld3.L(null);
                composer.l0(remembered6);
            }
            an6 scrollTargetState = (an6) remembered6;
            an6 borderStyleState = ld3.X(borderStyle, composer);
            an6 onNoteClickState = ld3.X(onNoteClick, composer);
            // The scroll effect is keyed on the wrapper states from ld3.X, not on borderStyle or
            // onNoteClick directly.
            boolean scrollEffectKey = (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072) | composer.f(borderStyleState) | composer.f(listState) | composer.f(onNoteClickState);
            Object remembered7 = composer.O();
            if (scrollEffectKey || remembered7 == empty) {
                remembered7 = new ScrollStateEffect(viewModel, scrollTargetState, borderStyleState, listState, onNoteClickState, null, (byte) 10);
                composer.l0(remembered7);
            }
            cw3 scrollEffect = (cw3) remembered7;
            j8a unit = j8a.a;
            q08.o(scrollEffect, composer, unit);
            Object remembered8 = composer.O();
            // Built once and never re-keyed, so the derived state keeps the listState captured on
            // the first pass.
            if (remembered8 == empty) {
                remembered8 = j69.b(new ListStateLambda(listState, (byte) 1));
                composer.l0(remembered8);
            }
            ga9 listFlagState = (ga9) remembered8;
            boolean pagesByButton;
            // Paging by button applies only in NOTES mode, and only when the note scope reports
            // getPagesByButton(). Every other mode yields false.
            if ((VaultViewMode) viewModeState.getValue() == VaultViewMode.NOTES
                    && ((VaultNoteScope) noteScopeState.getValue()).getPagesByButton()) {
                pagesByButton = true;
            } else {
                pagesByButton = false;
            }
            Boolean listFlag = (Boolean) listFlagState.getValue();
            Boolean showEmpty = ((Boolean) showEmptyStateState.getValue()).booleanValue();
            Boolean pagesByButtonKey = pagesByButton;
            // pagesByButton is both a key of the empty-state effect and a value passed into it, so
            // a change of mode or scope rebuilds the effect.
            boolean emptyEffectKey = composer.f(showEmptyStateState) | composer.f(listState) | composer.g(pagesByButton)
                    | (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072);
            Object remembered9 = composer.O();
            if (emptyEffectKey || remembered9 == empty) {
                remembered9 = new EmptyStateEffect(listState, pagesByButton, viewModel, listFlagState, showEmptyStateState, null);
                composer.l0(remembered9);
            }
            q08.q(listFlag, showEmpty, pagesByButtonKey, (cw3) remembered9, composer);
            // The color name from the view model is mapped by namedColor; for example, "red" gives
            // j31.c. The result is passed to BackButtonContent.
            long colorOf = namedColor((String) colorNameState.getValue());
            boolean listChanged = composer.f(listState);
            Object remembered10 = composer.O();
            if (listChanged || remembered10 == empty) {
                remembered10 = new ListStateLambda(listState, (byte) 2);
                composer.l0(remembered10);
            }
            mv3 firstListAction = (mv3) remembered10;
            boolean listChanged2 = composer.f(listState);
            Object remembered11 = composer.O();
            if (listChanged2 || remembered11 == empty) {
                remembered11 = new ListStateLambda(listState, (byte) 3);
                composer.l0(remembered11);
            }
            // The two lambdas differ only by byte (2 and 3). Each is rebuilt whenever listState
            // tests as changed.
            a73.g(listState, firstListAction, (mv3) remembered11, composer, 0);
            boolean listChanged3 = composer.f(listState);
            Object remembered12 = composer.O();
            if (listChanged3 || remembered12 == empty) {
                remembered12 = new ListStateEffect(listState, null, (byte) 1);
                composer.l0(remembered12);
            }
            q08.o((cw3) remembered12, composer, unit);
            // The account chip state is read inline and never stored. The last argument shifts
            // VaultAccountChip.$stable left by 3.
            FeedUiUtilsKt.renderValueField(listState, (VaultAccountChip) cd3.x(viewModel.accountChip, composer, 0).getValue(), composer, VaultAccountChip.$stable << 3);
            // The key lambda is rebuilt when the view mode or any of the three list states
            // changes. ResetScrollOnChange receives it with listState.
            boolean listKeyChanged = composer.f(viewModeState) | composer.f(notesListState) | composer.f(likesListState) | composer.f(zapsListState);
            Object remembered13 = composer.O();
            if (listKeyChanged || remembered13 == empty) {
                remembered13 = new ListKeyLambda(viewModeState, notesListState, likesListState, zapsListState, (byte) 0);
                composer.l0(remembered13);
            }
            ListScrollKt.ResetScrollOnChange(listState, (mv3) remembered13, composer, 0);
            FilterController filterController = NoteFilterControllers.current(composer);
            Object remembered14 = composer.O();
            // Created once, with no key. The same coroutineScope object is then captured by every
            // FilterSelectionAction built later.
            if (remembered14 == empty) {
                remembered14 = q08.J(composer);
                composer.l0(remembered14);
            }
            xk1 coroutineScope = (xk1) remembered14;
            Object remembered15 = composer.O();
            if (remembered15 == empty) {
                remembered15 = ld3.L(null);
                composer.l0(remembered15);
            }
            // Starts as null and is shared by PageSizeEffect, PendingFilterReset and
            // FilterSelectionAction. All three receive this same holder.
            an6 pendingFilterState = (an6) remembered15;
            Integer pageSize = ((Number) cd3.x(viewModel.pageSize, composer, 0).getValue()).intValue();
            boolean pageSizeEffectKey = (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072) | composer.f(filterController);
            Object remembered16 = composer.O();
            if (pageSizeEffectKey || remembered16 == empty) {
                // Rebuilt only when the view model or filterController changes. The pageSize value
                // is passed to q08.o separately, not as a constructor argument.
                remembered16 = new PageSizeEffect(pendingFilterState, viewModel, filterController, null, (byte) 14);
                composer.l0(remembered16);
            }
            q08.o((cw3) remembered16, composer, pageSize);
            VaultViewMode currentMode = (VaultViewMode) viewModeState.getValue();
            Object remembered17 = composer.O();
            // Built once with no key, then passed to q08.o together with the current view mode.
            if (remembered17 == empty) {
                remembered17 = new PendingFilterReset(pendingFilterState, null, (byte) 1);
                composer.l0(remembered17);
            }
            q08.o((cw3) remembered17, composer, currentMode);
            boolean filterActionKey = composer.h(coroutineScope) | composer.f(filterController)
                    | (viewModelBits > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072);
            Object remembered18 = composer.O();
            if (filterActionKey || remembered18 == empty) {
                // The action handed to the top bar as onFilterSelected. It is rebuilt when the
                // coroutine scope, the filter controller or the view model changes.
                remembered18 = new FilterSelectionAction(coroutineScope, pendingFilterState, filterController, viewModel, (byte) 15);
                composer.l0(remembered18);
            }
            cw3 onFilterSelected = (cw3) remembered18;
            // Three l26.I lambdas are passed to a73.b: the top bar, the back button using colorOf,
            // and VaultContent, which receives almost every state collected above. The flag values
            // 1573254 and 58 are passed as given.
            a73.b(l26.I(996599514,
                    new VaultTopBar(composableLambda, booleanValue, viewModel, onNavigateBack, viewModeState, noteScopeState, likesFilterState, onFilterSelected,
                    zapsFilterState, searchQueryState, sortOrderState, followersFilterState, contentFilterState), composer), null,
                    l26.I(-1077421288, new BackButtonContent(onNavigateBack, colorOf, (byte) 0), composer), 0, 0L, null,
                    l26.I(-8927951,
                    new VaultContent(feedRepository, viewModel, viewModeState, notesListState, likesListState, zapsListState, pagesByButton, listState,
                    noteClickHandler, profileClickHandler, onNoteClickById, noteScopeState, contentFilterState, likedIdsState, selectedNoteIdsState,
                    notesLoadingState, likesLoadingState, zapsLoadingState, followersLoadingState, showEmptyStateState, notesErrorState,
                    pageLoadedState, pendingCountState, scrollTargetState, likesErrorState, searchQueryState, zapsErrorState, sortOrderState,
                    refreshingState, followerSnapshotState, followersFilterState), composer), composer,
                    1573254, 58);
        } else {
            composer.U();
        }
        // When a restart scope exists, it stores a VaultScreenRestart holding the original
        // changedFlags, not the computed dirty value.
        r58 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new VaultScreenRestart(onNoteClick, onProfileClick, onNoteClickById, feedRepository, onNavigateBack, viewModel, composableLambda, onToast, changedFlags);
        }
    }

    /**
     * Reports the count for the tab chosen by the view model's current view mode, plus whether
     * more items may exist. It does not take the tab the chip belongs to. The count, the flag and
     * the choice's icon, title and empty hint are passed to filterController.show.
     */
    public static final void showFilterStatus(VaultViewModel viewModel, FilterController filterController, RelayFilterChoice choice) {
        VaultViewMode value = (VaultViewMode) viewModel.viewModeHolder.n.getValue();
        // Only the FOLLOWERS branch writes count, so it stays 0 there when the snapshot or its
        // entry list is null.
        int count = 0;
        wc7 status;
        switch (value) {
            case NOTES:
                {
                    int size = ((List) viewModel.notesListHolder.n.getValue()).size();
                    Integer integer = size;
                    // hasMore is true once the list reaches the fetch limit. For example, with a
                    // fetchLimit of 50, 50 notes give true and 49 give false.
                    Boolean hasMore = size >= viewModel.fetchLimit;
                    status = new wc7(integer, hasMore);
                    break;
                }
            case LIKES:
                {
                    int size = ((List) viewModel.likesListHolder.n.getValue()).size();
                    Integer integer = size;
                    Boolean hasMore = size >= viewModel.fetchLimit;
                    status = new wc7(integer, hasMore);
                    break;
                }
            case ZAPS:
                {
                    int size = ((List) viewModel.zapsListHolder.n.getValue()).size();
                    Integer integer = size;
                    Boolean hasMore = size >= viewModel.fetchLimit;
                    status = new wc7(integer, hasMore);
                    break;
                }
            case FOLLOWERS:
                {
                    FollowerSnapshot snapshot = (FollowerSnapshot) viewModel.followerSnapshotHolder.n.getValue();
                    if (snapshot != null) {
                        List<FollowerSnapshot.Entry> list = snapshot.entries((VaultFollowersFilter) viewModel.followersFilterHolder.n.getValue());
                        if (list != null) {
                            count = list.size();
                        }
                    }
                    Integer integer = count;
                    // Followers and bookmarks never report more items, and bookmarks always report
                    // a count of 0.
                    Boolean hasMore = Boolean.FALSE;
                    status = new wc7(integer, hasMore);
                    break;
                }
            case BOOKMARKS:
                {
                    Integer integer = 0;
                    Boolean hasMore = Boolean.FALSE;
                    status = new wc7(integer, hasMore);
                    break;
                }
            default:
                // For any other mode, ks0.b() is called and the method returns without showing a
                // status.
                ks0.b();
                return;
        }
        // wc7 carries the count in n and the flag in o, which are unboxed here before being passed
        // on.
        int intValue = ((Number) status.n).intValue();
        boolean booleanValue = (Boolean) status.o;
        filterController.show(FilterStatus.of(choice.icon, choice.title, intValue, booleanValue, choice.emptyHint));
    }

    /**
     * Returns the live list for the notes, likes or zaps view. Followers and bookmarks share
     * yq2.n. For any other mode, ks0.b() is called and null is returned.
     */
    public static final List currentItems(VaultViewModel vaultViewModel) {
        VaultViewMode value = (VaultViewMode) vaultViewModel.viewModeHolder.n.getValue();
        switch (value) {
            case NOTES:
                return (List) vaultViewModel.notesListHolder.n.getValue();
            case LIKES:
                return (List) vaultViewModel.likesListHolder.n.getValue();
            case ZAPS:
                return (List) vaultViewModel.zapsListHolder.n.getValue();
            case FOLLOWERS:
            case BOOKMARKS:
                return yq2.n;
            default:
                ks0.b();
                return null;
        }
    }
