/*
 * Checked exception with a message and cause. Loading the class calls LibraryLoader.load with
 * "media3.muxer".
 */
package unnamed;

public final class MuxerException extends Exception {
    static {
        LibraryLoader.load("media3.muxer");
    }

    public MuxerException(String str, Throwable th) {
        super(str, th);
    }
}
