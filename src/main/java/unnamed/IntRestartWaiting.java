/*
 * IntRestart's kinds that nothing live builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a kind comes back into IntRestart when its names
 * are written.
 */
package unnamed;

final class IntRestartWaiting {
    private IntRestartWaiting() {
    }

    // IntRestart kind 21: the restart of JaldaFenHelpers2.renderMusicToolbar, which waits for MusicState, ToolbarIcon and
    // MusicAction. Built only by renderMusicToolbar itself (now in JaldaFenHelpers2Waiting), which only this kind calls: a
    // closed loop, nothing live builds it.
    static Object case21(IntRestart self, Composer composer) {
        switch (kind) {
            case 21:
                JaldaFenHelpers2.renderMusicToolbar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
        }
        return null;
    }
}
