/*
 * The key function of the trust people list's group rows (TrustWebFeedAction, kinds 17 and 16),
 * as foundation's LazyListScope.items(list, key) builds it: the key function's value for the
 * index's entry (the group's SelectorAction prefixes the pubkey, so the groups' keys differ).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowRenderer implements Function1 {
    public final Function1 key;
    public final List list;
    public final byte kind;

    public RowRenderer(Function1 key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.list.get(((Number) index).intValue()));
    }
}
