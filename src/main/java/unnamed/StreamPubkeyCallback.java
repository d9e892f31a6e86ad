/*
 * Zero-argument callback that passes a stored LiveStream's host pubkey to a one-argument callback
 * and returns j8a.a; the classId byte given to the constructor picks the switch branch in invoke.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

public final class StreamPubkeyCallback implements mv3 {
    public final byte classId;
    public final ov3 $onPubkey;
    public final LiveStream $stream;

    public StreamPubkeyCallback(ov3 onPubkey, LiveStream liveStream, byte b) {
        this.classId = b;
        this.$onPubkey = onPubkey;
        this.$stream = liveStream;
    }

    @Override
    public final Object invoke() {
        // Both classId branches do the same thing, so any byte value yields the same call and
        // return value.
        switch (this.classId) {
            case 0:
                this.$onPubkey.invoke(this.$stream.getHostPubkey());
                return j8a.a;
            default:
                this.$onPubkey.invoke(this.$stream.getHostPubkey());
                return j8a.a;
        }
    }
}
