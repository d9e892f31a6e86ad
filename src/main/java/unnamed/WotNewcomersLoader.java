/*
 * Coroutine body that fetches the newcomers payload for one index from the relay bridge and parses
 * it into a WotNewcomers value. create copies the index into a fresh instance and stores the scope
 * in result. invoke builds that instance and runs invokeSuspend at once, so each call works on its
 * own copy.
 */
package unnamed;

import com.jaldafen.data.model.WotNewcomers;
import com.jaldafen.relay.HavenBridge;

public final class WotNewcomersLoader extends SuspendLambda implements Function2 {
    public Object result;
    public final int index;

    public WotNewcomersLoader(int index, Continuation completion) {
        super(2, completion);
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WotNewcomersLoader loader = new WotNewcomersLoader(index, completion);
        loader.result = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WotNewcomersLoader) create((CoroutineScope3) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope3 scope = (CoroutineScope3) this.result;
        // Rethrows a failure passed in on resume before any bridge call is made.
        FeedRelayHelpers.throwIfFailure(result);
        WotNewcomers.Companion companion = WotNewcomers.Companion;
        int index = this.index;
        Object wotNewcomers;
        try {
            // Any Throwable, errors included, is wrapped instead of propagated, so the caller
            // always gets a parse result.
            wotNewcomers = HavenBridge.INSTANCE.getWotNewcomers(index);
        } catch (Throwable e) {
            wotNewcomers = new Failure(e);
        }
        // A failed bridge call is parsed as a missing payload
        return companion.parse((String) (wotNewcomers instanceof Failure ? null : wotNewcomers));
    }
}
