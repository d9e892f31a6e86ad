/*
 * Draws an icon from a vector image or a painter inside a routine that tracks a bit group for each
 * parameter. drawVectorIcon fills in the defaulted modifier and tint, turns the image into a
 * painter with ria.c, and forwards to drawPainter. drawPainter keeps a color filter and a
 * semantics block in composer slots, picks a size modifier and emits the chain through dn0.a. Both
 * register an object on the scope from composer.t that holds their original arguments, so the same
 * call can be run again.
 */
package unnamed;

public abstract class IconPainting {
    /**
     * Size fallback, used only when the painter has no intrinsic size or is infinite in both
     * dimensions.
     */
    public static final sf6 defaultModifier = w39.p(pf6.n, oda.V);

    public static final void drawVectorIcon(ki4 imageVector, String contentDescription, sf6 modifier, long tint, ax3 composer, int changed, int flags) {
        composer.d0(-126890956);
        int dirtyStart = changed;
        // Each parameter owns a bit group in changed (6, 48, 384, 3072). Only when the caller left
        // a group blank is it filled here from a composer check.
        if ((changed & 6) == 0) {
            dirtyStart |= composer.f(imageVector) ? 4 : 2;
        }
        int $dirty = dirtyStart;
        if ((changed & 48) == 0) {
            $dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        int modifierDefaulted = flags & 4;
        // A defaulted modifier gets its group forced to 384, so the caller's value is never
        // checked.
        if (modifierDefaulted != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted tint (flags bit 8) is never checked against the composer and always gets
            // 1024.
            $dirty |= (flags & 8) == 0 && composer.e(tint) ? 2048 : 1024;
        }
        // The second argument is false only when the dirty bits masked by 1171 equal exactly 1170.
        // That lets the whole body be skipped.
        if (composer.R($dirty & 1, ($dirty & 1171) != 1170)) {
            composer.W();
            // Defaults are resolved on the first pass or when composer.A() holds; otherwise the
            // caller's values stand.
            if ((changed & 1) == 0 || composer.A()) {
                if (modifierDefaulted != 0) {
                    modifier = pf6.n;
                }
                if ((flags & 8) != 0) {
                    tint = ((f31) composer.j(ug1.a)).a;
                    // -7169 is ~7168, so this clears the tint group and passes the computed tint
                    // on with no change state.
                    $dirty &= -7169;
                }
            } else {
                composer.U();
                if ((flags & 8) != 0) {
                    $dirty &= -7169;
                }
            }
            composer.q();
            // The painter group is the constant 8, because the painter is built here rather than
            // passed in; the other groups are forwarded unchanged.
            drawPainter(ria.c(imageVector, composer), contentDescription, modifier, tint, composer, ($dirty & 112) | 8 | ($dirty & 896) | ($dirty & 7168));
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            // Keeps the original changed and flags, not $dirty, so a rerun repeats the same
            // default handling.
            scope.d = new gg4(imageVector, contentDescription, modifier, tint, changed, flags);
        }
    }

    public static final void drawPainter(sc7 painter, String contentDescription, sf6 modifier, long tint, ax3 composer, int changed) {
        int $dirty;
        int $dirty2;
        composer.d0(-2142239481);
        int dirtyStart = changed;
        if ((changed & 6) == 0) {
            dirtyStart |= composer.h(painter) ? 4 : 2;
        }
        int $dirty3 = dirtyStart;
        if ((changed & 48) == 0) {
            $dirty = $dirty3 | (composer.f(contentDescription) ? 32 : 16);
        } else {
            $dirty = $dirty3;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.e(tint) ? 2048 : 1024;
        }
        if (composer.R($dirty & 1, ($dirty & 1171) != 1170)) {
            composer.W();
            if ((changed & 1) == 0 || composer.A()) {
                $dirty2 = $dirty;
            } else {
                composer.U();
                $dirty2 = $dirty;
            }
            composer.q();
            boolean invalid = false;
            // The tint counts as changed when its group already says 2048, or when the group is
            // unsettled and composer.e(tint) reports it.
            boolean tintChanged = (($dirty2 & 7168) ^ 3072) > 2048 && composer.e(tint);
            if ((($dirty2 & 3072) == 2048) | tintChanged) {
                invalid = true;
            }
            Object filterValue = composer.O();
            e31 emptyMarker = ib1.a;
            // The filter is rebuilt only on a tint change or an empty slot. A tint equal to f31.m
            // yields no filter (null).
            if (invalid || filterValue == emptyMarker) {
                filterValue = e7a.a(tint, f31.m) ? null : new wc0(tint, 5);
                composer.l0(filterValue);
            }
            wc0 colorFilter = (wc0) filterValue;
            pf6 base = pf6.n;
            sf6 semantics;
            if (contentDescription != null) {
                composer.b0(-536990979);
                Object semanticsBlock = composer.O();
                // The semantics block is rebuilt when the content description group is 32 or the
                // slot is still empty.
                if ((($dirty2 & 112) == 32) || semanticsBlock == emptyMarker) {
                    semanticsBlock = new ur2(contentDescription, (byte) 9);
                    composer.l0(semanticsBlock);
                }
                semantics = au8.b(base, false, (ov3) semanticsBlock);
                composer.p(false);
            } else {
                composer.b0(-536832197);
                composer.p(false);
                semantics = base;
            }
            // Falls back to the default size when the painter has no intrinsic size or an infinite one
            long intrinsicSize = painter.h();
            sf6 sizedModifier;
            if (!n39.a(intrinsicSize, 9205357640488583168L)) {
                long size = painter.h();
                // One finite dimension is enough to keep the painter's own size. For example,
                // infinite width with a height of 24 uses base, and only both infinite uses
                // defaultModifier.
                sizedModifier = (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) || !Float.isInfinite(Float.intBitsToFloat((int) (4294967295L & size)))) ? modifier.A(base) : modifier.A(defaultModifier);
            } else {
                sizedModifier = modifier.A(defaultModifier);
            }
            // The painter and color filter are applied to the sized modifier, and semantics is
            // appended last.
            dn0.a(ry8.I(sizedModifier, painter, null, kh1.b, 0.0f, colorFilter, 22).A(semantics), composer, 0);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new jq3(painter, contentDescription, modifier, tint, changed);
        }
    }
}
