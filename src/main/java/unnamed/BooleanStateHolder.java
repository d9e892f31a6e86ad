package unnamed;

/**
 * Holds two state values, valueState seeded from the constructor and flagState starting false; d()
 * returns the holder itself.
 */
public final class BooleanStateHolder implements we7 {
    public final ve7 valueState;
    public final ve7 flagState;

    public BooleanStateHolder(boolean initial) {
        valueState = ld3.L(initial);
        flagState = ld3.L(Boolean.FALSE);
    }

    @Override
    public final Object d(ma2 density, Object parentData) {
        return this;
    }
}
