/*
 * Runs SendFlagContinuation, a suspend lambda, against a SessionHolder made without its
 * constructor. The test checks that kind 0 sets zapsOnlyMode and kind 1 sets
 * disableTabBarAnimation in ConfigStore2's config, each leaving the other flag alone. It also
 * applies FlagUpdate types 11 and 12 directly to a HavenConfig. A StandardTestDispatcher replaces
 * Main before each test and is reset after, so work bound to Main runs under runTest.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session holder's flag updates: type 11 (kind 0) and type 12 (any other kind) reach the config. */
@RunWith(RobolectricTestRunner::class)
class SendFlagContinuationTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Dispatchers.setMain(StandardTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Suppress("UNCHECKED_CAST")
    private suspend fun send(holder: SessionHolder, enabled: Boolean, kind: Int) {
        // The continuation is cast to a suspend lambda with a CoroutineScope receiver and run
        // inside coroutineScope. send therefore returns only after the lambda and any children it
        // starts have finished.
        val body = SendFlagContinuation(holder, enabled, null, kind.toByte()) as suspend CoroutineScope.() -> Any?
        kotlinx.coroutines.coroutineScope { body() }
    }

    /**
     * A session holder holding only what the updates read, its store: its constructor asks the
     * translation cache for the translator's languages (ValueSupplier2 24), which wait.
     */
    private fun holderOver(store: ConfigStore2): SessionHolder {
        // allocateInstance creates the holder without running a constructor, so every field stays
        // null except store, which is set by reflection. The updates must read no other field.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val holder = unsafe.allocateInstance(SessionHolder::class.java) as SessionHolder
        SessionHolder::class.java.getDeclaredField("store").apply { isAccessible = true }.set(holder, store)
        return holder
    }

    @Test
    fun eachKindSetsItsSwitchInTheConfig() = runTest {
        val store = ConfigStore2(context)
        val holder = holderOver(store)
        // Turning kind 0 on sets only zapsOnlyMode. Kind 1 then sets the tab flag, and turning
        // kind 0 off clears zapsOnlyMode while the tab flag stays true.
        send(holder, true, 0)
        assertEquals(true, store.configFlow.value.zapsOnlyMode)
        assertEquals(false, store.configFlow.value.disableTabBarAnimation)
        send(holder, true, 1)
        assertEquals(true, store.configFlow.value.disableTabBarAnimation)
        send(holder, false, 0)
        assertEquals(false, store.configFlow.value.zapsOnlyMode)
        assertEquals(true, store.configFlow.value.disableTabBarAnimation)
    }

    @Test
    fun flagUpdateTouchesOnlyItsField() {
        val config = HavenConfig()
        // FlagUpdate gives a function from HavenConfig to HavenConfig. Equality with a one-field
        // copy shows that nothing else changes.
        assertEquals(config.copy(zapsOnlyMode = true), FlagUpdate(11, true)(config))
        assertEquals(config.copy(disableTabBarAnimation = true), FlagUpdate(12, true)(config))
    }
}
