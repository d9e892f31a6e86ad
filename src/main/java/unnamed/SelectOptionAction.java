/*
 * A chip's click action: stores the chip's option value in the shared state, which makes that chip
 * the selected one (ComposeLambdaDispatcher 24).
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectOptionAction implements Function0 {
    public final long value;
    public final MutableLongState state;

    public SelectOptionAction(long value, MutableLongState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setLongValue(this.value);
        return Unit.INSTANCE;
    }
}
