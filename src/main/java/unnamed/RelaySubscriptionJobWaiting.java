/*
 * Parts of RelaySubscriptionJob.java that nothing builds, kept here with their lines unchanged until
 * the names they use are written. This file is listed in no build list.
 */
package unnamed;

final class RelaySubscriptionJobWaiting {
    // RelaySubscriptionJob kind 1: waits for DirectMessageManager.maybeShowSigningWarning, which no file holds. No file builds this kind.
    static Object kind1(RelaySubscriptionJob self, Object obj, j8a unit, byte b, DirectMessageManager directMessageManager) {
        switch (b) {
            default:
                CoroutineScope3 listenScope = (CoroutineScope3) this.scope;
                FeedRelayHelpers.throwIfFailure(obj);
                // Any throwable from the warning is captured as a failure value and logged under
                // the RelayService tag instead of being rethrown.
                try {
                    directMessageManager.maybeShowSigningWarning();
                    obj = unit;
                } catch (Throwable th) {
                    obj = new nf8(th);
                }
                Throwable exceptionOrNull = Result2.exceptionOrNull(obj);
                if (exceptionOrNull != null) {
                    HashUtils.logWarning("DM listening did not start: ", exceptionOrNull.getMessage(), "RelayService");
                }
                return unit;
        }
    }
}
