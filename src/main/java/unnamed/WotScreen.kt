/*
 * The screen of the main screen's "wot" route (the trust-web tab, WotRoute), written in its
 * plainest working form: the code's own screen function, which builds the map's scaffold content
 * (TrustMapScreen) from some fifty states and its view model (TrustMapViewModel), is in no file,
 * and the map drawing (SpreadMode.TrustWebScreen, TrustPeopleScreen) waits for names that no file
 * holds; TrustMapScreen is built, but nothing creates it. It shows the web the feed filters by (as FeedUiUtilsKt.getTrustSetWithoutBlocked
 * makes it: the synced trust set with your follows, less the blocked), split into TrustMap's layers, each
 * person with how many of your follows follow them (their vouches, from the follow lists that the
 * last sync fetched), best-vouched first, and asks NostrService for the profiles it shows.
 * A search field above the layers finds people among the profiles known so far (searchPeople) and
 * lists them with the code's own people list (TrustPeopleScreen.peopleList); a tap opens the
 * person's profile route. NavHostContent's "wot" route calls [wotRoute], which takes the feed
 * repository and the Nostr service from the app's service registry.
 */
@file:JvmName("WotScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.TrustMap
import com.jaldafen.relay.HavenBridge
import androidx.navigation.NavHostController

/** How many people the list shows at most. */
const val SHOWN_PEOPLE = 200

/** How many people a search lists at most. */
const val PEOPLE_SEARCH_LIMIT = 10

/** The "wot" route's screen, on the registry's feed repository and Nostr service; [router] opens a found person's profile. */
@Composable
@JvmName("route")
fun wotRoute(router: NavHostController) {
    val registry = (LocalContext.current.applicationContext as JaldaFenApp).serviceRegistry
    wotScreen(registry.feedRepository(), registry.nostrService(), { pubkey -> router.navigate("profile/$pubkey") }) { router.navigate("wot/map") }
}

/**
 * The people that a search for [query] finds among the known [profiles]: the key that the query
 * names (hex or npub), or the people whose name, display name or NIP-05 holds the query (ignoring
 * case), blocked keys left out, at most [PEOPLE_SEARCH_LIMIT]. Each comes with its tier: FOLLOW
 * for the ones you follow, WEB for the rest of your [web], OUTSIDE for everyone else.
 */
fun searchPeople(
    query: String,
    profiles: Map<String, Any?>,
    web: Set<String>,
    followed: Set<String>,
    blocked: Set<String>,
): List<TrustMap.PersonHit> {
    val q = query.trim()
    if (q.isEmpty()) return emptyList()
    val key: String? = when {
        q.startsWith("npub1") -> HavenBridge.decodeNpub(q)
        q.length == 64 && q.all { it in '0'..'9' || it in 'a'..'f' } -> q
        else -> null
    }
    val found: List<String> = if (key != null) {
        listOf(key)
    } else {
        profiles.entries.filter { (_, value) ->
            val profile = value as? FeedProfile ?: return@filter false
            listOfNotNull(profile.name, profile.displayName, profile.nip05).any { it.contains(q, ignoreCase = true) }
        }.map { it.key }.sorted()
    }
    return found.filter { it !in blocked }.take(PEOPLE_SEARCH_LIMIT).map { pubkey ->
        val tier = when (pubkey) {
            in followed -> TrustMap.Tier.FOLLOW
            in web -> TrustMap.Tier.WEB
            else -> TrustMap.Tier.OUTSIDE
        }
        TrustMap.PersonHit(pubkey, tier)
    }
}

/** How many of [followed]'s follow lists (in [followLists], by author) hold each person. */
fun vouchCounts(followed: Set<String>, followLists: Map<String, List<String>>): Map<String, Int> {
    val counts = HashMap<String, Int>()
    for ((author, follows) in followLists) {
        if (author !in followed) continue
        for (person in follows.toSet()) counts[person] = (counts[person] ?: 0) + 1
    }
    return counts
}

/** The people of [layer] in [web]: FOLLOWING the ones you follow, the others by TrustMap's layer rule. */
fun wotLayerPeople(layer: TrustMap.Layer, web: Set<String>, followed: Set<String>, vouches: Map<String, Int>): List<String> =
    if (layer == TrustMap.Layer.FOLLOWING) {
        web.filter { it in followed }.sortedWith(compareByDescending<String> { vouches[it] ?: 0 }.thenBy { it })
    } else {
        TrustMap.layerPeople(layer, "", web, if (layer == TrustMap.Layer.EVERYONE) emptySet() else followed, vouches).web
    }

@Composable
@JvmName("screen")
fun wotScreen(feedRepository: FeedRepository, nostrService: NostrService, onOpenProfile: (String) -> Unit = {}, onOpenMap: () -> Unit = {}) {
    val trusted by feedRepository.trustedPubkeysFlow.collectAsState()
    // Null until the first contact-list fetch has filled it (FeedRepository starts it so).
    val followLists: Map<String, List<String>>? by feedRepository.selfAndFollowRawFlow.collectAsState()
    val followedState by feedRepository.followedPubkeys.collectAsState()
    val profilesState by feedRepository.profiles.collectAsState()
    var layer by remember { mutableStateOf(TrustMap.Layer.EVERYONE) }
    var query by remember { mutableStateOf("") }
    val followed: Set<String> = followedState
    @Suppress("UNCHECKED_CAST")
    val profiles = profilesState as Map<String, Any?>
    // The web as FeedUiUtilsKt.getTrustSetWithoutBlocked makes it, without starting a sync: the
    // feed's own sync fills the trust set.
    @Suppress("UNCHECKED_CAST")
    val web: Set<String> = remember(trusted, followed) {
        TrustMap.withoutBlocked(TrustMap.web(trusted as Set<String>, followed), feedRepository.blockedPubkeys())
    }
    val vouches = remember(followed, followLists) { vouchCounts(followed, followLists.orEmpty()) }
    val people = remember(layer, web, followed, vouches) { wotLayerPeople(layer, web, followed, vouches) }
    LaunchedEffect(people) {
        val missing = people.take(100).filter { profiles[it] == null }
        if (missing.isNotEmpty()) nostrService.queueProfiles(missing, false)
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text("Your web of trust", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(vertical = 12.dp))
        TextButton(onClick = onOpenMap) { Text("Trust map") }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            label = { Text("Search people") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        )
        if (query.isNotBlank()) {
            val hits = remember(query, profiles, web, followed) { searchPeople(query, profiles, web, followed, feedRepository.blockedPubkeys()) }
            val labelFor: (Any?) -> String = { pubkey ->
                val profile = profiles[pubkey] as? FeedProfile
                profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name?.takeIf { it.isNotBlank() } ?: (pubkey as String).take(12)
            }
            val onPersonClick: (Any?) -> Unit = { hit -> onOpenProfile((hit as TrustMap.PersonHit).pubkey) }
            // The list's own change mask is 0: every argument is compared.
            TrustPeopleScreen.peopleList(
                query, hits, nostrService.ownerPubkey(), false, profiles, labelFor,
                MaterialTheme.colorScheme.primary.value.toLong(), onPersonClick, Modifier.fillMaxWidth(), currentComposer, 0,
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in TrustMap.Layer.entries) {
                    FilterChip(selected = entry == layer, onClick = { layer = entry }, label = { Text(entry.title) })
                }
            }
            Text(
                if (people.isEmpty()) "No one here yet: your web fills in as your follows sync." else "${people.size} people",
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(vertical = 8.dp),
            )
            // A plain scrolling column of the first SHOWN_PEOPLE (a lazy list needs SubcomposeLayout,
            // whose androidx.collection 1.5 classes the class path lacks).
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                for (pubkey in people.take(SHOWN_PEOPLE)) {
                    key(pubkey) {
                        val profile = profiles[pubkey] as? FeedProfile
                        val name = profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name?.takeIf { it.isNotBlank() } ?: pubkey.take(12)
                        val count = vouches[pubkey] ?: 0
                        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Text(name, style = MaterialTheme.typography.bodyLarge)
                            if (count > 0) {
                                Text(
                                    if (count == 1) "Followed by 1 of your follows" else "Followed by $count of your follows",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                )
                            }
                        }
                    }
                }
                if (people.size > SHOWN_PEOPLE) {
                    Text("and ${people.size - SHOWN_PEOPLE} more", style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}
