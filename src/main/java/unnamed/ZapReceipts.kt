/*
 * Written from its caller: ResumeContinuation8 is the frame of load (no argument; one suspension,
 * a String kept across it as savedText). Only load is written, in its plainest form: the text
 * comes from the suspending source the store is made with, and load returns it (a reading: no
 * built line says where the receipts are read from).
 */
package unnamed

class ZapReceipts(private val source: suspend () -> String?) {
    suspend fun load(): Any? {
        val savedText = source()
        return savedText
    }
}
