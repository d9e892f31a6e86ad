/*
 * BaseTask subtype built from the given int and the fixed byte 2, also keeping a df7 owner
 * reference.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class ScopedRequest extends BaseTask {
    public final ParsableByteArray owner;

    public ScopedRequest(int i, ParsableByteArray owner) {
        super(i, (byte) 2);
        this.owner = owner;
    }
}
