/*
 * Restart callback that, when invoked with a Composer, calls LazyFactory.sharedAccountNotice again with the
 * captured key, enabled flag and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableCallWrapper implements Function2 {

    public final /* synthetic */ byte kind;

    public final /* synthetic */ AccountKey content;

    public final /* synthetic */ boolean enabled;

    public final /* synthetic */ Function1 function;

    public final /* synthetic */ int changedFlags;

    public ComposableCallWrapper(final AccountKey content, final boolean enabled, final Function1 function, final int changedFlags, final byte kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final int changedFlags = this.changedFlags;
        final Function1 function = this.function;
        final boolean enabled = this.enabled;
        final AccountKey content = this.content;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is forced on in changedFlags before ComposeSupport.interleaveBits
                // transforms it; for example, flags 6 become 7. All three kinds make this same
                // call with the same arguments.
                LazyFactory.sharedAccountNotice(content, enabled, function, composer, ComposeSupport.interleaveBits(changedFlags | 0x1));
                return instance;
            case 1:
                LazyFactory.sharedAccountNotice(content, enabled, function, composer, ComposeSupport.interleaveBits(changedFlags | 0x1));
                return instance;
            default:
                LazyFactory.sharedAccountNotice(content, enabled, function, composer, ComposeSupport.interleaveBits(changedFlags | 0x1));
                return instance;
        }
    }
}
