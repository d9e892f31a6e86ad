/*
 * The screen of the main screen's "naddr/{naddr}" route, which MainScreenKt.allRoutes names and the
 * naddr links push (MainActivity's jaldafen://naddr/… links, NostrLinkParser's and DeepLinkHandler2's
 * "naddr/" + the link): QuoteLinkPreviewKt.QuoteLinkPreview over the registry's feed repository. It
 * decodes the link and fetches its note (NoteOpenCoroutine), then opens the path that gives
 * ("article/" + the id for a kind-30023 note, else "note/" + the id) in place of this entry, so back
 * does not fetch it again. No file gives the route's body; written from QuoteLinkPreview's
 * parameters. Its onAction, the error's button, is read as a retry (the label QuoteLinkPreviewParts
 * gives it): the preview starts again (a reading).
 */
@file:JvmName("NaddrRoute")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp

/** The "naddr/{naddr}" route's screen for [naddr]; [router] opens the note it finds. */
@Composable
@JvmName("route")
fun naddrRoute(naddr: String, router: NavHostController) {
    val registry = (LocalContext.current.applicationContext as JaldaFenApp).serviceRegistry
    var attempt by remember { mutableIntStateOf(0) }
    key(attempt) {
        QuoteLinkPreviewKt.QuoteLinkPreview(naddr, registry.feedRepository(), { path ->
            router.navigate(path as String) { popUpTo("naddr/{naddr}") { inclusive = true } }
        }, { attempt++ }, currentComposer, 0)
    }
}
