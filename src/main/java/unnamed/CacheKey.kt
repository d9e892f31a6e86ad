/*
 * A cache key that names its entry by a string (AvatarKey: "avatar:" and the URL). Elsewhere the
 * files use the name CacheKey for compose's own classes, which their callers point at; this is
 * the program's key type.
 */
package unnamed

interface CacheKey {
    /** The entry's name in the cache. */
    val key: String
}
