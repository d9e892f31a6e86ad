/*
 * The content of ComposeUtils2.MessageTimestamp's date dialog (a column's content: ColumnScope,
 * Composer, changed): material3's DatePicker on the dialog's picker state.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher4 implements Function3 {
    /**
     * Not read by invoke, so every kind value draws the same picker.
     */
    public final byte kind;
    public final DatePickerState pickerState;

    public ComposeLambdaDispatcher4(DatePickerState pickerState, byte kind) {
        this.kind = kind;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The gate runs the body when the force bit is set or when changed & 17 is not 16. For
        // example, changed 16 lets the composer skip, while changed 0 or 17 draws.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passes the stored picker state with changed 0.
            DatePickerViews.datePicker(pickerState, composer, 0);
        } else {
            // Skipping keeps the picker drawn last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
