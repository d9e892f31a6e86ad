/*
 * The model of a profile's "people you follow who follow them" check (SuspendTask3's kind 19):
 * [client] fetches a pubkey's follow list and knows the user's own pubkey, [store] holds the
 * user's follows, [service] asks the relays for profiles, and [state] receives the
 * FollowCheckState that the check publishes.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface FollowCheckModel {
    val client: Client
    val store: Store
    val service: ProfileRequester
    val state: MutableStateFlow<Any?>

    interface Client {
        /** The pubkey's follow list as the relays gave it, or null when no relay answered. */
        suspend fun fetchFollowList(pubkey: String): FollowListResult?

        fun ownPubkey(): String?
    }

    interface Store {
        val follows: Follows
    }

    /** The user's follows: [state] holds the followed pubkeys. */
    interface Follows {
        val state: StateFlow<Any?>
    }

    interface ProfileRequester {
        fun requestProfiles(pubkeys: List<Any?>, force: Boolean)
    }
}
