/*
 * Forwarder for Java callers that ask a FocusRequester for focus: the plain requestFocus() is
 * hidden from Java and the current one takes a FocusDirection value class, so Java calls this,
 * which asks with the library's default.
 */
@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

fun request(requester: FocusRequester) {
    requester.requestFocus()
}
