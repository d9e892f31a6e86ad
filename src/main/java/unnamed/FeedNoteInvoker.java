/*
 * Adapts a one-argument callback: the String argument is only null-checked through getClass, then
 * the stored note is passed on and j8a.a is returned.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

public final class FeedNoteInvoker implements ov3 {
    public final ov3 callback;
    public final FeedNote note;

    public FeedNoteInvoker(FeedNote feedNote, ov3 callback) {
        this.callback = callback;
        this.note = feedNote;
    }

    @Override
    public final Object invoke(Object obj) {
        ((String) obj).getClass();
        this.callback.invoke(this.note);
        return j8a.a;
    }
}
