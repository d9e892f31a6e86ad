/*
 * Coroutine body that fetches the newcomers payload for one index from the relay bridge and parses
 * it into a WotNewcomers value. create copies the index into a fresh instance and stores the scope
 * in result. invoke builds that instance and runs invokeSuspend at once, so each call works on its
 * own copy.
 */
package unnamed;

import com.jaldafen.data.model.WotNewcomers;
import com.jaldafen.relay.HavenBridge;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WotNewcomersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((WotNewcomersLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.result;
        // Rethrows a failure passed in on resume before any bridge call is made.
        ResultKt.throwOnFailure(result);
        WotNewcomers.Companion companion = WotNewcomers.Companion;
        int index = this.index;
        Object wotNewcomers;
        try {
            // Any Throwable, errors included, is wrapped instead of propagated, so the caller
            // always gets a parse result.
            wotNewcomers = HavenBridge.INSTANCE.getWotNewcomers(index);
        } catch (Throwable e) {
            wotNewcomers = new Result.Failure(e);
        }
        // A failed bridge call is parsed as a missing payload
        return companion.parse((String) (wotNewcomers instanceof Result.Failure ? null : wotNewcomers));
    }
}
