/*
 * Covers three small checks selected by an integer: 6 verifies a deletion event, 5 looks a note up
 * in the shared deleted-notes store, and 7 picks the newer of two timestamped pairs. The store's
 * static instance is saved before each test and put back after it, because one test replaces it.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LambdaDispatcher2Test {
    @get:Rule
    val folder = TemporaryFolder()

    private val storeBefore = DeletedNotesStore.instance

    @After
    fun restoreStore() {
        DeletedNotesStore.instance = storeBefore
    }

    /**
     * Mines with difficulty 0 and signs a kind-N event with one e tag for the given secret, then
     * parses the result back into an object.
     */
    private fun signed(kind: Int, secret: String): JsonObject = Json.parseToJsonElement(
        HavenBridge.mineAndSignEvent("""{"created_at":1700000000,"kind":$kind,"tags":[["e","${"c".repeat(64)}"]],"content":""}""", secret, 0, 1)!!,
    ).jsonObject

    @Test
    fun aDeletionCountsOnlyWhenItIsKindFiveFromTheGivenAuthorAndItsSignatureHolds() {
        // generateKeyPair returns "secret:pubkey" as one string.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(':')
        val check = LambdaDispatcher2(6)
        val deletion = signed(5, secret)
        assertEquals(true, check.invoke(deletion, pubkey))
        // Each case must fail: a different author; content changed after signing, which breaks the
        // signature; kind 1; a missing kind; a non-numeric kind.
        assertEquals(false, check.invoke(deletion, "d".repeat(64)))
        assertEquals(false, check.invoke(JsonObject(deletion + ("content" to JsonPrimitive("changed"))), pubkey))
        assertEquals(false, check.invoke(signed(1, secret), pubkey))
        assertEquals(false, check.invoke(JsonObject(deletion - "kind"), pubkey))
        assertEquals(false, check.invoke(JsonObject(deletion + ("kind" to JsonPrimitive("five"))), pubkey))
    }

    @Test
    fun aNoteIsDeletedWhenTheSharedStoreListsItForTheOwner() {
        // The store is written to the temporary folder with n1 listed under "owner" only.
        DeletedNotesStore.instance = DeletedNotesStore(folder.root).also { it.saveDeletedNotes("owner", setOf("n1")) }
        assertEquals(true, LambdaDispatcher2(5).invoke("n1", "owner"))
        assertEquals(false, LambdaDispatcher2(5).invoke("n1", "other"))
        assertEquals(false, LambdaDispatcher2(5).invoke("n2", "owner"))
    }

    @Test
    fun theNewerPairWinsAndTheFirstOnATie() {
        val first = Pair("a", 5L)
        // assertSame checks identity: on a tie, or when the second pair is older, the first
        // instance itself comes back.
        assertSame(first, LambdaDispatcher2(7).invoke(first, Pair("b", 5L)))
        assertSame(first, LambdaDispatcher2(7).invoke(first, Pair("b", 4L)))
        val newer = Pair("b", 6L)
        assertSame(newer, LambdaDispatcher2(7).invoke(first, newer))
    }
}
