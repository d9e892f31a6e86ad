package unnamed

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import android.app.Application
import com.jaldafen.relay.HavenBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The naddr web link of an article, a recipe and a live event, and handing a link to a browser. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinksTest {
    private val author = "cd".repeat(32)

    @Test
    fun buildsTheNaddrWebLinkOfAnArticleARecipeAndALiveEvent() {
        val article = ExternalLinks.buildOpenLink(30023, author, listOf(listOf("title", "T"), listOf("d", "post")))
        assertEquals(ExternalLink("Open in YakiHonne", "https://yakihonne.com/article/" + HavenBridge.encodeNaddr("post", author, 30023)), article)
        val recipe = ExternalLinks.buildOpenLink(30023, author, listOf(listOf("d", "soup"), listOf("t", "ZapCooking-soups")))
        assertEquals(ExternalLink("Open in zap.cooking", "https://zap.cooking/recipe/" + HavenBridge.encodeNaddr("soup", author, 30023)), recipe)
        // A live event gets the stream link even when it carries recipe topics.
        val live = ExternalLinks.buildOpenLink(30311, author, listOf(listOf("d"), listOf("d", "show"), listOf("t", "nostrcooking")))
        assertEquals(ExternalLink("Open in zap.stream", "https://zap.stream/" + HavenBridge.encodeNaddr("show", author, 30311)), live)
    }

    @Test
    fun givesNoLinkForOtherKindsMissingTagsOrKeysThatDoNotEncode() {
        assertNull(ExternalLinks.buildOpenLink(1, author, listOf(listOf("d", "x"))))
        assertNull(ExternalLinks.buildOpenLink(30023, author, listOf(listOf("d"), listOf("e", "x"))))
        assertNull(ExternalLinks.buildOpenLink(30023, "not-a-key", listOf(listOf("d", "x"))))
    }

    @Test
    fun opensABrowserAppUnlessTheSettingOrTheHostKeepsTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(app)
        ExternalLinks.openInBrowser(app, "https://yakihonne.com/article/x")
        val started = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://yakihonne.com/article/x", started.dataString)
        // The first try goes to a browser app (the framework nests the category in the main selector).
        assertTrue(started.selector!!.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        // A host on this device or its network is never handed to an outside browser.
        ExternalLinks.openInBrowser(app, "http://192.168.1.4:8080/p")
        assertNull(shadow.nextStartedActivity)
        // With links opened in the app, the in-app browser takes the link.
        app.getSharedPreferences("in_app_browser", 0).edit().putBoolean("open_links_in_app", true).commit()
        ExternalLinks.openInBrowser(app, "https://zap.stream/x")
        val inApp = shadow.nextStartedActivity
        assertEquals("com.jaldafen.ui.screens.browser.InAppBrowserActivity", inApp.component!!.className)
        assertEquals("https://zap.stream/x", inApp.getStringExtra("url"))
        assertNull(shadow.nextStartedActivity)
    }
}
