/*
 * Collects feed notes for a FeedController. Kind 0 stores a single note as replies. Other kinds
 * take a note paired with a source string, record that source against the note's id, store the
 * note, and queue a profile request when none is loaded for its pubkey.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class FeedNoteHandler implements ValueCollector {
    public final byte kind;
    public final FeedController owner;

    @Override
    public final Object invoke(Object obj, CoroutineContinuation2 coroutineContinuation2) {
        UnitValue unit = UnitValue.INSTANCE;
        FeedController feedController = this.owner;
        switch (this.kind) {
            case 0:
                feedController.storeReplies(ListFactory.of((FeedNote) obj));
                return unit;
            default:
                Pair2 pair2 = (Pair2) obj;
                FeedNote feedNote = (FeedNote) pair2.first;
                String str = (String) pair2.second;
                feedController.noteRepository.recordSource(feedNote.getId(), str);
                feedController.storeReplies(ListFactory.of(feedNote));
                NostrService nostrService = feedController.relayPool;
                // Only a missing entry in the current profiles map triggers queueProfiles, so a
                // known author causes no request.
                if (((Map) nostrService.profiles.flow.getValue()).get(feedNote.getPubkey()) == null) {
                    nostrService.queueProfiles(ListFactory.of(feedNote.getPubkey()), false);
                }
                return unit;
        }
    }

    public FeedNoteHandler(FeedController feedController, byte b) {
        this.kind = b;
        this.owner = feedController;
    }
}
