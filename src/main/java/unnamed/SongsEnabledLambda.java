/*
 * Combines an enabled flag, a ready flag and a song list into one derived value, with the mode
 * choosing the rule. Mode 0 yields a capped copy of the songs or null, and the other modes yield
 * whether there is anything to show. invoke is the entry point: it copies the three inputs into a
 * fresh instance and runs invokeSuspend on it at once, so the receiver's own fields are never
 * written.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SongsEnabledLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Written only by invoke on the fresh instance, just before invokeSuspend reads them.
     */
    public boolean enabled;
    public boolean ready;
    public List songs;
    public final byte mode;

    public SongsEnabledLambda(int arity, Continuation continuation, byte b) {
        super(arity, continuation);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object enabledArg, Object readyArg, Object songsArg, Object continuationArg) {
        switch (this.mode) {
            case 0:
                // A null or non-Boolean flag fails here during the cast or unboxing, before any
                // result is computed.
                SongsEnabledLambda lambda = new SongsEnabledLambda(4, (Continuation) continuationArg, (byte) 0);
                lambda.enabled = ((Boolean) enabledArg).booleanValue();
                lambda.ready = ((Boolean) readyArg).booleanValue();
                lambda.songs = (List) songsArg;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                SongsEnabledLambda lambda2 = new SongsEnabledLambda(4, (Continuation) continuationArg, (byte) 1);
                lambda2.enabled = ((Boolean) enabledArg).booleanValue();
                lambda2.ready = ((Boolean) readyArg).booleanValue();
                lambda2.songs = (List) songsArg;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            default:
                SongsEnabledLambda lambda3 = new SongsEnabledLambda(4, (Continuation) continuationArg, (byte) 2);
                lambda3.enabled = ((Boolean) enabledArg).booleanValue();
                lambda3.ready = ((Boolean) readyArg).booleanValue();
                lambda3.songs = (List) songsArg;
                return lambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matches = false;
        switch (this.mode) {
            case 0:
                boolean enabled = this.enabled;
                boolean ready = this.ready;
                List list = this.songs;
                // Rethrows a failed result before the inputs are used.
                ResultKt.throwOnFailure(result);
                // Example: both flags true with 800 songs gives CollectionsKt.take applied with 500 to a
                // copy made by CollectionsKt.toList; either flag false gives null without touching the
                // list.
                return (enabled && ready) ? CollectionsKt.take(CollectionsKt.toList(list), 500) : null;
            case 1:
                boolean enabled2 = this.enabled;
                boolean ready2 = this.ready;
                Collection collection = this.songs;
                ResultKt.throwOnFailure(result);
                // Because of short-circuit order, the list is read only when both flags are true;
                // both flags true with an empty list gives false.
                if (enabled2 && ready2 && (!collection.isEmpty())) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                boolean enabled3 = this.enabled;
                boolean ready3 = this.ready;
                Collection collection2 = this.songs;
                ResultKt.throwOnFailure(result);
                if (enabled3 && ready3 && (!collection2.isEmpty())) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
