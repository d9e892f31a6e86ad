/*
 * The reaction button's tap (ReactionComposables.ReactionButton, kind 18): it raises pulse, which
 * scales the button to 1.12 until PulseFlagJob (kind 9) clears it 280 ms later, and runs the
 * caller's onClick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PulseLambda implements Function0 {
    public final Function0 onClick;
    public final MutableState pulse;
    public final byte kind;

    public PulseLambda(Function0 onClick, MutableState pulse, byte kind) {
        this.onClick = onClick;
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.pulse.setValue(Boolean.TRUE);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
