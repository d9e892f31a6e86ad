/*
 * Exercises MainActivity's setup wizard under Robolectric: the OnboardingViewModel's mode and step
 * states, the screens the route draws for them, and the relay check. Some tests compose the whole
 * activity and find the wizard's view model among the nav back stack entries, then click buttons
 * through Compose semantics actions. Others take view models straight from Hilt's factory over the
 * activity's store and call the step functions directly. Relays are MockWebServer instances on
 * loopback. Activities built with open.add are closed after each test.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.time.Duration
import com.jaldafen.widget.startLoopbackRelay
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupWizardStepsTest {
    /**
     * Holds the activities that tests build themselves instead of through withActivity, so
     * closeScreens can close them after each test even when an assertion fails.
     */
    private val open = OpenActivities()

    @After
    fun closeScreens() = open.close()

    /**
     * Joins all Text values of a node with spaces, giving an empty string for a node without text.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** The view models of the nav back stack's entries (navigation keeps each entry's store in its NavControllerViewModel). */
    private fun entryViewModels(activity: MainActivity): List<Any?> {
        // The first key of the activity's store that names NavControllerViewModel is taken. first
        // throws if the nav host has not made it yet, so this must be called after the activity
        // has composed.
        val navKey = activity.viewModelStore.keys().first { it.contains("NavControllerViewModel") }
        val navModel = activity.viewModelStore.get(navKey)!!
        // viewModelStores is a private field, so it is read by reflection with isAccessible set.
        // getDeclaredField throws if the class has no field of that name.
        val field = navModel.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val stores = (field.get(navModel) as Map<String, ViewModelStore>).values
        // Every model of every entry's store is flattened into one list. A test can then filter it
        // by type and expect exactly one OnboardingViewModel.
        return stores.flatMap { store -> store.keys().map { store.get(it) } }
    }

    /**
     * Lists the text of every node of the merged semantics tree, with empty strings for nodes
     * without text. The tree is read afresh at each call, so the list reflects the latest frame.
     */
    private fun drawnTexts(activity: MainActivity): List<String> =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).map { texts(it) }

    @Test
    fun aFreshInstallOpensTheSetupRouteOnItsStepAndBringingTheNotesFromRelaysMovesItOn() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val server = MockWebServer()
        server.startLoopbackRelay(mutableListOf())
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            // The feed relays are pointed at the loopback server after the activity is up, and
            // frames lets that change recompose before the tree is read.
            app.configStore.applyUpdate { it.copy(feedRelays = listOf("ws://127.0.0.1:${server.port}/")) }
            frames()
            val owner = root(activity.window.decorView)!!
            val nodes = owner.semanticsOwner.getAllSemanticsNodes(true)
            // The step ("New to Nostr Vault?") with its two ways in.
            assertNotNull(nodes.firstOrNull { texts(it) == "New to Nostr Vault?" })
            assertNotNull(nodes.firstOrNull { texts(it).contains("Copy from my other device") })
            val bring = nodes.first { texts(it).contains("Yes, bring my notes from relays") }
            // single() asserts that the nav back stack holds exactly one OnboardingViewModel, the
            // one behind the drawn setup route.
            val model = entryViewModels(activity).filterIsInstance<OnboardingViewModel>().single()
            // Before any click, a fresh install's wizard sits on WELCOME.
            assertEquals(AuthScreen.WELCOME, model.stepState.value)

            // The click runs the node's OnClick lambda directly. frames then lets the changed mode
            // and step recompose before the checks.
            bring.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The vault import path, on the step after this one: the relay check.
            assertEquals(InputMode.VAULT_IMPORT, model.modeState.value)
            assertEquals(AuthScreen.RELAY_CHECK, model.stepState.value)
            // The route draws that step: it checks the user's relays (here one loopback relay, which answers at once).
            assertTrue(drawnTexts(activity).any { it == "Checking your relays" || it == "Ready to import" })
            assertNotNull(drawnTexts(activity).firstOrNull { it.contains("Start import") })
        }
        // The relay is shut down only after the activity block has returned.
        server.shutdown()
        assertNotNull(app)
    }

    @Test
    fun theRelayCheckMarksAnAnsweringRelayReadyAndChosenAndOneThatIsNotThereAsNotAnswering() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val server = MockWebServer()
        server.startLoopbackRelay(mutableListOf())
        // "localhost", not 127.0.0.1: the shared OkHttp client lets five calls a host run at once, and an open
        // websocket keeps its call, so earlier sockets to 127.0.0.1 could hold the probe back past its bound.
        val relay = "ws://localhost:${server.port}/"
        // A server started and then at once shut down leaves a port on localhost where nothing
        // listens, so a probe to goneUrl gets no answer.
        val gone = MockWebServer().apply { start() }
        val goneUrl = "ws://localhost:${gone.port}/"
        gone.shutdown()
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            // createInternal wraps the activity's default factory in Hilt's view model factory.
            // The provider therefore builds OnboardingViewModel with its injected dependencies and
            // keeps it in the activity's own store, not a nav entry's.
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            val model = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[OnboardingViewModel::class.java]
            // The rows given directly (the check's other path reads the user's relays), so that no service of the
            // app connects to this relay beside the probe.
            model.relayChecks.value = listOf(RelayRowState(relay, true, e98.a, false), RelayRowState(goneUrl, true, e98.a, false))
            // checkRelays suspends until the check ends, so by the time runBlocking returns each
            // row holds its result and relayCheckRunning can be checked.
            runBlocking { checkRelays(model) }
            @Suppress("UNCHECKED_CAST")
            val rows = model.relayChecks.value as List<RelayRowState>
            // The rows keep the order they were given in, so rows[0] is the answering relay and
            // rows[1] the closed port.
            assertEquals(listOf(relay, goneUrl), rows.map { it.a })
            // A slow machine may see the loopback relay answer after the fast bound: slow is answering too.
            assertTrue((rows[0].c is i98 || rows[0].c is k98) && rows[0].d && rows[0].b)
            // The row for the closed port must end with h98.a and its d false.
            assertEquals(h98.a, rows[1].c)
            assertFalse(rows[1].d)
            // relayCheckRunning is false again once the check is over.
            assertEquals(false, model.relayCheckRunning.value)
            // The chosen row's switch turned off leaves it out of the import.
            setRelayChosen(model, rows[0])(false)
            @Suppress("UNCHECKED_CAST")
            assertFalse((model.relayChecks.value as List<RelayRowState>)[0].d)
        }
        server.shutdown()
    }

    @Test
    fun theSetupViewModelsComeFromTheServiceGraph() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        // setup runs the activity through its start steps, and open keeps it, so it is closed
        // after the test.
        val activity = open.add(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        val onboarding = provider[OnboardingViewModel::class.java]
        // assertSame checks identity, so these pass only when Hilt gives the view models the very
        // objects that the app and its serviceRegistry hold. Here that means the config store as
        // keyRepository and the nostr service as mediaRepository.
        assertSame(app.configStore, onboarding.keyRepository)
        assertSame(app.serviceRegistry.nostrService(), onboarding.mediaRepository)
        val link = provider[DeviceLinkViewModel::class.java]
        assertSame(app.configStore, link.settingsSource)
        // A new DeviceLinkViewModel's subscription starts at the LinkIdle object itself.
        assertSame(LinkIdle, link.subscription.value)
    }

    @Test
    fun bringingTheNotesFromRelaysTakesTheVaultImportPathToItsRelayCheck() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val activity = open.add(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        val model = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[OnboardingViewModel::class.java]
        // bringNotesFromRelays is called on the model without any screen drawn, and it sets both
        // the mode and the step.
        bringNotesFromRelays(model)
        assertEquals(InputMode.VAULT_IMPORT, model.modeState.value)
        assertEquals(AuthScreen.RELAY_CHECK, model.stepState.value)
        // From another path (a Nostr key brought) it switches to the vault import path all the same.
        model.modeState.value = InputMode.USE_NOSTR
        model.stepState.value = AuthScreen.ACCOUNT
        // The second call starts from USE_NOSTR on ACCOUNT, so the result depends on neither the
        // earlier mode nor the earlier step.
        bringNotesFromRelays(model)
        assertEquals(InputMode.VAULT_IMPORT, model.modeState.value)
        assertEquals(AuthScreen.RELAY_CHECK, model.stepState.value)
        assertNotNull(app)
    }

    @Test
    fun aStepThatTheRouteDoesNotDrawItselfIsSectionActionsScreenAndItsContinueTakesTheNextStep() {
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            frames()
            // The model is taken from the nav entry after the first frames. It is the one the
            // drawn route observes, so setting its states changes the screen at the next frames.
            val model = entryViewModels(activity).filterIsInstance<OnboardingViewModel>().single()
            // The new Nostr user's path: NOSTR_INTRO, then KEY_PASSWORD.
            model.modeState.value = InputMode.NEW_TO_NOSTR
            model.stepState.value = AuthScreen.NOSTR_INTRO
            frames()
            // NOSTR_INTRO is SectionAction kind 4 (NostrUiKt.NostrSetupScreen).
            assertEquals(4.toByte(), sectionKind(AuthScreen.NOSTR_INTRO))
            // The route draws NOSTR_INTRO through its section screen, whose text includes Nostr
            // intro.
            assertTrue(drawnTexts(activity).contains("Nostr intro"))
            // nextStep is read before the click, so the test can check that Continue lands on
            // exactly that step.
            val next = model.nextStep(AuthScreen.NOSTR_INTRO)
            assertEquals(AuthScreen.KEY_PASSWORD, next)
            val owner = root(activity.window.decorView)!!
            // The filter on OnClick keeps the match to a clickable Continue, not any node that
            // merely shows the word.
            val button = owner.semanticsOwner.getAllSemanticsNodes(true).first { texts(it) == "Continue" && it.config.contains(SemanticsActions.OnClick) }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals(next, model.stepState.value)
            // stepTitle gives the title of the step reached, and that title must be drawn after
            // the click.
            assertTrue(drawnTexts(activity).contains(stepTitle(next)))
        }
    }

    @Test
    fun theAccountStepsContinueSignsInWithTheBrowsedNpubAndMovesOn() {
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            frames()
            val model = entryViewModels(activity).filterIsInstance<OnboardingViewModel>().single()
            // encodeNpub turns a 64-character hex key into an npub; !! fails the test at once if
            // it gives null.
            val npub = com.jaldafen.relay.HavenBridge.encodeNpub("c3".repeat(32))!!
            model.modeState.value = InputMode.BROWSE
            model.npubState.value = npub
            // BROWSE mode with an npub set, and the step moved straight to ACCOUNT, so the
            // Continue below signs in with that npub.
            model.stepState.value = AuthScreen.ACCOUNT
            frames()
            // ACCOUNT is SectionAction kind 2 (VaultUiHelpers3.VaultSetupContent), whose Continue runs SignInLambda.runSignIn.
            assertEquals(2.toByte(), sectionKind(AuthScreen.ACCOUNT))
            val owner = root(activity.window.decorView)!!
            val button = owner.semanticsOwner.getAllSemanticsNodes(true).first { texts(it) == "Continue" && it.config.contains(SemanticsActions.OnClick) }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // keyRepository is the app's config store, as the service graph test checks, so the
            // sign-in shows up in its configFlow as the owner npub.
            assertEquals(npub, model.keyRepository.configFlow.value.ownerNpub)
            assertEquals(AuthScreen.RELAYS, model.stepState.value)
        }
    }
}
