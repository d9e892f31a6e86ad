package unnamed;

public final class SizedFlags {
    public final short shortValue;
    public final boolean value;
    public final int value2;

    public SizedFlags(int i, int i2, boolean z) {
        this.shortValue = (short) i;
        this.value = z;
        this.value2 = i2;
    }
}
