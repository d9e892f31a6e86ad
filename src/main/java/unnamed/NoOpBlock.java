/*
 * The no-op callback that FeedNoteContent falls back to when it is given no repost action
 * (NoOpBlock.r, stored once in its composer slot). No file held it; it is written from that use:
 * a one-argument function that does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBlock implements Function1 {
    /** The shared instance. */
    public static final NoOpBlock r = new NoOpBlock();

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
