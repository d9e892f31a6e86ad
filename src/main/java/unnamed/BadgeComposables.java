/*
 * Two composable functions draw a badge. BadgeContent wraps a target with a semantics block and a
 * coloured content lambda. BadgeSpacer draws a fixed-size shape tinted from a composition local.
 * Both record which parameters changed in a dirty mask, skip the work when nothing changed, and
 * register a restart lambda with the same arguments.
 */
package unnamed;

public abstract class BadgeComposables {
    /**
     * 25 × 2 / 2.4142137 ≈ 20.71; BadgeSpacer uses it as the first size, with a fixed 25 as the
     * second.
     */
    public static final float BADGE_SIZE = 25.0f * 2.0f / 2.4142137f;

    public static final void BadgeContent(h47 target, sf6 modifier, long color, ax3 composer, int changed, int defaults) {
        int dirtyFlags;
        long resolvedColor;
        int colorBits;
        composer.d0(1776202187);
        // Each parameter owns a pair of bits: target sets 4 if changed and 2 if not, and modifier
        // sets 32 or 16. Color adds 256 or 128 only when the caller left its bits unset.
        dirtyFlags = (composer.f(target) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirtyFlags |= colorBits;
        }
        int dirty = dirtyFlags;
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            composer.W();
            if ((changed & 1) == 0 || composer.A()) {
                if ((defaults & 4) != 0) {
                    // Bit 4 of defaults means color was omitted, so a fixed default value replaces
                    // it. The mask -897 clears color's three dirty bits: 128, 256 and 512.
                    dirty &= -897;
                    resolvedColor = 9205357640488583168L;
                } else {
                    resolvedColor = color;
                }
            } else {
                composer.U();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                resolvedColor = color;
            }
            composer.q();
            // Reuse the remembered semantics block unless the target changed
            Object semanticsBlock = composer.O();
            if ((dirty & 14) == 4 || semanticsBlock == ib1.a) {
                semanticsBlock = new k0(target, (byte) 10);
                composer.l0(semanticsBlock);
            }
            sf6 modifierLambda = au8.b(modifier, false, (ov3) semanticsBlock);
            oq0.e(target, fa.q, l26.I(-1653527038, new ColoredModifierLambda(resolvedColor, modifierLambda), composer), composer, (dirty & 14) | 432);
        } else {
            composer.U();
            resolvedColor = color;
        }
        r58 scope = composer.t();
        if (scope != null) {
            // The restart lambda replays the call with the resolved color rather than the
            // argument.
            scope.d = new qk(target, modifier, resolvedColor, changed, defaults);
        }
    }

    public static final void BadgeSpacer(int changed, int defaults, ax3 composer, sf6 modifier) {
        int dirty;
        composer.d0(694251107);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            if ((defaults & 1) != 0) {
                // Bit 1 of defaults means no modifier was passed, so pf6.n is used in its place.
                modifier = pf6.n;
            }
            sf6 modifierSizeIn = w39.q(modifier, BADGE_SIZE, 25.0f);
            long handleColor = ((qq9) composer.j(rq9.a)).a;
            q53.l(composer, f67.p(modifierSizeIn, new sk(handleColor, (byte) 0)));
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new rk(changed, defaults, modifier);
        }
    }
}
