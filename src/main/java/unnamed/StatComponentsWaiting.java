/*
 * StatComponents' ClickableCard and StatsSheet, as the first commit has them: they wait here,
 * unchanged and unbuilt, for names that no file holds (cl3, el3, fz, ql4 in the card; the sheet's
 * state do6, its selection o61, its effect j70, its content f7 and its restart block rz2).
 * No build lists this file.
 */
package unnamed;

public abstract class StatComponentsWaiting {
    public static final void ClickableCard(mv3 onClick, sf6 modifier, ax3 composer, int changed) {
        composer.d0(220205390);
        // onClick is checked with h and modifier with f, which fills slots 4/2 and 32/16.
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ay6 colors = (ay6) composer.j(ey6.a);
            ma2 density = (ma2) composer.j(xc1.h);
            // A fresh Object is remembered once and then read back, so the effect and the modifier
            // transform below share a stable key.
            Object key = composer.O();
            e31 empty = ib1.a;
            if (key == empty) {
                key = new Object();
                composer.l0(key);
            }
            boolean keyChanged = composer.h(key);
            Object effect = composer.O();
            // The effect is rebuilt when h reports the key changed or the slot is empty, then
            // passed to q08.j together with the key.
            if (keyChanged || effect == empty) {
                effect = new cl3(key, (byte) 3);
                composer.l0(effect);
            }
            q08.j(key, (ov3) effect, composer);
            nh8 shape = oh8.a;
            long containerColor = colors.a;
            // The transform depends on both the key and the density. The single | makes both h and
            // f always run, and a change in either one rebuilds the transform.
            boolean inputsChanged = composer.h(key) | composer.f(density);
            Object transform = composer.O();
            if (inputsChanged || transform == empty) {
                transform = new el3(key, density, (byte) 1);
                composer.l0(transform);
            }
            sf6 transformed = q08.P(modifier, (ov3) transform);
            Object semantics = composer.O();
            if (semantics == empty) {
                semantics = new uk6((byte) 14);
                composer.l0(semantics);
            }
            // dirty & 0xe passes onClick's slot through. The container colour comes from the
            // colors read through ey6.a, and the content is an fz wrapped by l26.I.
            nf9.c(onClick, au8.b(transformed, false, (ov3) semantics), false, shape, containerColor, 0L, 8.0F, null,
                    null, l26.I(-1766646823, new fz(colors, (byte) 15), composer), composer, dirty & 0xe | 0xc00000,
                    868);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new ql4(onClick, modifier, changed, (byte) 23);
        }
    }

    public static final void StatsSheet(do6 uiState, lxa refresher, rf5 listState, o61 selection, ov3 onSelect,
            mv3 onOpen, mv3 onDismiss, ax3 composer, int changed) {
        composer.d0(-648171053);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.f(refresher) ? 32 : 16)
                | (composer.f(listState) ? 256 : 128) | (composer.h(onSelect) ? 16384 : 8192)
                | (composer.h(onOpen) ? 131072 : 65536);
        int dirty1 = (composer.h(onDismiss) ? 1048576 : 524288) | dirty;
        int unchanged = 0;
        if (composer.R(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            // The effect captures refresher, so it is rebuilt only when refresher's slot reads 32
            // or the slot is empty. q08.o then receives it keyed on j8a.a.
            int refresherChanged = (dirty1 & 0x70) == 32 ? 1 : unchanged;
            Object effect = composer.O();
            if (refresherChanged != 0 || effect == ib1.a) {
                effect = new j70(refresher, null, (byte) 23);
                composer.l0(effect);
            }
            q08.o((cw3) effect, composer, j8a.a);
            // dirty1 >> 18 & 0xe moves onDismiss's slot to the first slot, so 1048576 becomes 4,
            // because onDismiss is ie6.a's first argument. The sheet body is an f7 holding the
            // state, the callbacks, the selection and the list state.
            ie6.a(onDismiss, null, ie6.f(true, null, composer, 6, 2), 0.0F, false, null, j31.i(), 0L, 0L, sw1.j,
                    null, null,
                    l26.I(-1631584591,
                            new f7(uiState, onDismiss, selection, onSelect, refresher, listState, onOpen, (byte) 7),
                            composer),
                    composer, dirty1 >> 18 & 0xe, 3078, 7098);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new rz2(uiState, refresher, listState, selection, onSelect, onOpen, onDismiss, changed);
        }
    }

}
