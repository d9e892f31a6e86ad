/*
 * The content of the pending post's outcome in its status (ComposeUtils3.PostStatusDialog): the
 * result's bar (ComposeUtils3.PostResultBar). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class rh7 implements Function2 {
    public final PostResult result;

    public rh7(PostResult result) {
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeUtils3.PostResultBar(this.result, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
