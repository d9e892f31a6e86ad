/*
 * Parts of ActionReference kept out of the build with their lines unchanged: each is a kind that no live file
 * builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import kotlin.Unit;

final class ActionReferenceWaiting {

    // ActionReference kind 5, kept out unchanged: only ComposeScreenLambda3, a round-4 file, builds this kind. It waits for MediaServersViewModel.
    static Object case5(ActionReference self, Object... args) {
        switch (self.id) {
            case 5:
                ((MediaServersViewModel) this.receiver).retryWaitingPosts();
                return Unit.INSTANCE;
        }
        return null;
    }

    // ActionReference kind 7, kept out unchanged: only ComposeScreenLambda3, a round-4 file, builds this kind. It waits for MediaServersViewModel.
    static Object case7(ActionReference self, Object... args) {
        switch (self.id) {
            case 7:
                ((MediaServersViewModel) this.receiver).addMirror();
                return Unit.INSTANCE;
        }
        return null;
    }
}
