/*
 * Looks up a note id in the map given at construction and passes the FeedNote, if one is present,
 * to onFound. onMissing is then called with the id in every case, found or not. All kind values
 * run identical code, so kind changes nothing here. The map reference is stored as given and read
 * on each call, so changes made to it after construction are seen.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteLookupHandler implements Function1 {
    public final byte kind;
    /**
     * Queried by id only. A missing key and a key mapped to null are treated the same, since only
     * the result of get is checked.
     */
    public final Map notesById;
    public final Function1 onFound;
    public final Function1 onMissing;

    public NoteLookupHandler(Map notesById, Function1 onFound, Function1 onMissing, byte kind) {
        this.kind = kind;
        this.notesById = notesById;
        this.onFound = onFound;
        this.onMissing = onMissing;
    }

    @Override
    public final Object invoke(Object key) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onMissing = this.onMissing;
        Function1 onFound = this.onFound;
        Map notesById = this.notesById;
        String noteId = (String) key;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException for a null key before the map is touched; a
                    // non-String key has already failed with ClassCastException.
                    noteId.getClass();
                    FeedNote note = (FeedNote) notesById.get(noteId);
                    if (note != null) {
                        onFound.invoke(note);
                    }
                    // This call is not in an else branch, so after a hit onFound and then
                    // onMissing both run, in that order.
                    onMissing.invoke(noteId);
                    return unit;
                }
            case 1:
                {
                    noteId.getClass();
                    FeedNote note = (FeedNote) notesById.get(noteId);
                    if (note != null) {
                        onFound.invoke(note);
                    }
                    onMissing.invoke(noteId);
                    return unit;
                }
            // Every kind other than 0 and 1 lands here with the same behaviour.
            default:
                {
                    noteId.getClass();
                    FeedNote note = (FeedNote) notesById.get(noteId);
                    if (note != null) {
                        onFound.invoke(note);
                    }
                    onMissing.invoke(noteId);
                    return unit;
                }
        }
    }
}
