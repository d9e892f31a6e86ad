/*
 * Resumption state for BackupEventSink.connect. It records the result, flags label, and calls
 * connect again with itself.
 */
package unnamed;

public final class BackupConnectContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final BackupEventSink owner;

    public BackupConnectContinuation(BackupEventSink backupEventSink, ContinuationImpl2 continuationImpl2) {
        this.owner = backupEventSink;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object connect = this.owner.connect(this);
        // The suspended marker must pass through unchanged; any completed value is boxed in
        // Result2 for the caller.
        if (connect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connect;
        }
        return new Result2(connect);
    }
}
