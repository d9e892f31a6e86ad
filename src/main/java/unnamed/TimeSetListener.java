/*
 * Time-picker callback that merges a fixed year, month and day with the chosen hour and minute,
 * and publishes that moment as epoch seconds in a MutableState.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;

    public final int year;

    public final int month;

    public final int day;

    public final MutableState target;

    public TimeSetListener(Calendar calendar, int i, int i2, int i3, MutableState mutableState) {
        this.calendar = calendar;
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.target = mutableState;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        Calendar calendar = this.calendar;
        calendar.set(this.year, this.month, this.day, i, i2, 0);
        // Integer division truncates the milliseconds, which set() leaves unchanged, so 12345 ms
        // becomes 12 s.
        Long epochSeconds = calendar.getTimeInMillis() / 1000L;
        target.setValue(epochSeconds);
    }
}
