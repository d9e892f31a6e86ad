/*
 * Holds 47 packed colour values as static finals, filled once when the class initialises. Most
 * read a matching constant from PaletteTones, while several alias an earlier token, so two names
 * share one value. Changing a PaletteTones constant moves every token that aliases it.
 */
package unnamed;

public abstract class ColorTokens {
    public static final long tokenColor01;
    public static final long tokenColor02;
    public static final long tokenColor03;
    public static final long tokenColor04;
    public static final long tokenColor05;
    public static final long tokenColor06;
    public static final long tokenColor07;
    public static final long tokenColor08;
    public static final long tokenColor09;
    public static final long tokenColor10;
    public static final long tokenColor11;
    public static final long tokenColor12;
    public static final long tokenColor13;
    public static final long tokenColor14;
    public static final long tokenColor15;
    public static final long tokenColor16;
    public static final long tokenColor17;
    public static final long tokenColor18;
    public static final long tokenColor19;
    public static final long tokenColor20;
    public static final long tokenColor21;
    public static final long tokenColor22;
    public static final long tokenColor23;
    public static final long tokenColor24;
    public static final long tokenColor25;
    public static final long tokenColor26;
    public static final long tokenColor27;
    public static final long tokenColor28;
    public static final long tokenColor29;
    public static final long tokenColor30;
    public static final long tokenColor31;
    public static final long tokenColor32;
    public static final long tokenColor33;
    public static final long tokenColor34;
    public static final long tokenColor35;
    public static final long tokenColor36;
    public static final long tokenColor37;
    public static final long tokenColor38;
    public static final long tokenColor39;
    public static final long tokenColor40;
    public static final long tokenColor41;
    public static final long tokenColor42;
    public static final long tokenColor43;
    public static final long tokenColor44;
    public static final long tokenColor45;
    public static final long tokenColor46;
    public static final long tokenColor47;

    static {
        tokenColor01 = PaletteTones.forTokenColor01;
        tokenColor02 = PaletteTones.forTokenColor02;
        tokenColor03 = PaletteTones.forTokenColor03;
        tokenColor04 = PaletteTones.forTokenColor04;
        tokenColor05 = PaletteTones.forTokenColor05;
        tokenColor06 = PaletteTones.forTokenColor06;
        tokenColor07 = PaletteTones.forTokenColor07;
        tokenColor08 = PaletteTones.forTokenColor08;
        tokenColor09 = PaletteTones.forTokenColor09;
        tokenColor10 = PaletteTones.forTokenColor10;
        tokenColor11 = PaletteTones.forTokenColor11;
        // Pairs such as 12/11, 16/15, 22/21, 28/27, 33/32 and 46/45 always hold equal values,
        // because the second token of each pair supplies the first.
        tokenColor12 = tokenColor11;
        tokenColor13 = PaletteTones.forTokenColor13;
        tokenColor14 = PaletteTones.forTokenColor14;
        tokenColor15 = PaletteTones.forTokenColor15;
        tokenColor16 = tokenColor15;
        tokenColor17 = PaletteTones.forTokenColor17;
        // Reuses tokenColor07 rather than having a PaletteTones constant of its own.
        tokenColor18 = tokenColor07;
        tokenColor19 = PaletteTones.forTokenColor19;
        tokenColor20 = PaletteTones.forTokenColor20;
        tokenColor21 = PaletteTones.forTokenColor21;
        tokenColor22 = tokenColor21;
        tokenColor23 = PaletteTones.forTokenColor23;
        tokenColor24 = PaletteTones.forTokenColor24;
        tokenColor25 = PaletteTones.forTokenColor25;
        tokenColor26 = PaletteTones.forTokenColor26;
        tokenColor27 = PaletteTones.forTokenColor27;
        tokenColor28 = tokenColor27;
        // Same value as tokenColor05, which is also the value tokenColor29 passes on.
        tokenColor29 = tokenColor05;
        tokenColor30 = PaletteTones.forTokenColor30;
        tokenColor31 = PaletteTones.forTokenColor31;
        tokenColor32 = PaletteTones.forTokenColor32;
        tokenColor33 = tokenColor32;
        tokenColor34 = PaletteTones.forTokenColor34;
        // tokenColor35 and tokenColor36 both end up equal to tokenColor01, with 36 getting it
        // through 35.
        tokenColor35 = tokenColor01;
        tokenColor36 = tokenColor35;
        tokenColor37 = PaletteTones.forTokenColor37;
        tokenColor38 = PaletteTones.forTokenColor38;
        tokenColor39 = PaletteTones.forTokenColor39;
        tokenColor40 = PaletteTones.forTokenColor40;
        tokenColor41 = PaletteTones.forTokenColor41;
        tokenColor42 = PaletteTones.forTokenColor42;
        tokenColor43 = PaletteTones.forTokenColor43;
        tokenColor44 = PaletteTones.forTokenColor44;
        tokenColor45 = PaletteTones.forTokenColor45;
        tokenColor46 = tokenColor45;
        tokenColor47 = PaletteTones.forTokenColor47;
    }
}
