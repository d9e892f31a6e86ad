/*
 * Checks two MultiActionTask kinds under Robolectric. Kind 28 reports whether the app's config
 * holds a non-blank nwcURI. Kind 29 resets a ToastManager: it cancels its sink Job, runs hideJob,
 * then clears the sink, both job fields and the last message.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallet's "NWC set" check on the app (kind 28) and the toast reset (the default kind). */
@RunWith(RobolectricTestRunner::class)
class MultiActionTaskTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    private fun nwcSet(uri: String?): Any? {
        // Each call saves its URI before checking, so the result depends only on that call's
        // value.
        runBlocking { app.configStore.applyUpdateSuspending { it.copy(nwcURI = uri) } }
        return MultiActionTask(app, 28.toByte()).invoke()
    }

    @Test
    fun aWalletConnectionCountsOnlyWhenItsUriIsNotBlank() {
        assertEquals(false, nwcSet(null))
        // A URI of only spaces counts as blank, just like null.
        assertEquals(false, nwcSet("   "))
        assertEquals(true, nwcSet("nostr+walletconnect://abc?relay=wss://r&secret=s"))
    }

    @Test
    fun theToastResetCancelsTheDismissJobAndRunsTheUndo() {
        val toasts = ToastManager()
        val job = Job()
        var undone = false
        toasts.sink = job
        // hideJob is set to a lambda that marks undone, so the test can see the reset run it
        // before clearing the field.
        toasts.hideJob = { undone = true }
        toasts.showJob = { }
        toasts.lastMessage = "Post removed"
        MultiActionTask(toasts, 29.toByte()).invoke()
        assertTrue(job.isCancelled)
        assertTrue(undone)
        assertNull(toasts.sink)
        assertNull(toasts.hideJob)
        assertNull(toasts.showJob)
        assertNull(toasts.lastMessage)
    }
}
