/*
 * Continuation for owner.lookupArtistName: on resume it keeps the result, sets the top bit of
 * state and calls lookupArtistName again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingWrapper extends ContinuationImpl {
    public Object result;
    public int state;
    public String label;
    public final WavlakeTrackCache owner;

    public SuspendingWrapper(WavlakeTrackCache wavlakeTrackCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = wavlakeTrackCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set in state on resume before re-entering.
        this.state |= 0x80000000;
        Object lookupResult = this.owner.lookupArtistName(null, this);
        return lookupResult;
    }
}
