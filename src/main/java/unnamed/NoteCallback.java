/*
 * Binds one FeedNote to a one-argument callback and, when invoked with no arguments, forwards one
 * piece of that note chosen by the mode byte: its pubkey, its id, its effective event id, or the
 * whole note. Each branch calls the callback at most once and then returns Unit.INSTANCE. Callers rely
 * only on the side effect.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteCallback implements Function0 {
    public final byte mode;
    public final FeedNote note;
    public final Function1 callback;

    public NoteCallback(Function1 function1, FeedNote feedNote, byte b) {
        this.mode = b;
        this.callback = function1;
        this.note = feedNote;
    }

    /**
     * Fixes mode 14, the only branch that tolerates a null note. With a null note, invoke does
     * nothing instead of throwing.
     */
    public NoteCallback(FeedNote feedNote, Function1 function1) {
        this.mode = (byte) 14;
        this.note = feedNote;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Copies the final fields into locals once, so every branch reads the same values.
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        FeedNote feedNote = this.note;
        Function1 function1 = this.callback;
        switch (mode) {
            case 0:
                function1.invoke(feedNote.getPubkey());
                return unit;
            case 1:
                function1.invoke(feedNote.getId());
                return unit;
            case 2:
                function1.invoke(feedNote.getId());
                return unit;
            case 3:
                function1.invoke(feedNote.getId());
                return unit;
            case 4:
                function1.invoke(feedNote.getId());
                return unit;
            case 5:
                function1.invoke(feedNote);
                return unit;
            case 6:
                function1.invoke(feedNote.getPubkey());
                return unit;
            case 7:
                function1.invoke(feedNote.getPubkey());
                return unit;
            case 8:
                function1.invoke(feedNote.getId());
                return unit;
            case 9:
                function1.invoke(feedNote.getPubkey());
                return unit;
            case 10:
                function1.invoke(feedNote.getId());
                return unit;
            case 11:
                function1.invoke(feedNote.getId());
                return unit;
            case 12:
                function1.invoke(feedNote.getId());
                return unit;
            case 13:
                function1.invoke(feedNote.getEffectiveEventId());
                return unit;
            case 14:
                // Mode 14 skips the callback entirely when the note is null, so nothing is
                // forwarded and no exception is raised.
                if (feedNote != null) {
                    function1.invoke(feedNote.getEffectiveEventId());
                }
                return unit;
            case 15:
                // The getClass call throws NullPointerException on a null note before the callback
                // runs, so modes 15 and 16 fail fast instead of forwarding anything.
                feedNote.getClass();
                function1.invoke(feedNote.getEffectiveEventId());
                return unit;
            case 16:
                feedNote.getClass();
                function1.invoke(feedNote.getEffectiveEventId());
                return unit;
            case 17:
                function1.invoke(feedNote.getPubkey());
                return unit;
            case 18:
                function1.invoke(feedNote.getId());
                return unit;
            case 19:
                function1.invoke(feedNote.getId());
                return unit;
            case 20:
                function1.invoke(feedNote.getPubkey());
                return unit;
            // Any mode outside 0 to 20, including negative bytes, falls here and forwards the id.
            default:
                function1.invoke(feedNote.getId());
                return unit;
        }
    }
}
