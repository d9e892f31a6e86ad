/*
 * The content of the composer's attachments button (ComposeScreenLambda3 kind 2, its only use, with
 * the attachments state and kind 1): how many attachments the note carries, "1 attachment" or
 * "N attachments"; kind 0 the media servers column's selected server ("Selected: url").
 * No file held it; written plainly from those callers. The label is a reading.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeScreenLambda6 implements Function2 {
    public final State attachments;
    public final byte kind;

    public ComposeScreenLambda6(State attachments, byte kind) {
        this.attachments = attachments;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 0) {
                // Kind 0 (the media servers column's selected-server card): the state holds the url.
                Texts.text("Selected: " + this.attachments.getValue(), Paddings.padding(androidx.compose.ui.Modifier.Companion, 12.0F, 6.0F, 12.0F, 6.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                return Unit.INSTANCE;
            }
            int count = ((List) this.attachments.getValue()).size();
            String label = count == 1 ? "1 attachment" : count + " attachments";
            Texts.text(label, Paddings.padding(androidx.compose.ui.Modifier.Companion, 12.0F, 6.0F, 12.0F, 6.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
