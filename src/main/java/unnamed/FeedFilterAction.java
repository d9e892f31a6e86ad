/*
 * Runs one of three actions chosen by switchId, which each constructor fixes, reusing the source,
 * target, state and callback fields with different types per case. Case 0 turns a note's timestamp
 * into a date-time for the callback and then sets a boolean state to false. Case 1 updates a set
 * of FeedMode values and saves the menu order. Case 2 only builds an SheetState from its fields.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedMode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public final class FeedFilterAction implements Function0 {
    public final byte switchId;

    public final Object source;
    public final Function1 callback;
    public final Object target;
    public final boolean flag;
    public final Object state;

    /**
     * Sets switchId 0; the MutableState must accept a Boolean, since invoke writes Boolean.FALSE to it.
     */
    public FeedFilterAction(DatePickerState feedNoteHolder, Function1 callback, LocalTime localTime, boolean flag, MutableState state) {
        this.switchId = (byte) 0;
        this.source = feedNoteHolder;
        this.callback = callback;
        this.target = localTime;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte id = this.switchId;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        boolean flag = this.flag;
        Object state = this.state;
        Object target = this.target;
        Object source = this.source;
        switch (id) {
            case 0:
                DatePickerState feedNoteHolder = (DatePickerState) source;
                LocalTime localTime = (LocalTime) target;
                MutableState mutableState = (MutableState) state;
                Number millis = feedNoteHolder.getSelectedDateMillis();
                // When b() returns null the callback is skipped, but the state below is still set
                // to false.
                if (millis != null) {
                    long epochMillis = millis.longValue();
                    // The epoch milliseconds are read at UTC, so the date is the UTC calendar day
                    // rather than the device zone's; localTime and flag are then combined with it.
                    LocalDate localDate = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate();
                    callback.invoke(DateTimeFormatting.toDateTime(localDate, localTime, flag));
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                FeedMode feedMode = (FeedMode) source;
                MutableState mutableState2 = (MutableState) state;
                SnapshotStateList draftList = (SnapshotStateList) target;
                // flag picks SetOps.R or SetOps.N for the current set and feedMode, and the result
                // replaces the state before saveMenuOrder reads it.
                mutableState2.setValue(flag ? kotlin.collections.SetsKt.plus((Set) mutableState2.getValue(), feedMode) : kotlin.collections.SetsKt.minus((Set) mutableState2.getValue(), feedMode));
                FeedMenuHelpers.saveMenuOrder(draftList, callback, mutableState2);
                return unit;
            default:
                Function0 first = (Function0) source;
                Function0 second = (Function0) target;
                SheetValue sheetValue = (SheetValue) state;
                return new SheetState(flag, first, second, sheetValue, callback, false);
        }
    }

    /**
     * Sets switchId 2; first and second are stored in source and target, where invoke casts them
     * back to Function0.
     */
    public FeedFilterAction(boolean flag, Function0 first, Function0 second, SheetValue sheetValue, Function1 callback) {
        this.switchId = (byte) 2;
        this.flag = flag;
        this.source = first;
        this.target = second;
        this.state = sheetValue;
        this.callback = callback;
    }

    public FeedFilterAction(boolean flag, FeedMode feedMode, MutableState state, SnapshotStateList draftList, Function1 callback) {
        this.switchId = (byte) 1;
        this.flag = flag;
        this.source = feedMode;
        this.state = state;
        this.target = draftList;
        this.callback = callback;
    }
}
