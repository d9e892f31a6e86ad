/*
 * The page count that a pager's state reads on demand: the size of the list it pages through
 * (variant 2, the full-screen media viewer over its URLs). Read at each call, so a list that grew
 * since the state was made is counted as it is now.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PageCount implements Function0<Integer> {
    public final List items;
    public final byte variant;

    public PageCount(List items, byte variant) {
        this.items = items;
        this.variant = variant;
    }

    @Override
    public Integer invoke() {
        return this.items.size();
    }
}
