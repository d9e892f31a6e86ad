/*
 * Exercises SignerRepository's connect and remove-account continuations against a ConfigStore2
 * holding an owner and one other account. Connecting returns a user-facing message when the signer
 * gives no answer. Removal leaves the owner in place and bumps accountsVersion only when an
 * account is actually removed.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Connecting a remote signer and removing an account through SignerRepository's frames. */
@RunWith(RobolectricTestRunner::class)
class SignerConnectContinuationTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun repository(): Pair<SignerRepository, ConfigStore2> {
        val store = ConfigStore2(app)
        // The owner and a second account are set up so removal of each can be compared.
        store.publishConfig(HavenConfig(ownerNpub = "npub1owner", accountNpubs = listOf("npub1other")))
        return SignerRepository(store, CredentialStore2.INSTANCE) to store
    }

    @Test
    fun aSignerThatDoesNotAnswerIsNotConnected() = runBlocking {
        val (repository, _) = repository()
        // The bridge stand-in's connect gives null, as a signer that never answers.
        val message = repository.signerConnectContinuation("bunker://${"ab".repeat(32)}?relay=ws://127.0.0.1:9&secret=s", " ${"cd".repeat(32)} ")
        assertEquals("Could not connect this signer, or it signs for a different account.", message)
    }

    @Test
    fun anAccountIsRemovedButNeverTheHavenOwner() = runBlocking {
        val (repository, store) = repository()
        repository.removeAccountContinuation("npub1owner")
        // Removing the owner changes nothing, so the version stays at 0.
        assertEquals(0, repository.accountsVersion.value)

        repository.removeAccountContinuation("npub1other")
        assertEquals(emptyList<String>(), store.configFlow.value.accountNpubs)
        // Removing the other account empties the list and raises the version from 0 to 1.
        assertEquals(1, repository.accountsVersion.value)
    }
}
