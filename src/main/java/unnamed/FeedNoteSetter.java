/*
 * Writes into the captured MutableState state when invoked, choosing the value by kind. Kinds 0, 1 and 3
 * store the captured note itself; kind 2 stores a PendingNoteAction built from the action and the
 * note's id; any other kind stores a NoteReference from the note's effective event id and
 * effective author.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.FeedNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedNoteSetter implements Function1 {
    public final byte kind;
    public final FeedNote note;
    public final MutableState state;

    public FeedNoteSetter(byte kind, MutableState state, FeedNote note) {
        this.kind = kind;
        this.note = note;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedNote current = this.note;
        MutableState mutableState = this.state;
        switch (id) {
            case 0:
                ((String) obj).getClass();
                mutableState.setValue(current);
                return unit;
            case 1:
                ((String) obj).getClass();
                mutableState.setValue(current);
                return unit;
            case 2:
                // Only kind 2 expects a NoteAction; the other kinds require a String argument.
                NoteAction action = (NoteAction) obj;
                action.getClass();
                mutableState.setValue(new PendingNoteAction(action, current.getId()));
                return unit;
            case 3:
                ((String) obj).getClass();
                mutableState.setValue(current);
                return unit;
            default:
                break;
        }
        ((String) obj).getClass();
        mutableState.setValue(new NoteReference(current.getEffectiveEventId(), current.getEffectiveAuthor()));
        return unit;
    }
}
