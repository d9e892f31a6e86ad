/*
 * Holds forty-seven numbered colour longs, each copied from a ColorTokens tone when this class is
 * first initialised. Several palette entries share one tone, so palette numbers drift from tone
 * numbers, and a change to a shared tone moves every entry that reads it. Callers get plain
 * primitive values that stay fixed for the life of the class.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long palette01;
    public static final long palette02;
    public static final long palette03;
    public static final long palette04;
    public static final long palette05;
    public static final long palette06;
    public static final long palette07;
    public static final long palette08;
    public static final long palette09;
    public static final long palette10;
    public static final long palette11;
    public static final long palette12;
    public static final long palette13;
    public static final long palette14;
    public static final long palette15;
    public static final long palette16;
    public static final long palette17;
    public static final long palette18;
    public static final long palette19;
    public static final long palette20;
    public static final long palette21;
    public static final long palette22;
    public static final long palette23;
    public static final long palette24;
    public static final long palette25;
    public static final long palette26;
    public static final long palette27;
    public static final long palette28;
    public static final long palette29;
    public static final long palette30;
    public static final long palette31;
    public static final long palette32;
    public static final long palette33;
    public static final long palette34;
    public static final long palette35;
    public static final long palette36;
    public static final long palette37;
    public static final long palette38;
    public static final long palette39;
    public static final long palette40;
    public static final long palette41;
    public static final long palette42;
    public static final long palette43;
    public static final long palette44;
    public static final long palette45;
    public static final long palette46;
    public static final long palette47;

    static {
        // Each assignment reads only a ColorTokens field, so ColorTokens is initialised before
        // these values are set and the order of the lines does not matter.
        palette01 = ColorTokens.tone01;
        palette02 = ColorTokens.tone02;
        palette03 = ColorTokens.tone03;
        palette04 = ColorTokens.tone04;
        palette05 = ColorTokens.tone05;
        palette06 = ColorTokens.tone06;
        // palette06 and palette07 both take tone06, so from palette08 on each palette number runs
        // one ahead of its tone number until the next repeat.
        palette07 = ColorTokens.tone06;
        palette08 = ColorTokens.tone07;
        palette09 = ColorTokens.tone08;
        palette10 = ColorTokens.tone09;
        palette11 = ColorTokens.tone10;
        palette12 = ColorTokens.tone11;
        palette13 = ColorTokens.tone12;
        palette14 = ColorTokens.tone13;
        palette15 = ColorTokens.tone14;
        palette16 = ColorTokens.tone15;
        palette17 = ColorTokens.tone16;
        // palette18 reads tone06 a third time, so its neighbours run two ahead of their tone
        // numbers.
        palette18 = ColorTokens.tone06;
        palette19 = ColorTokens.tone17;
        palette20 = ColorTokens.tone18;
        palette21 = ColorTokens.tone19;
        palette22 = ColorTokens.tone20;
        palette23 = ColorTokens.tone21;
        palette24 = ColorTokens.tone22;
        palette25 = ColorTokens.tone23;
        palette26 = ColorTokens.tone24;
        // palette27 to palette29 reuse tone12, tone10 and tone24, already used by palette13,
        // palette11 and palette26.
        palette27 = ColorTokens.tone12;
        palette28 = ColorTokens.tone10;
        palette29 = ColorTokens.tone24;
        palette30 = ColorTokens.tone25;
        palette31 = ColorTokens.tone26;
        // palette32 to palette34 repeat tone16, tone14 and tone26, the tones of palette17,
        // palette15 and palette31.
        palette32 = ColorTokens.tone16;
        palette33 = ColorTokens.tone14;
        palette34 = ColorTokens.tone26;
        // Later entries repeat earlier tones as well: palette35 and palette42 take tone01,
        // palette43 tone23, palette45 tone21, palette46 tone19, and palette44 and palette47 both
        // tone33.
        palette35 = ColorTokens.tone01;
        palette36 = ColorTokens.tone27;
        palette37 = ColorTokens.tone28;
        palette38 = ColorTokens.tone29;
        palette39 = ColorTokens.tone30;
        palette40 = ColorTokens.tone31;
        palette41 = ColorTokens.tone32;
        palette42 = ColorTokens.tone01;
        palette43 = ColorTokens.tone23;
        palette44 = ColorTokens.tone33;
        palette45 = ColorTokens.tone21;
        palette46 = ColorTokens.tone19;
        palette47 = ColorTokens.tone33;
    }
}
