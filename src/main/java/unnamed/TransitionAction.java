/*
 * Callback that reads a value from source and a value from the size state and applies them to the
 * transform it is given, then returns the unit value. Both mode branches perform identical
 * steps, so mode does not change the outcome.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionAction implements Function1 {

    public final byte mode;

    public final Animatable source;

    public final State size;

    public TransitionAction(Animatable source, State size, byte mode) {
        this.mode = mode;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke(Object transform) {
        switch (this.mode) {
            case 0: {
                GraphicsLayerScope t = (GraphicsLayerScope) transform;
                Unit unit = Unit.INSTANCE;
                final Animatable source = this.source;
                final State scale = this.size;
                // getClass() makes a null transform throw before any setter runs.
                t.getClass();
                // source.getValue() must yield a Number, and its float value is passed to setAlpha.
                t.setAlpha(((Number) source.getValue()).floatValue());
                // The size state is read separately for setScaleX and for setScaleY, so each call receives the
                // value current at the time of its own read.
                t.setScaleX(((Number) scale.getValue()).floatValue());
                t.setScaleY(((Number) scale.getValue()).floatValue());
                return unit;
            }
            default: {
                GraphicsLayerScope t = (GraphicsLayerScope) transform;
                Unit unit = Unit.INSTANCE;
                final Animatable source = this.source;
                final State scale = this.size;
                t.getClass();
                t.setAlpha(((Number) source.getValue()).floatValue());
                t.setScaleX(((Number) scale.getValue()).floatValue());
                t.setScaleY(((Number) scale.getValue()).floatValue());
                return unit;
            }
        }
    }
}
