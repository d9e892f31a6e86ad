/*
 * UTF-8 helpers. a measures the encoded byte length of a String, and b, c and d pack up to three
 * signed bytes into one int, or -1 when the checks fail. Field a picks a gaa variant from the h9a
 * flags and li.a().
 */
package unnamed;

public abstract class Utf8 {
    public static final p83 a =
            h9a.e && h9a.d && !li.a() ? new gaa((byte) 1) : new gaa((byte) 0);

    public static int a(String s) {
        int length = s.length();

        int index;
        // Skips the leading run of chars below 128, each of which encodes as one byte.
        for(index = 0; index < length && s.charAt(index) < 128; ++index) {
        }

        int current = length;
        int position = index;
        // Starts at one byte per char and adds the extra bytes for wider chars. For example, "aé"
        // gives 2 + 1 = 3.
        int utf8Length = current;

        while(position < length) {
            current = s.charAt(position);
            if (current < 2048) {
                // (127 - c) >>> 31 is 1 when c is 128 or more and 0 otherwise, adding the second
                // byte of a two-byte char.
                utf8Length += (127 - current) >>> 31;
                ++position;
            } else {
                // From the first char of 2048 or more, the rest of the string is counted in this
                // inner loop.
                current = s.length();

                int extra = 0;
                for(; position < current; ++position) {
                    char ch = s.charAt(position);
                    if (ch < 2048) {
                        extra += (127 - ch) >>> 31;
                    } else {
                        // Chars of 2048 or more take three bytes, two over the base. A valid
                        // surrogate pair adds 2 for its high half and skips its low half,
                        // totalling four bytes.
                        extra += 2;
                        if (55296 <= ch && ch <= 57343) {
                            if (Character.codePointAt(s, position) < 65536) {
                                // A surrogate that does not form a pair, where codePointAt returns
                                // a value below 65536, throws iaa with the position and the
                                // length.
                                throw new iaa(position, current);
                            }

                            ++position;
                        }
                    }
                }

                utf8Length += extra;
                break;
            }
        }

        // A length smaller than the char count means the int overflowed
        if (utf8Length < length) {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + ((long)utf8Length
                            + 4294967296L)
            );
        } else {
            return utf8Length;
        }
    }

    public static int b(int first, int second) {
        // Returns -1 unless first is at most -12 and second is at most -65 as signed bytes;
        // otherwise it packs them with second shifted left by 8.
        return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
    }

    public static int c(int first, int second, int third) {
        return first <= -12 && second <= -65 && third <= -65 ? first ^ second << 8 ^ third << 16 : -1;
    }

    public static int d(byte[] bytes, int index, int limit) {
        // index must be at least 1, because the lead is the byte just before it.
        int lead = bytes[index - 1];
        // limit - index counts the bytes after the lead, 0 to 2; any other count throws
        // AssertionError.
        switch(limit - index) {
            case 0:
                if (lead > -12) {
                    index = -1;
                } else {
                    index = lead;
                }

                return index;
            case 1:
                return b(lead, bytes[index]);
            case 2:
                return c(
                        lead, bytes[index], bytes[index + 1]
                );
            default:
                throw new AssertionError();
        }
    }
}
