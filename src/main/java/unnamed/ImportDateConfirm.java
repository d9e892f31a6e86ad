/*
 * The confirm button of the import step's "since" date dialog (FeedUiUtilsKt.renderImportScreen,
 * kind 10; kind only tells the call sites apart): a text button labelled "OK" (DialogButtonHandler
 * kind 15). A click takes the picker's selected date, when there is one, and stores it in the
 * view model's since-date flow as year-month-day in UTC (the form renderImportScreen parses back
 * into the picker's initial selection), then closes the dialog. No file held it (the first
 * commit's v83).
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportDateConfirm implements Function0, Function2 {
    public final DatePickerState pickerState;
    public final OnboardingViewModel viewModel;
    public final MutableState open;
    public final byte kind;

    public ImportDateConfirm(DatePickerState pickerState, OnboardingViewModel viewModel, MutableState open, byte kind) {
        this.pickerState = pickerState;
        this.viewModel = viewModel;
        this.open = open;
        this.kind = kind;
    }

    /** The click: the selected date (UTC midnight millis) as yyyy-MM-dd, then the dialog closes. */
    @Override
    public final Object invoke() {
        Long selected = this.pickerState.getSelectedDateMillis();
        if (selected != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.viewModel.sinceDateState.setValue(format.format(new Date(selected)));
        }
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** The button (composer, changed flags). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 506 defaults all but onClick, enabled and the content; 0x30000000 marks the label
            // as static.
            ButtonKt.TextButton((Function0) this, null, true, null, null, null, null, null, null,
                    new DialogButtonHandler((byte) 15), composer, 0x30000000, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
