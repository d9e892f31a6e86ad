/*
 * One of the note card's engagement actions as FeedNoteContent (mode 0) builds it: a state holder
 * of the feed screen and a byte tag (1 reactions, 2 zap count, 3 zaps, 4 profile, 5 reposts,
 * 6 likes, 7 replies), handed to DirectMessageRowKt.NoteCard. No file held it; it is written from
 * that use in its plainest form: invoked with a value (the note the action is about), it puts
 * that value into its holder, which opens what the holder drives. Every tag does the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedActionWrapper implements Function1 {
    public final MutableState holder;
    public final byte kind;

    public FeedActionWrapper(MutableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.holder.setValue(value);
        return Unit.INSTANCE;
    }
}
