/*
 * The in-app browser's navigation state: the URL of the page shown (currentUrl), which the page
 * view follows. loadUrl navigates to a URL; LambdaBody's case 26 calls it with the typed address
 * once it is normalized to http or https.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class NavigationState(initialUrl: String? = null) {
    @JvmField val currentUrl: MutableState<String?> = mutableStateOf(initialUrl)

    fun loadUrl(url: String) {
        currentUrl.value = url
    }
}
