/*
 * The restart blocks of two ComposeSupport composables that take two arguments besides the
 * composer: it keeps both arguments and the flag word, and kind picks the function drawn again
 * when the recompose scope runs it (15: LiveStreamControls with its track and modifier; 26:
 * BindViewModel with its renderer and content).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairRestart implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public PairRestart(Object first, Object second, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 15:
                ComposeSupport.LiveStreamControls((TrackSheetLinks) this.first, (Modifier) this.second, composer, flags);
                break;
            default:
                ComposeSupport.BindViewModel((androidx.compose.runtime.saveable.SaveableStateHolder) this.first, (Function2) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
