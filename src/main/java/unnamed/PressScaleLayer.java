/*
 * Graphics layer of a pressable card: it scales the card by the animated press scale (below 1
 * while pressed), read inside the layer so that only the layer is redrawn as it animates.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PressScaleLayer implements Function1<GraphicsLayerScope, Unit> {
    public final State scale;
    public final byte variant;

    public PressScaleLayer(State scale, byte variant) {
        this.scale = scale;
        this.variant = variant;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        float s = ((Number) this.scale.getValue()).floatValue();
        layer.setScaleX(s);
        layer.setScaleY(s);
        return Unit.INSTANCE;
    }
}
