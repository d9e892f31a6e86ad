/*
 * The restart block of DeviceScreenContent.renderDeviceSetup: it keeps the screen's callbacks, the
 * two view models as resolved on the first run and the flag word, so that the recompose scope can
 * draw the devices screen again with a composer supplied later. No file held it; it is written
 * from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceSetupLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onEditClick;
    public final Function0 onPaste;
    public final Function0 onBlock;
    public final Function0 onApprove;
    public final FipsMeshSyncer fipsMeshSyncer;
    public final SettingsViewModel settingsViewModel;
    public final int flags;

    public DeviceSetupLambda(Function0 onBack, Function1 onEditClick, Function0 onPaste, Function0 onBlock, Function0 onApprove,
            FipsMeshSyncer fipsMeshSyncer, SettingsViewModel settingsViewModel, int flags) {
        this.onBack = onBack;
        this.onEditClick = onEditClick;
        this.onPaste = onPaste;
        this.onBlock = onBlock;
        this.onApprove = onApprove;
        this.fipsMeshSyncer = fipsMeshSyncer;
        this.settingsViewModel = settingsViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        DeviceScreenContent.renderDeviceSetup(this.onBack, this.onEditClick, this.onPaste, this.onBlock, this.onApprove,
                this.fipsMeshSyncer, this.settingsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
