/*
 * The confirm button of a settings item's info dialog (JaldaFenHelpers2.renderAuthSheet, the Java
 * form of FlowUtils' InfoButton, kind 23; kind only tells the call sites apart): a text button
 * labelled "OK" (DialogButtonHandler kind 15) that closes the dialog by clearing its open flag,
 * as InfoButton's confirm button does. No file held it; it is written from that caller. The in-app
 * browser's page-source dialog (ComposeUtils3.BrowserToolbar, kind 22) closes with it too.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissButton implements Function2 {
    /** The dialog's open flag, set to false by a click. */
    public final MutableState open;
    public final byte kind;

    public DismissButton(MutableState open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    /** The button (composer, changed flags). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The close action is remembered once; it captures only the flag, which keeps its
            // identity across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new FlagToggle(this.open, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            // 510 defaults all but onClick and the content; 0x30000000 marks the label as static.
            ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
                    new DialogButtonHandler((byte) 15), composer, 0x30000000, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
