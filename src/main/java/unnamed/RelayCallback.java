/*
 * A relay row's click (RelayListSection kind 0, kind 2 here): the row's URL is taken out of the
 * Set state that it is in, or put in when it isn't. RelayListItem builds kinds 2 and 3 on the list's
 * repository and the row's relay: its open and toggle actions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class RelayCallback implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RelayCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // RelayListItem's open (kind 2) and toggle (kind 3) callbacks on the list's repository and the row's relay.
        if (this.first instanceof ScrollbarMetricsProvider) {
            ScrollbarMetricsProvider repository = (ScrollbarMetricsProvider) this.first;
            RelayEntry relay = (RelayEntry) this.second;
            if (this.kind == 2) {
                repository.open(relay);
            } else if (this.kind == 3) {
                repository.toggle(relay);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            String url = (String) this.first;
            MutableState urls = (MutableState) this.second;
            Set current = (Set) urls.getValue();
            urls.setValue(current.contains(url) ? SetsKt.minus(current, url) : SetsKt.plus(current, url));
        }
        return Unit.INSTANCE;
    }
}
