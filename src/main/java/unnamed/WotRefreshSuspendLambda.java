/*
 * Coroutine body that fetches a progress string from HavenBridge and turns it into a
 * WotRefreshProgress through the companion's parse. invoke builds a fresh instance through create,
 * which stores the scope in result, then runs invokeSuspend with Unit. The body never suspends.
 */
package unnamed;

import com.jaldafen.data.model.WotRefreshProgress;
import com.jaldafen.relay.HavenBridge;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WotRefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((WotRefreshSuspendLambda) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object result, final Continuation coroutineContinuation2) {
        // Each call makes a new instance, so separate runs never share the stored scope.
        final WotRefreshSuspendLambda lambda = new WotRefreshSuspendLambda(2, coroutineContinuation2);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
        ResultKt.throwOnFailure(o);
        final WotRefreshProgress.Companion wotRefreshProgressCompanion = WotRefreshProgress.Companion;
        Object value;
        // a failing bridge call is parsed as a missing progress value
        try {
            value = HavenBridge.INSTANCE.getWotRefreshProgress();
        }
        catch (final Throwable e) {
            value = new Result.Failure(e);
        }
        // A null return from the bridge also reaches parse as null, the same as a failure.
        return wotRefreshProgressCompanion.parse((String)(value instanceof Result.Failure ? null : value));
    }

    public WotRefreshSuspendLambda(final int n, final Continuation coroutineContinuation2) {
        super(n, coroutineContinuation2);
    }

}
