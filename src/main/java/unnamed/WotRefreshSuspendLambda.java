/*
 * Coroutine body that fetches a progress string from HavenBridge and turns it into a
 * WotRefreshProgress through the companion's parse. i builds a fresh instance through create,
 * which stores the scope in result, then runs invokeSuspend with j8a.a. The body never suspends.
 */
package unnamed;

import com.jaldafen.data.model.WotRefreshProgress;
import com.jaldafen.relay.HavenBridge;

public final class WotRefreshSuspendLambda extends sf9 implements cw3 {

    public Object result;

    @Override
    public final Object i(final Object o, final Object o2) {
        return ((WotRefreshSuspendLambda) this.create((CoroutineScope3)o, (CoroutineContinuation2)o2)).invokeSuspend(j8a.a);
    }

    @Override
    public final CoroutineContinuation2 create(final Object result, final CoroutineContinuation2 coroutineContinuation2) {
        // Each call makes a new instance, so separate runs never share the stored scope.
        final WotRefreshSuspendLambda lambda = new WotRefreshSuspendLambda(2, coroutineContinuation2);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineScope3 coroutineScope3 = (CoroutineScope3)this.result;
        FeedRelayHelpers.M(o);
        final WotRefreshProgress.Companion wotRefreshProgressCompanion = WotRefreshProgress.Companion;
        Object value;
        // a failing bridge call is parsed as a missing progress value
        try {
            value = HavenBridge.INSTANCE.getWotRefreshProgress();
        }
        catch (final Throwable e) {
            value = new nf8(e);
        }
        // A null return from the bridge also reaches parse as null, the same as a failure.
        return wotRefreshProgressCompanion.parse((String)(value instanceof nf8 ? null : value));
    }

    public WotRefreshSuspendLambda(final int n, final CoroutineContinuation2 coroutineContinuation2) {
        super(n, coroutineContinuation2);
    }

}
