/*
 * NostrActionJob's kinds 1, 3 and 4 and the constructors that only they use, kept out of the build with their lines
 * unchanged: they wait for ZapReceipts/ReceiptWriteJob (1), BlobDeleteJob,
 * describeDeletion, MessageLevel, FileListRefreshJob and FileManagerViewModel's status, undoBanner and currentBlob (3),
 * RecordFetchJob (4; its RecordPool is kotlinx.coroutines.sync.Semaphore), names that no file holds (kind 3's
 * describeDeletion is the built DeleteMessages.deleteResult, its Pair of message and flag), and no built file makes these kinds (DraftSelectionAction's kind 1,
 * which hands kind 2, now built, an EmojiSetHolder, waits). This file is in no build list.
 */
package unnamed

// The constructors, as they stood in the class.
    constructor(
        viewModel: FileManagerViewModel,
        isPrivate: Boolean,
        item: BlossomMediaItem,
        onDone: () -> Unit,
    ) : this(3, viewModel, item, isPrivate, onDone)

    constructor(
        receipts: ZapReceipts,
        input: String,
        isPrivate: Boolean,
    ) : this(1, null, input, isPrivate, receipts)

    // Kind 5's constructor (a pending item) is back in NostrActionJob.kt.

    constructor(
        urls: List<String>,
        pool: RecordPool,
        isPrivate: Boolean,
    ) : this(4, null, urls, isPrivate, pool)


// The kinds, as they stood in invoke's when.
            1 -> {
                val manager = (callback as ZapReceipts).manager
                // The string passed to invoke and the one given to the constructor both go to the
                // job, and whatever execute returns is returned.
                return manager.execute(ReceiptWriteJob(manager, param as String, input as String, isPrivate, null))
            }

            // Kind 2 (an emoji list edit) is back in NostrActionJob.kt.

            3 -> {
                val viewModel = owner as FileManagerViewModel
                val item = input as BlossomMediaItem
                // The deletion runs on Dispatchers.IO, and the result must be a BlobDeleteSummary.
                val summary = withContext(Dispatchers.IO, BlobDeleteJob(viewModel, item, null)) as BlobDeleteSummary
                val outcome = describeDeletion(summary)
                val message = outcome.first as String
                // The checks run in order: announce when the outcome flag is true, a plain status
                // when nothing failed, the undo banner when isPrivate, and otherwise a warning
                // shown for 6000 ms.
                if (outcome.second as Boolean) {
                    viewModel.status.announce(message)
                } else if (summary.failed.isEmpty()) {
                    viewModel.status.show(message)
                } else if (isPrivate) {
                    viewModel.undoBanner.show(message)
                } else {
                    viewModel.status.show(message, MessageLevel.WARNING, 6000L)
                }
                val id = item.id
                // currentBlob is set before the refresh is launched, and onDone runs right away
                // without waiting for that refresh.
                viewModel.currentBlob = id
                viewModel.viewModelScope.launch(block = FileListRefreshJob(viewModel, id, true, null, 1))
                (callback as () -> Unit)()
                return Unit
            }

            4 -> {
                // param must be a CoroutineScope, and each URL gets its own async in it. awaitAll
                // returns results in URL order, gives an empty list for no URLs, and throws if any
                // fetch fails.
                val scope = param as CoroutineScope
                val pool = callback as RecordPool
                val jobs = (input as List<String>).map { url ->
                    scope.async(block = RecordFetchJob(pool, isPrivate, url, null))
                }
                return jobs.awaitAll()
            }

            // Kind 5 (the else branch: a pending item sent to the PreloadCoordinator) is back in NostrActionJob.kt.
