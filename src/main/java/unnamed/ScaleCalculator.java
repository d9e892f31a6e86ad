/*
 * Turns a float read from a value source into a scale or alpha factor, with the variant choosing
 * the formula. Most formulas use the absolute value, so a drag of -150 gives the same result as
 * +150.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScaleCalculator implements Function0 {
    public final byte variant;
    public final State source;

    public ScaleCalculator(State valueSource, byte b) {
        this.variant = b;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        float scale;
        switch (this.variant) {
            case 0:
                // Fades linearly over 300: an input of 150 gives 1 - 0.5 = 0.5, and any input of
                // 300 or more gives 0.
                scale = RangesKt.coerceIn(1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 300.0f), 0.0f, 1.0f);
                return Float.valueOf(scale);
            case 1:
                // Shrinks slowly and never drops below 0.8: an input of 100 gives 0.9, and any
                // input of 200 or more gives 0.8. Variant 5 uses the same formula.
                scale = Math.max(0.8f, 1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 1000.0f));
                return Float.valueOf(scale);
            case 2:
                scale = RangesKt.coerceIn(1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 100.0f), 0.0f, 1.0f);
                return Float.valueOf(scale);
            case 3:
                // The raw value is clamped to the range 0 to 1 without any scaling.
                scale = RangesKt.coerceIn(((Number) this.source.getValue()).floatValue(), 0.0f, 1.0f);
                return Float.valueOf(scale);
            case 4:
                // Like variant 0 but capped at 0.9: an input of 0 gives 0.9, and 150 gives 0.45.
                scale = RangesKt.coerceIn((1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 300.0f)) * 0.9f, 0.0f, 0.9f);
                return Float.valueOf(scale);
            case 5:
                scale = Math.max(0.8f, 1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 1000.0f));
                return Float.valueOf(scale);
            default:
                // The same 100-unit fade as variant 2: an input of 40 gives 0.6.
                scale = RangesKt.coerceIn(1.0f - (Math.abs(((Number) this.source.getValue()).floatValue()) / 100.0f), 0.0f, 1.0f);
                return Float.valueOf(scale);
        }
    }
}
