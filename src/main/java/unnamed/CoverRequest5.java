/*
 * An import card's pick button (ImportOptionsContent): opens the document picker of the card's
 * launcher for a zip file (kind 10 the backup card's, kind 11 the media archive card's; both ask for
 * the same). No file held it; it is written from that caller and the cards' ".zip" wording.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverRequest5 implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final byte kind;

    public CoverRequest5(ManagedActivityResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(new String[]{"application/zip"});
        return Unit.INSTANCE;
    }
}
