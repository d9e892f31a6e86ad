/*
 * A bound reference to TrustFilterState.toggle, as the trust map screen (TrustMapScreen) hands it
 * to the map's filter chips: each call toggles that filter on the state it is bound to. The code's
 * name for it, BoundFunctionReference, stands for kotlin's FunctionReferenceImpl; this subclass
 * is written from that caller.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterToggleRef extends FunctionReferenceImpl implements Function1 {
    public FilterToggleRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object filter) {
        ((TrustFilterState) this.receiver).toggle((TrustMap.Filter) filter);
        return Unit.INSTANCE;
    }
}
