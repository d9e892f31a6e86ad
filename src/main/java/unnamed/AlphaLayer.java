/*
 * Graphics layer of one overlay control of the full-screen media viewer (variant 0 the note chip,
 * 1 the page dots, 2 the close button, 3 the top row): its alpha is the controls' drag fade times
 * the opening transition's alpha, so the controls fade in with the viewer and out while it is
 * dragged away.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaLayer implements Function1<GraphicsLayerScope, Unit> {
    public final State controlsFade;
    public final State chromeAlpha;
    public final byte variant;

    public AlphaLayer(State controlsFade, State chromeAlpha, byte variant) {
        this.controlsFade = controlsFade;
        this.chromeAlpha = chromeAlpha;
        this.variant = variant;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        float fade = ((Number) this.controlsFade.getValue()).floatValue();
        float alpha = ((Number) this.chromeAlpha.getValue()).floatValue();
        layer.setAlpha(fade * alpha);
        return Unit.INSTANCE;
    }
}
