/*
 * Wraps one Delegate in a final field.
 */
package unnamed;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
