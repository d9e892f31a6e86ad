/*
 * The "profile_feed/{pubkey}" route (NavHostContent): a profile's feed list, the lazy list that
 * ProfileFeedScreen fills (header, about text, contact rows, badges, body, section tabs, the
 * selected section's items and the filler), for the pubkey that the route names (hex or npub).
 * The profile "profile/{pubkey}" shows opens it through its "Notes and media" entry
 * ([ProfileWithFeedEntry]).
 *
 * No file held the screen that creates ProfileFeedScreen; this is its plainest working form from
 * what the list reads: the profile from the relay hub's profile map (asked of the relays when the
 * screen opens), the section tab in a state of its own (notes first), the tab's notes from a profile
 * feed view model (ku1.profileFeedViewModel), the available width from the screen's configuration;
 * states that nothing reads here start empty.
 */
@file:JvmName("ProfileFeedRoute")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.jaldafen.data.model.FeedProfile

/** The "profile/{pubkey}" route's screen with its "Notes and media" entry, which opens "profile_feed/" + the key. */
@Composable
fun ProfileWithFeedEntry(key: String, nostrService: NostrService, router: NavHostController) {
    Column {
        TextButton(onClick = { router.navigate("profile_feed/$key") }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text("Notes and media")
        }
        ProfileRouteScreen(key, nostrService)
    }
}

/** The "profile_feed/{pubkey}" route: the feed list of [key]'s profile. */
@Composable
fun ProfileFeedRouteScreen(key: String, registry: ServiceRegistry2) {
    val nostrService = registry.nostrService()
    val hex = remember(key) { profileRouteHex(key) }
    LaunchedEffect(hex) {
        if (hex.isNotEmpty()) nostrService.queueProfiles(listOf(hex), false)
    }
    val profiles by nostrService.profiles.collectAsState()
    val profileState: MutableState<Any?> = remember { mutableStateOf(null) }
    profileState.value = profiles[hex] ?: FeedProfile(pubkey = hex)
    val profile = profileState.value as FeedProfile
    val feed = remember { ku1.profileFeedViewModel(registry) }
    val notes by feed.visibleNotes.collectAsState()
    val context = LocalContext.current
    val width = LocalConfiguration.current.screenWidthDp.toFloat()
    val clipboard = LocalClipboardManager.current
    val listState = rememberLazyListState()
    val section: MutableState<Any?> = remember { mutableStateOf(FeedTab.NOTES) }
    val feedItems: MutableState<Any?> = remember { mutableStateOf(emptyList<Any?>()) }
    feedItems.value = notes
    val profilesMap = remember { mutableStateOf<Any?>(emptyMap<String, FeedProfile>()) }
    fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)
    val states = remember {
        object {
            val none = state(null)
            val falseFlag = state(false)
            val emptyList = state(emptyList<Any?>())
            val tabs = state(FeedTab.entries.toList())
            val emptyText = state("")
        }
    }
    val noAction: () -> Unit = {}
    val noOpen: (Any?) -> Any? = { null }
    val screen = ProfileFeedScreen(
        width, false, emptyList<Any?>(), hex, PaddingValues(0.dp), AppColors(), false,
        profileState, states.none, states.none, states.none, noOpen, profilesMap,
        profile.bestName ?: "", profile.nip05 ?: "", profile.lud16 ?: "", clipboard, noAction, null,
        states.none, states.none, feed, noAction, true, noAction, false, noOpen,
        registry.toastManager.get() as ToastManager, null, context, states.none, false,
        states.none, states.none, states.none, states.falseFlag, states.falseFlag, states.emptyList, noOpen,
        section, states.tabs, states.emptyList, states.emptyList, states.emptyList, states.emptyList, noOpen,
        states.none, null, states.emptyList, states.emptyList, noAction, states.none, states.emptyList, states.none,
        states.falseFlag, feedItems, states.emptyText, states.emptyText, states.falseFlag, listState,
        states.none, states.none, states.none, noOpen, noOpen, noOpen,
        states.none, states.none, states.none, states.none, states.none, null,
    )
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        screen.invoke(this)
    }
}
