/*
 * The help button of a settings section (HelpButtons.helpButton(topic, modifier, composer,
 * changed), as NwcSettingsScreens.SectionHeader and the settings rows call it beside a title): a
 * small muted help icon that, tapped, opens a dialog naming its topic, closed with OK. No file
 * held it and no file holds help texts, so the dialog shows only the topic's title, each read from
 * its HelpTopic constant's name (my reading). The round-4 ComposeScreenLambda3 calls the same
 * button as HelpViews.HelpIcon; it should point here when it comes in.
 */
@file:JvmName("HelpButtons")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The help icon for [topic]; [modifier] is null where the caller leaves it at its default. */
@Composable
fun helpButton(topic: HelpTopic, modifier: Modifier?) {
    var open by remember { mutableStateOf(false) }
    val title = helpTitle(topic)
    IconButton(onClick = { open = true }, modifier = (modifier ?: Modifier).size(32.dp)) {
        Icon(
            Icons.AutoMirrored.Outlined.HelpOutline,
            contentDescription = "Help: $title",
            modifier = Modifier.size(18.dp),
            tint = Color(AppColors.textMuted().toULong()),
        )
    }
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = { TextButton(onClick = { open = false }) { Text("OK") } },
            title = { Text(title) },
        )
    }
}

/** The title that [topic]'s help shows, read from the constant's name. */
fun helpTitle(topic: HelpTopic): String = when (topic) {
    HelpTopic.ACCOUNT_BLOCKED -> "Blocked accounts"
    HelpTopic.ACCOUNT_FOLLOWING_BACKUP -> "Following list backup"
    HelpTopic.ACCOUNT_REVEAL_KEY -> "Revealing the private key"
    HelpTopic.DISPLAY_DEFAULT_REACTION -> "Default reaction"
    HelpTopic.DISPLAY_NEW_POSTS_PILL -> "New posts pill"
    HelpTopic.DISPLAY_TAB_BAR_ANIMATION -> "Tab bar animation"
    HelpTopic.DISPLAY_TEXT_SIZE -> "Text size"
    HelpTopic.DISPLAY_ZAPS_ONLY -> "Zaps only"
    HelpTopic.NOTIFY_ENABLE -> "Notifications"
    HelpTopic.NOTIFY_PER_ACCOUNT -> "Notifications per account"
    HelpTopic.POST_SEND_DELAY -> "Send delay"
    HelpTopic.RELAY_BACKUP -> "Relay backup"
    HelpTopic.RELAY_SYNC -> "Relay sync"
    HelpTopic.SHARE_MEDIA_SERVERS -> "Media servers"
    HelpTopic.WALLET_BITCOIN -> "Bitcoin wallet"
    HelpTopic.WALLET_NWC -> "Nostr Wallet Connect"
}
