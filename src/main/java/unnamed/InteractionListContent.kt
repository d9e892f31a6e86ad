/*
 * The lazy list content of a zaps (kind 1) or reactions (kind 2) section (ZapsReactionsContent):
 * one row per item, named by the profile of its pubkey (or the pubkey's first eight characters),
 * with the zap's amount and comment or the reaction's emoji; a tap hands the pubkey to onSelect.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.ReactionDetail
import com.jaldafen.data.model.ZapDetail

class InteractionListContent(
    private val list: InteractionList,
    private val profiles: Map<String, FeedProfile>,
    private val onSelect: (String) -> Unit,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.items) { item ->
            val pubkey = if (kind == 1.toByte()) (item as ZapDetail).zapperPubkey else (item as ReactionDetail).pubkey
            val name = profiles[pubkey]?.bestName ?: pubkey.take(8)
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(pubkey) }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (kind == 1.toByte()) {
                    val zap = item as ZapDetail
                    Column(Modifier.weight(1f)) {
                        Text(name, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        if (zap.comment.isNotBlank()) {
                            Text(zap.comment, color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
                        }
                    }
                    Text("⚡ ${zap.amountSats} sats", color = Color(AppColors.WARNING.toULong()), fontSize = 14.sp)
                } else {
                    val reaction = item as ReactionDetail
                    Text(reaction.emoji, fontSize = 18.sp)
                    Spacer(Modifier.width(12.dp))
                    Text(name, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp)
                }
            }
        }
    }
}
