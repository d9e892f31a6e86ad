/*
 * A send-delay chip's tap in the display settings (FeedSettingsContent): sets the delay to the chip's
 * seconds through SettingsViewModel.setSendDelay. No file held it; it is written from that caller
 * (kind 0 is the only kind it builds).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendDelayClickAction implements Function0 {
    public final SettingsViewModel model;
    public final int seconds;
    public final byte kind;

    public SendDelayClickAction(SettingsViewModel model, int seconds, byte kind) {
        this.model = model;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.model.setSendDelay(this.seconds);
        return Unit.INSTANCE;
    }
}
