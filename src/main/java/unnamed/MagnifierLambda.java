/*
 * Magnifier lambdas chosen by mode. Modes 0 and 2 build a magnifier modifier from a caller block,
 * and modes 1 and 3 convert a packed dp size to pixels and store it in offsetState. Each builder
 * creates its size companion (0 to 1, 2 to 3) with the same density and state, so the magnifier's
 * size always ends up in offsetState.
 */
package unnamed;

import android.os.Build;

public final class MagnifierLambda implements ov3 {
    public final byte mode;
    public final DensityConverter density;
    public final an6 offsetState;

    public MagnifierLambda(DensityConverter density, an6 offsetState, byte mode) {
        this.mode = mode;
        this.density = density;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Modifier4 modifier = null;
        xk7 platformFactory = bl7.a;
        zk7 sdk28Factory = zk7.a;
        j8a unit = j8a.a;
        an6 offsetState = this.offsetState;
        DensityConverter density = this.density;
        switch (mode) {
            case 0: {
                mv3 block = (mv3) value;
                ActionCallback3 callback = new ActionCallback3(block, (byte) 2);
                MagnifierLambda next = new MagnifierLambda(density, offsetState, (byte) 1);
                // Without platform support, MultiRoleAdapter.i receives the API-level message, and
                // modifier stays null for the return.
                if (ao5.a()) {
                    // API level 28 uses zk7.a as the factory; every other level uses bl7.a.
                    modifier = ao5.b(callback, next, Build.VERSION.SDK_INT == 28 ? sdk28Factory : platformFactory);
                } else {
                    MultiRoleAdapter.i("Magnifier is only supported on API level 28 and higher.");
                }
                return modifier;
            }
            case 1: {
                PackedDpSize size = (PackedDpSize) value;
                // Packs both pixel sizes into one long, the first in the high 32 bits.
                int widthPx = density.C0(PackedDpSize.b(size.packedValue));
                // For example, a width of 300 and a height of 150 pack to (300L << 32) | 150. The
                // mask stops a negative height from overwriting the width bits.
                long packed = density.C0(PackedDpSize.a(size.packedValue)) & 0xffffffffL | (long) widthPx << 32;
                offsetState.setValue(new PackedSize(packed));
                return unit;
            }
            case 2: {
                mv3 block = (mv3) value;
                // Same as mode 0, except that ActionCallback3 gets mode 7 and the companion uses
                // mode 3.
                ActionCallback3 callback = new ActionCallback3(block, (byte) 7);
                MagnifierLambda next = new MagnifierLambda(density, offsetState, (byte) 3);
                if (ao5.a()) {
                    modifier = ao5.b(callback, next, Build.VERSION.SDK_INT == 28 ? sdk28Factory : platformFactory);
                } else {
                    MultiRoleAdapter.i("Magnifier is only supported on API level 28 and higher.");
                }
                return modifier;
            }
            default: {
                // Mirrors mode 1: the converted size goes into offsetState and j8a.a is returned.
                PackedDpSize size = (PackedDpSize) value;
                int widthPx = density.C0(PackedDpSize.b(size.packedValue));
                long packed = density.C0(PackedDpSize.a(size.packedValue)) & 0xffffffffL | (long) widthPx << 32;
                offsetState.setValue(new PackedSize(packed));
                return unit;
            }
        }
    }
}
