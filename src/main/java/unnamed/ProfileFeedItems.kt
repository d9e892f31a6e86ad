/*
 * The profile feed's own items (ProfileFeedScreen): the header with the profile's picture and
 * name, the body under the contact rows, which shows that the feed is refreshing, and the filler
 * that ends the list. Their lambdas (ProfileHeaderLambda, ProfileBodyLambda, FillerLambda) call
 * these from Java.
 */
@file:JvmName("ProfileFeedItems")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge

/** The picture and best name of [profile] (the start of the npub of [pubkey] while it has none). */
@Composable
fun ProfileHeader(pubkey: String, profile: FeedProfile?) {
    val npub = HavenBridge.encodeNpub(pubkey) ?: pubkey
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        ChannelAvatar(profile?.picture, pubkey, 72.dp, name = profile?.bestName)
        Text(
            profile?.bestName ?: (npub.take(16) + "…"),
            Modifier.padding(start = 12.dp),
            color = Color(AppColors.primaryText().toULong()),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/** A bar across the list while the profile's feed is refreshing. */
@Composable
fun ProfileBody(isRefreshing: Boolean) {
    if (isRefreshing) {
        LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }
}

/** The space after the last item, so the list's end clears the bars over it. */
@Composable
fun ProfileFiller() {
    Spacer(Modifier.height(80.dp))
}
