/*
 * The body of a date-picker dialog (DatePickers.datePickerDialog's content, a ColumnScope
 * composable): material3's DatePicker over the dialog's picker state, with the library's defaults
 * for everything else. The import step's "since" date dialog (FeedUiUtilsKt.renderImportScreen)
 * passes it, kind 1; kind only tells the call sites apart. No file held it (the first commit's
 * at0).
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DatePickerContent implements Function3 {
    public final DatePickerState state;
    public final byte kind;

    public DatePickerContent(DatePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The column scope (bits 1-3) is not read; the body is skipped only when the composer
        // allows it and nothing changed.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // 254 defaults every parameter after the state (modifier, formatter, colours, title,
            // headline, mode toggle, focus requester).
            DatePickerKt.DatePicker(this.state, null, null, null, null, null, false, null, composer, 0, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
