/*
 * Builds a layer picker row: a clickable box showing the current layer that toggles a remembered
 * expanded flag, a dropdown fed with each layer's count in compact short form, a flexible spacer,
 * and trailing content. layerPicker packs per-argument change bits into dirty and dirty2. From
 * those bits it decides whether to build content or only call U. It always registers a restart
 * lambda so it can run again with the same arguments. layerIcon maps each layer to a ki4 value and
 * builds and caches the FURTHER_OUT one on first use. layerIconPreview draws one small box.
 */
package unnamed;

import android.icu.text.CompactDecimalFormat;

import com.jaldafen.data.model.TrustMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class LayerUi {
    public static final void layerIconPreview(int flags, ax3 composer) {
        composer.d0(2055989033);
        // The low bit of flags and whether flags is non-zero go to R; when it returns false only U
        // runs, and the restart hook below is registered either way.
        if (composer.R(flags & 1, flags != 0)) {
            // The modifier chain is built inside out from pf6.n: oy8.D with 4.0 first, then w39.t
            // with 1.0, w39.h with 20.0, and sy8.f with a colour from f31.b and sg4.w.
            dn0.a(sy8.f(w39.h(w39.t(oy8.D(pf6.n, 4.0F, 0.0F, 2), 1.0F), 20.0F), f31.b(0.15F, f31.e), sg4.w), composer, 6);
        } else {
            composer.U();
        }
        // When t() yields a scope, its d field gets an IntLambda tagged 19 holding the same flags,
        // so this function can be called again with identical input.
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new IntLambda(flags, (byte) 19);
        }
    }

    /**
     * paramInt1 and paramInt2 carry caller-supplied bits; this method only ORs into them and hands
     * the originals unchanged to the restart lambda.
     */
    public static final void layerPicker(TrustMap.Layer layer, List<? extends TrustMap.Layer> list, Map<TrustMap.Layer, Integer> layerCounts, ov3 onSelect, boolean z, mv3 onOpenSettings, boolean highlightEveryone, mv3 onDismiss, mv3 function0, Set<String> set, ov3 function1, rf5 alignment, ax3 composer, int paramInt1, int paramInt2) {
        ex arrangement = ly8.a;
        // Every reference parameter except alignment is dereferenced here, so a null argument
        // throws NullPointerException before the composer is touched.
        layer.getClass();
        list.getClass();
        layerCounts.getClass();
        onSelect.getClass();
        onOpenSettings.getClass();
        onDismiss.getClass();
        function0.getClass();
        set.getClass();
        function1.getClass();
        composer.d0(-161290340);
        // Track which arguments changed since the last composition
        int changed = paramInt1 | (composer.d(layer.ordinal()) ? 4 : 2);
        boolean listChanged = composer.f(list);
        // 32 is reused below as alignment's changed value in dirty2.
        int listChangedFlag = 32;
        // Each argument owns a three-bit slot and contributes the higher of two values when the
        // composer reports it changed, e.g. list gives 32 instead of 16 and layerCounts 256
        // instead of 128; layer's slot holds the 4 or 2 above.
        int dirty = changed | (listChanged ? 32 : 16) | (composer.f(layerCounts) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.g(z) ? 16384 : 8192) | (composer.h(onOpenSettings) ? 131072 : 65536)
                | (composer.g(highlightEveryone) ? 1048576 : 524288) | (composer.h(onDismiss) ? 8388608 : 4194304)
                | (composer.h(function0) ? 67108864 : 33554432);
        // set's slot is filled only when the caller left bits 0x30000000 of paramInt1 clear; bit
        // 0x40000000 then picks h instead of f for the comparison.
        if ((paramInt1 & 0x30000000) == 0) {
            dirty |= ((paramInt1 & 0x40000000) == 0 ? composer.f(set) : composer.h(set)) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        // function1 and alignment fill the low slots of dirty2 only when the caller left bits 6
        // and 0x30 of paramInt2 clear.
        if ((paramInt2 & 6) == 0) {
            dirtyExtra = paramInt2 | (composer.h(function1) ? 4 : 2);
        } else {
            dirtyExtra = paramInt2;
        }
        int dirty2 = (paramInt2 & 0x30) == 0 ? dirtyExtra | (!composer.f(alignment) ? 16 : listChangedFlag) : dirtyExtra;
        // 306783378 is the sum of every slot's unchanged value (2, 16, 128 … 268435456), and 18 is
        // 2 + 16, so the second argument is false only when no argument was reported changed in
        // either word.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            long localLong1 = ((ay6) composer.j(ey6.a)).a;
            Object expandedValue = composer.O();
            e31 empty = ib1.a;
            // Each O()/l0 pair reuses the stored value on later passes and creates a new one only
            // when O() returns the ib1.a sentinel; the expanded flag starts as Boolean.FALSE.
            if (expandedValue == empty) {
                expandedValue = ld3.L(Boolean.FALSE);
                composer.l0(expandedValue);
            }
            an6 localMutableState1 = (an6) expandedValue;
            na0 verticalAlignment = fa.z;
            pf6 modifierCompanion = pf6.n;
            sf6 rowModifier = w39.j(oy8.C(w39.f(modifierCompanion, 1.0F), 12.0F, 8.0F), 48.0F, 0.0F, 2);
            xh8 rowPolicy = vh8.a(arrangement, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            qi7 rowLocals = composer.l();
            sf6 rowMaterialized = oda.M(composer, rowModifier);
            cb1.c.getClass();
            // Node start: when composer.S is set a node is made from i05.f0, otherwise o0 runs;
            // then the policy, locals, hash and materialized modifier go to w53.G in that order.
            // The box below repeats these steps, with s41.s in place of the hash step.
            composer.f0();
            boolean inserting = composer.S;
            sk4 nodeFactory = i05.f0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z71 setMeasurePolicy = fa.R;
            w53.G(setMeasurePolicy, composer, rowPolicy);
            z71 setLocals = fa.Q;
            w53.G(setLocals, composer, rowLocals);
            Integer rowHashKey = rowHash;
            z71 setHash = fa.S;
            w53.G(setHash, composer, rowHashKey);
            w53.F(composer);
            z71 setModifier = fa.P;
            w53.G(setModifier, composer, rowMaterialized);
            sf6 boxModifier = l5a.a(modifierCompanion, "wot.layers");
            nr5 boxPolicy = dn0.c(fa.p, false);
            int boxHash = Long.hashCode(composer.T);
            qi7 boxLocals = composer.l();
            sf6 boxMaterialized = oda.M(composer, boxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w53.G(setMeasurePolicy, composer, boxPolicy);
            w53.G(setLocals, composer, boxLocals);
            s41.s(boxHash, composer, setHash, composer);
            w53.G(setModifier, composer, boxMaterialized);
            sf6 clippedModifier = ey8.p(modifierCompanion, oh8.a);
            Object toggleValue = composer.O();
            if (toggleValue == empty) {
                toggleValue = new StateLambda(localMutableState1, (byte) 29);
                composer.l0(toggleValue);
            }
            // The box is clickable under the label "Pick a layer"; its handler is a StateLambda
            // over the expanded state, made once and reused.
            sf6 clickableModifier = nm0.m(clippedModifier, false, "Pick a layer", null, (mv3) toggleValue, 13);
            // invalid is 1 when layerCounts' slot holds 256 or layer's slot holds 4, so passing a
            // new layerCounts map rebuilds the semantics lambda even though the stored one is not
            // the sentinel.
            int invalid = ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semanticsValue = composer.O();
            if (invalid != 0 || semanticsValue == empty) {
                semanticsValue = new LayerCountsLambda(layer, layerCounts, (byte) 27);
                composer.l0(semanticsValue);
            }
            // The box content is keyed by 1417930162 and captures the current layer; the semantics
            // lambda is attached through au8.b.
            e14.a(au8.b(clickableModifier, false, (ov3) semanticsValue), arrangement, l26.I(1417930162, new LayerLambda(layer, (byte) 2), composer), composer, 432, 0);
            // The expanded flag is read on every pass and becomes the dropdown's first argument;
            // the StateCallback over the same state is created only once.
            boolean bool = (Boolean) localMutableState1.getValue();
            Object o = composer.O();
            if (o == empty) {
                o = new StateCallback(localMutableState1, (byte) 0);
                composer.l0(o);
            }
            mv3 lambdaState = (mv3) o;

            int capacity = lp5.W(z21.V(list, 10));
            // Capacity is never below 16. The LinkedHashMap keeps list order, and a layer missing
            // from layerCounts is formatted as 0.
            Map<TrustMap.Layer, String> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object obj : list) {
                TrustMap.Layer theLayer = (TrustMap.Layer) obj;
                Integer num = layerCounts.get(theLayer);
                int i;
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = 0;
                }
                // A new formatter for the default locale's short style is made per layer, so 1500
                // becomes a short form such as 1.5K in an English locale.
                CompactDecimalFormat numFormat = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
                String formatted = numFormat.format(Integer.valueOf(i));
                formatted.getClass();
                map.put(theLayer, formatted);
            }

            // Each slot of dirty moves to its argument's position in layerDropdown. layer's 0xe
            // shifted left 9 lands in 0x1c00, the fourth slot, and list's 0x70 shifted left 3
            // lands in 0x380. onSelect, function0, z and onOpenSettings reach the sixth to ninth
            // slots. 0x30 is fixed for lambdaState, and the expanded flag and map get no bits.
            int shifted = dirty << 9;
            LayerDropdownUi.layerDropdown(bool, lambdaState, list, layer, map, onSelect, function0, z, onOpenSettings, composer,
                    dirty >> 6 & 0x380000 | (dirty << 3 & 0x380 | 0x30 | shifted & 0x1c00 | dirty << 6 & 0x70000) | 0x1c00000 & shifted
                    | 0xe000000 & shifted);
            // The first p(true) closes the box node and the one after the trailing content closes
            // the row, balancing the two f0 starts; q53.l adds a d25 of weight-like value 1.0
            // between them.
            composer.p(true);
            q53.l(composer, new d25(1.0F, true));
            // The trailing content is keyed -1183226632 and receives onDismiss, alignment,
            // highlightEveryone, the value read from ey6.a, set and function1.
            e14.a(null, arrangement, l26.I(-1183226632, new LayerPickerContent(onDismiss, alignment, highlightEveryone, localLong1, set, function1), composer), composer, 432, 1);
            composer.p(true);
        } else {
            composer.U();
        }
        // Registered whether or not content was built, so layerPicker can be called again with the
        // same arguments and original paramInt1 and paramInt2.
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new LayerPickerRestart(layer, list, layerCounts, onSelect, z, onOpenSettings, highlightEveryone, onDismiss, function0, set, function1, alignment, paramInt1, paramInt2);
        }
    }

    public static final ki4 layerIcon(TrustMap.Layer layer) {
        layer.getClass();
        // EVERYONE, FOLLOWING and CLOSE map to fixed values held by by6.
        if (layer == TrustMap.Layer.EVERYONE) {
            return by6.N0;
        }
        if (layer == TrustMap.Layer.FOLLOWING) {
            return by6.b1;
        }
        if (layer == TrustMap.Layer.CLOSE) {
            return by6.r;
        }
        if (layer == TrustMap.Layer.FURTHER_OUT) {
            ki4 imageVector = f63.J;
            // Later calls return the cached f63.J, so the builder code below runs only on the
            // first FURTHER_OUT request.
            if (imageVector != null) return imageVector;
            // A 24 by 24 builder named Filled.BlurCircular is filled from one path of many groups
            // of calls separated by j, started from k93.f, and drawn with a solid brush from
            // f31.b.
            ii4 builder = new ii4("Filled.BlurCircular", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = oia.a;
            i79 brushSolid = new i79(f31.b);
            x74 pathBuilder = k93.f(10.0f, 9.0f);
            pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.t(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.t(1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.j();
            pathBuilder.r(10.0f, 13.0f);
            pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.t(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.t(1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.j();
            pathBuilder.r(7.0f, 9.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(10.0f, 16.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(7.0f, 13.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(10.0f, 7.5f);
            pathBuilder.l(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.t(-0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.j();
            pathBuilder.r(14.0f, 9.0f);
            pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.t(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.t(1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.j();
            pathBuilder.r(14.0f, 7.5f);
            pathBuilder.l(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.t(-0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.j();
            pathBuilder.r(17.0f, 13.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(17.0f, 9.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(12.0f, 2.0f);
            pathBuilder.k(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder.t(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder.t(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder.s(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilder.j();
            pathBuilder.r(12.0f, 20.0f);
            pathBuilder.l(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
            pathBuilder.t(3.58f, -8.0f, 8.0f, -8.0f);
            pathBuilder.t(8.0f, 3.58f, 8.0f, 8.0f);
            pathBuilder.t(-3.58f, 8.0f, -8.0f, 8.0f);
            pathBuilder.j();
            pathBuilder.r(14.0f, 16.5f);
            pathBuilder.l(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            pathBuilder.t(0.22f, 0.5f, 0.5f, 0.5f);
            pathBuilder.t(0.5f, -0.22f, 0.5f, -0.5f);
            pathBuilder.t(-0.22f, -0.5f, -0.5f, -0.5f);
            pathBuilder.j();
            pathBuilder.r(14.0f, 13.0f);
            pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.t(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.t(1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.j();
            // ii4.a adds the finished path with the solid brush before b() produces the value that
            // is cached and returned.
            ii4.a(builder, pathBuilder.a, 0, brushSolid, null, 1.0f, 0, 2, 1.0f, 14336);
            ki4 built = builder.b();
            f63.J = built;
            return built;
        }
        // Any other layer reaches ks0.b() and then returns null.
        ks0.b();
        return null;
    }
}
