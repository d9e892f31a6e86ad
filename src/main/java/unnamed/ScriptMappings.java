/*
 * The when-mapping table of the note language guess (NoteActionRouter, id 27): the branch number
 * of each Character.UnicodeScript, indexed by its ordinal, in the order of the guess's branches
 * (1 LATIN, 2 HAN, 3 HIRAGANA and 4 KATAKANA, both kana, 5 HANGUL, 6 CYRILLIC, 7 ARABIC, 8 THAI,
 * 9 DEVANAGARI, 10 GREEK, 11 HEBREW). Every other script holds 0 and takes the default branch.
 */
package unnamed;

public final class ScriptMappings {
    public static final int[] byUnicodeScript;

    static {
        int[] table = new int[Character.UnicodeScript.values().length];
        table[Character.UnicodeScript.LATIN.ordinal()] = 1;
        table[Character.UnicodeScript.HAN.ordinal()] = 2;
        table[Character.UnicodeScript.HIRAGANA.ordinal()] = 3;
        table[Character.UnicodeScript.KATAKANA.ordinal()] = 4;
        table[Character.UnicodeScript.HANGUL.ordinal()] = 5;
        table[Character.UnicodeScript.CYRILLIC.ordinal()] = 6;
        table[Character.UnicodeScript.ARABIC.ordinal()] = 7;
        table[Character.UnicodeScript.THAI.ordinal()] = 8;
        table[Character.UnicodeScript.DEVANAGARI.ordinal()] = 9;
        table[Character.UnicodeScript.GREEK.ordinal()] = 10;
        table[Character.UnicodeScript.HEBREW.ordinal()] = 11;
        byUnicodeScript = table;
    }

    private ScriptMappings() {
    }
}
