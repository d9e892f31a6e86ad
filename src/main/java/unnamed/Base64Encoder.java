/*
 * Encodes bytes with a 64-character alphabet and '=' padding. Each complete 3-byte group becomes
 * four characters, and any 1 or 2 leftover bytes go to encodeRemainder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String charsString) {
        char[] chars;
        super(new a80(name, chars = charsString.toCharArray()), '=');
        JaldaFenHelpers2.checkInvariant(chars.length == 64);
    }

    @Override
    public final void encodeChunks(StringBuilder builder, byte[] bs, int size) throws IOException {
        int length = bs.length;
        int offset = 0;
        // The range 0 to size is checked against the array length before any reads. Only the first
        // size bytes are encoded.
        JaldaFenHelpers2.checkPositionIndexes(0, size, length);
        // Each full 3-byte group becomes four 6-bit symbols.
        for (int remaining = size; remaining >= 3; remaining -= 3) {
            // The & 0xff stops a negative byte from sign-extending. Example: bytes 0x4D, 0x61,
            // 0x6E form chunk 0x4D616E; shifting by 18, 12, 6 and 0 and masking with 0x3F gives
            // indices 19, 22, 5 and 46.
            int byte0 = (bs[offset] & 0xff) << 16;
            int index2 = offset + 2;
            int partial = (bs[offset + 1] & 0xff) << 8 | byte0;
            offset += 3;
            int chunk = partial | bs[index2] & 0xff;
            a80 alphabet = this.alphabet;
            char[] chars = alphabet.b;
            char[] chars1 = alphabet.b;
            ((Appendable) builder).append(chars[chunk >>> 18]);
            ((Appendable) builder).append(chars1[(chunk >>> 12) & 0x3F]);
            ((Appendable) builder).append(chars1[(chunk >>> 6) & 0x3F]);
            ((Appendable) builder).append(chars1[chunk & 0x3F]);
        }
        // With size 5, one group is encoded and offset stops at 3, so encodeRemainder gets the
        // last 2 bytes. With size 6 it is not called.
        if (offset < size) {
            encodeRemainder(builder, bs, offset, size - offset);
        }
    }
}
