/*
 * The globe's "Go to" accessibility action (GlobeContentLambda's semantics kind builds it with kind
 * 7): choosing it puts the entry's key into the selection state and reports the action handled. No
 * file held it; written from that caller with only its kind 7, a reading (which state it sets is
 * the caller's: the one its go-to actions capture).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ItemActionLambda implements Function0 {
    public final String key;
    public final MutableState state;
    public final byte kind;

    public ItemActionLambda(String key, MutableState state, byte kind) {
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.key);
        return Boolean.TRUE;
    }
}
