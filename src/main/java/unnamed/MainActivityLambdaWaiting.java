/*
 * MainActivityLambda's default branch (variant 1: the pending-post status dialog that MainActivity
 * draws), moved here unchanged: it waits for ComposeUtils3.PostStatusDialog, which waits in
 * ComposeUtils3Waiting. In no build list.
 */
package unnamed;

import com.jaldafen.MainActivity;

final class MainActivityLambdaWaiting {
    static Object invoke(MainActivity activity, byte variant, Object first, Object second, j8a unit) {
        switch (variant) {
            default:
                {
                    ax3 composer = (ax3) first;
                    int changed = (Integer) second;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        PendingPostManager pendingPostManager = activity.pendingPostManager;
                        // A missing manager always ends in an exception, either from lr4.k0 or
                        // from throw null.
                        if (pendingPostManager == null) {
                            lr4.k0("pendingPostManager");
                            throw null;
                        }
                        ComposeUtils3.PostStatusDialog(pendingPostManager, composer, 8);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
