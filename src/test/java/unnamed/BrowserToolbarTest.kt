/*
 * Opens InAppBrowserActivity on a URL and reads its Compose semantics tree to check the toolbar
 * against the activity's browserSession. The test sets the controller's loading and canGoBack
 * values directly and calls frames() after each change before reading the tree again. Buttons are
 * found by a click action plus a content description in their subtree. A Robolectric shadow of the
 * controller's WebView is given two history entries, so tapping Back has a page to return to.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.ui.screens.browser.InAppBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser's toolbar (ComposeUtils3.BrowserToolbar with its NavActions icons) in the running
 * activity: reload turns to stop while a page loads, back is enabled only while the controller can go back,
 * and a tap on it takes the page's WebView back.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserToolbarTest {
    /**
     * Depth-first flattening: each node comes before the nodes of its children's subtrees.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Gathers the content descriptions of a node and all its descendants, so a clickable node
     * matches on a description held by any node below it.
     */
    private fun described(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { described(it) }

    @Test
    fun reloadShowsStopWhileLoadingAndBackFollowsTheController() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InAppBrowserActivity::class.java).putExtra("url", "https://example.com/")
        withActivity(InAppBrowserActivity::class.java, intent) { activity ->
            val controller = activity.get().browserSession!!
            // Reads the tree fresh on every call, so each check sees the state after the latest
            // frames().
            fun nodes() = all(root(activity.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            // Takes the first clickable node whose subtree carries the description; throws
            // NoSuchElementException if there is none.
            fun button(description: String) = nodes().first { SemanticsActions.OnClick in it.config && description in described(it) }

            controller.loading.value = false
            controller.canGoBack.value = false
            frames()
            assertTrue(nodes().any { "Reload" in described(it) })
            assertTrue(SemanticsProperties.Disabled in button("Back").config)

            controller.loading.value = true
            frames()
            assertTrue(nodes().any { "Stop" in described(it) })
            // No node is labelled exactly Reload any more, so the icon was replaced and not just
            // joined by Stop.
            assertFalse(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Reload") })

            // Two pages in the WebView's history, the second one shown.
            shadowOf(controller.webView).pushEntryToHistory("https://example.com/")
            shadowOf(controller.webView).pushEntryToHistory("https://example.com/next")
            controller.canGoBack.value = true
            frames()
            val back = button("Back")
            assertFalse(SemanticsProperties.Disabled in back.config)
            // Runs the button's click lambda directly instead of sending a touch.
            back.config[SemanticsActions.OnClick].action!!.invoke()
            // Index 0 is the first pushed entry, one step back from the second.
            assertEquals(0, controller.webView.copyBackForwardList().currentIndex)
        }
    }
}
