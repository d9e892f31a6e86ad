/*
 * The screen of the main screen's "search" route (the search tab, SearchRoute), written in its
 * plainest working form, as no file gives the route's screen: the query field (SearchBarUi), each
 * keystroke handed to a SearchController over the registry's Nostr service and feed repository
 * (a global search on the embedded relay while it runs and on the search relays, else the in-memory search), then the
 * search page's results list (SearchPageLambda stage 5) over what it publishes. A person opens
 * "profile/{pubkey}", a note "note/{noteId}"; the field's back arrow pops the route.
 */
@file:JvmName("SearchRouteScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultSearchLogic

/** The "search" route's screen, on the registry's services; [router] opens what is tapped. */
@Composable
@JvmName("route")
fun searchRoute(router: NavHostController) {
    val registry = (LocalContext.current.applicationContext as JaldaFenApp).serviceRegistry
    val scope = rememberCoroutineScope()
    val controller = remember { SearchController(scope, registry.nostrService(), registry.feedRepository()) }
    searchScreen(controller, { pubkey -> router.navigate("profile/$pubkey") }, { id -> router.navigate("note/$id") }) {
        router.popBackStack()
    }
}

/**
 * The query field over [controller]'s results, listed by the search page's own stage
 * (SearchPageLambda stage 5: status rows, section summary, headers and rows); its sections are those
 * that found something, its map the profiles by pubkey.
 */
@Composable
fun searchScreen(controller: SearchController, openProfile: (String) -> Unit, openNote: (String) -> Unit, onBack: () -> Unit) {
    var query by remember { mutableStateOf("") }
    val results by controller.searchResults.collectAsState()
    val status by controller.searchStatus.collectAsState()
    val profiles by controller.nostrService.profiles.collectAsState()
    val selectedSection = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize()) {
        SearchField(query, { typed -> query = typed; controller.onQueryTyped(typed, true) }, { controller.onQueryTyped(query, true) }, onBack,
            PaddingValues(8.dp), Modifier.fillMaxWidth())
        val sections = ArrayList(VaultSearchLogic.Section.values().filter { results.count(it) > 0 })
        @Suppress("UNCHECKED_CAST")
        val content = SearchPageLambda(status, results, sections, profiles, openProfile, openNote, "No results.", selectedSection)
            as LazyListScope.() -> Unit
        LazyColumn(Modifier.fillMaxSize(), content = content)
    }
}
