/*
 * The new emoji list (kind 10030) that ListMembershipManager publishes through
 * ListPublisher.publishList: the newest list's tags without the "a" tag of [address], with it added
 * back at the end when [add]; the list's content stays as it was. The null passed third is the
 * continuation slot of the lambda it stands for. No file held it; written from its caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class MembershipEdit(
    private val address: String,
    private val add: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (NostrEvent?) -> SignResult {
    override suspend fun invoke(current: NostrEvent?): SignResult {
        val kept = current?.tags.orEmpty().filterNot { it.size >= 2 && it[0] == "a" && it[1] == address }
        val tags = if (add) kept + listOf(listOf("a", address)) else kept
        return ReadyState(tags, current?.content ?: "")
    }
}
