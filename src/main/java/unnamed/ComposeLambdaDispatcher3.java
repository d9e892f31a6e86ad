/*
 * The dismiss button of ComposeUtils2.MessageTimestamp's picker dialogs (kind 9 the date dialog,
 * kind 8 the time dialog; a slot: Composer, changed): a "Cancel" text button that sets the
 * dialog's flag false, closing it without reporting a value.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher3 implements Function2 {
    public final byte kind;
    /** The flag that shows the dialog. */
    public final MutableState showPicker;

    public ComposeLambdaDispatcher3(MutableState showPicker, byte kind) {
        this.kind = kind;
        this.showPicker = showPicker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new BooleanSetter(showPicker, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
                    (Function3) ComposableSingletons3KtKt.cancelLabel, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
