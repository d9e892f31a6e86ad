/*
 * The devices screen's untitled last section (ScreenSectionLambda case 6, kind 8): the reset of the
 * mesh settings over the syncer. The palette and the reachable state are held as the caller gives
 * them. Written from that caller; MeshSettingsSections.ResetSection draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetLambda implements Function2 {
    public final AppColors palette;
    public final FipsMeshSyncer devices;
    public final State serverState;
    public final byte kind;

    public ResetLambda(AppColors palette, FipsMeshSyncer devices, State serverState, byte kind) {
        this.palette = palette;
        this.devices = devices;
        this.serverState = serverState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeshSettingsSections.ResetSection(devices, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
