/*
 * Holds a byte array as a content source; a null array throws at construction.
 */
package unnamed;

public final class ByteContent implements LoadingState {

    public final byte[] bytes;

    public ByteContent(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }
}
