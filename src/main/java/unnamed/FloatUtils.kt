/*
 * The program's own composables that R8 merged into FloatUtils (its other members are kotlin's
 * MathKt, to which their callers point): so far the reels grid's cell.
 */
@file:JvmName("FloatUtils")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jaldafen.data.model.Reel

/** One cell of the reels grid: the reel's poster cropped to a 9:16 tile; a tap runs [onClick]. */
@Composable
fun ReelItem(reel: Reel, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier
            .aspectRatio(9f / 16f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(AppColors.cardBackground().toULong()))
            .clickable(onClick = onClick),
    ) {
        val poster = reel.posterUrl
        if (poster != null) {
            AsyncImage(poster, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

// The rows of a track's sheet (ScreenContentLambda8 variant 2): each row's label and icon (the labels' words and
// the icons are readings: the code gives only the rows' actions).
@JvmField val artistLabel: @Composable () -> Unit = { Text("Go to artist") }
@JvmField val artistIcon: ImageVector = Icons.Filled.Person
@JvmField val albumLabel: @Composable () -> Unit = { Text("Go to album") }
@JvmField val albumIcon: ImageVector = Icons.Filled.Album
@JvmField val linkLabel: @Composable () -> Unit = { Text("Open link") }
@JvmField val linkIcon: ImageVector = Icons.Filled.Link
@JvmField val zapIcon: ImageVector = Icons.Filled.Bolt
@JvmField val authorLabel: @Composable () -> Unit = { Text("View author") }
@JvmField val authorIcon: ImageVector = Icons.Filled.AccountCircle
@JvmField val liveLabel: @Composable () -> Unit = { Text("Watch live") }
@JvmField val liveIcon: ImageVector = Icons.Filled.LiveTv
@JvmField val hostLabel: @Composable () -> Unit = { Text("View host") }
@JvmField val hostIcon: ImageVector = Icons.Filled.Mic
