/*
 * Callback that holds a LiveStream. invoke passes the stream to StreamNotifier.show in both switch
 * branches and then returns Unit.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveStreamStopAction implements Function0 {
    public final byte kind;
    public final LiveStream stream;

    public LiveStreamStopAction(LiveStream stream, byte b) {
        kind = b;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        byte b = kind;
        unit = Unit.INSTANCE;
        LiveStream current = stream;
        switch (b) {
            case 0:
                StreamNotifier.show(current);
                break;
            default:
                StreamNotifier.show(current);
                break;
        }
        return unit;
    }
}
