/*
 * Validation error that carries only a reason message, passed to ValidationBase.
 */
package unnamed;

public final class ValidationException2 extends ValidationBase {
    public ValidationException2(String reason) {
        super(reason);
    }
}
