/*
 * Publishes the built content and tags through sendPostEvent under the given vault lock, using
 * kind 31922 when the item is addressable and 31923 otherwise, never in a private list context.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent

internal class InvokeSuspendCoroutine(
    val r: ListItemData,
    val s: BuiltContent,
) {
    suspend operator fun invoke(p: NostrService, q: PostingAccount.Lock): NostrEvent {
        return (if (r.isAddressable) {
            p.sendPostEvent(31922, s.content, s.tags, privateListContext = false, vaultLock = q)
        } else {
            p.sendPostEvent(31923, s.content, s.tags, privateListContext = false, vaultLock = q)
        })
    }
}
