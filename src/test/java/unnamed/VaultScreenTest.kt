package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "dashboard" route's VaultUiKt2.VaultScreen: its view models come from the entry's component
 * (the activity feed too), a VaultSignal is taken by its signal effect, the activity tab shows the
 * activity page.
 */
@RunWith(RobolectricTestRunner::class)
class VaultScreenTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @After
    fun stop() {
        VaultSignals.latest.value = null
        VaultTabState.setMediaMode(false)
        VaultTabState.restored = false
        closeAllRelayRequests()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theVaultScreenTakesASignalAndShowsTheActivityTab() {
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first))
        assertTrue(VaultActivityRepository::class.java in ku1.VIEW_MODELS)
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun shown() = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(shown().toString(), VaultMode.ARTICLES.displayName in shown())

            // A signal asking for the dialog is taken off VaultSignals once the screen has opened it.
            VaultSignals.send(VaultSignal(openDialog = true))
            val until = System.currentTimeMillis() + 5_000
            while (VaultSignals.latest.value != null && System.currentTimeMillis() < until) frames()
            assertNull(VaultSignals.latest.value)

            // The activity tab: the activity feed (ActivityFeedScreens, no activity loaded here) with the switcher on it.
            VaultTabState.showActivity()
            val shownBy = System.currentTimeMillis() + 5_000
            while (VaultMode.ACTIVITY.displayName !in shown() && System.currentTimeMillis() < shownBy) frames()
            val page = shown()
            assertTrue(page.toString(), VaultMode.ACTIVITY.displayName in page)
            assertTrue(page.toString(), "Refresh" in page && "Mentions" in page)
            assertTrue(page.toString(), "Nothing new yet" in page || "Loading…" in page)
        }
    }
}
