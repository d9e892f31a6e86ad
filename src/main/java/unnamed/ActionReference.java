/*
 * Bound function references that screens pass as click actions (KFunction and Function0 at once,
 * as Kotlin's receiver::member would be). The id picks the member: 5 retries the media servers'
 * waiting posts and 7 adds the typed mirror (MediaServersViewModel); 10, 12 and 13 are the
 * fill-your-feed guide's buttons on FillYourFeedMeter: "Got it" on the follow hint (dismissHint),
 * close (closeGuide) and "Let's fill it" (beginFilling).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final byte id;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 5:
                ((MediaServersViewModel) this.receiver).retryWaitingPosts();
                return Unit.INSTANCE;
            case 7:
                ((MediaServersViewModel) this.receiver).addMirror();
                return Unit.INSTANCE;
            case 10:
                ((FillYourFeedMeter) this.receiver).dismissHint();
                return Unit.INSTANCE;
            case 12:
                ((FillYourFeedMeter) this.receiver).closeGuide();
                return Unit.INSTANCE;
            default:
                ((FillYourFeedMeter) this.receiver).beginFilling();
                return Unit.INSTANCE;
        }
    }
}
