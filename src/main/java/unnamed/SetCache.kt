/*
 * Remembers one list together with the set made from it (FeedRepository.followedPubkeys): while
 * the list is the same instance, its set is handed back instead of being built again.
 */
package unnamed

class SetCache {
    @JvmField
    var entry: Pair<Any?, Any?>? = null
}
