/*
 * Function object with two behaviours, chosen by the constructor used. Kind 0 takes a server URL
 * and returns a pair: the matching file-list entry or null, plus a status text. The result depends
 * on whether the URL is among the saved servers and whether its rewritten host matches an entry.
 * Kind 1 takes a packed pair of floats, scales both halves by the current scale state, and writes
 * the result into the target state only when it differs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerStateMapper implements Function1 {
    public final byte kind;
    public final State sourceState;
    public final MutableState valueState;

    public ServerStateMapper(MutableState valueState, MutableState sourceState) {
        // The kind 0 constructor takes the value state before the source state, while kind 1 takes
        // them the other way round, so the fields are named by role.
        this.kind = 0;
        this.valueState = valueState;
        this.sourceState = sourceState;
    }

    public ServerStateMapper(Alignment.Vertical unused, State state, MutableState mutableState) {
        this.kind = 1;
        this.sourceState = state;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.valueState;
        State state = this.sourceState;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                List list = ((SavedServers) mutableState.getValue()).urls;
                Iterable iterable = ((FileListState) state.getValue()).servers;
                list.getClass();
                iterable.getClass();
                // An unsaved server returns before any lookup, so the pair's first element is
                // null.
                if (!list.contains(str)) {
                    return new Pair(null, "Not saved yet");
                }
                // A null rewrite yields the "gone" message instead of a search.
                String rewriteBlossomHost = VaultUiHelpers3.rewriteBlossomHost(str);
                if (rewriteBlossomHost != null) {
                    Iterator it = iterable.iterator();
                    // Linear search for the first entry whose field a equals the rewritten host.
                    // If none match, obj ends as null, so the pair can hold null with "Not checked
                    // yet".
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((ServerEntry) obj).url.equals(rewriteBlossomHost)) {
                            break;
                        }
                    }
                    return new Pair(obj, "Not checked yet");
                }
                return new Pair(null, "Not used: this server is gone");
            default:
                // The long packs two floats: the first in the high 32 bits and the second in the
                // low 32.
                long j = SizeValues.packed(obj);
                float floatValue = ((Number) state.getValue()).floatValue();
                long floatToRawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * floatValue);
                // Example: halves 2.0 and 3.0 with scale 1.5 give 3.0 and 4.5, repacked in the
                // same order. The mask keeps the low half from sign-extending into the high bits.
                long floatToRawIntBits2 = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * floatValue) & 4294967295L) | (floatToRawIntBits << 32);
                // Each half is compared as a float, and the state is written only when a component
                // changed, so an unchanged scale result causes no state update.
                if (Float.intBitsToFloat((int) (SizeValues.packed(mutableState.getValue()) >> 32)) != Float.intBitsToFloat((int) (floatToRawIntBits2 >> 32)) || Float.intBitsToFloat((int) (SizeValues.packed(mutableState.getValue()) & 4294967295L)) != Float.intBitsToFloat((int) (floatToRawIntBits2 & 4294967295L))) {
                    mutableState.setValue(SizeValues.box(floatToRawIntBits2));
                }
                return Unit.INSTANCE;
        }
    }
}
