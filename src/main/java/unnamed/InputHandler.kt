/*
 * Takes the text that an input field hands on (CallableDispatcher cases 11-15 pass each edit to
 * onInput; JaldaFenCoroutine case 16 passes the input events it collects).
 */
package unnamed

fun interface InputHandler {
    fun onInput(text: String)
}
