/*
 * The note composer's error surface content (FeedScreen's o6 6: the error text). No file held it;
 * written from that call in its plainest form, a reading: the text in the error colour, padded 12.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextContent implements Function2 {
    public final String text;
    public final byte kind;

    public ErrorTextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.text, Paddings.padding(androidx.compose.ui.Modifier.Companion, 12.0f), AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
