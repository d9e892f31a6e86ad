/*
 * Defers a dp-to-pixel conversion. The converter and the dp value are fixed at construction, and
 * each invoke converts them again and returns the result boxed as a Float.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DpToPxFunction implements Function0 {
    public final byte mode;
    public final Density converter;
    public final float value;

    public DpToPxFunction(Density converter, float value, byte mode) {
        this.mode = mode;
        this.converter = converter;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        float value = this.value;
        Density converter = this.converter;
        float px;
        // Both branches call toPx the same way, so mode never changes the result: any mode with
        // the same value gives the same pixels.
        switch (mode) {
            case 0:
                px = DrawHelpers.toPx(converter, value);
                break;
            default:
                px = DrawHelpers.toPx(converter, value);
                break;
        }
        return px;
    }
}
