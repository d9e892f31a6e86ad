/*
 * Runs one of two jobs for a FeedViewModel, picked by the variant byte fixed at construction.
 * Variant 0 keeps the model's session in step with the current NodeConfig. Any other variant only
 * reads that config and returns UNSET. Variant 0 builds a variant-1 task and hands it to each new
 * session.
 */
package unnamed;

public final class FeedViewModelTask implements Function0 {
    /**
     * Only 0 is tested; every other value goes to the default branch.
     */
    public final byte variant;
    public final FeedViewModel owner;

    public FeedViewModelTask(FeedViewModel feedViewModel, byte variant) {
        this.variant = variant;
        this.owner = feedViewModel;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        FeedViewModel feedViewModel = this.owner;
        // Both branches read the config through Collector.currentValueOf with the same key, so
        // either variant reads the same value.
        switch (variant) {
            case 0:
                {
                    // Attaches a session while a config is present and detaches it once the config is gone.
                    NodeConfig config = (NodeConfig) Collector.currentValueOf(feedViewModel, ShadowSpec.defaultBrush);
                    ActiveSession activeSession = feedViewModel.session;
                    if (config == null) {
                        if (activeSession != null) {
                            feedViewModel.detachSession(activeSession);
                        }
                        feedViewModel.session = null;
                    } else if (activeSession == null) {
                        SessionCallback callback = new SessionCallback(feedViewModel);
                        // A second task on the same model, passed into the session as its
                        // variant-1 callback.
                        FeedViewModelTask task = new FeedViewModelTask(feedViewModel, (byte) 1);
                        SessionSource source = feedViewModel.sessionSource;
                        boolean flag = feedViewModel.sessionFlag;
                        float value = feedViewModel.sessionValue;
                        SessionSpec spec = SessionConstants.DEFAULT;
                        ActiveSession activeSession2 = new ActiveSession(source, flag, value, callback, task);
                        // Attach happens before the field is set, so the field only ever holds a
                        // session that was attached.
                        feedViewModel.attachSession(activeSession2);
                        feedViewModel.session = activeSession2;
                    }
                    return Unit.INSTANCE;
                }
            // The config read here is not used in the result; UNSET is returned whatever it holds.
            default:
                {
                    NodeConfig config = (NodeConfig) Collector.currentValueOf(feedViewModel, ShadowSpec.defaultBrush);
                    return DirectMessageRowKt.UNSET;
                }
        }
    }
}
