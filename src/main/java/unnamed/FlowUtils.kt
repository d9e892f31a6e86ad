/*
 * Opening a web link in the app's own browser, when the "open links in app" setting (preferences
 * in_app_browser, key open_links_in_app, off unless turned on) asks for it; and a line of text in
 * one colour.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable

object FlowUtils {
    /**
     * Starts the in-app browser on an http(s) [url] and returns true when the setting is on;
     * returns false, starting nothing, when it is off or the link is no web link.
     */
    @JvmStatic
    fun opensInApp(context: Context, url: String): Boolean {
        if (!context.getSharedPreferences("in_app_browser", 0).getBoolean("open_links_in_app", false)) return false
        if (!url.startsWith("http://", ignoreCase = true) && !url.startsWith("https://", ignoreCase = true)) return false
        context.startActivity(
            Intent().setClassName(context, "com.jaldafen.ui.screens.browser.InAppBrowserActivity")
                .putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    /** [label] in [color] (packed). */
    @Composable
    @JvmStatic
    fun renderFlowText(label: String, color: Long) {
        text(label, color = color)
    }
}
