/*
 * Composable body that lays out a pane from sixteen captured parameters. When composer.R accepts
 * the given flags, it builds a modifier chain that includes a ks5 value kept across calls. It then
 * emits a node configured through w53.G with fa.R, fa.Q, fa.P and the composite key hash. Next it
 * calls ie6.c with the duration, content provider and whether the drawer is not Hidden, and ie6.b
 * with the remaining captured values. Otherwise it calls composer.U. Both paths return j8a.a.
 */
package unnamed;

public final class PaneLayout implements cw3 {
    public final long duration;
    public final mv3 contentProvider;
    public final r19 drawerState;
    public final je6 colors;
    public final lp shape;
    public final xk1 border;
    public final ov3 gestureHandler;
    public final sf6 modifier;
    public final float alpha;
    public final boolean enabled;
    public final az8 style;
    public final long offset;
    public final long scrollOffset;
    public final cw3 header;
    public final cw3 footer;
    public final o61 paddingValues;

    public PaneLayout(long duration, mv3 contentProvider, r19 drawerState, je6 colors, lp shape, xk1 border, ov3 gestureHandler, sf6 modifier, float alpha, boolean enabled, az8 style, long j, long j2, cw3 header, cw3 footer, o61 paddingValues) {
        this.duration = duration;
        this.contentProvider = contentProvider;
        this.drawerState = drawerState;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.gestureHandler = gestureHandler;
        this.modifier = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
        this.style = style;
        this.offset = j;
        this.scrollOffset = j2;
        this.header = header;
        this.footer = footer;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        int i = ((Number) obj2).intValue();
        // The first argument is bit 0 of the flags. The second is true unless the lowest two bits
        // equal 2; for example, flags 2 gives false and flags 3 gives true.
        if (composer.R(i & 1, (i & 3) != 2)) {
            sf6 sf = gk.B(w39.d(pf6.n, 1.0f), gk.K);
            // Remembered semantics block, created once per composition
            Object remembered = composer.O();
            // A new ks5 is made and passed to l0 only when the value read back equals ib1.a, so
            // later calls reuse the stored one.
            if (remembered == ib1.a) {
                remembered = new ks5((byte) 21);
                composer.l0(remembered);
            }
            sf6 sf2 = au8.b(sf, false, (ov3) remembered);
            nr5 as = dn0.c(fa.p, false);
            int t = f67.t(composer);
            qi7 l = composer.l();
            sf6 sf3 = oda.M(composer, sf2);
            cb1.c.getClass();
            composer.f0();
            // Chooses between k with i05.f0 and o0 depending on composer.S; both lead into the
            // same w53.G setup.
            if (composer.S) {
                composer.k(i05.f0);
            } else {
                composer.o0();
            }
            w53.G(fa.R, composer, as);
            w53.G(fa.Q, composer, l);
            z71 setHash = fa.S;
            // The composite key hash is written only when S is set or the stored value differs
            // from t.
            if (composer.S || !lr4.S(composer.O(), Integer.valueOf(t))) {
                CanvasUtils.setCompositeKeyHash(t, composer, t, setHash);
            }
            w53.G(fa.P, composer, sf3);
            r19 sheetState = this.drawerState;
            // True for every drawer value except s19.Hidden, read from the state's current value.
            boolean z = ((s19) sheetState.d.h.getValue()) != s19.Hidden;
            this.colors.getClass();
            long j = this.duration;
            mv3 function0 = this.contentProvider;
            ie6.c(j, function0, z, composer, 0);
            // The smoothing-like slot is fixed at 0.0f and the trailing int at 70; header, footer
            // and padding come last.
            ie6.b(this.shape, this.border, function0, this.gestureHandler, this.modifier, sheetState, this.alpha, this.enabled, this.style, this.offset, this.scrollOffset, 0.0f, this.header, this.footer, this.paddingValues, composer, 70);
            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
