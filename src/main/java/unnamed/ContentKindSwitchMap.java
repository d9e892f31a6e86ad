/*
 * Builds a lookup from PostKind ordinal to case numbers: ARTICLE 1, RECIPE 2, POLL 3, and 0 for
 * any other kind or for a constant whose lookup throws NoSuchFieldError.
 */
package unnamed;

public abstract class ContentKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentKind;

    static {
        int[] map = new int[PostKind.values().length];
        try {
            map[PostKind.ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostKind.RECIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostKind.POLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentKind = map;
    }
}
