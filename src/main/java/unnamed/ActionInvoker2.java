/*
 * Captures the arguments for one SlotHostBase.MeshMediaState call and replays them whenever i is
 * invoked, returning j8a.a.
 */
package unnamed;

public final class ActionInvoker2 implements cw3 {
    public final byte mode;
    public final Modifier4 style;
    public final String tag;
    public final boolean enabled;
    public final boolean visible;
    public final short flags;
    public final byte level;

    public ActionInvoker2(String tag, Modifier4 style, boolean enabled, boolean visible, int flags, int level, byte mode) {
        this.mode = mode;
        this.tag = tag;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of level; for example
        // flags 65541 becomes 5.
        this.flags = (short) flags;
        this.level = (byte) level;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        byte m = this.mode;
        j8a unit = j8a.a;
        short s = this.flags;
        switch (m) {
            case 0:
                ax3 composer = (ax3) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before interleaveBits means flags 4 is passed as 5; every mode
                // value reaches this same call.
                SlotHostBase.MeshMediaState(ComposeSupport.interleaveBits(s | 1), level, composer, style, tag, enabled, visible);
                break;
            default:
                ax3 composer2 = (ax3) composerArg;
                ((Integer) changedArg).intValue();
                SlotHostBase.MeshMediaState(ComposeSupport.interleaveBits(s | 1), level, composer2, style, tag, enabled, visible);
                break;
        }
        return unit;
    }
}
