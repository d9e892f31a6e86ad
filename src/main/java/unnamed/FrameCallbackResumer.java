package unnamed;

import android.view.Choreographer;

/**
 * Choreographer callback that runs block with the frame time in nanoseconds and resumes the
 * continuation with the result. If block throws, it resumes with a Failure that wraps the
 * throwable instead.
 */
public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final ProfileScope continuation;
    public final Lambda1 block;

    public FrameCallbackResumer(ProfileScope cont, FrameSyncFlow flow, Lambda1 blk) {
        this.continuation = cont;
        this.block = blk;
    }

    @Override
    public final void doFrame(long j) {
        Lambda1 function1 = this.block;
        Object failure;
        try {
            failure = function1.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        continuation.resumeWith(failure);
    }

}
