/*
 * The content-type lambda that LazyListScope.items(list, ...) and LazyGridScope.items build for a
 * list whose rows give no content type: every index of the list has the null type, so all its rows
 * share one reuse pool. The list and the selector byte only tell apart the places that build one.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentTypeFunction implements Function1 {
    public final byte kind;
    public final List items;

    public ContentTypeFunction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
