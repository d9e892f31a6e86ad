/*
 * Callback that holds a LiveStream. invoke passes the stream to StreamNotifier.a in both switch
 * branches and then returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

public final class LiveStreamStopAction implements mv3 {
    public final byte kind;
    public final LiveStream stream;

    public LiveStreamStopAction(LiveStream stream, byte b) {
        kind = b;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        j8a unit;
        byte b = kind;
        unit = j8a.a;
        LiveStream current = stream;
        switch (b) {
            case 0:
                StreamNotifier.a(current);
                break;
            default:
                StreamNotifier.a(current);
                break;
        }
        return unit;
    }
}
