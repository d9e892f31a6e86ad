/*
 * Holds a ShapeSpec and a variant byte. When invoked with a composer and an integer of changed
 * flags, it emits one of three things from that spec: an 18-unit icon labelled with the title, the
 * title text, or the subtitle text. Every variant first asks composer.R whether to emit; when R
 * declines, composer.U is called instead. Every variant returns j8a.a.
 */
package unnamed;

public final class ThemeSlotLambda implements cw3 {
    public final byte variant;
    public final ShapeSpec spec;

    public ThemeSlotLambda(ShapeSpec spec, byte variant) {
        this.variant = variant;
        this.spec = spec;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        j8a unit = j8a.a;
        // Always false, so the second argument to R is simply whether the low two bits of changed
        // differ from 2.
        boolean fallback = false;
        ShapeSpec spec = this.spec;
        switch (variant) {
            case 0:
                {
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        ki4 icon = by6.z0;
                        // The label is the title with "About " in front, so a title of "Relays"
                        // gives "About Relays".
                        String label = "About ".concat(spec.title);
                        long tint = j31.f();
                        hg4.a(icon, label, w39.p(pf6.n, 18.0F), tint, composer, 384, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        yp9.b(spec.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Any variant other than 0 or 1 shows the subtitle.
            default:
                {
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        yp9.b(spec.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
