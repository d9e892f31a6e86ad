/*
 * Stateless UI functions for a statistics sheet, all built on one composer protocol. Each function
 * opens a group with a fixed key through d0 and folds per-parameter checks into a dirty bitmask.
 * It then asks R whether to emit, and calls U to skip the body when R declines. Layout nodes are
 * always emitted in the same sequence: f0, then k with i05.f0 when composer.S is set or o0
 * otherwise, then the measure policy, locals, key hash and modifier through w53.G, and p(true)
 * closes each node. Last, each function stores its arguments in the scope returned by t().
 */
package unnamed;

import java.text.NumberFormat;

public abstract class StatComponents {
    public static final void GlobeStatRow(ki4 icon, String title, String subtitle, Integer count, boolean selected,
            mv3 onClick, ax3 composer, int changed) {
        composer.d0(-1384617477);
        // Each parameter owns a 3-bit slot. A check adds that slot's higher value (4, 32, ...)
        // when it returns true and the lower value (2, 16, ...) otherwise, ORed onto the caller's
        // bits.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        // subtitle is checked only when the caller left its slot (0x180) empty. The other
        // parameters are always checked.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.f(subtitle) ? 256 : 128) : dirty)
                | (composer.f(count) ? 2048 : 1024) | (composer.g(selected) ? 16384 : 8192)
                | (composer.h(onClick) ? 131072 : 65536);
        // 74898 is every slot at its lower value (2+16+128+1024+8192+65536). R receives false only
        // when all six slots read that value and bit 0 is clear.
        if (composer.R(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            long accent = ((ay6) composer.j(ey6.a)).a;
            na0 verticalCenter = fa.z;
            hx rowSpacing = new hx(12.0F, true, new ks0((byte) 16));
            pf6 modifier = pf6.n;
            sf6 clickable = nm0.m(w39.f(modifier, 1.0F), false, "Show them on the globe", new eh8(0), onClick, 9);
            // The semantics object captures selected and count. It is rebuilt when either slot
            // holds its higher value (16384 for selected, 2048 for count) or when the slot still
            // holds ib1.a.
            int keysChanged = ((0xe000 & dirty1) == 16384 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer.O();
            if (keysChanged != 0 || semantics == ib1.a) {
                semantics = new b4(selected, count, (byte) 5);
                composer.l0(semantics);
            }
            sf6 rowModifier = oy8.C(au8.b(clickable, true, (ov3) semantics), 14.0F, 11.0F);
            xh8 rowPolicy = vh8.a(rowSpacing, verticalCenter, composer, 54);
            // The key hash, locals and materialized modifier are read before f0, so the node can
            // be set up with them once it exists.
            int keyHash = Long.hashCode(composer.T);
            qi7 locals = composer.l();
            sf6 materialized = oda.M(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            sk4 constructor = i05.f0;
            // When composer.S is set, a new node is created through the i05.f0 constructor;
            // otherwise o0 is called instead.
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            z71 setMeasurePolicy = fa.R;
            w53.G(setMeasurePolicy, composer, rowPolicy);
            z71 setLocals = fa.Q;
            w53.G(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            z71 setKeyHash = fa.S;
            w53.G(setKeyHash, composer, boxedKeyHash);
            w53.F(composer);
            z71 setModifier = fa.P;
            w53.G(setModifier, composer, materialized);
            // dirty1 & 0xe passes the icon's slot straight through; 0x30 is a fixed value for the
            // second argument.
            ld3.i(icon, bi8.INFO, composer, dirty1 & 0xe | 0x30);
            d25 weight = new d25(1.0F, true);
            b41 columnPolicy = a41.a(new hx(2.0F, true, new ks0((byte) 16)), fa.B, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            qi7 columnLocals = composer.l();
            sf6 columnModifier = oda.M(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w53.G(setMeasurePolicy, composer, columnPolicy);
            w53.G(setLocals, composer, columnLocals);
            s41.s(columnKeyHash, composer, setKeyHash, composer);
            w53.G(setModifier, composer, columnModifier);
            long titleColor = j31.c();
            long titleSize = c93.T(15);
            zr3 titleWeight = zr3.r;
            // dirty1 >> 3 & 0xe moves the title's slot (0x70) down to the first slot, so 32
            // becomes 4.
            yp9.b(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty1 >> 3 & 0xe | 0x186000, 0, 262058);
            // The subtitle's slot (0x380) is shifted down by 6 in the same way.
            yp9.b(subtitle, null, j31.f(), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty1 >> 6 & 0xe | 0x6000, 0, 262122);
            // Closes the text column; the row is closed by the final p(true).
            composer.p(true);
            String countText;
            // Counts use the default locale's integer grouping, e.g. 12345 shows as "12,345" in an
            // English locale. A null count shows a dash.
            if (count != null) {
                int value = count.intValue();
                countText = NumberFormat.getIntegerInstance().format(Integer.valueOf(value));
            } else {
                countText = "\u2013";
            }
            // A selected row colours the count with the accent read through ey6.a; other rows use
            // j31.c().
            yp9.b(countText, null, selected ? accent : j31.c(), c93.T(17), null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            ki4 trailingIcon = selected ? by6.t0 : by6.K;
            long trailingTint = selected ? accent : j31.f();
            hg4.a(trailingIcon, null, w39.p(modifier, 14.0F), trailingTint, composer, 432, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            // Captures the caller's original changed value, not dirty1, along with every argument.
            scope.d = new bo6(icon, title, subtitle, count, selected, onClick, changed);
        }
    }

    /**
     * Unlike the other functions here, this one takes changed before composer.
     */
    public static final void PeopleInWebCard(int count, int changed, ax3 composer) {
        composer.d0(-1369058804);
        // A single slot: 4 when composer.d reports count as changed, 2 otherwise.
        int dirty = (composer.d(count) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            long accent = ((ay6) composer.j(ey6.a)).a;
            na0 verticalCenter = fa.z;
            hx rowSpacing = new hx(14.0F, true, new ks0((byte) 16));
            pf6 modifier = pf6.n;
            sf6 card = ry8.r(sy8.f(ey8.p(w39.f(modifier, 1.0F), oh8.b(14.0F)), j31.j(), sg4.w), 1.0F, j31.a(),
                    oh8.b(14.0F));
            Object semantics = composer.O();
            // The semantics object has no inputs, so it is created only while the slot still holds
            // ib1.a and is read back after that.
            if (semantics == ib1.a) {
                semantics = new uk6((byte) 13);
                composer.l0(semantics);
            }
            sf6 rowModifier = oy8.B(au8.b(card, true, (ov3) semantics), 16.0F);
            xh8 rowPolicy = vh8.a(rowSpacing, verticalCenter, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            qi7 locals = composer.l();
            sf6 materialized = oda.M(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            sk4 constructor = i05.f0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            z71 setMeasurePolicy = fa.R;
            w53.G(setMeasurePolicy, composer, rowPolicy);
            z71 setLocals = fa.Q;
            w53.G(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            z71 setKeyHash = fa.S;
            w53.G(setKeyHash, composer, boxedKeyHash);
            w53.F(composer);
            z71 setModifier = fa.P;
            w53.G(setModifier, composer, materialized);
            oa0 center = fa.t;
            // The badge is a 54-unit box coloured by f31.b(0.14F, accent); it holds a 34-unit
            // accent icon centred by fa.t.
            sf6 badge = sy8.f(w39.p(modifier, 54.0F), f31.b(0.14F, accent), oh8.b(12.0F));
            nr5 boxPolicy = dn0.c(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            qi7 boxLocals = composer.l();
            sf6 boxModifier = oda.M(composer, badge);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w53.G(setMeasurePolicy, composer, boxPolicy);
            w53.G(setLocals, composer, boxLocals);
            s41.s(boxKeyHash, composer, setKeyHash, composer);
            w53.G(setModifier, composer, boxModifier);
            hg4.a(by6.N0, null, w39.p(modifier, 34.0F), accent, composer, 432, 0);
            // Closes the badge box before the text column opens, so the column becomes the row's
            // next child.
            composer.p(true);
            b41 columnPolicy = a41.a(new hx(2.0F, true, new ks0((byte) 16)), fa.B, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            qi7 columnLocals = composer.l();
            sf6 columnModifier = oda.M(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w53.G(setMeasurePolicy, composer, columnPolicy);
            w53.G(setLocals, composer, columnLocals);
            s41.s(columnKeyHash, composer, setKeyHash, composer);
            w53.G(setModifier, composer, columnModifier);
            // For example, a count of 1500 gives "1,500 people" in an English locale.
            String formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(count));
            yp9.b(formatted.concat(" people"), null, j31.c(), c93.T(26), null, zr3.s, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            yp9.b("in your web: who you follow, and who they follow", null, j31.f(), c93.T(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // These two calls close the column and then the row, matching the nodes opened above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new fi0(count, changed);
        }
    }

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

    public static final void SwitchRow(ki4 icon, String title, String subtitle, boolean checked, boolean enabled,
            ov3 onCheckedChange, ax3 composer, int changed) {
        composer.d0(-71408766);
        // icon and checked are always checked. enabled is checked only when the caller left slot
        // 0x6000 empty, and onCheckedChange is ORed in last.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.g(checked) ? 2048 : 1024);
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.g(enabled) ? 16384 : 8192) : dirty)
                | (composer.h(onCheckedChange) ? 131072 : 65536);
        // This is the same all-lower-values test as in GlobeStatRow: 74898 is the sum of 2, 16,
        // 128, 1024, 8192 and 65536.
        if (composer.R(dirty1 & 1, (dirty1 & 0x12493) != 74898)) {
            long accent = ((ay6) composer.j(ey6.a)).a;
            na0 verticalCenter = fa.z;
            hx rowSpacing = new hx(12.0F, true, new ks0((byte) 16));
            // The toggleable row gets checked, enabled and onCheckedChange through my8.z, then
            // q08.G with 1.0 when enabled and 0.45 when not.
            sf6 rowModifier = oy8.C(q08.G(my8.z(w39.f(pf6.n, 1.0F), checked, enabled, new eh8(2), onCheckedChange, 8),
                    enabled ? 1.0F : 0.45F), 14.0F, 9.0F);
            xh8 rowPolicy = vh8.a(rowSpacing, verticalCenter, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            qi7 locals = composer.l();
            sf6 materialized = oda.M(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            sk4 constructor = i05.f0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            z71 setMeasurePolicy = fa.R;
            w53.G(setMeasurePolicy, composer, rowPolicy);
            z71 setLocals = fa.Q;
            w53.G(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            z71 setKeyHash = fa.S;
            w53.G(setKeyHash, composer, boxedKeyHash);
            w53.F(composer);
            z71 setModifier = fa.P;
            w53.G(setModifier, composer, materialized);
            ld3.i(icon, bi8.INFO, composer, dirty1 & 0xe | 0x30);
            d25 weight = new d25(1.0F, true);
            b41 columnPolicy = a41.a(new hx(2.0F, true, new ks0((byte) 16)), fa.B, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            qi7 columnLocals = composer.l();
            sf6 columnModifier = oda.M(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w53.G(setMeasurePolicy, composer, columnPolicy);
            w53.G(setLocals, composer, columnLocals);
            s41.s(columnKeyHash, composer, setKeyHash, composer);
            w53.G(setModifier, composer, columnModifier);
            yp9.b(title, null, j31.c(), c93.T(15), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            yp9.b(subtitle, null, j31.f(), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            composer.p(true);
            // dirty1 >> 9 & 0xe moves checked's slot (0x1c00) to the first slot, so 2048 becomes
            // 4. enabled's bits at 0xe000 are passed unchanged.
            gg9.a(checked, null, null, enabled, l63.x(j31.d(), accent, 0L, 0L, 0L, composer, 65532), composer,
                    dirty1 >> 9 & 0xe | 0x30 | dirty1 & 0xe000, 76);
            // Closes the row; the text column was already closed after the subtitle.
            composer.p(true);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new yn6(icon, title, subtitle, checked, enabled, onCheckedChange, changed);
        }
    }
}
