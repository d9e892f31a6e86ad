/*
 * The zap button's anchor for the zap trail (NotificationRowKt.EngagementRow, both kinds keyed on
 * the event id). Kind 2 is the onGloballyPositioned callback of the box around the zap button: it
 * records the box's bounds in the root as the trail's start under the event id
 * (TrailAnimator.pendingTrails, which TrailAnimator.schedule reads when a zap on that event has
 * gone out). Kind 1 is the DisposableEffect keyed on the id: its dispose (CacheRemoveAction 1)
 * takes the entry out again when the row leaves the composition or shows another event.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZapAnchor implements Function1 {
    public final String eventId;
    public final byte kind;

    public ZapAnchor(String eventId, byte kind) {
        this.eventId = eventId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                ((DisposableEffectScope) arg).getClass();
                return new CacheRemoveAction(this.eventId, (byte) 1);
            case 2:
                TrailAnimator.pendingTrails.put(this.eventId, LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates) arg));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ZapAnchor has no kind " + this.kind);
        }
    }
}
