/*
 * A composable lambda whose kind selects one of three bodies: 0 draws a count pill, 1 shows a
 * dismiss icon, and any other value draws a messages icon with a count-based description. target
 * holds the click callback or AppColors that the chosen body needs. The three-argument
 * constructor always builds kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundLambda2 implements Function2 {
    public final int count;
    public final boolean flag;
    public final Object target;
    public final byte kind;

    public BoundLambda2(byte kind, int count, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.count = count;
        this.target = target;
    }

    public BoundLambda2(boolean flag, Function0 onClick, int count) {
        this.kind = 1;
        this.flag = flag;
        this.target = onClick;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                String str = this.flag ? " new above" : " New Posts";
                Function0 onClick = (Function0) this.target;
                Composer composer = (Composer) obj;
                // The body runs only when shouldExecute allows it, given the lowest changed bit
                // and whether the low two bits differ from 2; otherwise the group is skipped.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // With count 3 and flag false, the label is 3 + " New Posts".
                    // The new-items pill (NewItemsBadgeContent calls it as newItemsPill with the same
                    // arguments).
                    FlowUtils.newItemsPill(this.count, onClick, null, true, this.count + str, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1: the restart of a ShowDismissIcon composable that no file holds; no file builds
            // this kind (the three-argument constructor has no caller), so it is kept as comments.
            // case 1:
            //     Function0 dismiss = (Function0) this.target;
            //     ((Integer) obj2).intValue();
            //     FeedHelpers.ShowDismissIcon(this.flag, dismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
            //     return Unit.INSTANCE;
            default:
                AppColors clock = (AppColors) this.target;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : z, ((Integer) obj2).intValue() & 1)) {
                    // With flag set, the description is "Back to Messages" and the scheme's accent
                    // replaces the default. Without it, a count of exactly 1 gets a fixed singular
                    // phrase and other counts are the number followed by the phrase.
                    IconViews.icon(androidx.compose.material.icons.filled.MailKt.getMail(androidx.compose.material.icons.Icons.Filled.INSTANCE), this.flag ? "Back to Messages" : "Requests, ".concat(this.count == 1 ? "1 message request is waiting" : this.count + " message requests are waiting"), SizeModifiers.size(Modifier.Companion, 24.0f), this.flag ? clock.accent : AppColors.primaryText(), composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
