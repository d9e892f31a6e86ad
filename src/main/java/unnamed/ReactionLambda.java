/*
 * Defers a reaction action on a feed repository, with the opcode fixed by constructor argument
 * order. Opcode 0 acts on an existing reaction. With a known reaction event id it calls
 * NoteReactions.addTag; otherwise it launches a sync coroutine for the note. Opcode 1 records a
 * new reaction locally: it updates the reacted set, the per-note map and the count, then persists.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.jaldafen.data.local.EngagementTracker$MyReaction;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ReactionLambda implements Function0 {
    public final byte opcode;
    public final FeedRepository viewModel;
    public final String eventId;
    public final EngagementTracker$MyReaction reaction;

    /**
     * Repository first selects opcode 1; reaction first selects opcode 0.
     */
    public ReactionLambda(FeedRepository feedRepository, String str, EngagementTracker$MyReaction myReaction) {
        this.opcode = (byte) 1;
        this.viewModel = feedRepository;
        this.eventId = str;
        this.reaction = myReaction;
    }

    public ReactionLambda(EngagementTracker$MyReaction myReaction, FeedRepository feedRepository, String str) {
        this.opcode = (byte) 0;
        this.reaction = myReaction;
        this.viewModel = feedRepository;
        this.eventId = str;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EngagementTracker$MyReaction myReaction = this.reaction;
        String str = this.eventId;
        FeedRepository feedRepository = this.viewModel;
        switch (this.opcode) {
            case 0: {
                String reactionId;
                if (myReaction != null) {
                    reactionId = myReaction.eventId;
                } else {
                    reactionId = null;
                }
                if (reactionId != null) {
                    NoteReactions.addTag(feedRepository, reactionId);
                } else {
                    BuildersKt.launch(feedRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReactionSyncCoroutine(feedRepository, str, null, (byte) 1));
                }
                return unit;
            }
            default:
                // Does nothing if the note is already marked as reacted, so repeated calls do not
                // raise the count twice.
                if (!((Set) feedRepository.reactingIds.getValue()).contains(str)) {
                    if (myReaction != null) {
                        String reactionId = myReaction.eventId;
                        if (reactionId != null) {
                            // The reaction's id leaves the retracted set before the note is marked
                            // reacted.
                            feedRepository.hiddenNoteIds = SetsKt.minus(feedRepository.hiddenNoteIds, reactionId);
                        }
                    }
                    MutableStateFlow reactedNoteIds = feedRepository.reactingIds;
                    reactedNoteIds.setValue(SetsKt.plus((Set) reactedNoteIds.getValue(), str));
                    if (myReaction != null) {
                        MutableStateFlow reactionsByNote = feedRepository.myReactions;
                        Map value = (Map) reactionsByNote.getValue();
                        Map map;
                        // The map is replaced, never mutated in place. An empty map becomes a
                        // one-entry map; otherwise a LinkedHashMap copy keeps existing order and
                        // adds or replaces this note's entry.
                        if (value.isEmpty()) {
                            map = Collections.singletonMap(str, myReaction);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(value);
                            copy.put(str, myReaction);
                            map = copy;
                        }
                        reactionsByNote.setValue(map);
                    }
                    // The count rises by one before the state is persisted.
                    NoteReactions.adjustCount(feedRepository, str, 1);
                    NoteReactions.flushEngagementState(feedRepository);
                }
                return unit;
        }
    }
}
