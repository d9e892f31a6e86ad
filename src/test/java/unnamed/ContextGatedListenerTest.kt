package unnamed

import androidx.compose.ui.platform.UriHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link goes to the in-app browser when the setting takes it, else to the wrapped handler. */
@RunWith(RobolectricTestRunner::class)
class ContextGatedListenerTest {
    @Test
    fun handsALinkOnOnlyWhenTheInAppBrowserDoesNotTakeIt() {
        val app = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<String>()
        val listener = ContextGatedListener(app, object : UriHandler {
            override fun openUri(uri: String) { opened += uri }
        })
        // With the setting off (its default), every link reaches the delegate.
        listener.openUri("https://example.com/a")
        assertEquals(listOf("https://example.com/a"), opened)
        assertNull(shadowOf(app).nextStartedActivity)
        app.getSharedPreferences("in_app_browser", 0).edit().putBoolean("open_links_in_app", true).commit()
        // With it on, a web link opens in the app and the delegate never sees it...
        listener.openUri("https://example.com/b")
        assertEquals("com.jaldafen.ui.screens.browser.InAppBrowserActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // ...while a link that is no web link still goes to the delegate.
        listener.openUri("nostr:npub1xyz")
        assertEquals(listOf("https://example.com/a", "nostr:npub1xyz"), opened)
    }
}
