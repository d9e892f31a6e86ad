/*
 * The restart lambda of UIRenderRequest.SmallLabel: replays it with the captured text, colour, size
 * and flags; the kind byte is its defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedRenderer implements Function2 {
    public final String name;
    public final long id;
    public final float amount;
    public final short flags;
    public final byte kind;

    public KeyedRenderer(String name, long id, float amount, int flags, int kind) {
        this.name = name;
        this.id = id;
        this.amount = amount;
        this.flags = (short) flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        UIRenderRequest.SmallLabel(this.name, this.id, this.amount, composer, ComposeSupport.interleaveBits(this.flags | 1), this.kind);
        return Unit.INSTANCE;
    }
}
