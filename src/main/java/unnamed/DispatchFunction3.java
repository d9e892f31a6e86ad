/*
 * Wraps one of two composable calls as a two-argument function. The constructor stores an
 * argument, a flag and two masks. `invoke` picks the call by `variant`: 0 casts the argument to a
 * String for `StatusBadge`, and any other value casts it to a `KeyDescriptor` for
 * `FeedRunner.render`.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction3 implements Function2 {
    public final byte variant;
    public final Object InMemoryStorage;
    public final boolean PusherSessionGroupController;
    public final byte intArrayIterator;
    public final byte isUrlDirectlySignable;

    public DispatchFunction3(Object argument, boolean flag, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.InMemoryStorage = argument;
        this.PusherSessionGroupController = flag;
        // Both masks are narrowed to byte, so only their low eight bits are kept; 0x1FF is stored
        // as 0xFF, which reads back as -1.
        this.isUrlDirectlySignable = (byte) changed;
        this.intArrayIterator = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        boolean flag = this.PusherSessionGroupController;
        Unit unit = Unit.INSTANCE;
        byte defaults = this.intArrayIterator;
        byte changed = this.isUrlDirectlySignable;
        Object argument = this.InMemoryStorage;
        switch (variant) {
            case 0: {
                String type = (String) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 before `interleaveBits` happens after byte-to-int sign extension,
                // so a stored 0x80 becomes 0xFFFFFF81.
                VaultUiHelpers3.StatusBadge(type, flag, composer, ComposeSupport.interleaveBits(changed | 1), defaults);
                return unit;
            }
            // The default variant (FeedRunner.render of a KeyDescriptor) waits in DispatchFunction3Waiting.java.
            default:
                throw new IllegalStateException("DispatchFunction3 variant " + variant);
        }
    }
}
