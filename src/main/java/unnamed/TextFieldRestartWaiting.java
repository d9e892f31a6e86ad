/*
 * TextFieldRestart's kinds that nothing live builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a kind comes back into TextFieldRestart when its names
 * are written.
 */
package unnamed;

final class TextFieldRestartWaiting {
    private TextFieldRestartWaiting() {
    }

    // TextFieldRestart kind 5: the restart of ComposeUtils2.PubkeyChip, which waits for Layouts and ComposeLambdaAction2.
    // Built only by PubkeyChip itself (now in ComposeUtils2Waiting): a closed loop, nothing live builds it.
    static Object case5(TextFieldRestart self, Composer composer, int flags) {
        switch (kind) {
            case 5:
                ComposeUtils2.PubkeyChip(this.text, this.callback, composer, flags);
                break;
        }
        return null;
    }
}
