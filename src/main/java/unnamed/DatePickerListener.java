/*
 * The poll's closing date picked (PollComposerKt.showDatePicker): the calendar takes the date,
 * then a time picker asks the hour and minute, and the state gets the moment in epoch seconds.
 * No file held it; written from its caller.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import androidx.compose.runtime.MutableState;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Context context;
    public final Calendar calendar;
    public final MutableState dateState;

    public DatePickerListener(Context context, Calendar calendar, MutableState dateState) {
        this.context = context;
        this.calendar = calendar;
        this.dateState = dateState;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateState.setValue(calendar.getTimeInMillis() / 1000);
        new TimePickerDialog(context, (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            dateState.setValue(calendar.getTimeInMillis() / 1000);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }
}
