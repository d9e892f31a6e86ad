/*
 * The main screen's panels over the chrome routes (MainScreenKt.AppContent): the feed's menu panel
 * (FeedPanel), the relay status bar (RelayStatusBar) and the sync banner (SyncBanner, whose Java
 * entry takes the composer third). No file held them; they are written from AppContent's calls:
 * the panel gets the account list and the main menu's handler (MainMenuHandler 0, a menu id or an
 * account's npub), the bar and the banner a route callback (RouteHandler 0 and 1) that opens the
 * relay screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.relay.RelayForegroundService

/** The feed's menu panel: the app and mesh settings, the devices and the accounts, while [expanded] holds. */
object FeedPanel {
    /** True while the panel is open. */
    @JvmField
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    @JvmStatic
    @Composable
    fun show(accounts: java.util.ArrayList<*>, onMenu: (String) -> Unit, modifier: Modifier?) {
        val pick: (String) -> Unit = { id ->
            expanded.value = false
            onMenu(id)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, modifier = modifier ?: Modifier) {
            DropdownMenuItem(text = { Text("App settings") }, onClick = { pick("menu:app-settings") })
            DropdownMenuItem(text = { Text("Mesh settings") }, onClick = { pick("menu:mesh-settings") })
            DropdownMenuItem(text = { Text("Your devices") }, onClick = { pick("menu:devices") })
            for (account in accounts) {
                val item = account as AccountItem
                DropdownMenuItem(text = { Text(item.name) }, onClick = { pick(item.npub) })
            }
        }
    }
}

/**
 * The relay status bar at the top: what needs a look (the local relay offline, zaps-only mode on,
 * posts still being sent), shown only while one of them holds; a tap opens the relay screen.
 */
object RelayStatusBar {
    @JvmStatic
    @Composable
    fun show(isZapsOnly: Boolean, hasStatus: Boolean, onRoute: (String) -> Unit, modifier: Modifier?) {
        val status by RelayForegroundService.relayStatus.collectAsState()
        val parts = ArrayList<String>()
        if (status == RelayState.OFFLINE) parts.add("Relay offline")
        if (isZapsOnly) parts.add("Zaps only")
        if (hasStatus) parts.add("Sending posts")
        if (parts.isEmpty()) return
        Row(
            (modifier ?: Modifier).fillMaxWidth().statusBarsPadding()
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .clickable { onRoute("relay") }
                .padding(horizontal = 12.dp, vertical = 4.dp)
        ) {
            Text(parts.joinToString(" \u00b7 "), color = MaterialTheme.colorScheme.onSecondaryContainer)
        }
    }
}

/**
 * The sync banner: shown while the local relay runs but does not take connections yet (it is
 * catching up); a tap opens the relay screen.
 */
@Composable
fun SyncBannerContent(onRoute: (String) -> Unit, modifier: Modifier?) {
    val running by RelayForegroundService.running.collectAsState()
    val ready by RelayForegroundService.ready.collectAsState()
    if (!running || ready) return
    Row(
        (modifier ?: Modifier).fillMaxWidth().statusBarsPadding()
            .background(MaterialTheme.colorScheme.tertiaryContainer)
            .clickable { onRoute("relay") }
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        Text("Relay syncing\u2026", color = MaterialTheme.colorScheme.onTertiaryContainer)
    }
}

/**
 * The main screen's overlay over every route (VaultScreenUtilsKt.overlay): the toasts that the
 * graph's ToastManager holds, newest first, under the status bar; a tap on one dismisses it.
 */
@Composable
fun ToastOverlay() {
    val app = androidx.compose.ui.platform.LocalContext.current.applicationContext as? com.jaldafen.JaldaFenApp ?: return
    val toasts = app.serviceRegistry.toastManager.get() as ToastManager
    val messages by toasts.messagesFlow.collectAsState()
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 64.dp)) {
        for (message in messages) {
            val text = when (message) {
                is NoticeMessage -> message.text
                is IconMessage -> message.text
                is BannerMessage -> message.text
                is ProgressMessage -> message.text
                is LoadingMessage -> message.text
                is ZapMessage -> message.text
                else -> continue
            }
            Row(
                Modifier.fillMaxWidth().padding(vertical = 2.dp)
                    .background(MaterialTheme.colorScheme.inverseSurface)
                    .clickable { toasts.dismiss(message.id) }
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(text, color = MaterialTheme.colorScheme.inverseOnSurface)
            }
        }
    }
}
