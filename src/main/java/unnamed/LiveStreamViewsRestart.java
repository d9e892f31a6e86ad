/*
 * The restart blocks of LiveStreamViews' composables that take only their flag word: LiveBadge
 * (kind 9), EndedBadge (kind 10) and LiveStreamSheet (kind 8 at its end, kind 11 on its early exit
 * when no stream is shown). Each draws its composable again with the flag word it was given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveStreamViewsRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public LiveStreamViewsRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 9:
                LiveStreamViews.LiveBadge(flags, composer);
                break;
            case 10:
                LiveStreamViews.EndedBadge(flags, composer);
                break;
            default:
                LiveStreamViews.LiveStreamSheet(flags, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
