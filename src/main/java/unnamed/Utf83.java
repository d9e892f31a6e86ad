/*
 * Holds one shared TextField, chosen once at class load, and a UTF-8 length helper. The
 * unsafe-backed variant is picked when the PlatformCheck test fails but an accessor exists.
 */
package unnamed;

public abstract class Utf83 {
    public static final TextField instance;

    static {
        TextField utf8eS = PlatformCheck.isSupported() ? new TextField((byte) 0) : UnsafeTextField.accessor != null ? new UnsafeTextField((byte) 1) : new TextField((byte) 1);
        instance = utf8eS;
    }

    // Counts the UTF-8 bytes needed beyond one per char, starting at index i
    public static int utf8Length(int i, String str) throws UnpairedSurrogateException {
        int length = str.length();
        int i2 = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 for chars above 127 and 0 otherwise, so 0xE9 adds 1 and A
                // adds 0.
                i2 += (127 - charAt) >>> 31;
            } else {
                i2 += 2;
                if (55296 <= charAt && charAt < 57344) {
                    // A code point below 65536 here means the surrogate has no partner, so the
                    // method throws. A valid pair skips its low half and adds 2, making four bytes
                    // in all.
                    if (Character.codePointAt(str, i) < 65536) {
                        throw new UnpairedSurrogateException(StringUtils2.buildIndexMessage("Unpaired surrogate at index ", " of ", i, length));
                    }
                    i++;
                }
            }
            i++;
        }
        return i2;
    }
}
