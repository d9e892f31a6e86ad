/*
 * IOException with constructors for a plain message, a wrapped cause, a pair of files with a
 * reason, and running out of space in a flat byte array, where the IndexOutOfBoundsException is
 * kept as the cause.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class OutputSpaceException extends IOException {
    public OutputSpaceException() {
    }

    public OutputSpaceException(String string) {
        super(string);
    }

    /**
     * The byte parameter only picks this overload; the given string is appended after the fixed
     * message.
     */
    public OutputSpaceException(String string, IndexOutOfBoundsException throwable, byte unused) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(string), throwable);
    }

    public OutputSpaceException(File new_name, File dest_name, String cause) {
        // Example: files a and b with cause "busy" give "a -> b: busy", and a null dest_name gives
        // "a: busy".
        super(new_name.toString() + (dest_name != null ? " -> " + dest_name : "") + ": ".concat(cause));
    }

    public OutputSpaceException(IndexOutOfBoundsException throwable) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", throwable);
    }

    public OutputSpaceException(Throwable cause) {
        super(cause);
    }
}
