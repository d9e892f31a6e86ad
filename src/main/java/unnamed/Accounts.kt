/*
 * The account checks the composer's send button makes (DispatchingLambda 24) before a post:
 * whether the active account can only read, and the posting lock taken for the post. Both read
 * the relay hub's current configuration through SigningHelper.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

object Accounts {
    /** True in browse mode, or when no signing key is available for the active account. */
    @JvmStatic
    fun isReadOnly(client: NostrService): Boolean = SigningHelper.isReadOnlyMode(client)

    /** The account the post belongs to, captured before signing (SigningHelper.currentLock). */
    @JvmStatic
    fun postingLock(client: NostrService): PostingAccount.Lock = SigningHelper.currentLock(client)
}
