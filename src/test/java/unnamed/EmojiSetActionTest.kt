package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding or removing an emoji set (NostrActionJob kind 2 over the registry's ListMembershipManager):
 * the editor's message, when it has one, is the action's message (signed out: "Sign in first.").
 */
@RunWith(RobolectricTestRunner::class)
class EmojiSetActionTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    @After
    fun stop() = closeAllRelayRequests()

    @Test
    fun anEditThatCannotRunLeavesTheEditorsMessage() {
        (app.serviceRegistry.configStore.get() as ConfigStore2).publishConfig(HavenConfig())
        val coordinator = NoteFetchCoordinator(app.serviceRegistry.listMembershipManager.get() as ListMembershipManager)
        val set = "30030:" + "a".repeat(64) + ":cats"

        runBlocking { NostrActionJob(coordinator, set, true, EmojiSetEntry(null), 2.toByte()).invoke(null) }

        assertEquals("Sign in first.", coordinator.message.value)
    }
}
