/*
 * A source that loads a request's content; ContentLoader passes the mode (0 or 1) as the second
 * argument.
 */
package unnamed

fun interface ContentSource {
    suspend fun load(request: ContentRequest, mode: Int): Any?
}
