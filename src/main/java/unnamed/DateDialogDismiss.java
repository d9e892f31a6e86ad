/*
 * The dismiss button of a date-picker dialog: a text button labelled "Cancel"
 * (ComposableSingletons3KtKt.cancelLabel) that closes the dialog by setting its open flag to
 * false (BooleanSetter kind 1), as the dialog's own dismiss request does. The import step's
 * "since" date dialog (FeedUiUtilsKt.renderImportScreen) passes it, kind 20; kind only tells the
 * call sites apart. No file held it (the first commit's j6).
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateDialogDismiss implements Function2 {
    public final MutableState open;
    public final byte kind;

    public DateDialogDismiss(MutableState open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean openChanged = composer.changed(this.open);
            Object onClick = composer.rememberedValue();
            if (openChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new BooleanSetter(this.open, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // 506 defaults all but onClick, enabled and the content; 0x30000000 marks the label
            // as static.
            ButtonKt.TextButton((Function0) onClick, null, true, null, null, null, null, null, null,
                    ComposableSingletons3KtKt.cancelLabel, composer, 0x30000000, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
