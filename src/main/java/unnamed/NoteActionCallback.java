/*
 * Adapts a two-string callback by binding a fixed note. On each call the two strings are checked
 * for null and forwarded with the note to callback.a, and Unit.INSTANCE is returned. All three kind
 * branches act the same way.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NoteActionCallback implements Function2 {
    public final byte kind;
    public final Function3 callback;
    public final FeedNote note;

    public NoteActionCallback(Function3 callback, FeedNote note, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.note = note;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (kind) {
            case 0: {
                // object0 and object1 must both be Strings, or the cast fails before the callback
                // runs.
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.invoke(this.note, first, second);
                return Unit.INSTANCE;
            }
            case 1: {
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.invoke(this.note, first, second);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.invoke(this.note, first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
