/*
 * Immutable record that pairs a text with a character symbol, a byte of flags and an index.
 */
package unnamed;

public final class CodeEntry {

    public final String text;

    public final char symbol;

    public final byte flags;

    public final int index;

    public CodeEntry(String text, int symbol, int flags, int index) {
        this.text = text;
        // The narrowing casts keep only the low 16 bits of symbol and the low 8 bits of flags; for
        // example, flags 0x1FF is stored as -1.
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        this.index = index;
    }

    public CodeEntry(int symbol, String text, int flags) {
        // When no index is given, it defaults to -1.
        this(text, symbol, flags, -1);
    }
}
