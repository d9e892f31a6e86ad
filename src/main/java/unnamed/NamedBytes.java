/*
 * Pairs a name with a byte array, storing the array reference as given.
 */
package unnamed;

public final class NamedBytes {
    public final byte[] bytes;
    public final String name;

    public NamedBytes(String name, byte[] bytes) {
        this.bytes = bytes;
        this.name = name;
    }
}
