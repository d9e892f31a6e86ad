/*
 * Builds a lookup table sized to PublishStatus.values(). It fills slots 1 to 3 with their own
 * index and leaves every other slot zero.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$PublishStatus;

    static {
        int[] table = new int[PublishStatus.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PublishStatus = table;
    }
}
