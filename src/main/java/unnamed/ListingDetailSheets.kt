/*
 * Written from its one caller (ComposeActionLambda2 kind 1, which called it as
 * NostrUiUtils.ListingDetailSheet): a market listing shown in a bottom sheet with its seller, and
 * buttons to open the seller's profile, pay the seller's lightning address, zap the listing and
 * close. A reading: what each callback receives (the seller's pubkey, the lightning address, the
 * listing) and the sheet's layout are not in any file.
 */
@file:JvmName("ListingDetailSheets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.MarketListing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingDetailSheet(
    listing: MarketListing,
    profile: FeedProfile? = null,
    onOpenProfile: (String) -> Unit,
    onPayLightning: (String) -> Unit,
    onPayZap: (MarketListing) -> Unit,
    onClose: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(listing.title)
            val price = listing.price
            if (price != null) Text("$price ${listing.currency}")
            if (listing.location.isNotEmpty()) Text(listing.location)
            Text(listing.description.ifEmpty { listing.summary })
            Text(profile?.bestName ?: listing.pubkey.take(12))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onOpenProfile(listing.pubkey) }) { Text("Profile") }
                val address = profile?.lud16
                if (!address.isNullOrEmpty()) {
                    TextButton(onClick = { onPayLightning(address) }) { Text("Pay") }
                }
                TextButton(onClick = { onPayZap(listing) }) { Text("Zap") }
                TextButton(onClick = onClose) { Text("Close") }
            }
        }
    }
}
