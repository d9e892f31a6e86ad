/*
 * Appends a SpacerSize built from 1.0f and a boolean through A; withWeight passes the caller's
 * boolean and withFilledWeight always passes true.
 */
package unnamed;

public final class FractionModifier {

    public static final FractionModifier INSTANCE;

    public final Modifier4 withWeight(final Modifier4 modifier4, final boolean b) {
        return modifier4.A(new SpacerSize(1.0f, b));
    }

    public static final Modifier4 withFilledWeight(final Modifier4 modifier4) {
        return modifier4.A(new SpacerSize(1.0f, true));
    }

    static {
        INSTANCE = new FractionModifier();
    }
}
