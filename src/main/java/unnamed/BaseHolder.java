/*
 * Abstract base that passes null for both c95 constructor arguments and adds v21.
 */
package unnamed;

public abstract class BaseHolder extends c95 implements v21 {
    protected BaseHolder() {
        super(null, null);
    }
}
