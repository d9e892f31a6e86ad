/*
 * A marketplace listing quoted in a note (FeedNoteComposablesKt.renderNoteQuote, for a note of a
 * listing kind): the listing as its card shows it in the listings grid (NostrUiUtils.ListingCard):
 * the first image, the title, the price with its currency and the seller's name ([profile]'s best
 * name, else the start of the pubkey), laid out in [modifier]. It takes no tap of its own: the
 * quote around it handles the click.
 */
@file:JvmName("MarketListingCards")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.MarketListing

@Composable
fun FeaturedListingCard(listing: MarketListing, profile: FeedProfile?, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        listing.images.firstOrNull()?.let { url ->
            image(url, listing.title, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)), ContentScale.Crop)
        }
        Text(listing.title, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        listing.price?.takeIf { it.isNotBlank() }?.let { price ->
            Text("$price ${listing.currency}".trim(), fontSize = 13.sp)
        }
        Text(
            profile?.bestName ?: listing.pubkey.take(12), fontSize = 12.sp, maxLines = 1,
            overflow = TextOverflow.Ellipsis, color = Color(AppColors.textMuted().toULong()),
        )
    }
}
