/*
 * Adapts a two-string callback by binding a fixed note. On each call the two strings are checked
 * for null and forwarded with the note to callback.a, and j8a.a is returned. All three kind
 * branches act the same way.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

public final class NoteActionCallback implements cw3 {
    public final byte kind;
    public final dw3 callback;
    public final FeedNote note;

    public NoteActionCallback(dw3 callback, FeedNote note, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.note = note;
    }

    @Override
    public final Object i(Object object0, Object object1) {
        switch (kind) {
            case 0: {
                // object0 and object1 must both be Strings, or the cast fails before the callback
                // runs.
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.a(this.note, first, second);
                return j8a.a;
            }
            case 1: {
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.a(this.note, first, second);
                return j8a.a;
            }
            default: {
                String first = (String) object0;
                String second = (String) object1;
                first.getClass();
                second.getClass();
                this.callback.a(this.note, first, second);
                return j8a.a;
            }
        }
    }
}
