/*
 * Adapts a one-argument callback: the String argument is only null-checked through getClass, then
 * the stored note is passed on and Unit.INSTANCE is returned.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedNoteInvoker implements Function1 {
    public final Function1 callback;
    public final FeedNote note;

    public FeedNoteInvoker(FeedNote feedNote, Function1 callback) {
        this.callback = callback;
        this.note = feedNote;
    }

    @Override
    public final Object invoke(Object obj) {
        ((String) obj).getClass();
        this.callback.invoke(this.note);
        return Unit.INSTANCE;
    }
}
