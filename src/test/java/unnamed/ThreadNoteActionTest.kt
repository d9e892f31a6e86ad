/*
 * Builds a FeedController opened on note "root" and checks two thread rules through plain state
 * holders instead of a rendered screen. The first rule is reply filtering by
 * ThreadReplyVisibility.shown. The second is focus redirection by FocusRedirectEffect. The owner's
 * config is published and the root note is cached before the controller is created.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.model.BlockedPeople
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.ThreadReplyVisibility
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The thread screen's rules: a blocked author's reply is hidden; a blocked focused note goes back to the opened one. */
@RunWith(RobolectricTestRunner::class)
class ThreadNoteActionTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * friend and blocked are distinct 64-character author ids, and only blocked goes into the
     * blocked set below.
     */
    private val friend = "22".repeat(32)
    private val blocked = "33".repeat(32)

    @Test
    fun blockedAuthorsRepliesAreHiddenAndABlockedFocusGoesBackToTheOpenedNote() {
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val repository = walletTestFeed(context, config, nostr)
        // Date takes milliseconds, so the root is at 100 s and the replies come later, at 200 s
        // and 300 s.
        val root = FeedNote("root", friend, "root", emptyList(), Date(100_000), 1)
        repository.cacheNote(root)
        val controller = FeedController(
            SavedStateHandle(mapOf("noteId" to "root")), nostr, repository, config,
            FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
            PendingPostManager(context, config), ToastManager(),
        )
        // Both replies carry an "e" tag on "root", so only their author separates them: "a" by
        // friend stays and "b" by blocked is dropped.
        val replies = listOf(
            FeedNote("a", friend, "kept", listOf(listOf("e", "root")), Date(200_000), 1),
            FeedNote("b", blocked, "hidden", listOf(listOf("e", "root")), Date(300_000), 1),
        )
        val blockedState = mutableStateOf<Any?>(setOf(blocked))
        // The blocked set is wrapped in a mutableStateOf<Any?> and handed to ThreadNoteAction
        // together with an empty map, the controller and 11.
        val shown = ThreadReplyVisibility.INSTANCE.shown("root", replies, ThreadNoteAction(blockedState, emptyMap<String, Any>(), controller, 11))
        assertEquals(listOf("a"), shown.map { it.id })

        // Focus starts on "b", the reply whose author is blocked.
        val focused = mutableStateOf<Any?>("b")
        runBlocking {
            // FocusRedirectEffect is cast to a suspend CoroutineScope lambda and run once inside
            // runBlocking, so the redirect is finished before the assertion. With BACK_TO_OPENED
            // it writes the opened id "root" into focused.
            @Suppress("UNCHECKED_CAST")
            (FocusRedirectEffect(BlockedPeople.FocusedNote.BACK_TO_OPENED, "root", focused, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        assertEquals("root", focused.value)
    }
}
