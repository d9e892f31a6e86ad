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
import androidx.compose.runtime.Composable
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
