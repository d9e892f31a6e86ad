/*
 * Bound one-argument function references (Kotlin's viewModel::likeNote and the like): KFunction and
 * Function1 at once. The kind picks the member: 22 likes the note with the given id and 23 reposts
 * it (FeedController.likeNote / repostNote, the thread's note actions); 24 tells whether the note
 * is the account's own (FeedController.isOwnNote, the thread's own-note filter).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RoutedActionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public RoutedActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String eventId = (String) arg;
        eventId.getClass();
        switch (this.kind) {
            case 22:
                ((FeedController) this.receiver).likeNote(eventId);
                return Unit.INSTANCE;
            case 23:
                ((FeedController) this.receiver).repostNote(eventId);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((FeedController) this.receiver).isOwnNote(eventId));
        }
    }
}
