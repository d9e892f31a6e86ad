/*
 * Builds a lookup from ContentKind ordinal to case numbers: ARTICLE 1, RECIPE 2, POLL 3, and 0 for
 * any other kind or for a constant whose lookup throws NoSuchFieldError.
 */
package unnamed;

public abstract class ContentKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentKind;

    static {
        int[] map = new int[ContentKind.values().length];
        try {
            map[ContentKind.ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentKind.RECIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentKind.POLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentKind = map;
    }
}
