/*
 * Renders the setup step through SectionAction, taps the "Create a new key" button through its
 * semantics action and waits for the view model to finish. It then checks that the model's
 * generated keys and owner npub agree with the app's config. The key pair the model produced
 * serves as the reference for every comparison.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The setup wizard's Nostr step (AuthScreen.NOSTR_INTRO, SectionAction 4): "Create a new key" makes the owner's key
 * pair (RelayImportCoroutine 1) and keeps it in the config (ConfigUpdateLambda 9) with the owner's npub.
 */
@RunWith(RobolectricTestRunner::class)
class NewKeyStepTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Searches children before the node itself, so the innermost clickable node whose subtree
     * holds the label wins over its clickable ancestors.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    @Test
    fun createANewKeyMakesTheOwnersKeyPairAndKeepsItInTheConfig() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val model = ku1(app.serviceRegistry, SavedStateHandle()).hiltViewModelMap[OnboardingViewModel::class.java]!!.get() as OnboardingViewModel
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent { SectionAction(model, 0, 4.toByte()).invoke(currentComposer, 0) }
            frames()
            val owner = root(activity.window.decorView)!!.semanticsOwner
            // The click handler is called directly rather than through a simulated touch.
            clickable(owner.unmergedRootSemanticsNode, "Create a new key")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Waits until a public key exists and setupBusy reads false, for at most 400 rounds of
            // 20 ms main-looper time plus 10 ms of real sleep. The loop ends either way, and the
            // assertion below reports a timeout.
            for (i in 0 until 400) {
                if (model.generatedPublicKey.value != null && model.setupBusy.value == false) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            val publicKey = model.generatedPublicKey.value as String?
            assertNotNull(model.setupError.value?.toString() ?: model.keyErrorState.value?.toString(), publicKey)
            val config = app.configStore.configFlow.value
            assertEquals(model.generatedPrivateKey.value, config.ownerHexKey)
            // The config keeps the npub form of the generated public key, not the hex form.
            assertEquals(HavenBridge.hexToNpub(publicKey!!), config.ownerNpub)
            assertEquals(config.ownerNpub, model.ownerNpub)
        }
    }
}
