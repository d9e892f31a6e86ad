/*
 * Maps each BoxScope constant's ordinal to a small case number from 1 to 7 for use in switch
 * statements. Any ordinal left unset keeps the array default 0, which matches no case and goes to
 * default.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$BoxScope;

    static {
        int[] map = new int[BoxScope.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its slot at 0 and
        // does not stop class initialization. For example, without ON_STOP the other six entries
        // would still be filled.
        try {
            map[BoxScope.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BoxScope.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BoxScope = map;
    }
}
