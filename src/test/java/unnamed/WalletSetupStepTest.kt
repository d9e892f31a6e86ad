/*
 * Drives the real MainActivity under Robolectric and reads its Compose semantics tree to test the
 * onboarding wallet step. It finds the OnboardingViewModel by reflecting into the navigation
 * controller's per-entry view model stores and forces the step to WALLET. It checks which buttons
 * show before and after a wallet URI is typed. Clicking Save & Continue must store the trimmed URI
 * and move the step on.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The setup wizard's wallet step (DeviceScreens.walletSetupStep): with no wallet typed it offers
 * Skip; a typed wallet turns it into Save & Continue, which keeps the wallet as the config's NWC
 * URI and moves the wizard past the step.
 */
@RunWith(RobolectricTestRunner::class)
class WalletSetupStepTest {
    /**
     * All Text values of a node joined by one space; a node with no text gives an empty string,
     * which matches no label.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    private fun entryViewModels(activity: MainActivity): List<Any?> {
        // first() throws if no NavControllerViewModel is in the activity's store.
        val navKey = activity.viewModelStore.keys().first { it.contains("NavControllerViewModel") }
        val navModel = activity.viewModelStore.get(navKey)!!
        // Reads the private map of back-stack entry stores by reflection, then flattens every view
        // model held in any of them.
        val field = navModel.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val stores = (field.get(navModel) as Map<String, ViewModelStore>).values
        return stores.flatMap { store -> store.keys().map { store.get(it) } }
    }

    @Test
    fun theWalletStepSkipsOrSavesTheTypedWallet() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            frames()
            // Re-read on each call so the nodes reflect the latest recomposition; true asks for
            // merged semantics.
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // single() requires exactly one onboarding model among all entries.
            val model = entryViewModels(activity).filterIsInstance<OnboardingViewModel>().single()
            model.stepState.value = AuthScreen.WALLET
            frames()
            assertNotNull(nodes().firstOrNull { texts(it) == "Wallet Setup" })
            assertNotNull(nodes().firstOrNull { texts(it) == "Skip" })
            assertNull(nodes().firstOrNull { texts(it) == "Save & Continue" })

            val uri = "nostr+walletconnect://abc?relay=ws://127.0.0.1:1/&secret=00"
            @Suppress("UNCHECKED_CAST")
            (model.lightningState as MutableStateFlow<String>).value = "  $uri "
            frames()
            // Requiring OnClick skips a non-clickable node that carries the same label.
            nodes().first { texts(it) == "Save & Continue" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals(uri, app.configStore.configFlow.value.nwcURI)
            // Only checks that the wizard left WALLET, not which step follows.
            assertNotEquals(AuthScreen.WALLET, model.stepState.value)
        }
    }
}
