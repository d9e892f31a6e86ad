/*
 * LiveStreamViewsRestart's parts that nothing live builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;

final class LiveStreamViewsRestartWaiting {
    private LiveStreamViewsRestartWaiting() {
    }

    // LiveStreamViewsRestart default case (kinds 8 and 11, LiveStreamSheet's restart at its end and on its early exit):
    // waits for LiveStreamViews.LiveStreamSheet, kept in LiveStreamViewsWaiting because it waits for
    // NostrUiKt.LiveStreamScreen, a member no file holds. Only LiveStreamSheet builds kinds 8 and 11.
    static void caseDefault(LiveStreamViewsRestart self, Composer composer, int flags) {
        switch (self.kind) {
            default:
                LiveStreamViews.LiveStreamSheet(flags, composer);
                break;
        }
    }
}
