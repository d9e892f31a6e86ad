/*
 * Compose content callback that renders a section header with the stored title, key and flags when
 * invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final int changedFlags;
    public final byte flags;
    public final long key;
    public final String title;

    public SectionHeaderContent(int i, int i2, long j, String str) {
        this.title = str;
        this.key = j;
        this.changedFlags = i;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changed flags before interleaveBits transforms them into the
        // mask passed to render; the incoming Integer is only null-checked.
        int i = ComposeSupport.interleaveBits(this.changedFlags | 1);
        SectionHeader.caption(this.title, this.key, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
