/*
 * Describes a character alphabet for base-N text encoding: it keeps the characters, derives bits
 * per character, chunk sizes and a mask from their count, and holds a decode table from ASCII code
 * to index. The two-argument constructor builds that table itself and rejects non-ASCII or
 * repeated characters. Equality and hashing use only chars and caseSensitive; name appears only in
 * toString.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class Alphabet {
    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final byte[] decodabet;
    public final boolean caseSensitive;

    public Alphabet(String name, char[] chars, byte[] decodabet, boolean caseSensitive) {
        this.name = name;
        if (chars == null) {
            throw null;
        }
        this.chars = chars;
        try {
            int length = chars.length;
            RoundingMode roundingMode = RoundingMode.UNNECESSARY;
            // Worked values: bitsPerChar 5 (as for 32 characters) has no trailing zeros, so
            // charsPerChunk is 8 and bytesPerChunk 5; bitsPerChar 6 gives 4 chars per 3 bytes;
            // bitsPerChar 4 gives 2 chars per 1 byte.
            this.bitsPerChar = ComposeSupport.log2Ceiling(length);
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
            this.charsPerChunk = 1 << (3 - numberOfTrailingZeros);
            this.bytesPerChunk = this.bitsPerChar >> numberOfTrailingZeros;
            // Serves as a bit mask only when the length is a power of two; 32 characters give 31,
            // binary 11111.
            this.mask = chars.length - 1;
            this.decodabet = decodabet;
            boolean[] paddingSlots = new boolean[this.charsPerChunk];
            for (int i = 0; i < this.bytesPerChunk; i++) {
                RoundingMode roundingMode2 = RoundingMode.CEILING;
                paddingSlots[ComposeSupport.divideCeiling(8 * i, this.bitsPerChar)] = true;
            }
            this.caseSensitive = caseSensitive;
        } catch (ArithmeticException e) {
            // Any ArithmeticException raised while deriving the sizes is reported as an
            // IllegalArgumentException naming the length.
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
    }

    public Alphabet(String name, char[] chars) {
        // Builds the decode table from chars itself and always passes caseSensitive as false.
        this(name, chars, decodabetFor(chars), false);
    }

    // Maps each ASCII character to its index in the alphabet, or -1 if absent.
    private static byte[] decodabetFor(char[] chars) {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            boolean unique = true;
            // The table has 128 slots, so a code of 128 or more could not be indexed and fails
            // instead.
            if (!(c < 128)) {
                Failures.fail(RelayUtils.format("Non-ASCII character: %s", c));
                throw null;
            }
            // A slot that is no longer -1 was already claimed by an earlier character, which marks
            // this one as a duplicate.
            if (table[c] != -1) {
                unique = false;
            }
            if (!unique) {
                Failures.fail(RelayUtils.format("Duplicate character: %s", c));
                throw null;
            }
            // Indices are stored as bytes; with at most 128 distinct ASCII characters they stay
            // within 0 to 127.
            table[c] = (byte) i;
        }
        return table;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Alphabet) {
            Alphabet alphabet = (Alphabet) obj;
            if (this.caseSensitive == alphabet.caseSensitive && Arrays.equals(this.chars, alphabet.chars)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, keeping the hash
        // in line with equals.
        return Arrays.hashCode(this.chars) + (this.caseSensitive ? 1231 : 1237);
    }

    public final String toString() {
        return this.name;
    }
}
