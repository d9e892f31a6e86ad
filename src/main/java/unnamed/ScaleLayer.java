/*
 * Graphics layer of the full-screen media viewer's pager while it is dragged to dismiss: the pager
 * follows the finger vertically (the drag offset in pixels) and shrinks by the derived scale.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleLayer implements Function1<GraphicsLayerScope, Unit> {
    public final Animatable offset;
    public final State scale;
    public final byte variant;

    public ScaleLayer(Animatable offset, State scale, byte variant) {
        this.offset = offset;
        this.scale = scale;
        this.variant = variant;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        float s = ((Number) this.scale.getValue()).floatValue();
        layer.setTranslationY(((Number) this.offset.getValue()).floatValue());
        layer.setScaleX(s);
        layer.setScaleY(s);
        return Unit.INSTANCE;
    }
}
