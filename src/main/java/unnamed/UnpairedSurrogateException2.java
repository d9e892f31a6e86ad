/*
 * Argument error whose message names the start and end indexes of an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int startIndex, int endIndex) {
        super(StringUtils2.concat("Unpaired surrogate at index ", " of ", startIndex, endIndex));
    }
}
