/*
 * Switch table over SwitchedKind ordinals: only ordinal 4 maps to case 1, and every other ordinal
 * stays 0 and matches no case.
 */
package unnamed;

public abstract class SwitchedKindMappings {

    public static final int[] $SwitchMap$unnamed$SwitchedKind;

    static {
        int[] is = new int[SwitchedKind.values().length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedKind = is;
    }
}
