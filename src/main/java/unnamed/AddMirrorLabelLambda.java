/*
 * The content of the media servers column's add button (ComposeScreenLambda3 kind 1, its only use,
 * with kind 0): an add icon in the accent colour while a url is typed, muted otherwise. No file
 * held it; written plainly from that caller (ServerStatusViews.addMirrorIcon draws it).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AddMirrorLabelLambda implements Function2 {
    public final AppColors colors;
    public final State newMirrorUrl;
    public final byte kind;

    public AddMirrorLabelLambda(AppColors colors, State newMirrorUrl, byte kind) {
        this.colors = colors;
        this.newMirrorUrl = newMirrorUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean typed = !StringsKt.isBlank((String) this.newMirrorUrl.getValue());
            ServerStatusViews.addMirrorIcon(typed ? this.colors.accent : AppColors.textMuted(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
