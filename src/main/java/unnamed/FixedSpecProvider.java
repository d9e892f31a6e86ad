/*
 * Supplies one shared SpringMotionSpec, built once in the static block; get ignores
 * targetDimension and always returns that same DEFAULT_SPEC.
 */
package unnamed;

public final class FixedSpecProvider implements SpecProvider {
    public static final FixedSpecProvider INSTANCE;
    public static final SpringMotionSpec DEFAULT_SPEC;

    static {
        FixedSpecProvider fixedSpecProvider = new FixedSpecProvider();
        INSTANCE = fixedSpecProvider;
        DEFAULT_SPEC = new SpringMotionSpec(1.0f, 1500.0f);
    }

    @Override
    public final MotionSpec get(int targetDimension) {
        return DEFAULT_SPEC;
    }
}
