/*
 * The media viewer's "open note" action: with a note behind the current page and an onOpenNote
 * callback, the viewer is dismissed first and the note then opened by its id; with either missing
 * it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenNoteAction implements Function0<Unit> {
    public final String noteId;
    public final Function0 dismiss;
    public final Function1 onOpenNote;

    public OpenNoteAction(String noteId, Function0 dismiss, Function1 onOpenNote) {
        this.noteId = noteId;
        this.dismiss = dismiss;
        this.onOpenNote = onOpenNote;
    }

    @Override
    public Unit invoke() {
        if (this.noteId != null && this.onOpenNote != null) {
            this.dismiss.invoke();
            this.onOpenNote.invoke(this.noteId);
        }
        return Unit.INSTANCE;
    }
}
