/*
 * The content-type function of the trust people list's group rows (TrustWebFeedAction, kinds 11
 * and 10), as foundation's LazyListScope.items(list, key) builds it: the default content type,
 * null, for every index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1 {
    public final List list;
    public final byte kind;

    public ItemKeyProvider(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
