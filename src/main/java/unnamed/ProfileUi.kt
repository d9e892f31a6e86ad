/*
 * The profile card's colours, icons and avatar (ProfileComposables). The card is a dark overlay
 * (its secondary buttons are faint white, its avatars ringed in black): no source gives the
 * colours' values, so they are plain choices for that dark card; the icons are material-icons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PersonAdd
import androidx.compose.material.icons.rounded.PersonRemove
import androidx.compose.material.icons.rounded.Public
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** Content drawn on the accent (a primary button's icon and text). */
val OnAccent: Color = Color.White

/** The profile card's background. */
val CardSurface: Color = Color(0xFF1E1E24)

/** Names and main text on the card. */
val TextPrimary: Color = Color(0xFFF2F2F5)

/** Second lines (NIP-05, an outside trust path) on the card. */
val TextSecondary: Color = Color(0xFFA0A0AA)

val WebIcon: ImageVector get() = Icons.Rounded.Public
val OpenExternalIcon: ImageVector get() = Icons.AutoMirrored.Rounded.OpenInNew
val FollowIcon: ImageVector get() = Icons.Rounded.PersonAdd
val UnfollowIcon: ImageVector get() = Icons.Rounded.PersonRemove
val PersonIcon: ImageVector get() = Icons.Rounded.Person

/**
 * A round avatar of [size]: the picture at [url] when there is one, else the first letter of
 * [name] (or of [pubkey]) on a faint disc.
 */
@Composable
fun ProfileAvatar(url: String?, pubkey: String, size: Dp, modifier: Modifier, name: String?) {
    Box(
        modifier = modifier.size(size).clip(CircleShape).background(Color.White.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        val initial = (name?.takeIf { it.isNotBlank() } ?: pubkey).take(1).uppercase()
        Text(initial, color = TextPrimary, fontSize = (size.value * 0.4f).sp, fontWeight = FontWeight.SemiBold)
        if (!url.isNullOrBlank()) {
            AsyncImage(url, null, Modifier.size(size).clip(CircleShape), contentScale = ContentScale.Crop)
        }
    }
}
