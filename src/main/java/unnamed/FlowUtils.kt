/*
 * Opening a web link in the app's own browser, when the "open links in app" setting (preferences
 * in_app_browser, key open_links_in_app, off unless turned on) asks for it; a line of text in a
 * given colour (renderFlowText); a section title; and a settings row with a switch
 * (FeedRefreshLambda restarts it); the new-items pill over a feed; a settings choice row with a
 * check mark (selectableItem); a live stream's card (renderStreamCard).
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.jaldafen.data.model.FeedProfile
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background

object FlowUtils {
    /**
     * Starts the in-app browser on an http(s) [url] and returns true when the setting is on;
     * returns false, starting nothing, when it is off or the link is no web link.
     */
    @JvmStatic
    fun opensInApp(context: Context, url: String): Boolean {
        if (!context.getSharedPreferences("in_app_browser", 0).getBoolean("open_links_in_app", false)) return false
        if (!url.startsWith("http://", ignoreCase = true) && !url.startsWith("https://", ignoreCase = true)) return false
        context.startActivity(
            Intent().setClassName(context, "com.jaldafen.ui.screens.browser.InAppBrowserActivity")
                .putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    /**
     * A section's title above its rows (the blocked-people lists' "Public", "Private" headings),
     * in the secondary text colour.
     */
    @JvmStatic
    @Composable
    fun sectionTitle(title: String, modifier: Modifier = Modifier) {
        Text(
            title,
            modifier.padding(vertical = 8.dp),
            color = Color(AppColors.secondaryText().toULong()),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * A section's title with, when [info] is given, the info button of [FeedRefreshItem] beside it
     * (a dialog of the item's title and subtitle); ComposeDispatchAction's kind 1 draws it.
     */
    @JvmStatic
    @Composable
    fun Label(title: String, info: ShapeSpec? = null) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            sectionTitle(title, Modifier.weight(1f))
            if (info != null) InfoButton(info)
        }
    }

    /** [text] in [color] (a packed Color). */
    @JvmStatic
    @Composable
    fun renderFlowText(text: String, color: Long) {
        Text(text, color = Color(color.toULong()))
    }

    /**
     * A settings row: [label], with an info button when [info] is given (a dialog of the item's
     * title and subtitle, ThemeSlotLambda's slots), and a switch showing [checked] that hands the
     * new value to [onCheckedChange] while [enabled].
     */
    @JvmStatic
    @Composable
    fun FeedRefreshItem(
        label: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        info: ShapeSpec? = null,
        enabled: Boolean = true,
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()))
            if (info != null) InfoButton(info)
            Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }

    /**
     * A settings choice row (ContentInvoker restarts it): [label], the info button of [info]'s
     * title and subtitle, and a check mark while [selected]. Written plainly from its restart
     * lambda's arguments; the row takes no click of its own, its caller's [modifier] may.
     */
    @JvmStatic
    @Composable
    fun selectableItem(label: String, info: ShapeSpec, selected: Boolean, modifier: Modifier = Modifier) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()))
            InfoButton(info)
            if (selected) Icon(Icons.Filled.Check, "Selected", tint = Color(AppColors.ACCENT.toULong()))
        }
    }

    /** The info button of a row: a dialog of [info]'s title and subtitle (ThemeSlotLambda's slots). */
    @Composable
    private fun InfoButton(info: ShapeSpec) {
        var showInfo by remember { mutableStateOf(false) }
        IconButton(onClick = { showInfo = true }) {
            Icon(Icons.Outlined.Info, "About " + info.title, tint = Color(AppColors.secondaryText().toULong()))
        }
        if (showInfo) {
            AlertDialog(
                onDismissRequest = { showInfo = false },
                confirmButton = { TextButton(onClick = { showInfo = false }) { Text("OK") } },
                icon = { ThemeSlotLambda(info, 0.toByte()).invoke(currentComposer, 0) },
                title = { ThemeSlotLambda(info, 1.toByte()).invoke(currentComposer, 0) },
                text = { ThemeSlotLambda(info, 2.toByte()).invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * The new-items pill over a feed: [text] (by default "[count] new") on the accent, raised
     * when [elevated]; a tap runs [onClick] (NewItemsBadgeContent and BoundLambda2 draw it).
     */
    @JvmStatic
    @Composable
    fun newItemsPill(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier, elevated: Boolean = false, text: String? = null) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(50),
            color = Color(AppColors.ACCENT.toULong()),
            contentColor = Color(AppColors.onAccent().toULong()),
            shadowElevation = if (elevated) 4.dp else 0.dp,
        ) {
            Text(text ?: "$count new", Modifier.padding(horizontal = 14.dp, vertical = 6.dp), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * One profile's row with its four feed switches (muted, hidden, replies, reposts; ProfileUpdateLambda
     * restarts it): the profile's name, or its key when it has none, and the switches that are on; a
     * tap hands [onUpdate] the profile's key. Written plainly from its caller; nothing shows it yet.
     */
    @JvmStatic
    @Composable
    fun ProfileItem(
        profile: FeedProfile,
        pubkey: String,
        includeMuted: Boolean,
        includeHidden: Boolean,
        includeReplies: Boolean,
        includeReposts: Boolean,
        onUpdate: (String) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().clickable { onUpdate(pubkey) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(profile.bestName ?: pubkey)
            val on = listOfNotNull(
                "muted".takeIf { includeMuted },
                "hidden".takeIf { includeHidden },
                "replies".takeIf { includeReplies },
                "reposts".takeIf { includeReposts },
            )
            if (on.isNotEmpty()) Text(on.joinToString(", "), fontSize = 12.sp)
        }
    }

    /**
     * A sheet's switch row (ScreenContentLambda8's "Up Next"): [icon], [title] over [status], and a switch showing
     * [checked]; a tap on the row or the switch runs [onToggle].
     */
    @JvmStatic
    @Composable
    fun ToggleItem(icon: ImageVector, checked: Boolean, title: String, status: String, onToggle: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(title, color = Color(AppColors.primaryText().toULong()))
                Text(status, fontSize = 12.sp, color = Color(AppColors.secondaryText().toULong()))
            }
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }
    /**
     * The now-playing artwork in a mode (NowPlayingScreen, when its mode flag is set): a 280 dp square
     * showing the shuffle icon when [shuffle] is on, else the repeat icon of [repeat].
     */
    @JvmStatic
    @Composable
    fun ModeArtwork(shuffle: Boolean, repeat: RepeatSetting) {
        val icon = when {
            shuffle -> Icons.Filled.Shuffle
            repeat == RepeatSetting.ONE -> Icons.Filled.RepeatOne
            else -> Icons.Filled.Repeat
        }
        Box(
            Modifier.size(280.dp).clip(RoundedCornerShape(18.dp))
                .background(Color(AppColors.secondaryText().toULong()).copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, Modifier.size(96.dp), tint = Color(AppColors.primaryText().toULong()))
        }
    }

    /**
     * A line of text that opens something when tapped (the now-playing artist and album lines):
     * [text] at [fontSize] (a packed TextUnit) and [weight], its click labelled [label].
     */
    @JvmStatic
    @Composable
    fun LinkText(text: String, fontSize: Long, weight: FontWeight, label: String, onClick: () -> Unit) {
        Text(
            text,
            Modifier.clickable(onClickLabel = label, onClick = onClick),
            color = Color(AppColors.primaryText().toULong()),
            fontSize = Float.fromBits(fontSize.toInt()).sp,
            fontWeight = weight,
        )
    }

    /**
     * A player mode's button (shuffle, repeat): [icon] tinted as on when [on], with [title] and its
     * [status] under it; a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun ModeToggle(icon: ImageVector, on: Boolean, title: String, status: String, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick = onClick) {
                Icon(
                    icon,
                    contentDescription = "$title: $status",
                    tint = Color((if (on) AppColors.primaryText() else AppColors.secondaryText()).toULong()),
                )
            }
            Text(status, fontSize = 11.sp, color = Color(AppColors.secondaryText().toULong()))
        }
    }

    /**
     * A live stream's card (DispatchLambda2 28 is its restart): its picture, its title (else
     * "Live stream") and its host's name ([profile]'s best name, else the start of the key).
     */
    @JvmStatic
    @Composable
    fun renderStreamCard(stream: com.jaldafen.data.model.LiveStream, profile: FeedProfile?) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            stream.imageUrl?.let { url ->
                coil.compose.AsyncImage(url, stream.title, Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            }
            Text(stream.title ?: "Live stream", fontWeight = FontWeight.SemiBold)
            Text(profile?.bestName ?: stream.hostPubkey.take(12))
        }
    }
}
