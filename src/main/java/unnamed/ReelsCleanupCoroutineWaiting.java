/*
 * Parts of ReelsCleanupCoroutine that no built file makes, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

final class ReelsCleanupCoroutineWaiting {
    public byte caseIndex;
    public FeedController2 feedController;

    // ReelsCleanupCoroutine cases 0 and 1: wait for FeedRepository2.c (case 0) and
    // FeedController2.refreshingFlow with DerivedStateKt.W (case 1).
    public final Object invokeSuspend(Object result) {
            switch (this.caseIndex) {
                case 0:
                    // Every branch first hands result to FeedRelayHelpers.throwIfFailure, so no
                    // work runs if that call throws.
                    FeedRelayHelpers.throwIfFailure(result);
                    feedController.relayRepository.c();
                    return Unit.a;
                case 1:
                    FeedRelayHelpers.throwIfFailure(result);
                    FeedController2 feedController = this.feedController;
                    MutableStateFlow refreshing = feedController.refreshingFlow;
                    Boolean trueValue = Boolean.TRUE;
                    refreshing.getClass();
                    // refreshingFlow is true only while W runs. If W throws, the second write is
                    // skipped and the flag stays true.
                    refreshing.r(null, trueValue);
                    FeedRepository feed = feedController.feedState;
                    feed.getClass();
                    DerivedStateKt.W(feed);
                    Boolean falseValue = Boolean.FALSE;
                    refreshing.getClass();
                    refreshing.r(null, falseValue);
                    return Unit.a;
            }
            throw new IllegalArgumentException();
    }
}
