/*
 * A feed row's tap on a note (FeedItemContent2 kind 0): hands the note to the row's click callback.
 * No file held it; written from that caller, the only kind it builds (0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteClickAction implements Function0 {
    public final Function1 onItemClick;
    public final Object note;
    public final byte kind;

    public NoteClickAction(Function1 onItemClick, Object note, byte kind) {
        this.onItemClick = onItemClick;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.note);
        return Unit.INSTANCE;
    }
}
