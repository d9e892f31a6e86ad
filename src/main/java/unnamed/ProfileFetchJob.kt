/*
 * Neither method returns a value. fetchProfile (ProfileFetchJobPreview.kt, while its names wait)
 * writes a preview into profileStore, and fetchContacts queues profiles and sets the view model's
 * following and selection state. Both suspend on network waits, so they must run inside a coroutine.
 */
package unnamed

import com.jaldafen.data.model.BlockedPeople
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resolves a conversation preview for a pubkey, and ranks follow suggestions
 * taken from the follows of a given pubkey.
 */
class ProfileFetchJob(
    private val addContact: AddContactViewModel? = null,
    private val contactPubkey: String = "",
    private val friendPubkey: String? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The job AddContactViewModel.resolveInput launches for a resolved key, with the key it was
     * given (selfPubkey): fetchContacts for them, which leaves that key and its follows out.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fetchContacts(addContact!!, contactPubkey, friendPubkey)
    }

    suspend fun fetchContacts(addContact: AddContactViewModel, pubkey: String, eventId: String?) {
        // Up to three attempts, pausing after every attempt that returns nothing.
        var contacts: List<String>? = null
        for (attempt in 0..2) {
            contacts = addContact.navigator.fetchFollows(pubkey)
            if (contacts != null) {
                break
            }
            delay(2_000L)
        }
        val followingPubkeys = contacts ?: emptyList()
        val validFollows = followingPubkeys.toSet()
        // How many of the fetched follows follow each pubkey.
        val followerCount = HashMap<String, Int>()
        // Only the lists of fetched follows are counted, each follow once per follower and never a
        // self-follow; for example, if A and B both list C, C scores 2.
        for ((follower, follows) in addContact.navigator.fetchContactTags(followingPubkeys)) {
            if (follower !in validFollows) {
                continue
            }
            for (follow in (follows as List<String>).toSet()) {
                if (follow == follower) {
                    continue
                }
                followerCount[follow] = (followerCount[follow] ?: 0) + 1
            }
        }
        val friendsFollows = eventId?.let { friendId ->
            addContact.navigator.fetchFollows(friendId) ?: emptyList()
        } ?: emptyList()
        val excluded = buildSet {
            if (eventId != null) {
                add(eventId)
            }
            addAll(friendsFollows)
        }
        // Candidates come from the fetched follows themselves, minus pubkey, eventId and eventId's
        // follows. Ties keep their fetch order, at most ten are kept, and all of them start out
        // selected.
        val topPicks = followingPubkeys
            .asSequence()
            .distinct()
            .filter { it != pubkey && it !in excluded }
            .sortedByDescending { followerCount[it] ?: 0 }
            .take(10)
            .toList()
        addContact.repository.queueProfiles(topPicks, false)
        addContact.followingState.value = topPicks
        addContact.selectionState.value = topPicks.toSet()
    }
}
