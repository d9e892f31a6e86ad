/*
 * The import screen's progress bar value (ImportScreens.drawImportScreen): the import's progress
 * state, read each time the bar draws, and a full bar once the import is done (the bar then turns
 * the success colour). The kind byte is the caller's case number in the lambda group it stood in;
 * this class holds that one case. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ImportProgressLambda implements Function0 {
    public final boolean importDone;
    public final State progress;
    public final byte kind;

    public ImportProgressLambda(boolean importDone, State progress, byte kind) {
        this.importDone = importDone;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.importDone ? Float.valueOf(1.0F) : this.progress.getValue();
    }
}
