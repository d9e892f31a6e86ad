/*
 * Runs one fixed action on a single mutable state holder on each invoke, with the byte kind chosen
 * at construction. Most kinds write TRUE, FALSE, null or a Screen value, kinds 1 and 7 read the
 * value back, and the rest pass the holder to WebOfTrustScreen or VaultScreenUtilsKt helpers.
 * Writing kinds return Unit.INSTANCE, except kind 6.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.collections.SetsKt;

public final class StateToggleAction implements Function0 {
    /**
     * Values 0 to 28 each select a case; any other value, including a negative byte, acts like
     * kind 27 and sets RelayScreenPage.MAIN.
     */
    public final byte kind;
    public final MutableState state;

    public StateToggleAction(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Kinds 1 and 7 only read the value, cast to PointerInputHandle or Set, and a
                // value of another type throws ClassCastException.
                return (LayoutCoordinates) mutableState.getValue();
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                // Kind 6 is the only writing kind whose result is Boolean.TRUE rather than Unit.INSTANCE.
                return Boolean.TRUE;
            case 7:
                return (Set) mutableState.getValue();
            case 8:
                // Passes the list size minus two, so a five-item list gives 3, and an empty or
                // one-item list gives a negative index.
                WebOfTrustScreen.advanceIndex(((List) mutableState.getValue()).size() - 2, mutableState);
                return unit;
            case 9:
                WebOfTrustScreen.setEnabled(mutableState, true);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                WebOfTrustScreen.setEnabled(mutableState, true);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Flips the stored Boolean; a null value makes the unboxing throw
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                // Kinds 22 and 23 toggle the fixed keys "media" and "cache" in the set: a key that
                // is in it is taken out, one that is not is added.
                Set setMedia = (Set) mutableState.getValue();
                mutableState.setValue(setMedia.contains("media") ? SetsKt.minus(setMedia, "media") : SetsKt.plus(setMedia, "media"));
                return unit;
            case 23:
                Set setCache = (Set) mutableState.getValue();
                mutableState.setValue(setCache.contains("cache") ? SetsKt.minus(setCache, "cache") : SetsKt.plus(setCache, "cache"));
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
                // Kinds 27 and 28 switch the holder between RelayScreenPage.MAIN and RelayScreenPage.RELAY_DETAILS.
                mutableState.setValue(RelayScreenPage.MAIN);
                return unit;
            case 28:
                mutableState.setValue(RelayScreenPage.RELAY_DETAILS);
                return unit;
            default:
                mutableState.setValue(RelayScreenPage.MAIN);
                return unit;
        }
    }
}
