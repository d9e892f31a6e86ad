/*
 * Tests GatedArticleService's paid-share bookkeeping for an article split into two shares. Shares
 * marked paid leave the unpaid list. syncPaidShares keeps only the keys listed as confirmed in the
 * gated_article_paid_shares preferences. The paid set belongs to the current owner account, so
 * switching owner makes every share owed again.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GatedArticleServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * walletTestServices returns a pair: the config store first and the nostr service second.
     */
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    /**
     * The service runs on a SupervisorJob scope on the IO dispatcher, so a failing child job does
     * not cancel the others.
     */
    private val gate = GatedArticleService(
        context, nostr, config,
        FileProviderRef(nostr, RelayClientHolder(config), config, walletTestFeed(context, config, nostr), ToastManager()),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
    private val author = "a".repeat(64)
    private val editor = "b".repeat(64)
    /**
     * A kind 30023 note whose d tag is post; the share keys are built from it.
     */
    private val note = FeedNote("n1", author, "", listOf(listOf("d", "post")), Date(0), 30023)
    /**
     * Two shares, 60 for the author and 40 for the editor.
     */
    private val article = GatedArticle("cipher", "https://keys.example/k", 100,
        listOf(GatedArticle.Share(author, null, 60), GatedArticle.Share(editor, null, 40)))

    @Test
    fun sharesMarkedPaidButNeverConfirmedAreReleasedAndPaidStateIsPerAccount() = runBlocking {
        // Paid state is kept per owner account, so an owner is published before any share key is
        // built.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val authorKey = gate.buildShareKey(note, article.shares[0])!!
        val editorKey = gate.buildShareKey(note, article.shares[1])!!
        gate.markSharePaid(authorKey, true)
        gate.markSharePaid(editorKey, true)
        // With both keys marked paid, nothing is owed.
        assertEquals(emptyList<GatedArticle.Share>(), gate.unpaidShares(note, article))

        // Only the author's zap was confirmed: the editor's share is owed again.
        context.getSharedPreferences("gated_article_paid_shares", 0).edit().putStringSet("confirmed_shares_v1", setOf(authorKey)).commit()
        // Only the author's key is in confirmed_shares_v1, so the sync drops the editor's mark
        // from the paid set.
        gate.syncPaidShares(note, article)
        assertEquals(setOf(authorKey), gate.getPaidShares())
        assertEquals(listOf(editor), gate.unpaidShares(note, article).map { it.pubkey })

        // Another account owes every share.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("22".repeat(32))!!))
        assertEquals(listOf(author, editor), gate.unpaidShares(note, article).map { it.pubkey })
    }
}
