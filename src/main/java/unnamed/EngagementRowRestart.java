/*
 * NotificationRowKt.EngagementRow's restart lambda: it draws the same action row again with the
 * arguments of the run that scheduled it, that run's first changed mask with bit 0 forced, its
 * second changed mask and its defaults mask. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.PostEngagement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each field keeps one argument of the run that built this object, so a later call can redraw the
 * row without its parent composable running again.
 */
public final class EngagementRowRestart implements Function2 {
    public final String eventId;
    public final boolean liked;
    public final boolean zapped;
    public final boolean reposted;
    public final Function1 onReply;
    public final Function1 onRepost;
    public final Function1 onQuote;
    public final Function1 onLike;
    public final Function1 onZap;
    public final Function1 onReact;
    public final Function1 onZapLongPress;
    public final boolean zapBusy;
    public final PostEngagement stats;
    public final Function0 onInfo;
    public final Modifier modifier;
    /**
     * This is the first changed mask as that run received it; invoke sets bit 0 only on the copy
     * it passes on, so the stored value stays unchanged across repeated restarts.
     */
    public final int changed;
    public final int changed1;
    /**
     * The defaults mask is passed back untouched, so a rerun fills in the same defaulted
     * parameters the first run did.
     */
    public final int defaults;

    public EngagementRowRestart(String eventId, boolean liked, boolean zapped, boolean reposted, Function1 onReply,
            Function1 onRepost, Function1 onQuote, Function1 onLike, Function1 onZap, Function1 onReact,
            Function1 onZapLongPress, boolean zapBusy, PostEngagement stats, Function0 onInfo, Modifier modifier,
            int changed, int changed1, int defaults) {
        this.eventId = eventId;
        this.liked = liked;
        this.zapped = zapped;
        this.reposted = reposted;
        this.onReply = onReply;
        this.onRepost = onRepost;
        this.onQuote = onQuote;
        this.onLike = onLike;
        this.onZap = onZap;
        this.onReact = onReact;
        this.onZapLongPress = onZapLongPress;
        this.zapBusy = zapBusy;
        this.stats = stats;
        this.onInfo = onInfo;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both changed masks go through updateChangedFlags before reuse, and the argument order
        // must match EngagementRow's parameter list exactly, since every callback is typed only as
        // Function1 or Function0.
        NotificationRowKt.EngagementRow(this.eventId, this.liked, this.zapped, this.reposted, this.onReply, this.onRepost,
                this.onQuote, this.onLike, this.onZap, this.onReact, this.onZapLongPress, this.zapBusy, this.stats, this.onInfo,
                this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
