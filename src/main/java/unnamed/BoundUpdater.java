/*
 * One ov3 function whose branch is fixed at construction by kind; each call rereads both state
 * holders through getValue, so it always acts on their current values rather than on values
 * captured when it was built.
 */
package unnamed;

// Lambdas over two state values: the first four set the product of both as alpha,
// case 4 decides visibility for a mode, the default case draws a stroked ring and,
// when the second value is a positive size, a filled one.
public final class BoundUpdater implements ov3 {
    public final byte kind;
    public final ga9 primary;
    public final ga9 secondary;

    public BoundUpdater(ga9 state, ga9 state2, byte b) {
        this.kind = b;
        this.primary = state;
        this.secondary = state2;
    }

    @Override // unnamed.ov3
    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.kind;
        j8a unit = j8a.a;
        // The local names cross over: state holds the secondary holder and state2 holds the
        // primary one.
        ga9 state = this.secondary;
        ga9 state2 = this.primary;
        switch (b) {
            case 0:
                lg8 layer = (lg8) obj;
                float floatValue = ((Number) state2.getValue()).floatValue();
                // Example: a primary of 0.5 and a secondary of 0.8 pass 0.4 to c; cases 1 to 3
                // repeat this exactly.
                layer.c(((Number) state.getValue()).floatValue() * floatValue);
                return unit;
            case 1:
                lg8 layer2 = (lg8) obj;
                float floatValue2 = ((Number) state2.getValue()).floatValue();
                layer2.c(((Number) state.getValue()).floatValue() * floatValue2);
                return unit;
            case 2:
                lg8 layer3 = (lg8) obj;
                float floatValue3 = ((Number) state2.getValue()).floatValue();
                layer3.c(((Number) state.getValue()).floatValue() * floatValue3);
                return unit;
            case 3:
                lg8 layer4 = (lg8) obj;
                float floatValue4 = ((Number) state2.getValue()).floatValue();
                layer4.c(((Number) state.getValue()).floatValue() * floatValue4);
                return unit;
            case 4:
                gy7 mode = (gy7) obj;
                // The first mapped mode uses the primary flag alone; every other mode is true only
                // when mode.a() holds and the secondary flag is also true.
                switch (fy7.$SwitchMap$unnamed$gy7[mode.ordinal()]) {
                    case 1:
                        z = (Boolean) state2.getValue();
                        break;
                    default:
                        if (mode.a() && (Boolean) state.getValue()) {
                            z = true;
                            break;
                        }
                        z = false;
                        break;
                }
                return Boolean.valueOf(z);
            default:
                cj2 scope = (cj2) obj;
                float l0 = scope.l0(2.0f);
                long j = ((f31) state2.getValue()).a;
                float l02 = scope.l0(EmojiInputFilterWrapper.indicatorDiameter / 2.0f);
                float f = l0 / 2.0f;
                // The radius is half the indicator diameter minus half the stroke width, so the
                // stroke stays inside the diameter: with l0 giving 4 for the stroke and 12 for the
                // half diameter, the ring is centred at 10 and spans 8 to 12.
                float f2 = l02 - f;
                cj2.n0(scope, j, f2, 0L, new cd9(l0, 0.0f, 0, 0, null, 30), 0, 108);
                // The filled circle is drawn only when the secondary size compares above zero, and
                // its radius is also reduced by half the stroke, so a size mapped to 6 with a
                // stroke of 4 gives a radius of 4.
                if (lf2.a(((lf2) state.getValue()).n, 0.0f) > 0) {
                    cj2.n0(scope, ((f31) state2.getValue()).a, scope.l0(((lf2) state.getValue()).n) - f, 0L, se3.a, 0, 108);
                }
                return unit;
        }
    }
}
