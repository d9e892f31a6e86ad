/*
 * Resumption state for BackupEventSink.connect. It records the result, flags label, and calls
 * connect again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupEventSink owner;

    public BackupConnectContinuation(BackupEventSink backupEventSink, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = backupEventSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object connect = ((EventRelayApi) this.owner).connect(this);
        // The suspended marker must pass through unchanged; any completed value is boxed in
        // Result2 for the caller.
        if (connect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connect;
        }
        return of8.box(connect);
    }
}
