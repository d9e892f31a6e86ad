/*
 * Holds the saved locals and the progress label of LiveStreamViewModel.loadLiveStreams between
 * suspensions. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * loadLiveStreams again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import java.util.Set;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Set keys;
    public Set pending;
    public final LiveStreamViewModel owner;
    public Ref.BooleanRef state;
    public int index;
    public Object result;
    public int label;

    public OwnerSuspendContinuation(LiveStreamViewModel liveStreamViewModel, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = liveStreamViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLiveStreams(this);
    }
}
