/*
 * Predicate on a name string. It returns TRUE only when the name is in the allowed set, or the set
 * is null, and WebOfTrustScreen.isPictureLoaded accepts the name for the two held states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NameFilter implements Function1 {
    public final byte kind;
    public final Set allowed;
    public final State state;
    public final MutableState extraState;

    public NameFilter(Set set, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.allowed = set;
        this.state = mutableState;
        this.extraState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.extraState;
        State state = this.state;
        Set set = this.allowed;
        String str = (String) obj;
        switch (b) {
            case 0:
                // Throws a NullPointerException for a null name before any lookup.
                str.getClass();
                if ((set == null || set.contains(str)) && WebOfTrustScreen.isPictureLoaded(state, mutableState, str)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Every kind other than 0 runs the same test as kind 0, so the byte never changes the
            // result.
            default:
                str.getClass();
                if ((set == null || set.contains(str)) && WebOfTrustScreen.isPictureLoaded(state, mutableState, str)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
