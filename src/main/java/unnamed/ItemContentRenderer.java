/*
 * The key and content-type functions of the trust path's rows (TrustWebFeedAction), as foundation's
 * LazyListScope.items(list, key, contentType) builds them for an index: kind 28 gives the key
 * function's value for the index's entry, kind 29 the default content type (null).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentRenderer implements Function1 {
    public final Function1 key;
    public final List list;
    public final byte kind;

    public ItemContentRenderer(Function1 key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    public ItemContentRenderer(List list, byte kind) {
        this(null, list, kind);
    }

    @Override
    public final Object invoke(Object index) {
        if (this.kind == 28) {
            return this.key.invoke(this.list.get(((Number) index).intValue()));
        }
        return null;
    }
}
