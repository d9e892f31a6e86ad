/*
 * Collects feed notes for a FeedController. Kind 0 stores a single note as replies. Other kinds
 * take a note paired with a source string, record that source against the note's id, store the
 * note, and queue a profile request when none is loaded for its pubkey.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class FeedNoteHandler implements FlowCollector {
    public final byte kind;
    public final FeedController owner;

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation2) {
        Unit unit = Unit.INSTANCE;
        FeedController feedController = this.owner;
        switch (this.kind) {
            case 0:
                feedController.storeReplies(CollectionsKt.listOf((FeedNote) obj));
                return unit;
            default:
                Pair pair2 = (Pair) obj;
                FeedNote feedNote = (FeedNote) pair2.getFirst();
                String str = (String) pair2.getSecond();
                feedController.noteRepository.recordSource(feedNote.getId(), str);
                feedController.storeReplies(CollectionsKt.listOf(feedNote));
                NostrService nostrService = feedController.relayPool;
                // Only a missing entry in the current profiles map triggers queueProfiles, so a
                // known author causes no request.
                if (((Map) nostrService.profiles.getValue()).get(feedNote.getPubkey()) == null) {
                    nostrService.queueProfiles(CollectionsKt.listOf(feedNote.getPubkey()), false);
                }
                return unit;
        }
    }

    public FeedNoteHandler(FeedController feedController, byte b) {
        this.kind = b;
        this.owner = feedController;
    }
}
