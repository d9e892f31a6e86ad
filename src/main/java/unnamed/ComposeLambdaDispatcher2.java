/*
 * The text of ComposeUtils2.MessageTimestamp's two picker buttons (a button row's content: RowScope,
 * Composer, changed): kind 2 the picked date as the field stores it (yyyy-MM-dd), kind 3 the
 * picked time (HH:mm); before anything is picked, a prompt to pick one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher2 implements Function3 {
    public final byte kind;
    /** The field's date (kind 2) or time (kind 3), or null when none is picked yet. */
    public final Object value;

    public ComposeLambdaDispatcher2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The scope is not read, so only the force bit and the lambda's own "same" bit count.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String text;
            if (kind == 3) {
                LocalTime time = (LocalTime) value;
                text = time != null ? String.format(Locale.ROOT, "%02d:%02d", time.getHour(), time.getMinute()) : "Pick time";
            } else {
                LocalDate date = (LocalDate) value;
                text = date != null ? date.toString() : "Pick date";
            }
            Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
