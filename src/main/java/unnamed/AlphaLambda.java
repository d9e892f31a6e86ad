/*
 * Graphics layers of ReactionComposables.TapbackRow, each reading its animated value (0 to 1)
 * inside the layer, so only the layer is redrawn while it animates. Kind 11 is the row's appear
 * animation: the pill fades in while growing from 80% to its full size. Kinds 12 (a reaction cell)
 * and 13 (the more button) are the lift of the item under the finger: it grows by up to 30% and
 * rises by up to 8 dp.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaLambda implements Function1 {
    public final State value;
    public final byte kind;

    public AlphaLambda(State value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        float v = ((Number) this.value.getValue()).floatValue();
        if (this.kind == 11) {
            float scale = 0.8f + 0.2f * v;
            layer.setAlpha(v);
            layer.setScaleX(scale);
            layer.setScaleY(scale);
        } else {
            float scale = 1.0f + 0.3f * v;
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setTranslationY(-8.0f * layer.getDensity() * v);
        }
        return Unit.INSTANCE;
    }
}
