/*
 * A music library tile, as ListItemContent's artist, album and media rows show one (through
 * UiUtils.SettingsItem): the square art of [artUrl] with [corner]'s rounding, the title below it
 * and the subtitle ("Artist", "Album" or the item's own) under that, the whole tile clickable.
 * [size] is the tile's width in dp; 0 (the callers' omitted size, in the library grid) lets it take
 * the width its cell gives it.
 */
@file:JvmName("MediaTiles")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun mediaTile(title: String?, subtitle: String?, artUrl: String?, corner: CornerSize, size: Float, onClick: () -> Unit) {
    val width = if (size > 0f) Modifier.width(size.dp) else Modifier.fillMaxWidth()
    Column(modifier = width.clickable(onClick = onClick).padding(4.dp)) {
        AsyncImage(
            model = artUrl,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(corner))
                .background(Color(AppColors.surfaceVariant().toULong())),
            contentScale = ContentScale.Crop,
        )
        Text(
            title.orEmpty(),
            modifier = Modifier.padding(top = 6.dp),
            color = Color(AppColors.primaryText().toULong()),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                subtitle,
                color = Color(AppColors.secondaryText().toULong()),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
