/*
 * Parts of ActionInvoker4 kept out of the build with their lines unchanged: each is a case that no built file builds, and
 * each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ActionInvoker4Waiting {
    // ActionInvoker4's two-argument constructor, kept out unchanged with case 17 (okhttp's Http2Connection reader loop).
    /**
     * Fixed to case 17, so payload is the ne4 connection and target is the qe4 reader.
     */
    public ActionInvoker4(ne4 payload, qe4 target) {
        this.caseId = 17;
        this.payload = payload;
        this.target = target;
    }

    // ActionInvoker4 cases 2, 6, 17, 27 and 28 (1, 4, 11 and 13 are built again), kept out unchanged: no built file builds them. They wait for
    // ServerStatus, ComposeLambda2 (its open),
    // an ActionInvoker4 that is okhttp's Http2Reader.Handler, RelayStateUpdate and RelayRow.
    static Object cases(ActionInvoker4 self) {
        switch (self.caseId) {
            case 2:
                ServerStatus serverStatus = (ServerStatus) target;
                // A null status makes this case do nothing.
                if (serverStatus != null) {
                    ((MediaCopyViewModel) payload).retryServer(serverStatus.server);
                }
                return unit;
            case 6:
                Draft draft = (Draft) payload;
                ComposeLambda2 composeLambda2 = (ComposeLambda2) target;
                // Reopens the composer with the draft's id, content, reply target and quote.
                composeLambda2.open(draft.getId(), draft.getContent(), draft.getReplyToId(), draft.getQuoteId());
                return unit;
            // Case 11 (a follow-list row's follow toggle) is back in ActionInvoker4: FeedEntry is written.
            case 17:
                ne4 connection = (ne4) payload;
                qe4 reader = (qe4) target;
                try {
                    // The first read must succeed when called with true, with this invoker passed
                    // as the handler; otherwise an IOException ends the session.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until b returns false.
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException is reported with codes 2, 2 and the exception, the reader
                    // goes to raa.d, and unit is returned instead of rethrowing.
                    connection.b(2, 2, e);
                    raa.d(reader);
                    return unit;
                } catch (Throwable th) {
                    // Any other throwable reports codes 3, 3, passes the reader to raa.d and is
                    // then rethrown.
                    connection.b(3, 3, null);
                    raa.d(reader);
                    throw th;
                }
                // A normal end reports codes 1, 9; raa.d(reader) runs on every exit path.
                connection.b(1, 9, null);
                raa.d(reader);
                return unit;
            case 27:
                RemovalRow removalRow = (RemovalRow) payload;
                RelayViewModel relayViewModel = (RelayViewModel) target;
                // Asks the relay view model to apply a kind-6 RelayStateUpdate for the removed
                // row's url.
                RelayStateUpdate relayStateUpdate = new RelayStateUpdate(removalRow.entry.url, (byte) 6);
                relayViewModel.updateState(relayStateUpdate);
                return unit;
            case 28:
                String readRelayUrl = ((RelayRow) payload).url;
                RelayViewModel readViewModel = (RelayViewModel) target;
                // The usage set comes from h83.K with RelayUsage.READ and is passed together with
                // kind 2.
                Set usages = h83.K(RelayUsage.READ);
                readRelayUrl.getClass();
                readViewModel.updateState(new KeyedFilterFunction(readRelayUrl, usages, (byte) 2));
                return unit;
        }
        return null;
    }
}
