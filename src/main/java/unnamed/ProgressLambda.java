/*
 * The media sync step's progress for its determinate bar (ScreenSectionLambda case 9): the
 * progress state's current value, read each time the bar draws, so the bar follows the state
 * without the section recomposing. The kind byte is the caller's case number in the lambda group
 * it stood in; this class holds that one case. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ProgressLambda implements Function0 {
    public final State progress;
    public final byte kind;

    public ProgressLambda(State progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.progress.getValue();
    }
}
