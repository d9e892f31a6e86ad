/*
 * Zero-argument callback that passes a stored LiveStream's host pubkey to a one-argument callback
 * and returns Unit; the classId byte given to the constructor picks the switch branch in invoke.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreamPubkeyCallback implements Function0 {
    public final byte classId;
    public final Function1 $onPubkey;
    public final LiveStream $stream;

    public StreamPubkeyCallback(Function1 onPubkey, LiveStream liveStream, byte b) {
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
                return Unit.INSTANCE;
            default:
                this.$onPubkey.invoke(this.$stream.getHostPubkey());
                return Unit.INSTANCE;
        }
    }
}
