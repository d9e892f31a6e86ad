/*
 * The key lambda that LazyListScope.items(list, key = ...) and LazyGridScope.items build around a
 * per-item key selector: for a row index it returns the selector's key for that element of the
 * list. The selector byte only tells apart the places that build one (the search page's lists, the
 * emoji groups); each behaves the same.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedKeyFunction implements Function1 {
    public final byte kind;
    public final Function1 key;
    public final List items;

    public IndexedKeyFunction(Function1 key, List items, byte kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
