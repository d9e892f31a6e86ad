/*
 * DispatchFunction5's parts that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. No file builds a DispatchFunction5 (kind 0's constructor is kept as comments, and no
 * file calls the kind 1 constructor); invoke's default returns Unit without them. This file is in no build list.
 */
package unnamed;

final class DispatchFunction5Waiting {

    // DispatchFunction5 default (kind 1, the sync status card's restart): waits for SyncStatusCard.render, which no file holds. No file builds a DispatchFunction5.
    static Object caseDefault(DispatchFunction5 self, Object _composer, Object _changed) {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).getClass();
                // The order is this.arg1 (onSync) first and then arg0, matching how the kind 1
                // constructor swapped them.
                SyncStatusCard.render(
                    this.arg1,
                    (Function1) onOpenLive,
                    (Function0) addr,
                    (ComposableLambda) authorPubkeys,
                    this.time,
                    (FeedRepository) curFeedProfile,
                    (ViewModelOwner) ticketId,
                    (FileManagerViewModel) viewModel,
                    composer,
                    ComposeSupport.interleaveBits(265217));
        return null;
    }
}
