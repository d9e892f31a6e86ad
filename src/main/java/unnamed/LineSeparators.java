/*
 * Shared constants for splitting and delimiting text on LF or CRLF line endings.
 */
package unnamed;

public abstract class LineSeparators {
    public static final DatabaseCallback lfSplitter = DatabaseCallback.of("\n");
    public static final DatabaseCallback crlfSplitter = DatabaseCallback.of("\r\n");
    public static final SentinelKey lfDelimiter = new SentinelKey("\n");
}
