/*
 * The content of a devices screen section (ScreenSectionLambda case 6), picked by kind: kind 12 the
 * finder relays (the relay list, the syncer, the reachable state and the text of the relay to add),
 * kind 13 the middle server (the syncer, the reachable state, the palette and the mesh settings
 * state). Written from that caller; MeshSettingsSections draws them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public SettingsSectionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 12) {
                MeshSettingsSections.FinderRelaysSection((List) first, (FipsMeshSyncer) second, (MutableState) fourth, composer, 0);
            } else {
                MeshSettingsSections.MiddleServerSection((FipsMeshSyncer) first, (State) second, (State) fourth, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
