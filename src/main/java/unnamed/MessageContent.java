/*
 * A line of message text as composable content. As a two-argument content (composer, changed
 * flags) it is a text field's supporting text, the signer screen's error (ComposeScreenLambda2,
 * kind 2), drawn as a plain Text that the field tints. As a lazy list item (scope, composer,
 * changed flags) it is a row of the search results (SearchPageLambda: the cut-short or in-memory
 * notice, kind 18, and the no-results message, kind 19), drawn full width in the secondary text
 * colour with 16 of padding at the sides and 8 above and below.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final String message;
    public final byte kind;

    public MessageContent(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    /** The lazy list rows (kinds 18 and 19) are three-argument content, as ComposableLambdaImpl checks. */
    @Override
    public final int getArity() {
        return this.kind == 18 || this.kind == 19 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier row = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 8.0f);
            Texts.text(this.message, row, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
