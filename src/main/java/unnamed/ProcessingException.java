/*
 * Checked exception that passes only a message string to Exception.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String str) {
        super(str);
    }
}
