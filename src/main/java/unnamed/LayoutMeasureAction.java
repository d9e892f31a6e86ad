/*
 * Three-argument callback whose mode selects a measure step or a drawing step, and both steps use
 * spacing and a padding state. Mode 0 measures a child under constraints derived from the padding
 * and spacing and lays it out. Any other mode draws a translucent track and a filled bar inside a
 * box.
 */
package unnamed;

public final class LayoutMeasureAction implements dw3 {

    public final byte mode;

    public final ga9 paddingState;

    public final float spacing;

    public LayoutMeasureAction(float spacing, ga9 paddingState, byte mode) {
        this.mode = mode;
        this.spacing = spacing;
        this.paddingState = paddingState;
    }

    @Override
    public final Object a(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                MeasureScope2 measureScope = (MeasureScope2) first;
                jr5 intrinsicMeasureScope = (jr5) second;
                measureScope.getClass();
                intrinsicMeasureScope.getClass();
                // Spacing and padding are both converted to pixels, and their sum is the size
                // given to the child.
                int dp = measureScope.toPx(this.spacing);
                int dp2 = measureScope.toPx(((DpValue) this.paddingState.getValue()).value);
                int i = dp2 + dp;
                // The incoming constraints taken from third are rebuilt with i passed for two of
                // the bounds; for example, padding 4 px and spacing 8 px give i = 12.
                AlignableLayout placeable = intrinsicMeasureScope.t(Constraints2.of(((Constraints2) third).value, 0, 0, i, i, 3));
                // The reported width is placeable.clampedX and the height is the padding in pixels
                // alone; PlaceLambda receives the placeable and the spacing in pixels.
                return measureScope.layout(placeable.clampedX, dp2, EmptyDeleteResult.EMPTY, new PlaceLambda(placeable, dp, (byte) 2));
            }
            default: {
                BoxScope2 boxScope = (BoxScope2) first;
                ax3 composer = (ax3) second;
                int intValue = ((Integer) third).intValue();
                boxScope.getClass();
                // When the bit group under mask 6 is empty, it is filled with 4 or 2 depending on
                // composer.f(boxScope).
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(boxScope) ? 4 : 2;
                }
                // The second argument is false only when bits 4 and 1 are set and bit 0 is clear;
                // for example, intValue 18 gives false. When R returns false, U is called instead
                // of drawing.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    Dimens2 modifier = Dimens2.INSTANCE;
                    // The value 1 is both the full fill fraction for the track and the upper bound
                    // of the clamp.
                    float f = (float) 1;
                    Modifier4 trackModifier = SizeModifiers.padding(SizeModifiers.fillWidth(modifier, f), ((DpValue) this.paddingState.getValue()).value);
                    long j = Color2.BASE;
                    // Background track
                    GlobeRenderer.draw(BackgroundModifiers.background(trackModifier, Color2.withAlpha(0.3f, j), Density2.defaultShape()), composer, 0);
                    // The box height is used as the scale for the filled bar's width.
                    float width = boxScope.height();
                    // In this mode spacing acts as a fraction clamped to 0..1; for example, 1.4
                    // fills the whole scaled width and 0.25 fills a quarter.
                    float f2 = this.spacing;
                    // Filled part, proportional to the clamped fraction
                    GlobeRenderer.draw(BackgroundModifiers.background(SizeModifiers.padding(SizeModifiers.width(modifier, RelayUtils.clamp(f2, 0.0f, f) * width), ((DpValue) this.paddingState.getValue()).value), Color2.withAlpha(0.85f, j), Density2.defaultShape()), composer, 0);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
        }
    }
}
