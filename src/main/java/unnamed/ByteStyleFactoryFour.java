/*
 * The restart block of ComposeUtils2.ShowTypingIndicator, the bio with its loading skeleton: it
 * keeps the composable's arguments (the flag word included) so that the recompose scope can draw
 * it again by itself, with a composer supplied later. The kind byte is the tag its one caller
 * passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteStyleFactoryFour implements Function2 {
    public final String bio;
    public final boolean loading;
    public final int changed;
    public final byte kind;

    public ByteStyleFactoryFour(String bio, boolean loading, int changed, byte kind) {
        this.bio = bio;
        this.loading = loading;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.ShowTypingIndicator(this.bio, this.loading,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
