/*
 * One server's failed copy of a blob on the media-copy screen: the server's URL and the reason in
 * words for the user.
 */
package unnamed

data class ServerFailure(@JvmField val server: String, @JvmField val reason: String)
