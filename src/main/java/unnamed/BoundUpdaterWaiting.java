/*
 * Kinds of BoundUpdater that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list: kind 4 waits for gy7 and fy7, the default for
 * EmojiInputFilterWrapper.indicatorDiameter.
 */
package unnamed;

final class BoundUpdaterWaiting {
    public byte kind;
    public ga9 primary;
    public ga9 secondary;

    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.kind;
        j8a unit = j8a.a;
        ga9 state = this.secondary;
        ga9 state2 = this.primary;
        switch (b) {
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
