/*
 * Where processEvent sends a zap receipt of the feed (a ZapRecord naming a note): the zap goes
 * into the repository's background accumulator as (note id, sats), so the next drain carries it
 * with the batch's notes and reactions.
 */
package unnamed

object ZapRecordHandler {
    /** Adds [zap] to [repository]'s accumulator; a zap that names no note is not counted. */
    @JvmStatic
    fun processIncomingZap(repository: FeedRepository, zap: ZapRecord) {
        val noteId = zap.noteId ?: return
        repository.backgroundAccumulator.addZap(noteId, zap.amountSats)
    }
}
