package unnamed

/**
 * Feed helpers (FeedSubscriptions.appendAuthorFilter, FeedUtils.appendAuthorsFilter): the authors
 * that a feed request to one relay asks for.
 */
object FeedAndResultHelpers {
    /**
     * The authors the active account follows (FeedRepository.followedPubkeys), which the
     * FOLLOWING feed and the non-global media scopes request from each relay; relayUrl is the
     * relay the request goes to.
     */
    @JvmStatic
    fun followsOf(repo: FeedRepository, relayUrl: String): Collection<String> {
        @Suppress("UNCHECKED_CAST")
        return repo.followedPubkeys() as Set<String>
    }
}
