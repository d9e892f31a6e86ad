/*
 * One Function1 whose branch is fixed at construction by kind; each call rereads both state
 * holders through getValue, so it always acts on their current values rather than on values
 * captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambdas over two state values: the first four set the product of both as alpha,
// case 4 decides visibility for a mode, the default case draws a stroked ring and,
// when the second value is a positive size, a filled one.
public final class BoundUpdater implements Function1 {
    public final byte kind;
    public final State primary;
    public final State secondary;

    public BoundUpdater(State state, State state2, byte b) {
        this.kind = b;
        this.primary = state;
        this.secondary = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // The local names cross over: state holds the secondary holder and state2 holds the
        // primary one.
        State state = this.secondary;
        State state2 = this.primary;
        switch (b) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                float floatValue = ((Number) state2.getValue()).floatValue();
                // Example: a primary of 0.5 and a secondary of 0.8 pass 0.4 to setAlpha; cases 1 to 3
                // repeat this exactly.
                layer.setAlpha(((Number) state.getValue()).floatValue() * floatValue);
                return unit;
            case 1:
                GraphicsLayerScope layer2 = (GraphicsLayerScope) obj;
                float floatValue2 = ((Number) state2.getValue()).floatValue();
                layer2.setAlpha(((Number) state.getValue()).floatValue() * floatValue2);
                return unit;
            case 2:
                GraphicsLayerScope layer3 = (GraphicsLayerScope) obj;
                float floatValue3 = ((Number) state2.getValue()).floatValue();
                layer3.setAlpha(((Number) state.getValue()).floatValue() * floatValue3);
                return unit;
            case 3:
                GraphicsLayerScope layer4 = (GraphicsLayerScope) obj;
                float floatValue4 = ((Number) state2.getValue()).floatValue();
                layer4.setAlpha(((Number) state.getValue()).floatValue() * floatValue4);
                return unit;
            // Kind 4 (a mode's visibility) waits in BoundUpdaterWaiting for gy7 and fy7, and the default
            // (the indicator ring) for EmojiInputFilterWrapper.indicatorDiameter; no built file makes them.
            default:
                return null;
        }
    }
}
