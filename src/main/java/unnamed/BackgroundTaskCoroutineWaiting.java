/*
 * BackgroundTaskCoroutine's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written (kind 6: ReconnectState, PendingAttempt; the last kind:
 * NwcSettingsViewModel.repository). The class treats these kinds as unknown. This file is in no build list.
 */
package unnamed;

final class BackgroundTaskCoroutineWaiting {
    static Continuation createCase6(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            case 6:
                return new BackgroundTaskCoroutine((SnapshotIntState) self.target, continuation, (byte) 6);
        }
        return null;
    }

    static Continuation createDefault(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            // Every id outside 0 to 7 lands here and is rebuilt with id 8, so a copy made from an
            // unknown id carries 8 from then on.
            default:
                return new BackgroundTaskCoroutine((NwcSettingsViewModel) self.target, continuation, (byte) 8);
        }
    }

    static Object invokeSuspendCase6(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            case 6: {
                FeedRelayHelpers.throwIfFailure(result);
                // A pending reconnect attempt is handled at most once. The flow is cleared before
                // the other updates, so a later run finds null and does nothing.
                StateFlowImpl pendingFlow = ReconnectState.pendingFlow;
                PendingAttempt pendingAttempt = (PendingAttempt) pendingFlow.getValue();
                if (pendingAttempt != null) {
                    pendingFlow.setValue(null);
                    ReconnectState.handled = true;
                    // The success flag follows the attempt's connected value, and cancelFlow is
                    // reset to false.
                    ErrorLogger.updateFlag(pendingAttempt.connected, ReconnectState.successFlow, null);
                    StateFlowImpl cancelFlow = ReconnectState.cancelFlow;
                    Boolean bool = Boolean.FALSE;
                    cancelFlow.updateState(null, bool);
                    StateFlowImpl resultFlow = ReconnectState.resultFlow;
                    // The result flag is true only for an attempt that came from cache and did not
                    // connect. i is still 0 here, so every other case gives false. For example,
                    // fromCache=true with connected=false gives true, and connected=true gives
                    // false.
                    ErrorLogger.updateFlag(pendingAttempt.fromCache && !pendingAttempt.connected ? true : i != 0, resultFlow, null);
                    SnapshotIntState snapshotIntState = (SnapshotIntState) self.target;
                    // The counter rises by one for each handled attempt, so observers see a change
                    // per attempt.
                    snapshotIntState.setIntValue(snapshotIntState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    static Object invokeSuspendDefault(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            default:
                FeedRelayHelpers.throwIfFailure(result);
                // Passes the wallet-connect tab and the repository's current URI to
                // OnboardingTourState.startTourIfNeeded.
                OnboardingTourState.startTourIfNeeded(TabId.WALLET_CONNECT, ((NwcSettingsViewModel) self.target).repository.currentUri());
                return Unit.INSTANCE;
        }
        return null;
    }

}
