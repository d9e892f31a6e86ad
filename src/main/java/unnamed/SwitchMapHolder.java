/*
 * Builds a lookup table sized to PostKind2.values(). It fills slots 1 to 3 with their own
 * index and leaves every other slot zero.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$PostKind2;

    static {
        int[] table = new int[PostKind2.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PostKind2 = table;
    }
}
