/*
 * The values that the full-screen media viewer (JaldaFenHelpers2.renderFileBrowser) derives from
 * one animated float, read through derivedStateOf. Variants 0 to 2 read the vertical
 * drag-to-dismiss offset in pixels, the further the drag the lower the value: 0 the backdrop's
 * alpha, 1 the pager's scale (down to 85 %), 2 the overlay controls' fade, which goes first. Variant
 * 3 reads the opening transition's progress (0 closed, 1 open) as the alpha of the backdrop and
 * every control.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;

public final class OffsetDerived implements Function0<Float> {
    /** Drag distance, in pixels, over which the backdrop fades out and the pager shrinks. */
    public static final float DISMISS_DISTANCE = 1000.0f;
    /** Shorter distance over which the overlay controls disappear. */
    public static final float CONTROLS_DISTANCE = 250.0f;
    /** Smallest scale of the pager at the end of the dismiss distance. */
    public static final float MIN_SCALE = 0.85f;

    public final Animatable source;
    public final byte variant;

    public OffsetDerived(Animatable source, byte variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public Float invoke() {
        float value = ((Number) this.source.getValue()).floatValue();
        switch (this.variant) {
            case 0:
                return 1.0f - fraction(value, DISMISS_DISTANCE);
            case 1:
                return 1.0f - fraction(value, DISMISS_DISTANCE) * (1.0f - MIN_SCALE);
            case 2:
                return 1.0f - fraction(value, CONTROLS_DISTANCE);
            default:
                return Math.max(0.0f, Math.min(1.0f, value));
        }
    }

    /** How far |offset| has come along distance, from 0 to 1. */
    private static float fraction(float offset, float distance) {
        return Math.min(1.0f, Math.abs(offset) / distance);
    }
}
