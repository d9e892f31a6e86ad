/*
 * BatchFetchContinuation's kind 0, waiting: it launches MediaDownloadJob, whose names
 * (NostrUiHelpers.fetchNote, ProximityListener, reportTransfer, BlossomService.semaphore) stand in
 * no file yet. Moved here unchanged from BatchFetchContinuation.invokeSuspend; in no build list.
 */
package unnamed;

final class BatchFetchContinuationWaiting {
    final Object invokeSuspend(Object obj) {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0: {
                    CoroutineScope3 coroutineScope = (CoroutineScope3) this.scope;
                    // Rethrows if the resumed value carries a failure, before any job is launched.
                    FeedRelayHelpers.throwIfFailure(obj);
                    List npubs = this.npubs;
                    for (String npub : (List<String>) npubs) {
                        // Stops launching as soon as the runner is no longer active, and the
                        // remaining npubs are skipped; jobs already launched are not touched here.
                        if (!this.runner.isActive()) {
                            break;
                        }
                        BlossomService limiter = this.limiter;
                        // Blocks until a download slot is free, so the limiter's slot count
                        // throttles the launches; this method never releases the slot, and the job
                        // receives the limiter.
                        limiter.downloadSlots.acquire();
                        // Each job gets the whole npub list together with the shared counters and
                        // callbacks.
                        Coroutines.launch(coroutineScope, null, null, new MediaDownloadJob(limiter, npub, this.cache,
                                this.results, this.successCount, this.onLoaded, this.failureCount, npubs, this.onFailed, null), 3);
                    }
                    return unit;
                }
            }
    }
}
