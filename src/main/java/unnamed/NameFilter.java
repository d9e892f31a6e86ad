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
            // Kind 0 waits in NameFilterWaiting.case0 for WebOfTrustScreen.isPictureLoaded (no file builds a NameFilter).
            // Every kind other than 0 runs the same test as kind 0, so the byte never changes the
            // result.
            default:
                // The default branch's test waits in NameFilterWaiting.defaultTest for WebOfTrustScreen.isPictureLoaded (no file builds a NameFilter); what is left answers FALSE.
                return Boolean.FALSE;
        }
    }
}
