/*
 * Written from its one user, Springs (a reading): the two composable bodies that Springs wraps in
 * its second and fourth lambda holders, beside StepOperator 1 and 0, which draw nothing. No file
 * reads those holders and no file shows what these two bodies draw, so they draw nothing either:
 * each only skips its group when the composer allows it, as StepOperator 0 and 1 do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpringDamping implements Function2 {
    public static final SpringDamping first = new SpringDamping();
    public static final SpringDamping second = new SpringDamping();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
