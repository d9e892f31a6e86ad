/*
 * Unchecked exception that carries an at3 error value along with its message.
 */
package unnamed;

public final class VaultException extends RuntimeException {
    public final at3 error;

    public VaultException(at3 error, String message) {
        super(message);
        this.error = error;
    }
}
