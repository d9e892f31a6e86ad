/*
 * Argument error that names the index of a lone surrogate and the input length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringUtils2.format("Unpaired surrogate at index ", " of ", index, length));
    }
}
