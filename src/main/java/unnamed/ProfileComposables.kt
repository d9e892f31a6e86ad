/*
 * Builds the profile detail card. It has a header with the avatar, display name, optional NIP-05
 * line and close button, then a trust-path row, then one of two action layouts. The caller chooses
 * the layout through whether onOpenInWot is null, and every action is a callback passed in. The
 * only local state is whether the overflow menu is open. The Brainstorm link is derived from the
 * pubkey and appears as a button in the WoT layout or as a menu item in the other.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.TrustPath
import com.jaldafen.data.model.TrustPathText
import com.jaldafen.relay.HavenBridge

/** Pill-shaped action; [primary] fills it with [color], otherwise [color] tints the content. */
@Composable
fun ProfileActionButton(
    label: String, primary: Boolean, color: Color, onClick: () -> Unit,
    modifier: Modifier, tooltip: String? = null, icon: ImageVector,
) {
    // A primary button gets a background filled with color, and OnAccent draws its content. A
    // secondary button gets a faint 8% white background, and color tints its icon and text
    // instead.
    val contentColor = if (primary) OnAccent else color
    // clearAndSetSemantics drops the child Icon and Text semantics, so screen readers announce
    // only label even when the visible text comes from tooltip.
    Box(
        modifier = modifier
            .height(38.dp)
            .clip(CircleShape)
            .background(if (primary) color else Color.White.copy(alpha = 0.08f))
            .clickable(onClickLabel = label, role = Role.Button, onClick = onClick)
            .clearAndSetSemantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ProfileIcon(icon, contentColor)
            // The visible text prefers tooltip over label. For example, label "See their web" with
            // tooltip "Their web" shows "Their web" but is announced as "See their web".
            Text(text = tooltip ?: label, color = contentColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

@Composable
fun ProfileIcon(icon: ImageVector, color: Color) {
    // The content description is null because the icon sits inside a button whose semantics
    // already carry the label.
    Icon(icon, null, Modifier.size(18.dp), color)
}

@Composable
fun ProfileDetails(
    pubkey: String,
    displayName: (String) -> String,
    profiles: Map<String, FeedProfile>,
    trustPath: TrustPath?,
    isFollowing: Boolean,
    isMuted: Boolean,
    accentColor: Color,
    onBack: () -> Unit,
    onFollow: () -> Unit,
    onCopyKey: (() -> Unit)?,
    onOpenProfile: (() -> Unit)?,
    onOpenWeb: (() -> Unit)?,
    onToggleMute: () -> Unit,
    modifier: Modifier,
    onOpenInWot: (() -> Unit)?,
) {
    val cardShape = RoundedCornerShape(16.dp)
    // Holds whether the overflow menu is open. remember keeps it across recompositions but not
    // across configuration changes, and each menu item sets it back to false before running its
    // action.
    var menuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(12.dp)
            .widthIn(max = 520.dp)
            .fillMaxWidth()
            .shadow(16.dp, cardShape)
            .clip(cardShape)
            .background(CardSurface.copy(alpha = 0.96f))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the pubkey has no loaded profile, the avatar gets a null picture and name and
            // receives only the pubkey to work from.
            val profile = profiles[pubkey]
            ChannelAvatar(profile?.pictureURL, pubkey, 44.dp, Modifier, profile?.bestName)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = displayName(pubkey),
                    color = TextPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A blank NIP-05 is treated like a missing one, so no empty second line is drawn
                // under the name.
                val nip05 = profile?.nip05?.takeIf { it.isNotBlank() }
                if (nip05 != null) {
                    Text(
                        text = nip05,
                        color = TextSecondary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            IconButton(onClick = onBack, modifier = Modifier.size(36.dp)) {
                Icon(Icons.Rounded.Close, contentDescription = "Close")
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null trust path means no bridges, which leaves the row with only the text label.
            val bridges = trustPath?.bridges ?: emptyList()
            // The spacing of -10dp makes each 26dp avatar overlap the previous one by 10dp. The
            // dark 2dp border keeps the overlapping avatars visually separate.
            if (bridges.isNotEmpty()) {
                // Overlapping avatars, hidden from accessibility.
                Row(
                    modifier = Modifier.clearAndSetSemantics { },
                    horizontalArrangement = Arrangement.spacedBy((-10).dp),
                ) {
                    for (bridgePubkey in bridges) {
                        val bridgeProfile = profiles[bridgePubkey]
                        val pic = bridgeProfile?.pictureURL
                        val bridgeName = bridgeProfile?.bestName
                        ChannelAvatar(
                            pic,
                            bridgePubkey,
                            26.dp,
                            Modifier.border(2.dp, Color.Black.copy(alpha = 0.6f), CircleShape),
                            bridgeName,
                        )
                    }
                }
            }
            // TrustPathText.label receives the trust path even when it is null. The OUTSIDE reach
            // is shown in the dimmer secondary colour, and every other reach uses slightly faded
            // primary text.
            Text(
                text = TrustPathText.label(trustPath, displayName),
                modifier = Modifier.weight(1f),
                color = if (trustPath?.reach == TrustPath.Reach.OUTSIDE) TextSecondary else TextPrimary.copy(alpha = 0.85f),
                fontSize = 13.sp,
            )
        }
        val context = LocalContext.current
        // Keyed on pubkey, so the link is rebuilt only when the shown profile changes. If
        // encodeNprofile returns null, no link exists and both Brainstorm entry points are hidden.
        val brainstormLink = remember(pubkey) {
            HavenBridge.encodeNprofile(pubkey)?.let {
                ExternalLink("Open in Brainstorm", "https://brainstorm.world/p/$it")
            }
        }
        // When an onOpenInWot callback is supplied, only the WoT and Brainstorm buttons appear.
        // Follow, profile, web, copy-key and mute are unreachable from this card in that case.
        if (onOpenInWot != null) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons take weight 1f, so they split the row in half. When there is no
                // Brainstorm link, the WoT button takes the full width.
                ProfileActionButton("Open in WoT", true, accentColor, onOpenInWot, Modifier.weight(1f), icon = WebIcon)
                if (brainstormLink != null) {
                    ProfileActionButton(
                        brainstormLink.label,
                        false,
                        accentColor,
                        { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(brainstormLink.url))) },
                        Modifier.weight(1f),
                        "Brainstorm",
                        OpenExternalIcon,
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.padding(start = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The follow button is filled only while not following. For example, isFollowing =
                // true gives "Unfollow", a secondary style and UnfollowIcon, while false gives
                // "Follow", a filled button and FollowIcon.
                ProfileActionButton(
                    if (isFollowing) "Unfollow" else "Follow",
                    !isFollowing,
                    accentColor,
                    onFollow,
                    Modifier.weight(1f),
                    icon = if (isFollowing) UnfollowIcon else FollowIcon,
                )
                // Optional buttons are left out when their callbacks are null. Every shown button
                // has weight 1f, so they share the width left after the fixed 40dp menu button
                // equally.
                if (onOpenProfile != null) {
                    ProfileActionButton("Profile", false, accentColor, onOpenProfile, Modifier.weight(1f), icon = Icons.Filled.Person)
                }
                if (onOpenWeb != null) {
                    ProfileActionButton("See their web", false, accentColor, onOpenWeb, Modifier.weight(1f), "Their web", WebIcon)
                }
                // The Box anchors the DropdownMenu to the More button so the menu opens next to
                // it.
                Box {
                    IconButton(onClick = { menuExpanded = true }, modifier = Modifier.size(40.dp)) {
                        Icon(Icons.Rounded.MoreVert, contentDescription = "More")
                    }
                    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                        if (onCopyKey != null) {
                            DropdownMenuItem(
                                text = { Text("Copy public key") },
                                onClick = {
                                    menuExpanded = false
                                    onCopyKey()
                                },
                            )
                        }
                        if (brainstormLink != null) {
                            DropdownMenuItem(
                                text = { Text(brainstormLink.label) },
                                onClick = {
                                    menuExpanded = false
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(brainstormLink.url)))
                                },
                            )
                        }
                        // Mute is the only menu item that is always present; its label reflects
                        // the current isMuted value.
                        DropdownMenuItem(
                            text = { Text(if (isMuted) "Unmute" else "Mute") },
                            onClick = {
                                menuExpanded = false
                                onToggleMute()
                            },
                        )
                    }
                }
            }
        }
    }
}
