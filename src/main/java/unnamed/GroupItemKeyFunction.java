/*
 * The key of one emoji tile in the emoji library grid (SearchPageLambda's grid stage, kind 13): the
 * tile's set id and its code, so the same emoji in two sets keeps two distinct keys while each
 * set's header is keyed "h-" and its id. The kind byte only tells apart the places that build one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GroupItemKeyFunction implements Function1 {
    public final byte kind;
    public final EmojiSetItem group;

    public GroupItemKeyFunction(EmojiSetItem group, byte kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(Object item) {
        Tile tile = (Tile) item;
        return this.group.id + ":" + tile.code;
    }
}
