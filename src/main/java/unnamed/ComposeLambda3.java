/*
 * Two-argument lambda whose mode selects its role. In mode 0 the target is an alignment that turns
 * a size and layout direction into a position; in any other mode the target is an OpenBackup whose
 * title is drawn.
 */
package unnamed;

public final class ComposeLambda3 implements cw3 {
    public final byte mode;
    public final Object target;

    public ComposeLambda3(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                rf alignment = (rf) obj3;
                yp4 size = (yp4) obj;
                qz4 direction = (qz4) obj2;
                // Passes 0L, the size's a value and the direction to alignment.a, then wraps the
                // resulting long in qp4.
                long offset = alignment.a(0L, size.a, direction);
                return new qp4(offset);
            default:
                OpenBackup openBackup = (OpenBackup) obj3;
                ax3 composer = (ax3) obj;
                int intValue = ((Integer) obj2).intValue();
                // The title is drawn only when bit 0 and the low two bits permit it; otherwise U
                // is called.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    EmojiComposables.EmojiText(openBackup.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return j8a.a;
        }
    }
}
