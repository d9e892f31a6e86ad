/*
 * The writing scripts that the note language guess (NoteActionRouter, id 27) tells apart, one per
 * letter by its Unicode script. The order is the one the guess relies on: it counts letters in an
 * array indexed by ordinal, adds HAN (1) and KANA (2) together, and picks the language by the
 * ordinal of the dominant script; OTHER is every letter of a script not listed.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WritingScript {
    LATIN,
    HAN,
    KANA,
    HANGUL,
    CYRILLIC,
    ARABIC,
    THAI,
    DEVANAGARI,
    GREEK,
    HEBREW,
    OTHER;

    /** Every script in declaration order, as the guess sizes and walks its counts. */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
