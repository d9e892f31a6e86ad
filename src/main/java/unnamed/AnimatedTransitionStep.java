/*
 * Captures the arguments of a ColorScheme2.draw call so the call can be rerun as a function of a
 * composer and an integer. invoke only null-checks the integer. It sets bit 0 of the saved changed
 * flags, passes the result through ComposeSupport.interleaveBits, and draws with the stored
 * content, colors, elevation and decoration.
 */
package unnamed;

public final class AnimatedTransitionStep implements BinaryFunction {
    public final /* synthetic */ int changed;
    public final /* synthetic */ long color;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ ComposableLambda4 decoration;
    public final /* synthetic */ BinaryFunction content;

    public AnimatedTransitionStep(BinaryFunction content, long color, long contentColor, float elevation,
                                  ComposableLambda4 decoration, int changed) {
        this.content = content;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.decoration = decoration;
        this.changed = changed;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int i = this.changed | 1;
        ColorScheme2.draw(this.content, this.color, this.contentColor, this.elevation, this.decoration, composer,
                ComposeSupport.interleaveBits(i));
        return UnitValue.INSTANCE;
    }
}
