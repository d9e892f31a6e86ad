/*
 * Resumes a stored ProfileScope continuation when invoked: kind 0 with a kp0 value, and any other
 * kind with j8a.a.
 */
package unnamed;

public final class ResumeCallback implements ov3 {
    public final byte kind;
    public final ProfileScope continuation;

    public ResumeCallback(ProfileScope continuation, byte kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object result) {
        byte kind = this.kind;
        j8a a = j8a.a;
        ProfileScope continuation = this.continuation;
        switch (kind) {
            case 0:
                {
                    kp0 kp = (kp0) result;
                    kp.getClass();
                    // Kind 0 resumes only while p() returns an hy6. Otherwise the value is
                    // dropped, and a null kp0 fails the getClass check first.
                    if (continuation.p() instanceof hy6) continuation.resumeWith(kp);
                    return a;
                }
            default:
                {
                    // The throwable is not passed on; the continuation always resumes normally
                    // with j8a.a.
                    Throwable e = (Throwable) result;
                    continuation.resumeWith(a);
                    return a;
                }
        }
    }
}
