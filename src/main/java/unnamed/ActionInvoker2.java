/*
 * Captures the arguments for one SlotHostBase.MeshMediaState call and replays them whenever i is
 * invoked, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Modifier style;
    public final String tag;
    public final boolean enabled;
    public final boolean visible;
    public final short flags;
    public final byte level;

    public ActionInvoker2(String tag, Modifier style, boolean enabled, boolean visible, int flags, int level, byte mode) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        short s = this.flags;
        switch (m) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before interleaveBits means flags 4 is passed as 5; every mode
                // value reaches this same call.
                SlotHostBase.MeshMediaState(ComposeSupport.interleaveBits(s | 1), level, composer, style, tag, enabled, visible);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SlotHostBase.MeshMediaState(ComposeSupport.interleaveBits(s | 1), level, composer2, style, tag, enabled, visible);
                break;
        }
        return unit;
    }
}
