/*
 * Builds an ArticleEngagementViewModel over a cached kind-30023 article and invokes two of the
 * article screen's lambdas directly: the zap sheet's send and the highlight dialog's confirm. Each
 * test checks that the lambda resets the Compose state it was handed, and that the async work ends
 * in a toast on the given ToastManager, which idleMainUntil waits for by running the main looper.
 * setUp swaps CredentialStore2's global prefs for a test file and tearDown restores them, because
 * the highlight test stores an nsec there.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The article screen's (FeedNoteScreenKt's) zap sheet send and highlight confirm, as the screen builds them. */
@RunWith(RobolectricTestRunner::class)
class ArticleScreenJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Keeps the process-wide prefs so tearDown can put them back.
     */
    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
    }

    /**
     * setup runs on the config before the repository and services are built from it, so published
     * settings are already in place for them.
     */
    private fun screenModel(toasts: ToastManager, setup: (ConfigStore2) -> Unit): Pair<ArticleEngagementViewModel, FeedNote> {
        val (config, nostr) = walletTestServices(context)
        setup(config)
        val repository = walletTestFeed(context, config, nostr)
        // A kind-30023 note with d tag "post", cached so the model can load it by noteId "art".
        val article = FeedNote("art", "a".repeat(64), "First paragraph.\n\nSecond one.", listOf(listOf("d", "post")), Date(100_000), 30023)
        repository.cacheNote(article)
        // The zap service gets its own ToastManager; the toasts asserted below come from the one
        // passed to the model.
        val zaps = FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager())
        val gate = GatedArticleService(context, nostr, config, zaps, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        val model = ArticleEngagementViewModel(SavedStateHandle(mapOf("noteId" to "art")), repository, nostr, config, EventDispatcher {}, gate, toasts)
        return model to article
    }

    @Test
    fun theZapSheetsSendClosesTheSheetAndZapsUnderTheZapToast() {
        val toasts = ToastManager()
        val (model, article) = screenModel(toasts) {}
        val visible = mutableStateOf<Any?>(true)
        @Suppress("UNCHECKED_CAST")
        (ComposableLambda5(model, article, visible, 9.toByte()) as (Any?, Any?) -> Any?).invoke(21, "nice")
        // The sheet's visibility state is cleared synchronously, before the zap finishes.
        assertEquals(false, visible.value)
        // No wallet is connected: the zap toast ends failed with the sender's reason.
        idleMainUntil { (toasts.messagesFlow.value.lastOrNull() as? ZapMessage)?.zapState is ZapState.Failed }
        val toast = toasts.messagesFlow.value.last() as ZapMessage
        assertEquals(21, toast.amount)
        assertEquals(ZapState.Failed("No wallet connected"), toast.zapState)
    }

    @Test
    fun theConfirmedPassageIsSignedAndPublishedAsAHighlight() {
        val toasts = ToastManager()
        // generateKeyPair returns one string holding the secret and pubkey, joined by ':'.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (model, article) = screenModel(toasts) {
            // The owner npub is encoded from the generated pubkey, and the only blastr relay is a
            // .invalid host.
            it.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, blastrRelays = listOf("wss://relay.invalid")))
        }
        // The key is stored under the prefs swapped in by setUp, so signing finds it.
        CredentialStore2.storeNsec(secret, pubkey)
        val dialogText = mutableStateOf<Any?>("First paragraph.")
        val highlightMode = mutableStateOf<Any?>(true)
        @Suppress("UNCHECKED_CAST")
        (ComposeLambda(model, article, "First paragraph.", dialogText, highlightMode, 0.toByte()) as (Any?, Any?) -> Any?)
            .invoke("paragraph", "worth reading")
        // Confirming clears the dialog text and turns off highlight mode.
        assertNull(dialogText.value)
        assertEquals(false, highlightMode.value)
        // Waits for the first BannerMessage, then reads the last one.
        idleMainUntil { toasts.messagesFlow.value.any { it is BannerMessage } }
        assertEquals("Highlight published", (toasts.messagesFlow.value.last { it is BannerMessage } as BannerMessage).text)
    }
}
