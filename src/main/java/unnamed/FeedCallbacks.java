/*
 * A single callback type whose kind byte selects the behaviour. Kind 0 stores a received note list
 * as the model's global notes and queues a profile lookup for each distinct author. Any other kind
 * looks up a note by id and returns its author pubkey, or null when no note is found.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

import com.jaldafen.data.model.FeedNote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedCallbacks implements Function1 {
    public final byte kind;
    public final HashtagFeedModel model;

    public FeedCallbacks(HashtagFeedModel hashtagFeedModel, byte b) {
        this.kind = b;
        this.model = hashtagFeedModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List notes = (List) obj;
                notes.getClass();
                MutableState mutableStateFlow = this.model.globalNotes;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(notes);
                // The loading flag is cleared only for a non-empty list, so an empty result leaves
                // it unchanged.
                if (!notes.isEmpty()) {
                    MutableState mutableStateFlow2 = this.model.loadingState;
                    Boolean bool = Boolean.FALSE;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(bool);
                }
                NostrService nostrService = this.model.profileRepo;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                Iterator it = notes.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FeedNote) it.next()).getPubkey());
                }
                // Duplicates are removed so that each author is queued only once, however many of
                // their notes arrived.
                List list = CollectionsKt.toList(CollectionsKt.distinct(arrayList));
                NoteAuthorStoreCompanion companion = NostrService.Companion;
                nostrService.queueProfiles(list, false);
                return Unit.INSTANCE;
            default:
                String id = (String) obj;
                id.getClass();
                FeedNote foundNote = this.model.accountState.findNote(id);
                if (foundNote != null) {
                    return foundNote.getPubkey();
                }
                return null;
        }
    }
}
