package unnamed;

/**
 * Holds a single boolean state, starting false, which isEnabled reads and unboxes.
 */
public final class BooleanStateHolder3 implements Clock2 {
    public final LazyValue2 enabledState = LazyFactory.createState(Boolean.FALSE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
