/*
 * The combine step of FeedRepository.feedFlow (index 1): the visible trust set from the trust set
 * (the flow's first input), the followed authors and the config's globalShowsEveryone. When the
 * global feed shows everyone there is no trust set (null); otherwise the trust set joined with the
 * followed authors, less the blocked keys, as ComposeUtils3.getVisibleTrustSet builds it (its
 * value is the flow's start). No file held it; it is written from those callers.
 */
package unnamed

import com.jaldafen.data.model.TrustMap
import kotlin.coroutines.Continuation

class FeedPipelineCoroutine(
    private val repo: FeedRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Byte,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(trusted: Any?, follows: Any?, everyone: Any?): Any? {
        if (everyone == true) return null
        return TrustMap.withoutBlocked(
            TrustMap.web(trusted as Set<String>, follows as Collection<String>),
            repo.blockedPubkeys(),
        )
    }
}
