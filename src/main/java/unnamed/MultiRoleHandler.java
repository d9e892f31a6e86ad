/*
 * Serves several interfaces, with kind choosing its behaviour. b applies one of several curve
 * functions to a double. h turns a ChaCha20Poly1305 key record into a key object. invoke only
 * null-checks a vg. onEvent logs an event. The static helpers build a message by concatenation and
 * always throw.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class MultiRoleHandler implements gw4, ff2, EventListener2, gf5 {
    /**
     * Chooses the branch in b and invoke. The four-argument constructor ignores its arguments and
     * fixes kind at 20, which invoke handles like every other kind.
     */
    public final byte kind;

    public MultiRoleHandler(ug eventTime, int index, int mode, boolean enabled) {
        this.kind = 20;
    }

    public MultiRoleHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Message for an InputStream whose read(byte[]) returned an impossible count i. It always
     * throws IllegalStateException.
     */
    public static void throwInvalidReadResult(int i, Object o) {
        String s = o + "#read(byte[]) returned invalid result: " + i + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(s);
    }

    public static void throwIllegalStateFromParts(Object o, Object o1, String s) {
        // The pieces are joined as s, o, o1 with no separators.
        String s1 = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwIllegalStateWithValue(String s, Object o) {
        String s1 = new StringBuilder(s).append(o).toString().toString();
        throw new IllegalStateException(s1);
    }

    public static void throwIllegalArgument(String s, Object o, Object o1, Object o2) {
        // Joins s, o, o1 and o2 with no separators and always throws IllegalArgumentException.
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o1).append(o2).toString());
    }

    @Override
    public void onEvent(Event event) {
        // Only logs with a fixed tag and message through Coroutines.A; nothing is rethrown.
        Coroutines.A("DebugViewShaderProgram", "Exception caught by errorListener.", event);
    }

    @Override
    public double b(double d) {
        // Kinds 2 and 3 compute on |d| and restore the sign with copySign, so negative inputs
        // mirror positive ones.
        switch (kind) {
            case 2:
                {
                    double d1;
                    if (d < 0.0) {
                        d1 = -d;
                    } else {
                        d1 = d;
                    }
                    // At or above the threshold this is a power curve, below it a straight line.
                    // For d = -0.5: 0.5^0.41667 ≈ 0.7492, and (0.7492 - 0.0521) / 0.9479 ≈ 0.7354,
                    // returned as -0.7354.
                    return Math.copySign(d1 >= 0.0031308049535603718 ? (Math.pow(d1, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : d1 / 0.07739938080495357, d);
                }
            case 3:
                {
                    double d1;
                    if (d < 0.0) {
                        d1 = -d;
                    } else {
                        d1 = d;
                    }
                    // This undoes the kind 2 curve. For d = 0.5: 0.9479 * 0.5 + 0.0521 ≈ 0.5261,
                    // and 0.5261^2.4 ≈ 0.214. For d = 0.01 the linear part gives 0.000774.
                    return Math.copySign(d1 >= 0.04045 ? Math.pow(0.9478672985781991 * d1 + 0.05213270142180095, 2.4) : d1 * 0.07739938080495357, d);
                }
            case 4:
                {
                    float[] a = u31.a;
                    // Kinds 4 and 5 pass u31.c and kinds 6 and above pass u31.d to four different
                    // u31 functions. Any kind outside 2 to 6, including 0 and 1, takes the
                    // default.
                    return u31.b(u31.c, d);
                }
            case 5:
                {
                    float[] a = u31.a;
                    return u31.a(u31.c, d);
                }
            case 6:
                {
                    float[] a = u31.a;
                    return u31.d(u31.d, d);
                }
            default:
                {
                    float[] a = u31.a;
                    return u31.c(u31.d, d);
                }
        }
    }

    @Override
    public VaultUiHelpers2 h(jv8 jv) throws GeneralSecurityException {
        p08 p = (p08) jv;
        // Any other type URL goes to CoroutineErrors.n. The record's value must then parse as lw0
        // with version 0.
        if (p.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                lw0 lw = lw0.A(p.c, px2.a());
                if (lw.y() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                u97 e = p.e;
                // Maps the output prefix ordinal: 1 to C, 2 and 4 to D, 3 to E. Any other ordinal,
                // including 0, throws GeneralSecurityException.
                int ordinal = e.ordinal();
                SentinelKey xc1;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            xc1 = SentinelKey.E;
                        } else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + e.b());
                            }
                            xc1 = SentinelKey.D;
                        }
                    } else {
                        xc1 = SentinelKey.D;
                    }
                } else {
                    xc1 = SentinelKey.C;
                }
                byte[] bs = lw.x().j();
                // The raw key bytes pass through yr0.a and are wrapped in gy5. mw0.V then joins
                // them with the prefix marker and p.f.
                return mw0.V(xc1, new gy5(yr0.a(bs), (byte) 19), p.f);
            } catch (xr4 xr) {
                // A parse failure xr4 is reported through throwGeneralSecurity. The null return
                // after it is reached only if that call returns.
                MultiTypeDispatcher.throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                return null;
            }
        } else {
            CoroutineErrors.n("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
            return null;
        }
    }

    @Override
    public void invoke(Object o) {
        // Every kind just null-checks the vg argument, so the result is the same whatever kind is.
        byte kind = this.kind;
        vg vg1 = (vg) o;
        switch (kind) {
            case 12:
                {
                    vg1.getClass();
                    return;
                }
            case 13:
                {
                    vg1.getClass();
                    return;
                }
            case 14:
                {
                    vg1.getClass();
                    return;
                }
            case 15:
                {
                    vg1.getClass();
                    return;
                }
            case 16:
                {
                    vg1.getClass();
                    return;
                }
            case 17:
                {
                    vg1.getClass();
                    return;
                }
            case 18:
                {
                    vg1.getClass();
                    return;
                }
            case 19:
                {
                    vg1.getClass();
                    return;
                }
            case 20:
                {
                    vg1.getClass();
                    return;
                }
            case 21:
                {
                    vg1.getClass();
                    return;
                }
            case 22:
                {
                    vg1.getClass();
                    return;
                }
            case 23:
                {
                    vg1.getClass();
                    return;
                }
            case 24:
                {
                    vg1.getClass();
                    return;
                }
            case 25:
                {
                    vg1.getClass();
                    return;
                }
            case 26:
                {
                    vg1.getClass();
                    return;
                }
            case 27:
                {
                    vg1.getClass();
                    return;
                }
            case 28:
                {
                    vg1.getClass();
                    return;
                }
            default:
                {
                    vg1.getClass();
                    return;
                }
        }
    }
}
