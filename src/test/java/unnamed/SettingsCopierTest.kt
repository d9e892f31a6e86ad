/*
 * Checks, under Robolectric, that a SettingsCopier built over a ConfigStore2 writes the store's
 * current config to its copy file. It also checks that the copier rewrites the file after a
 * published change, and that the owner's hex key never goes in. The copier writes off the test
 * thread, so each check polls the file through waitFor instead of reading it once. The coroutine
 * scope the copier runs on is cancelled in finally, so its work stops with the test even when an
 * assertion fails.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings copier (the service graph's kind 24) keeps copy-settings.json in step with the config store.
 * A plain Application, so that the app's own copier (which its start begins) writes no file beside this one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsCopierTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs check every 20 ms until it is true. If 20 seconds of wall-clock time pass first, it
     * throws an AssertionError that names what was awaited.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun eachChangeOfTheStoreIsCopiedWithoutTheOwnersKey() {
        val store = ConfigStore2(context)
        store.publishConfig(HavenConfig(ownerNpub = "npub1first", ownerHexKey = "ab".repeat(32)))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val copier = SettingsCopier(context, store, scope)
            val file = copier.copyFile()
            waitFor("the first copy") { file.isFile && file.readText().contains("npub1first") }
            // The npub beside it does reach the file, but the 64-character hex key published with
            // it must not.
            assertFalse(file.readText().contains("ab".repeat(32)))

            // Only the npub changes here; the copy of the current value keeps every other field.
            store.publishConfig(store.configFlow.value.copy(ownerNpub = "npub1second"))
            waitFor("the changed copy") { file.readText().contains("npub1second") }
            assertTrue(File(context.filesDir, "copy-settings.json").isFile)
            // After the second copy the file sits under its final name in filesDir, and no
            // copy-settings.json.partial remains beside it.
            assertFalse(File(context.filesDir, "copy-settings.json.partial").exists())
        } finally {
            scope.cancel()
        }
    }
}
