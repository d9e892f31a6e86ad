/*
 * BaseTask subtype built from the given int and the fixed byte 2, also keeping a df7 owner
 * reference.
 */
package unnamed;

public final class ScopedRequest extends BaseTask {
    public final df7 owner;

    public ScopedRequest(int i, df7 owner) {
        super(i, (byte) 2);
        this.owner = owner;
    }
}
