/*
 * The setup wizard's card (the first commit's cwa, whose c and d are SetupButtons and whose f is
 * the text fields' colours): ComposeSupport.RelaySetupScreen puts its suggested relays and its
 * relay list each in one, as Cards.card(null, content) with the modifier left to its default. No
 * file held it; it is drawn as the wizard draws its cards inline (ComposeUtils3.ImportRelaysScreen's relay card,
 * the first commit's cwa.b background and cwa.d outline): a full-width column clipped to 12 dp
 * corners on the card background, with a 1 dp outline.
 */
@file:JvmName("Cards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(AppColors.cardBackground().toULong()))
            .border(1.dp, Color(AppColors.outline().toULong()), RoundedCornerShape(12.dp)),
        content = content,
    )
}
