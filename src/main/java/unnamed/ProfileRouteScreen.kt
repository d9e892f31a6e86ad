/*
 * The screen of the main screen's profile routes (NavHostContent): "profile_tab" shows the signed-in
 * account's profile, "profile/{pubkey}" the profile of the pubkey that the route names (hex, or an
 * npub as the deep links give it). The profile comes from the relay hub's profile map, asked of
 * the relays when the screen opens; until it arrives the screen shows the start of the npub.
 *
 * No file holds the profile screen itself (ProfileFeedScreen, its list content, is built, but no
 * file holds the screen's lambdas and states that would create it); this is its plainest working
 * form from what the route gives: the
 * avatar (StreamImageKt.ChannelAvatar, with its live ring from the registry's LiveStatusEntryPoint),
 * the best name, the NIP-05 address and the about text, then the profile's contact rows
 * (ProfileKeyActions: copy the Lightning address, open the website, copy the public key).
 */
@file:JvmName("ProfileRouteScreenKt")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge

/** The hex pubkey that a route's [key] names: an npub decoded, anything else as it is. */
fun profileRouteHex(key: String): String =
    if (key.startsWith("npub1")) HavenBridge.decodeNpub(key) ?: key else key

/** The "profile_tab" route: the active (or owner) account's profile, with Edit Profile, which runs [onEdit]. */
@Composable
fun OwnProfileScreen(nostrService: NostrService, onEdit: () -> Unit) {
    val config by nostrService.appState.configFlow.collectAsState()
    val npub = config.activeOrOwnerNpub()
    if (npub.isEmpty()) {
        Text("No account is signed in.", Modifier.padding(16.dp))
    } else {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.TextButton(onClick = onEdit, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Edit Profile") }
            ProfileRouteScreen(npub, nostrService)
        }
    }
}

/** The "profile/{pubkey}" route: the profile of [key]. */
@Composable
fun ProfileRouteScreen(key: String, nostrService: NostrService) {
    val hex = remember(key) { profileRouteHex(key) }
    LaunchedEffect(hex) {
        if (hex.isNotEmpty()) nostrService.queueProfiles(listOf(hex), false)
    }
    val profiles by nostrService.profiles.collectAsState()
    val profile = profiles[hex] ?: FeedProfile(pubkey = hex)
    val npub = HavenBridge.encodeNpub(hex) ?: hex
    val clipboard = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            ChannelAvatar(profile.picture, hex, 72.dp, name = profile.bestName)
            // A profile without a name shows the start of its npub.
            Text(profile.bestName ?: (npub.take(16) + "…"), style = MaterialTheme.typography.titleLarge)
            val nip05 = profile.nip05
            if (!nip05.isNullOrBlank()) {
                Text(nip05, style = MaterialTheme.typography.bodySmall)
            }
            val about = profile.about
            if (!about.isNullOrBlank()) {
                Text(about, Modifier.padding(top = 12.dp))
            }
        }
        // The contact rows; a row whose value the profile lacks is left out.
        item {
            val lud16 = profile.lud16?.takeIf { it.isNotBlank() }
            ProfileKeyActions(
                false, lud16, profile.website?.takeIf { it.isNotBlank() }, npub, AppColors.ACCENT,
                { if (lud16 != null) clipboard.setText(AnnotatedString(lud16)) }, AppColors(), uriHandler,
                { clipboard.setText(AnnotatedString(npub)) },
            ).invoke(this, currentComposer, 0)
        }
    }
}
