/*
 * Loads the avatar image of a profile picture URL: SuspendTask3's kind 4 passes the profile's
 * pictureURL (null for no profile) and returns what load gives back.
 */
package unnamed

interface AvatarLoader {
    suspend fun load(pictureUrl: String?): Any?
}
