/*
 * Reads Build.VERSION.SDK_INT reflectively once, at class load. sdkInt stays null off Android,
 * when reflection throws, or when the value is not positive.
 */
package unnamed;

public abstract class BuildVersion {
    public static final Integer sdkInt;

    static {
        Integer valueOf;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            valueOf = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
            valueOf = null;
        }
        sdkInt = (valueOf != null && valueOf.intValue() > 0) ? valueOf : null;
    }
}
