/*
 * Written from its caller, TrustScreenContent kind 1 (kind 3 in the code's lambda group): a trust
 * filter row's click hands that row's filter to the panel's onFilterChange (a reading: the call
 * gives the callback and the filter, and the filter state's own toggle takes a TrustMap.Filter).
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterToggleAction implements Function0 {
    public final Function1 onFilterChange;
    public final TrustMap.Filter filter;
    public final byte kind;

    public FilterToggleAction(Function1 onFilterChange, TrustMap.Filter filter, byte kind) {
        this.onFilterChange = onFilterChange;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onFilterChange.invoke(this.filter);
        return Unit.INSTANCE;
    }
}
