/*
 * The text slot of ComposeUtils2.MessageTimestamp's time dialog (a slot's content: Composer,
 * changed): material3's TimePicker on the dialog's picker state, drawn through the TimePickerViews
 * forwarder. (The first commit's DispatchingLambda 7 stood for it there; that name's kind 7 is the
 * feed's reaction sender.)
 */
package unnamed;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final TimePickerState pickerState;

    public TimePickerContent(TimePickerState pickerState) {
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TimePickerViews.timePicker(pickerState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
