/*
 * Closes the live stream sheet: LiveStreamViews.LiveStreamSheet's back handler (kind 16) and the
 * stream screen's dismiss (kind 17). Neither captures anything; the sheet shows whatever
 * StreamNotifier.currentStream holds, so clearing it takes the sheet down (as a widget route
 * without a live address does).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseStreamSheet implements Function0 {
    public final byte kind;

    public CloseStreamSheet(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StreamNotifier.currentStream.setValue(null);
        return Unit.INSTANCE;
    }
}
