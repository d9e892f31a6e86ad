/*
 * Maps a boxed Integer to its count of set bits, e.g. 6 gives 2.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function {
    @Override
    public final Object apply(Object bitField) {
        return Integer.bitCount(((Integer) bitField).intValue());
    }
}
