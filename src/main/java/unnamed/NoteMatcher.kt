package unnamed

/**
 * The note filter of [NoteUtils.buildCards] (variant 0): keeps the notes written by [pubkey]
 * inside [window], whose end is the next day's start and so excluded.
 */
class NoteMatcher(private val pubkey: String, private val window: DayWindow, private val variant: Byte) :
    (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        val note = value as Note
        return note.pubkey == pubkey && note.createdAt >= window.startEpoch && note.createdAt < window.endEpoch
    }
}
