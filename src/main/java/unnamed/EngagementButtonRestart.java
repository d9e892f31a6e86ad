/*
 * NotificationRowKt.EngagementButton's restart lambda: it draws the same again with the arguments
 * of the run that scheduled it and that run's changed mask with bit 0 forced, its defaults mask as
 * given. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EngagementButtonRestart implements Function2 {
    public final ImageVector icon;
    public final boolean active;
    public final long activeColor;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String count;
    public final String countDescription;
    public final boolean dimmed;
    public final int changed;
    public final int defaultMask;

    public EngagementButtonRestart(ImageVector icon, boolean active, long activeColor, String label, Function0 onClick, Function0 onLongClick, String count, String countDescription, boolean dimmed, int changed, int defaultMask) {
        this.icon = icon;
        this.active = active;
        this.activeColor = activeColor;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.count = count;
        this.countDescription = countDescription;
        this.dimmed = dimmed;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        NotificationRowKt.EngagementButton(this.icon, this.active, this.activeColor, this.label, this.onClick, this.onLongClick, this.count, this.countDescription, this.dimmed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
