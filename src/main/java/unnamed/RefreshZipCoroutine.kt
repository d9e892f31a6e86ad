/*
 * FeedRepository's canLoadMore combine step: more of the feed can be loaded only while fetching
 * is allowed (canFetch), an account is signed in (isLoggedIn) and the feed may change
 * (canMutate), all three at once.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class RefreshZipCoroutine(
    @Suppress("unused") private val owner: FeedRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Boolean {
    override suspend fun invoke(canFetch: Any?, isLoggedIn: Any?, canMutate: Any?): Boolean =
        canFetch == true && isLoggedIn == true && canMutate == true
}
