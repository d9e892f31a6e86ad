/*
 * Given a coroutine scope argument, builds an AnimatableStateHandle over the same AnimatableState,
 * with switching_field choosing handle kind 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Transition;

public final class SwitchedFactory implements Function1 {

    public final byte switching_field;
    public final Transition f$0;

    public SwitchedFactory(Transition animatableState, byte b) {
        this.switching_field = b;
        this.f$0 = animatableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition animatableState = this.f$0;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // Only 0 maps to kind 0; every other byte value yields kind 1.
        switch (this.switching_field) {
            case 0:
                return new AnimatableStateHandle(animatableState, (byte) 0);
            default:
                return new AnimatableStateHandle(animatableState, (byte) 1);
        }
    }
}
