/*
 * A two-argument function holding a long and a content function; on invoke it either runs
 * ContentColors.withContentColor with them or tells the composer to skip. The decision comes from
 * the low two bits of the second argument, and the three cases of the mode switch do the same
 * work.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RestartableContent implements Function2<Object, Object, Object> {
    public final /* synthetic */ byte mode;
    public final /* synthetic */ long arg;
    public final /* synthetic */ Function2 content;

    public RestartableContent(long arg2, Function2 content2, byte mode) {
        this.mode = mode;
        this.arg = arg2;
        this.content = content2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 1 and the default are identical, so the stored mode has no effect on the
        // outcome.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int num = ((Number) obj2).intValue();
                // The first test is true unless the low two bits equal 2, and the second value is
                // bit 0; for 2 the call gets (false, 0), for 3 it gets (true, 1), and for 0 it
                // gets (true, 0).
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    ContentColors.withContentColor(arg, content, composer, 0);
                } else {
                    // When shouldExecute returns false, the composer skips to the end of the
                    // current group instead of running the content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int num2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((num2 & 3) != 2, num2 & 1)) {
                    ContentColors.withContentColor(arg, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int num3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((num3 & 3) != 2, num3 & 1)) {
                    ContentColors.withContentColor(arg, content, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
