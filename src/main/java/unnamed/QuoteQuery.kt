/*
 * The test that LoadRepositoryCoroutine waits on (kind 0): whether the repository's quoted notes by
 * address hold the queried address yet. No file held it; written from that caller and its comment
 * ("waits on quotedNotesByAddress with a QuoteQuery built from the query").
 */
package unnamed

class QuoteQuery(@JvmField val address: String, completion: Any?, @JvmField val kind: Byte) {
    suspend operator fun invoke(notes: Map<String, *>): Boolean = notes[address] != null
}
