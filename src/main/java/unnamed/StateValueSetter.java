/*
 * A single-argument callback bound to one mutable state. $$index picks between writing the
 * argument into the state and deriving a device copy from the state's text.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.fips.FipsDevice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateValueSetter implements Function1 {
    public final byte $$index;
    public final MutableState $this_collectFrom;

    public StateValueSetter(MutableState mutableState, byte b) {
        this.$$index = b;
        this.$this_collectFrom = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$$index) {
            case 0:
                // Index 0 leaves the state untouched and returns a copy of the given device built
                // with the state's current text trimmed, so "  lab  " becomes "lab".
                FipsDevice fipsDevice = (FipsDevice) obj;
                return FipsDevice.copy$default(fipsDevice, StringsKt.trim((CharSequence) this.$this_collectFrom.getValue()).toString(), 0L, 59);
            case 1:
                // Indexes 1 to 4, 8, 9 and any unlisted byte store a String; 5 to 7 store a
                // FeedNote. Each returns Unit. An argument of the other type throws
                // ClassCastException before the state changes.
                String str = (String) obj;
                this.$this_collectFrom.setValue(str);
                return unit;
            case 2:
                String str2 = (String) obj;
                this.$this_collectFrom.setValue(str2);
                return unit;
            case 3:
                String str3 = (String) obj;
                this.$this_collectFrom.setValue(str3);
                return unit;
            case 4:
                String str4 = (String) obj;
                this.$this_collectFrom.setValue(str4);
                return unit;
            case 5:
                FeedNote feedNote = (FeedNote) obj;
                this.$this_collectFrom.setValue(feedNote);
                return unit;
            case 6:
                FeedNote feedNote2 = (FeedNote) obj;
                this.$this_collectFrom.setValue(feedNote2);
                return unit;
            case 7:
                FeedNote feedNote3 = (FeedNote) obj;
                this.$this_collectFrom.setValue(feedNote3);
                return unit;
            case 8:
                String str5 = (String) obj;
                this.$this_collectFrom.setValue(str5);
                return unit;
            case 9:
                String str6 = (String) obj;
                this.$this_collectFrom.setValue(str6);
                return unit;
            default:
                String str7 = (String) obj;
                this.$this_collectFrom.setValue(str7);
                return unit;
        }
    }
}
