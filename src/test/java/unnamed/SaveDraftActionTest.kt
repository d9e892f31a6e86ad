/*
 * Saves an article draft through SaveDraftAction and reads the result back from the draft store.
 * The save helper builds a config store naming the owner and a ComposerDraftStore. It wires both
 * into a ServiceRegistry2 through providers, then runs the action's invokeSuspend once directly.
 * It returns the action's result together with the Ref that the action fills with the new draft's
 * id.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.ui.screens.ComposerDraft
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An article draft saved for an account (SaveDraftAction, over the graph's ClientHolder) into its timeline's ComposerDraftStore. */
@RunWith(RobolectricTestRunner::class)
class SaveDraftActionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hex = "ab".repeat(32)

    private fun save(account: String?, owner: String): Pair<Any?, Ref.ObjectRef<Any?>> {
        val store = ConfigStore2(app)
        store.publishConfig(HavenConfig(ownerNpub = owner))
        val drafts = ComposerDraftStore(app)
        val registry = ServiceRegistry2(app).also {
            it.configStore = Provider { store }
            it.composerDraftStore = Provider { drafts }
        }
        // Only the account argument varies; a null account is the case the first test treats as
        // the owner's.
        val key = AccountKey("k", 0L, PaymentKind.PROFILE, account, ShareSourceData(null, null, null, null, null, emptyList<String>()), emptyList(), emptyMap())
        val id = Ref.ObjectRef<Any?>()
        // Title and body carry leading and trailing spaces, so the stored values show whether they
        // were trimmed.
        val result = SaveDraftAction(id, registry.clientHolder.get() as ClientHolder, key, "  Title ", " Body  ", null).invokeSuspend(Unit)
        return result to id
    }

    @Test
    fun theOwnersDraftIsSavedTrimmedUnderItsHexKey() {
        val (result, id) = save(null, HavenBridge.encodeNpub(hex)!!)
        assertTrue(result is DraftSavedResult)
        // A fresh ComposerDraftStore over the same application finds the draft under the owner's
        // hex key, so the save outlived the store instance that wrote it.
        val draft = ComposerDraftStore(app).loadDrafts(hex).single() as ComposerDraft
        assertEquals(listOf(id.element, "Title", "Body", DraftKind.ARTICLE), listOf(draft.id, draft.title, draft.body, draft.kind))
    }

    @Test
    fun anAccountWhoseKeyCannotBeDecodedSavesNothing() {
        val (result, id) = save("not-an-npub", HavenBridge.encodeNpub(hex)!!)
        assertTrue(result is DraftErrorResult)
        // On the error path the Ref is never filled.
        assertNull(id.element)
    }
}
