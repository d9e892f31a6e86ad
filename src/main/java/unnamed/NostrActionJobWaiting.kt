/*
 * NostrActionJob's kind 1 and the constructor that only it uses, kept out of the build with their lines
 * unchanged: it waits for ZapReceipts' manager/ReceiptWriteJob, names that no file holds (kinds 3, a blob
 * delete, and 4, parallel record fetches, are back in NostrActionJob.kt), and no built file makes these kinds (DraftSelectionAction's kind 1,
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

    // Kind 4's constructor (parallel record fetches) is back in NostrActionJob.kt.


// The kinds, as they stood in invoke's when.
            1 -> {
                val manager = (callback as ZapReceipts).manager
                // The string passed to invoke and the one given to the constructor both go to the
                // job, and whatever execute returns is returned.
                return manager.execute(ReceiptWriteJob(manager, param as String, input as String, isPrivate, null))
            }

            // Kind 2 (an emoji list edit) is back in NostrActionJob.kt.

            // Kind 3 (a blob delete) is back in NostrActionJob.kt.

            // Kind 4 (parallel record fetches) is back in NostrActionJob.kt.

            // Kind 5 (the else branch: a pending item sent to the PreloadCoordinator) is back in NostrActionJob.kt.
