/*
 * One batch of the feed's web-of-trust load: the authors it holds. DispatchingSuspendLambda 9
 * publishes them as FeedRepository.batchMembers along with the batch's trust scores.
 */
package unnamed

class NotesBatch(
    /** The pubkeys of the batch's authors. */
    @JvmField val members: Set<String>,
)
