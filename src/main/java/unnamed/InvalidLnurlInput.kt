/*
 * Thrown by NostrWebTask kinds 1 and 2 when the input is neither a name@host lightning address
 * nor an lnurl string that decodes, before any request is made. It carries no message of its own:
 * the caller says what went wrong.
 */
package unnamed

object InvalidLnurlInput : IllegalArgumentException() {
    private fun readResolve(): Any = InvalidLnurlInput
}
