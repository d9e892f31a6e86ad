/*
 * Polls an import job through a RelayServiceHolder while the vault is not running. The
 * ToastManager must end up with exactly one banner, carrying the vault message and the warning
 * tone.
 */
package unnamed

import com.jaldafen.service.ImportJobRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayServiceHolderTest {
    @Test
    fun checkingAnImportJobWithoutTheVaultWarns() {
        val toasts = ToastManager()
        val holder = RelayServiceHolder(ImportJobRepository(CoroutineScope(Job())), toasts)
        // The bridge stand-in has no native library: the vault isn't running (code 3).
        runBlocking { launchImportJobPoll(holder, "older_relays") }
        // single() also fails the test if more than one message was posted.
        val banner = toasts.messagesFlow.value.single() as BannerMessage
        assertEquals("Your vault isn't running. Start it, then try again.", banner.text)
        assertEquals(StatusTone.WARNING, banner.tone)
    }
}
