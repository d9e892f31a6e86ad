/*
 * PairRestart's kinds that nothing live builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a kind comes back into PairRestart when its names
 * are written.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class PairRestartWaiting {
    private PairRestartWaiting() {
    }

    // PairRestart kind 15: the restart of ComposeSupport.LiveStreamControls; waits for CallbackHolder, a name no file
    // holds. Built only by LiveStreamControls itself (now in ComposeSupportWaiting), which only this kind and round 4's
    // ComposeLambda4 kind 15 call: a closed loop, nothing live builds it.
    static Object case15(PairRestart self, Composer composer, int flags) {
                ComposeSupport.LiveStreamControls((CallbackHolder) this.first, (Modifier) this.second, composer, flags);
                break;
    }
}
