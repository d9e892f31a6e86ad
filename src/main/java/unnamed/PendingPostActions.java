/*
 * The pending-post banner's bound references to PendingPostManager (ComposableLambda2 4, as
 * Kotlin's manager::cancel and manager::requestEdit would be; KFunction and Function0 at once).
 * 28 cancels the post waiting to go out (reset). 29 asks to edit it: while a post with content
 * waits, a PostEditRequest with its text, notes and ids is built, the post is reset, and the request
 * goes out on events. These are the bodies that the R8 merge ActionLambda2.java holds as its cases
 * 28 and default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PendingPostActions extends FunctionReferenceImpl implements Function0 {
    public final byte id;

    public PendingPostActions(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        PendingPostManager manager = (PendingPostManager) this.receiver;
        if (this.id == 28) {
            manager.reset();
            return Unit.INSTANCE;
        }
        PostAction postAction = (PostAction) manager.postKind.getValue();
        if (postAction != null && postAction.hasContent) {
            // The request is built before reset() runs, so it takes the content, notes and ids as
            // they stood.
            PostEditRequest request = new PostEditRequest(manager.content, manager.replyNote, manager.quotedNote,
                    manager.pendingId, manager.replyToId, manager.quoteId);
            manager.reset();
            manager.events.tryEmit(request);
        }
        return Unit.INSTANCE;
    }
}
