/*
 * The body of the mobile vault's "Mesh Address" detail row (ScreenSectionLambda case 6, kind 7
 * here): the phone's mesh address as the row's text explains it, to be typed on a device that
 * can't scan, so it is shown whole in a monospace face the user can select and copy. No file held
 * it; it is written from that caller.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeshAddressLambda implements Function2 {
    public final String meshAddress;
    public final byte kind;

    public MeshAddressLambda(String meshAddress, byte kind) {
        this.meshAddress = meshAddress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String address = this.meshAddress;
            SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1466317391, true,
                    (Function2) (c, ch) -> {
                        Composer inner = (Composer) c;
                        int innerChanged = (Integer) ch;
                        if (inner.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                            Texts.text(address, null, AppColors.primaryText(), TextUnits.sp(13), null, null, FontFamily.Companion.getMonospace(),
                                    0L, null, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 261994);
                        } else {
                            inner.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
