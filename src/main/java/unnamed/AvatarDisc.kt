/*
 * An author's round profile picture (called through Avatars.avatar/AvatarDisc(pictureUrl, pubkey,
 * size, modifier, name, composer, changed, defaults)): size is the diameter in dp as a Float.
 * The picture fills the circle when there is one; without it, the first letter of the name (or
 * of the pubkey when there is no name) stands on a muted disc. No file held it; it is written
 * from its callers.
 */
@file:JvmName("AvatarDiscs")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun AvatarDisc(pictureUrl: String?, pubkey: String, size: Float, modifier: Modifier = Modifier, name: String? = null) {
    Box(
        modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(Color(AppColors.textMuted().toULong()).copy(alpha = 0.25f)),
        contentAlignment = Alignment.Center
    ) {
        if (!pictureUrl.isNullOrBlank()) {
            AsyncImage(
                model = pictureUrl,
                contentDescription = name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            val initial = (name?.takeIf { it.isNotBlank() } ?: pubkey).take(1).uppercase()
            Text(initial, color = Color(AppColors.primaryText().toULong()), fontSize = (size * 0.4f).sp)
        }
    }
}
