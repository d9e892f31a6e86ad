/*
 * Written from ClickableLinkSpan, its one user (a reading): what a tap on the span goes to, the
 * pair of a link router (Responder's link router) and the tapped annotation range, or null while
 * there is none.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class RequestResult(@JvmField var link: Pair<Responder, AnnotatedString.Range<String>>?) {
    fun current(): Pair<Responder, AnnotatedString.Range<String>>? = link
}
