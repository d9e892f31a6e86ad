/*
 * What was shared into the app: the shared link and the shared text. An event page is found
 * from the link when it is one whole URL, else from the first URL in the text.
 */
package unnamed

data class PageSource(val ldJson: Content) {
    data class Content(
        /** The shared link, if any. */
        val jsonUrl: String? = null,
        /** The shared text, if any. */
        val content: String? = null,
    )
}
