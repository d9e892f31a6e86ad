/*
 * The bodies of the notification settings' cards (RelayScreenLambda kind 2), one per kind, each
 * with the switch for all notifications, the config holder and the config state:
 * 0 the activity notes (mentions, replies, direct messages), 1 the reactions to the user's notes
 * (zaps, reactions, reposts, new followers), 2 the own accounts' tags, shown with more than one
 * account (NotificationCardsKt.NotifyCard).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotifyLambda implements Function2 {
    public final boolean enabled;
    public final RelayConfigHolder configHolder;
    public final MutableState configState;
    public final byte kind;

    public NotifyLambda(boolean enabled, RelayConfigHolder configHolder, MutableState configState, byte kind) {
        this.enabled = enabled;
        this.configHolder = configHolder;
        this.configState = configState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NotificationCardsKt.NotifyCard(this.kind, this.enabled, this.configHolder, this.configState, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
