/*
 * A zero-argument callback whose one-byte selector, fixed at construction, decides what it does to
 * a shared mutable state holder. Most selectors store a constant: TRUE, FALSE, null or an
 * AudienceScope value. Selector 10 flips a held boolean. Selectors 16 to 18 read the held value
 * back and return it; every other branch returns Unit.INSTANCE as a unit result. The one-argument
 * constructor fixes the selector at 29, which reaches the default branch: it clears the flag and
 * calls FillYourFeedMeter.reset().
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class PreferenceSetter implements Function0 {
    public final byte kind;
    public final MutableState preference$delegate;

    public PreferenceSetter(MutableState mutableState) {
        // No case matches 29, so an instance built with this constructor always takes the default
        // branch.
        this.kind = 29;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.preference$delegate = mutableState;
    }

    public PreferenceSetter(MutableState mutableState, byte b) {
        this.kind = b;
        this.preference$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.preference$delegate;
        // Several selectors behave identically, for example 1, 4 and 8 all store FALSE, so
        // changing one case does not affect another with the same effect.
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(AudienceScope.FOLLOWS);
                return unit;
            case 3:
                mutableState.setValue(AudienceScope.EVERYONE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                // Toggle. The held value must be a non-null Boolean, or the unboxing throws. TRUE
                // becomes FALSE and FALSE becomes TRUE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Returns the held Boolean instead of unit; a null value throws while unboxing.
                return Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
            case 17:
                // Cases 17 and 18 return the held value cast to List; a value of another type
                // throws ClassCastException.
                return (List) mutableState.getValue();
            case 18:
                return (List) mutableState.getValue();
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // FALSE is stored before reset is called, so the state already reads false while
                // reset runs.
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                mutableState.setValue(Boolean.FALSE);
                FillYourFeedMeter.reset();
                return unit;
        }
    }
}
