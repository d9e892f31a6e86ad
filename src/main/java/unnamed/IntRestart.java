/*
 * The restart block of the composables that take only the flag word: kind 15 is
 * ComposeSupport.LiveBadge (the "LIVE" badge) and kind 21 JaldaFenHelpers2.renderMusicToolbar. The
 * recompose scope runs the one its caller tagged again with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public IntRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 15:
                ComposeSupport.LiveBadge(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            // Kind 21 waits in IntRestartWaiting.case21 for JaldaFenHelpers2.renderMusicToolbar (MusicState; only that method builds this kind).
            default:
                throw new IllegalStateException("No restart block of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
