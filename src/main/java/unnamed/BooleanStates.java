/*
 * Holds two shared flags. Each is created by ListClearer.d with the initial value FALSE and
 * published under two field names.
 */
package unnamed;

public abstract class BooleanStates {
    public static final ja9 defaultFlag;
    public static final ja9 defaultFlagCopy;
    public static final ja9 secondaryFlag;
    public static final ja9 secondaryFlagCopy;

    static {
        Boolean bool = Boolean.FALSE;
        ja9 d = ListClearer.d(bool);
        defaultFlag = d;
        // The copies expose the same flow instances.
        defaultFlagCopy = d;
        // A separate call, so the secondary flag does not share state with the default flag.
        ja9 d2 = ListClearer.d(bool);
        secondaryFlag = d2;
        secondaryFlagCopy = d2;
    }
}
