/*
 * An account row of the profile selection list: a private copy's pointer event, keyed in the list
 * by its profile's hex public key. Opening it (TaskCoroutine kind 10, through
 * PrivateCopyManager.decryptToCopy) gives its LockInfo, or marks it failed, so the row offers
 * "Try again" (ComposeLambdaDispatcher) and the lock goes on to LambdaDispatch.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class AccountEntry(
    @JvmField val profile: Profile,
    /** The private copy's pointer event that decryptToCopy opens. */
    @JvmField val event: NostrEvent,
    /** What opening it gave; null until opened, or when opening failed. */
    @JvmField val info: LockInfo?,
    /** True when the last opening gave nothing. */
    @JvmField val failed: Boolean,
) {
    /** This entry after an opening attempt: [info] as opened, [failed] when it gave nothing. */
    fun withResolved(info: LockInfo?, failed: Boolean): AccountEntry = AccountEntry(profile, event, info, failed)

    /** The account's profile, named by its hex public key. */
    class Profile(@JvmField val pubkeyHex: String)
}
