/*
 * Socket command carrying one text frame to send, compared by the frame's content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SendFrame implements OutboundFrame {
    public final String frame;

    public SendFrame(String str) {
        // getClass throws NullPointerException on a null frame, so the field is never null and
        // equals and hashCode need no null checks.
        str.getClass();
        this.frame = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frame, ((SendFrame) obj).frame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.frame.hashCode();
    }

    @Override
    public final String toString() {
        return "Send(frame=" + this.frame + ")";
    }
}
