/*
 * NostrActionJob's kinds 1 and 4 and the constructors that only they use, kept out of the build with their lines
 * unchanged: they wait for ZapReceipts' manager/ReceiptWriteJob (1) and
 * RecordFetchJob (4; its RecordPool is kotlinx.coroutines.sync.Semaphore), names that no file holds (kind 3, a blob
 * delete, is back in NostrActionJob.kt), and no built file makes these kinds (DraftSelectionAction's kind 1,
 * which hands kind 2, now built, an EmojiSetHolder, waits). This file is in no build list.
 */
package unnamed

// The constructors, as they stood in the class.
    // Kind 3's constructor (a blob delete) is back in NostrActionJob.kt.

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

            // Kind 3 (a blob delete) is back in NostrActionJob.kt.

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
