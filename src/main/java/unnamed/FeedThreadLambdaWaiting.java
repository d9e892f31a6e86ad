/*
 * FeedThreadLambda's variant 0 (a status entry) with its constructor, kept out of the build with
 * its lines unchanged: it waits for ListLoadResult, SortKey, OpenedState, CoroutineScope3,
 * SettingsSource2, ThreadGrouping, ThreadMatcher, OpenedStateCallback and StatusKt.StatusEntry,
 * which no file holds, and no file builds this variant. This file is in no build list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class FeedThreadLambdaWaiting {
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

    static Object variant0(FeedThreadLambda self, Object scope, Object indexArg, Object composerArg, Object flagsArg, List list, Unit unit) {
        switch (self.variant) {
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
        }
        return unit;
    }
}
