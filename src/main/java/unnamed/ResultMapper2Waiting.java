/*
 * Parts of ResultMapper2 kept out of the build with their lines unchanged: each is a kind that no built file builds, and
 * each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ResultMapper2Waiting {
    // ResultMapper2 kind 1 and the default, kept out unchanged: only RelaySubscriptionHandler (not built) builds kind 1.
    // They wait for EventProcessor.
    static Object case1(ResultMapper2 self, Object first, Object second) {
        switch (self.kind) {
            case 1:
                return (NostrEvent) ((EventProcessor) delegate).i(first, second);
            default:
                return (NostrEvent) ((EventProcessor) delegate).i(first, second);
        }
    }
}
