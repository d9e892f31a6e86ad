/*
 * Checks ListPublisher.publishList against a scripted vault that logs each call. A successful
 * publish fetches the newest list, keeps a copy of it, checks the account, signs, stores, checks
 * the account again and publishes. Each failing step must return its own MergeError and stop the
 * later steps, which the log shows.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListPublisherTest {
    private val me = "a".repeat(64)
    /**
     * The newest list the vault reports by default, with created_at 1000, kind 10000 and one "p"
     * tag.
     */
    private val old = NostrEvent("old", me, 1000L, 10000, listOf(listOf("p", "x")), "", "sig")

    /** A vault that answers each step as told and records what was sent, stored and published. */
    private inner class Vault(
        var newest: Result<NostrEvent> = Result.success(old),
        var keepsCopy: Boolean = true,
        var stores: Boolean = true,
        var accounts: MutableList<String> = mutableListOf(me, me),
    ) : EventRelayApi {
        val log = mutableListOf<String>()
        override suspend fun connect(): Result<NostrEvent> = newest
        override fun getRelayUrl(): String = accounts.removeAt(0)
        override suspend fun publishEvent(nostrEvent: NostrEvent) { log += "publish ${nostrEvent.id}" }
        // Stands in for signing: the returned event is always "new", with kind taken from limit,
        // created_at from timeoutMillis and tags from filters. This lets the log and the result
        // show what the publisher asked to sign.
        override suspend fun queryEvents(limit: Int, subscriptionId: String, filters: List<*>, timeoutMillis: Long): NostrEvent {
            log += "sign $limit $timeoutMillis"
            @Suppress("UNCHECKED_CAST")
            return NostrEvent("new", me, timeoutMillis, limit, filters as List<List<String>>, subscriptionId, "sig")
        }
        override suspend fun sendEvent(nostrEvent: NostrEvent): Boolean { log += "copy ${nostrEvent.id}"; return keepsCopy }
        override suspend fun storeEvent(nostrEvent: NostrEvent): Boolean { log += "store ${nostrEvent.id}"; return stores }
    }

    /**
     * By default the caller expects the list "old", and the builder returns the single tag
     * ["p","y"].
     */
    private fun publish(vault: Vault, expectedId: String = "old", build: SignResult = ReadyState(listOf(listOf("p", "y")), "")) = runBlocking {
        ListPublisher(vault).publishList(me, 10000, expectedId, "remove", { null }, { build })
    }

    @Test
    fun theNewListIsSignedStoredAndPublishedAfterACopyOfTheOld() {
        val vault = Vault()
        val result = publish(vault) as SavedEvent
        assertEquals("new", result.event.id)
        assertEquals(listOf(listOf("p", "y")), result.event.tags)
        // The signed event has kind 10000 and created_at 1001, one second after the old list's
        // 1000.
        assertEquals(listOf("copy old", "sign 10000 1001", "store new", "publish new"), vault.log)
    }

    @Test
    fun eachFailingStepStopsWithItsMessage() {
        assertEquals(MergeError("offline"), publish(Vault(newest = Result.failure(IllegalStateException("offline")))))
        // The vault's newest id "old" differs from the expected "other", so publishing stops with
        // the changed-list message and its flag set.
        assertEquals(MergeError("Your mutes changed while this was open. Nothing was changed; look again and retry.", true), publish(Vault(), expectedId = "other"))
        assertEquals(MergeError("no"), publish(Vault(), build = Refusal2("no")))

        val noCopy = Vault(keepsCopy = false)
        assertEquals(MergeError("Your vault couldn't keep a copy of your newest mutes, so the remove couldn't be undone. Nothing was changed."), publish(noCopy))
        // Only the copy was attempted; nothing was signed, stored or published.
        assertEquals(listOf("copy old"), noCopy.log)

        assertEquals(MergeError("Your vault refused the removed mutes. Nothing was sent to your relays."), publish(Vault(stores = false)))
        // The first account check already sees "b", before anything is copied or signed.
        assertEquals(MergeError("You switched accounts during the remove. Nothing was changed."), publish(Vault(accounts = mutableListOf("b"))))

        // Switching after the vault stored the list keeps it there but sends it nowhere.
        val switched = Vault(accounts = mutableListOf(me, "b"))
        val error = publish(switched) as MergeError
        assertTrue(error.message.startsWith("You switched accounts during the remove. Your vault kept the removed list"))
        assertEquals(listOf("copy old", "sign 10000 1001", "store new"), switched.log)
    }
}
