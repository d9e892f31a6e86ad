package unnamed;

/**
 * An int wrapped for a callback that takes an object (ConstantCallback modes 1 and 2 pass 1 and 0).
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
