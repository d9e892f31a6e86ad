/*
 * Content lambdas over one text. Kind 4 is the note detail's raw event block (PageContentLambda
 * kind 3's surface): the event's JSON in a small monospace face, padded 12. No file held it; it is
 * written from that call (a reading). Other kinds come with their callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final String title;
    public final byte kind;

    public TitleContent(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        if (this.kind != 4) {
            throw new IllegalStateException("TitleContent kind " + this.kind + " comes with its caller");
        }
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.title, Paddings.padding(Modifier.Companion, 12.0f), AppColors.primaryText(), TextUnits.sp(11), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
