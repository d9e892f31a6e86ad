/*
 * Supplies the content of one item in one of two lazy lists, chosen by variant, which is fixed by
 * the constructor used. Variant 0 renders a status entry. It finds the item in the load result by
 * note id and decides whether the following entries continue its thread. It also reads the
 * marked-id set, remembers a click callback, and calls StatusKt.StatusEntry. Variant 1 renders a
 * thread entry inside a MessageBubble whose segment shape depends on where the item sits in the
 * source list. Both variants skip their body when the composer reports that scope and index are
 * unchanged; otherwise they open a replace group and always close it.
 */
package unnamed;

import com.jaldafen.data.model.FeedThreadEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both variants share these fields but store different types in them. For variant 0, source is a
 * ListLoadResult, lookup a SortKey and target an OpenedState. For variant 1, source is a List,
 * lookup a Map and target a NoteThreadViewModel. Each branch casts the fields back, so a field
 * must hold the type its variant expects.
 */
public final class FeedThreadLambda implements ComposeLambda2 {
    public final byte variant;
    public final List items;
    public final Object source;
    public final Object lookup;
    public final Object target;
    public final Object firstAction;
    public final Object secondAction;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final State tertiaryState;

    /**
     * Variant 0 constructor; items must really be an ArrayList because the branch casts it to one
     * before indexing.
     */
    public FeedThreadLambda(ArrayList list, ListLoadResult listLoadResult, SortKey sortKey, OpenedState openedState, CoroutineScope3 coroutineScope3, SettingsSource2 settingsSource2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = (byte) 0;
        this.items = list;
        this.source = listLoadResult;
        this.lookup = sortKey;
        this.target = openedState;
        this.firstAction = coroutineScope3;
        this.secondAction = settingsSource2;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Bits 2 and 4 record whether the item scope is unchanged or changed when the
                // caller has not already set either; bits 16 and 32 do the same for the index just
                // below.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear, meaning both arguments are marked unchanged; then the composer may jump
                // to the group end instead of running the body.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    OpenedState openedState = (OpenedState) ((ArrayList) list).get(index);
                    composer.startReplaceGroup(-500539303);
                    ListLoadResult loadResult = (ListLoadResult) this.source;
                    // The search compares note ids rather than object identity, so an equal note
                    // held in a different OpenedState still matches; position ends at -1 when no
                    // entry has that id.
                    Iterator it = loadResult.items.iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (StringUtils.areEqual(((OpenedState) it.next()).note.id, openedState.note.id)) {
                            break;
                        }
                        position++;
                    }
                    int kind = ((SortKey) this.lookup).kind;
                    List entries = loadResult.items;
                    int nextPosition = position + 1;
                    // Looks ahead up to five entries for one related to this entry with no related entry in between
                    boolean continuesThread = false;
                    // When the entry is last in the list there is no next position to inspect, so
                    // continuesThread stays false.
                    if (nextPosition < entries.size()) {
                        OpenedState current = (OpenedState) entries.get(position);
                        // When neither this entry nor the next one is a boundary, the thread is
                        // detected by scanning ahead; otherwise only the immediately following
                        // note is compared with ThreadMatcher.
                        if (!current.isBoundary() && !((OpenedState) entries.get(nextPosition)).isBoundary()) {
                            candidates:
                            for (int candidate = nextPosition; candidate < entries.size() && candidate - position <= 5 && !((OpenedState) entries.get(candidate)).isBoundary(); candidate++) {
                                if (ThreadGrouping.related((OpenedState) entries.get(candidate), current)) {
                                    IndexRange between = Ranges.until(nextPosition, candidate);
                                    // When the candidate is the very next entry the range is
                                    // empty, so the check is skipped and that candidate is
                                    // accepted at once.
                                    if (!(between instanceof Collection) || !((Collection) between).isEmpty()) {
                                        Iterator rangeIterator = between.iterator();
                                        while (((ProgressionIterator) rangeIterator).hasNext) {
                                            int middle = ((IndexIterator) rangeIterator).nextInt();
                                            if (ThreadGrouping.related((OpenedState) entries.get(candidate), (OpenedState) entries.get(middle))) {
                                                continue candidates;
                                            }
                                        }
                                    }
                                    continuesThread = true;
                                    break;
                                }
                            }
                        } else {
                            continuesThread = ThreadMatcher.matches(((OpenedState) entries.get(nextPosition)).note, current.note);
                        }
                    }
                    // The marked flag comes from the set of note ids held in primaryState.
                    boolean isMarked = ((Set) this.primaryState.getValue()).contains(openedState.note.id);
                    // The non-short-circuit | runs all three changedInstance calls on every pass.
                    // The callback is rebuilt when any of these instances differs or nothing has
                    // been remembered yet, and reused otherwise.
                    boolean invalid = composer.changedInstance((CoroutineScope3) this.firstAction) | composer.changedInstance(openedState) | composer.changedInstance((SettingsSource2) this.secondAction);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        OpenedStateCallback callback = new OpenedStateCallback((CoroutineScope3) this.firstAction, this.secondaryState, openedState, (SettingsSource2) this.secondAction, this.primaryState, (MutableState) this.tertiaryState);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    StatusKt.StatusEntry(kind, openedState, continuesThread, (OpenedState) this.target, isMarked, (Function0) remembered, composer, 4160);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Variant 1 indexes items but takes the size from source, so the segment shape
                    // assumes both lists have the same length and order.
                    FeedThreadEntry feedThreadEntry = (FeedThreadEntry) list.get(index);
                    composer.startReplaceGroup(-854662109);
                    int size = ((List) this.source).size();
                    SegmentPosition segmentPosition;
                    // Example: with three entries, index 0 is FIRST, 1 is MIDDLE and 2 is LAST; a
                    // single entry is ONLY whatever its index.
                    if (size == 1) {
                        segmentPosition = SegmentPosition.ONLY;
                    } else if (index == 0) {
                        segmentPosition = SegmentPosition.FIRST;
                    } else {
                        segmentPosition = index == size - 1 ? SegmentPosition.LAST : SegmentPosition.MIDDLE;
                    }
                    Map map = (Map) this.lookup;
                    NoteThreadViewModel noteThreadViewModel = (NoteThreadViewModel) this.target;
                    Function1 function1 = (Function1) this.firstAction;
                    Function1 function12 = (Function1) this.secondAction;
                    MutableState mutableState2 = this.primaryState;
                    MutableState mutableState3 = this.secondaryState;
                    State state = this.tertiaryState;
                    // The entry body is a remembered composable lambda built from the captured
                    // map, view model, two callbacks and three states, and it is passed to the
                    // bubble.
                    NostrUiKt.MessageBubble(segmentPosition, ComposeUtils2.rememberLambda(2090031227, new ThreadEntryContent(feedThreadEntry, map, noteThreadViewModel, function1, function12, state, mutableState2, mutableState3), composer), composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor; the arguments state, mutableState and mutableState2 land in
     * tertiaryState, primaryState and secondaryState respectively.
     */
    public FeedThreadLambda(List list, List list2, Map map, NoteThreadViewModel noteThreadViewModel, Function1 function1, Function1 function12, State state, MutableState mutableState, MutableState mutableState2) {
        this.variant = (byte) 1;
        this.items = list;
        this.source = list2;
        this.lookup = map;
        this.target = noteThreadViewModel;
        this.firstAction = function1;
        this.secondAction = function12;
        this.tertiaryState = state;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }
}
