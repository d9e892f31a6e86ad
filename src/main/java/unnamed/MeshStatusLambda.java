/*
 * The restart block of DeviceScreenContent.renderMeshStatus: it keeps the mesh syncer, the status
 * and the flag word so that the recompose scope can draw the "This phone" section again with a
 * composer supplied later. The kind byte tells which exit registered it; it does not change what
 * is drawn. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.fips.FipsStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeshStatusLambda implements Function2 {
    public final FipsMeshSyncer syncManager;
    public final FipsStatus status;
    public final int flags;
    public final byte kind;

    public MeshStatusLambda(FipsMeshSyncer syncManager, FipsStatus status, int flags, byte kind) {
        this.syncManager = syncManager;
        this.status = status;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        DeviceScreenContent.renderMeshStatus(this.syncManager, this.status, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
