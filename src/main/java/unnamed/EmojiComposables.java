/*
 * Text helpers driven through an ax3 composer and tied to an ambient yq9 style held in
 * LocalEmojiStyle. ProvideStyle merges a given style into the ambient one for its content.
 * StyledText and StyledAnnotatedText resolve defaulted parameters, fill an unspecified color from
 * the style or the local content color, merge everything into one yq9 and hand it to b22. Each
 * function tracks per-parameter change bits in dirty masks, lets composer.R decide whether to run
 * its body or skip it via composer.U, and finally stores a restart object on the scope from
 * composer.t, holding its arguments and original masks.
 */
package unnamed;

import java.util.Map;

public abstract class EmojiComposables {
    /**
     * Ambient yq9 read through composer.j; ProvideStyle extends it, and both text functions fall
     * back to it when their style parameter is defaulted.
     */
    public static final al2 LocalEmojiStyle = new al2(new hj8((byte) 15), (byte) 0);

    public static final void ProvideStyle(yq9 style, cw3 content, ax3 composer, int changed) {
        composer.d0(15327438);
        // Sets 4 in the style slot when composer.f(style) is true and 2 otherwise; the content
        // slot is checked with composer.h only when the caller left bits 0x30 clear.
        int dirty = (composer.f(style) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Merges the given style into the current one for the content
            al2 local = LocalEmojiStyle;
            z20.b(local.a(((yq9) composer.j(local)).e(style)), content, composer, dirty & 0x70 | 8);
        } else {
            composer.U();
        }
        // Whether or not the body ran, the scope from composer.t, when present, receives a kv0
        // built from the original changed mask, not the computed dirty value.
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new kv0(style, content, changed, (byte) 3);
        }
    }

    public static final void StyledText(String text, sf6 modifier, long color, long fontSize, wr3 fontStyle, zr3 fontWeight,
            br3 fontFamily, long letterSpacing, gl9 textDecoration, ek9 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, yq9 style, ax3 composer, int changed, int changed1,
            int defaults) {
        composer.d0(1809465675);
        // Change flags per parameter; defaulted parameters are marked as static
        int dirtyLow;
        if ((changed & 6) == 0) {
            // Each parameter owns a pair of bits; for text, bits 0x6 take 4 when composer.f(text)
            // is true and 2 otherwise, unless the caller has already set them.
            dirtyLow = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirtyLow = changed;
        }
        int modifierDefaulted = defaults & 2;
        // A defaulted parameter gets both bits of its slot, for example defaults = 2 adds 0x30 to
        // dirtyLow without asking the composer about modifier.
        if (modifierDefaulted != 0) {
            dirtyLow |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirtyLow |= composer.f(modifier) ? 32 : 16;
        }
        int colorDefaulted = defaults & 4;
        if (colorDefaulted != 0) {
            dirtyLow |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyLow |= composer.e(color) ? 256 : 128;
        }
        int dirty = dirtyLow | 0xc00;
        int fontSizeDefaulted = defaults & 0x10;
        // These locals name the lower flag values used for the maxLines, minLines and style slots
        // when the composer reports no difference.
        int unchangedMaxLines = 8192;
        if (fontSizeDefaulted != 0) {
            dirty = dirtyLow | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.e(fontSize) ? 16384 : 8192;
        }
        int fontStyleDefaulted = defaults & 0x20;
        int unchangedMinLines = 65536;
        wr3 fontStyleValue;
        if (fontStyleDefaulted != 0) {
            dirty |= 0x30000;
            fontStyleValue = fontStyle;
        } else {
            fontStyleValue = fontStyle;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.f(fontStyle) ? 131072 : 65536;
            }
        }
        int fontWeightDefaulted = defaults & 0x40;
        zr3 fontWeightValue;
        if (fontWeightDefaulted != 0) {
            dirty |= 0x180000;
            fontWeightValue = fontWeight;
        } else {
            fontWeightValue = fontWeight;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(fontWeight) ? 1048576 : 524288;
            }
        }
        int fontFamilyDefaulted = defaults & 0x80;
        int unchangedStyle = 4194304;
        br3 fontFamilyValue;
        if (fontFamilyDefaulted != 0) {
            dirty |= 0xc00000;
            fontFamilyValue = fontFamily;
        } else {
            fontFamilyValue = fontFamily;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.f(fontFamily) ? 8388608 : 4194304;
            }
        }
        int letterSpacingDefaulted = defaults & 0x100;
        if (letterSpacingDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(letterSpacing) ? 67108864 : 33554432;
        }
        int decorationDefaulted = defaults & 0x200;
        if (decorationDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(textDecoration) ? 536870912 : 268435456;
        }
        int alignDefaulted = defaults & 0x400;
        int dirty1;
        // From textAlign onward the flags continue in dirty1, starting again at bits 0x6, because
        // the slots of dirty already reach bits 0x30000000.
        if (alignDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(textAlign) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineHeightDefaulted = defaults & 0x800;
        if (lineHeightDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.e(lineHeight) ? 32 : 16;
        }
        int overflowDefaulted = defaults & 0x1000;
        if (overflowDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.d(overflow) ? 256 : 128;
        }
        int softWrapDefaulted = defaults & 0x2000;
        int dirty2;
        if (softWrapDefaulted != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.g(softWrap) ? 2048 : 1024) : dirty1;
        }
        int maxLinesDefaulted = defaults & 0x4000;
        if (maxLinesDefaulted != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.d(maxLines) ? 16384 : unchangedMaxLines;
        }
        int minLinesDefaulted = defaults & 0x8000;
        if (minLinesDefaulted != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.d(minLines) ? 131072 : unchangedMinLines;
        }
        int dirty3 = dirty2 | 0x180000;
        if ((changed1 & 0xc00000) == 0) {
            // The style slot consults composer.f(style) only when bit 0x20000 of defaults is
            // clear; a defaulted style takes the lower value 4194304.
            dirty3 |= (defaults & 0x20000) == 0 && composer.f(style) ? 8388608 : unchangedStyle;
        }
        int noAlign = 0;
        int minLinesValue = 1;
        ek9 alignValue;
        sf6 modifierValue;
        yq9 styleValue;
        gl9 decorationValue;
        // composer.R receives bit 0 of changed and whether either masked flag word differs from
        // its fixed comparison value; when it returns false the else branch skips the body with
        // composer.U.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x492493) != 4793490)) {
            composer.W();
            // When bit 0 of changed is set and composer.A() is false, the passed arguments are
            // kept as they are and composer.U is called, with only the style flags cleared if
            // style was defaulted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 0x20000) != 0) {
                    dirty3 &= 0xfe3fffff;
                }
                modifierValue = modifier;
                decorationValue = textDecoration;
                alignValue = textAlign;
                minLinesValue = minLines;
                styleValue = style;
            } else {
                // Otherwise each defaulted parameter is filled in: modifier pf6.n, color f31.m,
                // fontSize, letterSpacing and lineHeight er9.c, fontStyle, fontWeight, fontFamily
                // and textDecoration null, overflow 1, softWrap true, maxLines Integer.MAX_VALUE
                // and minLines 1.
                if (modifierDefaulted != 0) {
                    modifierValue = pf6.n;
                } else {
                    modifierValue = modifier;
                }
                if (colorDefaulted != 0) {
                    color = f31.m;
                }
                if (fontSizeDefaulted != 0) {
                    fontSize = er9.c;
                }
                // alignValue starts as null and is replaced by textAlign only when align was not
                // defaulted, so a defaulted align reaches the merge as 0.
                alignValue = null;
                if (fontStyleDefaulted != 0) {
                    fontStyleValue = null;
                }
                if (fontWeightDefaulted != 0) {
                    fontWeightValue = null;
                }
                if (fontFamilyDefaulted != 0) {
                    fontFamilyValue = null;
                }
                if (letterSpacingDefaulted != 0) {
                    letterSpacing = er9.c;
                }
                if (decorationDefaulted != 0) {
                    decorationValue = null;
                } else {
                    decorationValue = textDecoration;
                }
                if (alignDefaulted == 0) {
                    alignValue = textAlign;
                }
                if (lineHeightDefaulted != 0) {
                    lineHeight = er9.c;
                }
                if (overflowDefaulted != 0) {
                    overflow = 1;
                }
                if (softWrapDefaulted != 0) {
                    softWrap = true;
                }
                if (maxLinesDefaulted != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefaulted == 0) {
                    minLinesValue = minLines;
                }
                // A defaulted style is read from LocalEmojiStyle, and its slot bits in dirty3 are
                // cleared.
                if ((defaults & 0x20000) != 0) {
                    styleValue = (yq9) composer.j(LocalEmojiStyle);
                    dirty3 &= 0xfe3fffff;
                } else {
                    styleValue = style;
                }
            }
            composer.q();
            composer.b0(-565217106);
            // An unspecified color falls back to the style's color, then to the local content color
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.b0(-565216333);
                resolvedColor = styleValue.c();
                if (resolvedColor == 16L) {
                    // Example: color 16L with a style whose c() also returns 16L ends with the a
                    // value of the ug1.a local.
                    resolvedColor = ((f31) composer.j(ug1.a)).a;
                }
                composer.p(false);
            }
            composer.p(false);
            yq9 mergedStyle = yq9.f(styleValue, resolvedColor, fontSize, fontWeightValue, fontStyleValue, fontFamilyValue,
                    letterSpacing, decorationValue, alignValue != null ? alignValue.a : noAlign, lineHeight, 16609104);
            // Repacks flags for b22.d: dirty & 0x7e carries the text and modifier slots in place,
            // while the other terms move slots of dirty and dirty3 by fixed shifts into the
            // positions b22.d reads.
            int shiftedDirty = dirty3 << 6;
            b22.d(text, modifierValue, mergedStyle, overflow, softWrap, maxLines, minLinesValue, composer,
                    dirty & 0x7e | dirty3 >> 9 & 0x1c00 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000
                    | shiftedDirty & 0x380000 | shiftedDirty & 0x1c00000 | dirty << 18 & 0x70000000, 256);
        } else {
            // On skip, the restart object is built from the arguments as passed, including
            // defaulted ones, because no defaults were resolved.
            composer.U();
            modifierValue = modifier;
            decorationValue = textDecoration;
            minLinesValue = minLines;
            styleValue = style;
            alignValue = textAlign;
        }
        // The wp9 stores the resolved values together with the original changed, changed1 and
        // defaults masks rather than the computed dirty words.
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new wp9(text, modifierValue, color, fontSize, fontStyleValue, fontWeightValue, fontFamilyValue,
                    letterSpacing, decorationValue, alignValue, lineHeight, overflow, softWrap, maxLines, minLinesValue,
                    styleValue, changed, changed1, defaults);
        }
    }

    public static final void StyledAnnotatedText(hr text, sf6 modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            ov3 onTextLayout, yq9 style, ax3 composer, int changed, int changed1, int defaults) {
        // Uses the same flag scheme as StyledText, but only text, modifier, color, fontSize,
        // lineHeight and inlineContent are compared; every other slot gets fixed bits such as
        // 0x36db0000.
        composer.d0(292247417);
        int dirtyLow;
        if ((changed & 6) == 0) {
            dirtyLow = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirtyLow = changed;
        }
        int modifierDefaulted = defaults & 2;
        sf6 modifierValue;
        if (modifierDefaulted != 0) {
            dirtyLow |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirtyLow |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int dirtyColor = ((changed & 0x180) == 0 ? dirtyLow | (composer.e(color) ? 256 : 128) : dirtyLow) | 0xc00;
        int dirty = ((changed & 0x6000) == 0 ? dirtyColor | (composer.e(fontSize) ? 16384 : 8192) : dirtyColor)
                | 0x36db0000;
        // Slot 0x6 of dirty1 is always set; with lineHeight defaulted, dirty1 becomes exactly 54,
        // dropping any other bits of changed1.
        int dirty1 = changed1 | 6;
        int lineHeightDefaulted = defaults & 0x800;
        if (lineHeightDefaulted != 0) {
            dirty1 = 54;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.e(lineHeight) ? 32 : 16;
        }
        int dirty1Flags = dirty1 | 0x36d80;
        int inlineContentDefaulted = defaults & 0x10000;
        int dirty2;
        Map inlineContentValue;
        if (inlineContentDefaulted != 0) {
            dirty2 = dirty1 | 0x1b6d80;
            inlineContentValue = inlineContent;
        } else {
            inlineContentValue = inlineContent;
            // inlineContent is checked with composer.h rather than composer.f, and only when it
            // was not defaulted; a defaulted map adds fixed bits instead.
            dirty2 = dirty1Flags | (composer.h(inlineContent) ? 1048576 : 524288);
        }
        int dirty3 = dirty2 | 0x2c00000;
        boolean textChanged = true;
        yq9 styleValue;
        ov3 onTextLayoutValue;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x2492493) != 38347922)) {
            composer.W();
            e31 empty = ib1.a;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                styleValue = style;
                dirtyDefaults = dirty3 & 0xf1ffffff;
                onTextLayoutValue = onTextLayout;
            } else {
                // This branch resolves modifier, lineHeight and inlineContent from defaults, and
                // always assigns letterSpacing er9.c, overflow 1, softWrap true, maxLines
                // Integer.MAX_VALUE, minLines 1, the LocalEmojiStyle style and a remembered
                // onTextLayout, whatever the defaults bits say.
                modifierValue = modifierDefaulted != 0 ? pf6.n : modifierValue;
                letterSpacing = er9.c;
                if (lineHeightDefaulted != 0) {
                    // lineHeight copies letterSpacing, which was set to er9.c just above.
                    lineHeight = letterSpacing;
                }
                if (inlineContentDefaulted != 0) {
                    inlineContentValue = zq2.n;
                }
                // The default onTextLayout is a yn9 created only when composer.O() returns the
                // ib1.a sentinel, then stored with composer.l0; any other stored value is used as
                // it is.
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new yn9((byte) 7);
                    composer.l0(remembered);
                }
                onTextLayoutValue = (ov3) remembered;
                styleValue = (yq9) composer.j(LocalEmojiStyle);
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                minLines = 1;
                dirtyDefaults = dirty3 & 0xf1ffffff;
                softWrap = true;
            }
            composer.q();
            composer.b0(1676919644);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.b0(1676920417);
                long styleColor = styleValue.c();
                resolvedColor = styleColor == 16L ? ((f31) composer.j(ug1.a)).a : styleColor;
                composer.p(false);
            }
            composer.p(false);
            // Link styles are rebuilt whenever the link color changes
            long linkColor = ((p31) composer.j(r31.a)).a;
            boolean linkColorChanged = composer.e(linkColor);
            Object linkStylesValue = composer.O();
            // Rebuilt when composer.e(linkColor) reports true or the slot holds the sentinel; the
            // iq9 wraps a z79 carrying linkColor and gl9.c.
            if (linkColorChanged || linkStylesValue == empty) {
                linkStylesValue = new iq9(new z79(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, gl9.c, null, 61438),
                        null, null, null);
                composer.l0(linkStylesValue);
            }
            iq9 linkStyles = (iq9) linkStylesValue;
            // needsUpdate is true when the text slot of dirty equals 4 or composer.f(linkStyles)
            // is true; then text.c with an x78 over linkStyles produces the styled text, and l0
            // stores it.
            boolean needsUpdate = ((dirty & 0xe) != 4 ? false : textChanged) | composer.f(linkStyles);
            Object styledText = composer.O();
            if (needsUpdate || styledText == empty) {
                styledText = text.c(new x78(linkStyles, (byte) 29));
                composer.l0(styledText);
            }
            // Only the resolved color, fontSize, letterSpacing and lineHeight are merged into the
            // style; font weight, style, family and decoration are passed as null and align as 0.
            b22.c((hr) styledText, modifierValue, yq9.f(styleValue, resolvedColor, fontSize, null, null, null, letterSpacing, null, 0, lineHeight, 16609104),
                    onTextLayoutValue, overflow, softWrap, maxLines, minLines, inlineContentValue, composer,
                    dirty & 0x70 | 0xdb6c00 | dirtyDefaults << 6 & 0xe000000, dirty >> 9 & 0xe, 512);
        } else {
            // On skip the restart object keeps the passed onTextLayout and style, while modifier
            // and inlineContent keep the values assigned before composer.R.
            composer.U();
            onTextLayoutValue = onTextLayout;
            styleValue = style;
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new up9(text, modifierValue, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                    minLines, inlineContentValue, onTextLayoutValue, styleValue, changed, changed1, defaults);
        }
    }
}
