/*
 * Immutable holder that pairs a callback with a start and an end index; the constructor takes
 * start before end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback {
    public final Function1 callback;
    public final int endIndex;
    public final int startIndex;

    public IndexedCallback(int i, int i2, Function1 function1) {
        this.startIndex = i;
        this.endIndex = i2;
        this.callback = function1;
    }
}
