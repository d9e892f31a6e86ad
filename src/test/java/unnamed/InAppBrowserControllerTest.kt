package unnamed

import com.jaldafen.ui.screens.browser.InAppBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppBrowserControllerTest {
    @Test
    fun typedAddressesLoadAsWebPagesRefusedOnesShowAnErrorPageAndOthersGoOutside() {
        val activity = Robolectric.buildActivity(InAppBrowserActivity::class.java).get()
        val controller = InAppBrowserController(activity) { _: Any? -> null }
        val view = shadowOf(controller.webView)
        val external = mutableListOf<Any?>()
        controller.onExternalLink = { link: Any? -> external.add(link); Unit }

        // A bare address is an https page.
        controller.b("example.com/news")
        assertEquals(PageType.Web, controller.pageType.value)
        assertEquals("https://example.com/news", controller.currentUrl.value)
        assertEquals("https://example.com/news", view.lastLoadedUrl)

        // A script address is refused: an error page, shown as a mesh-type page under the input.
        controller.b("javascript:alert(1)")
        assertEquals(PageType.Mesh, controller.pageType.value)
        assertEquals("javascript:alert(1)", controller.currentUrl.value)
        val errorPage = view.lastLoadDataWithBaseURL
        assertNotNull(errorPage)
        assertNull(errorPage.baseUrl)
        assertEquals("text/html", errorPage.mimeType)

        // Another app's address goes outside and changes nothing here.
        controller.b("mailto:someone@example.com")
        assertEquals(listOf<Any?>("mailto:someone@example.com"), external)
        assertEquals("javascript:alert(1)", controller.currentUrl.value)

        // The mesh banner's leave action opens the waiting web link once.
        controller.pendingUrl.value = "https://example.org/"
        controller.leaveMesh()
        assertNull(controller.pendingUrl.value)
        assertEquals(PageType.Web, controller.pageType.value)
        assertEquals("https://example.org/", view.lastLoadedUrl)
    }
}
