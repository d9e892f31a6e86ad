/*
 * The rows of the vault search's Hashtags and Links sections (ListItemContent 6 and its last
 * branch), which draw what they are handed and take no clicks: a hashtag as "#word", and a link as
 * its title over its URL in the muted colour (the URL alone when the title is blank).
 */
@file:JvmName("TextRenderer")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.VaultSearchLogic

@Composable
fun renderText(word: String) {
    Text(
        "#$word",
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color(AppColors.primaryText().toULong()),
    )
}

@Composable
fun renderLink(link: VaultSearchLogic.Link) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (link.title.isNotBlank()) {
            Text(link.title, color = Color(AppColors.primaryText().toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Text(link.url, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
