/*
 * Adds nothing to IteratorBase; it only passes the wrapped Iterator up to the base constructor.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends IteratorBase {

    public IteratorWrapper(Iterator delegate) {
        super(delegate);
    }
}
