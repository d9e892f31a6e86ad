/*
 * Applies one of three effects chosen by kind, using two float inputs. Kind 0 sets an
 * accessibility label and spoken state text for a colour wheel. The other kinds set alpha, pivot,
 * scale and, for the last kind, translation on a graphics layer.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ColorWheelStyle implements Function1 {
    public final byte kind;
    public final float primary;
    public final float secondary;

    public ColorWheelStyle(float f, float f2, byte b) {
        this.kind = b;
        this.primary = f;
        this.secondary = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.secondary;
        float f2 = this.primary;
        switch (b) {
            case 0:
                SemanticsPropertyReceiver eventSink = (SemanticsPropertyReceiver) obj;
                eventSink.getClass();
                SemanticsPropertiesKt.setContentDescription(eventSink, "Colour wheel");
                // primary is reported as hue in degrees. secondary is multiplied by 100 before
                // rounding, so 0.42 is reported as a depth of about 42 percent.
                SemanticsPropertiesKt.setStateDescription(eventSink, "Hue " + MathKt.roundToInt(f2) + " degrees, depth " + MathKt.roundToInt(f * 100.0f) + " percent");
                return unit;
            case 1:
                GraphicsLayerScope colorSchemeTokens = (GraphicsLayerScope) obj;
                colorSchemeTokens.getClass();
                colorSchemeTokens.setAlpha(f2);
                // Scales about the bottom-right corner, from full size at secondary 0 down to half
                // size at secondary 1. For example, secondary 0.4 gives scale 0.8.
                ColorSchemeTokens.setPivot(colorSchemeTokens, 1.0f, 1.0f);
                colorSchemeTokens.setScaleX(1.0f - (0.5f * f));
                colorSchemeTokens.setScaleY(1.0f - (0.5f * f));
                return unit;
            default:
                GraphicsLayerScope colorSchemeTokens2 = (GraphicsLayerScope) obj;
                colorSchemeTokens2.getClass();
                colorSchemeTokens2.setAlpha(f2);
                // Scales about the top centre, from 0.85 at primary 0 up to 1 at primary 1, and
                // shifts up by secondary times (1 - primary). For example, primary 0.5 and
                // secondary 20 give scale 0.925 and translation -10.
                ColorSchemeTokens.setPivot(colorSchemeTokens2, 0.5f, 0.0f);
                colorSchemeTokens2.setScaleX((f2 * 0.15f) + 0.85f);
                colorSchemeTokens2.setScaleY((f2 * 0.15f) + 0.85f);
                colorSchemeTokens2.setTranslationY((1.0f - f2) * (-f));
                return unit;
        }
    }
}
