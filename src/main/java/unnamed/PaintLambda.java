package unnamed;

public final class PaintLambda implements cw3 {
    public final long color;
    public final sf6 modifier;
    public final float radius;

    public PaintLambda(sf6 modifier, float f, long j, int flags) {
        this.modifier = modifier;
        this.radius = f;
        this.color = j;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        ((Integer) obj2).intValue();
        ny8.c(this.modifier, this.radius, this.color, composer, qf3.M(1));
        return j8a.a;
    }
}
