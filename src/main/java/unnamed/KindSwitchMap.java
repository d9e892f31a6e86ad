/*
 * Maps each PostKind ordinal to a case number: ARTICLE 1, RECIPE 2, POLL 3, and every other
 * constant 0. Each entry is guarded by a catch for NoSuchFieldError, which then leaves that entry
 * at 0.
 */
package unnamed;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$unnamed$FeedKind;

    static {
        int[] is = new int[PostKind.values().length];
        try {
            is[PostKind.ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostKind.RECIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostKind.POLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeedKind = is;
    }
}
