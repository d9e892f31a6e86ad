/*
 * A media server's state on the media-copy screen, from the presence checks of the local blobs:
 * WORKING when it holds one of them, OFFLINE when every check found it unreachable, ANSWERS when
 * it answered without holding them, UNKNOWN with no check yet.
 */
package unnamed

enum class ServerHealth { WORKING, OFFLINE, ANSWERS, UNKNOWN }
