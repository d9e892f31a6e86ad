/*
 * The poll close-time picker's item action (ServerPickerLambda case 0): a pick becomes the
 * selected option and closes the picker's dialog; CUSTOM then opens the platform date picker over
 * the custom closing time (PollComposerKt.showDatePicker, as the poll composer does). Other
 * callers build this merged class with other captures; only this one is written.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BranchedAction implements Function0 {
    public final PollCloseOption option;
    public final MutableState customDate;
    public final MutableState selectedDuration;
    public final Context context;
    public final MutableState showDialog;

    public BranchedAction(PollCloseOption option, MutableState customDate, MutableState selectedDuration, Context context, MutableState showDialog) {
        this.option = option;
        this.customDate = customDate;
        this.selectedDuration = selectedDuration;
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        this.selectedDuration.setValue(this.option);
        this.showDialog.setValue(Boolean.FALSE);
        if (this.option == PollCloseOption.CUSTOM) {
            PollComposerKt.showDatePicker(this.context, this.customDate);
        }
        return Unit.INSTANCE;
    }
}
