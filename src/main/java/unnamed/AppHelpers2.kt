/*
 * The own member of the R8-merged name AppHelpers2 that the built files call: the type of a
 * bitcoin address, told by its form. Mainnet and testnet: base58 addresses starting 1/m/n are
 * p2pkh and 3/2 p2sh; bech32 segwit v0 (bc1q/tb1q) is p2wpkh at 42 characters (20-byte program)
 * and p2wsh at 62 (32-byte program); bech32m v1 (bc1p/tb1p, 62) is p2tr. Anything else is null.
 * ACTION_LABEL is the label of SendHomeVaultAction's button (the mute alert's confirm). scheduleSave (ActionDispatch 23, when
 * events are queued) has the dashboard's loaded events published after its debounce
 * (VaultViewModel.restartDebounceJob).
 */
@file:JvmName("AppHelpers2")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val base58 = Regex("^[123mn][1-9A-HJ-NP-Za-km-z]{25,34}$")
private val segwit = Regex("^(bc1|tb1)[qp][02-9ac-hj-np-z]{38,58}$")

fun bitcoinAddressType(address: String): String? {
    val trimmed = address.trim()
    if (base58.matches(trimmed)) {
        return when (trimmed[0]) {
            '1', 'm', 'n' -> "p2pkh"
            else -> "p2sh"
        }
    }
    val lower = trimmed.lowercase()
    // bech32 is one case throughout.
    if (trimmed != lower && trimmed != trimmed.uppercase()) return null
    if (!segwit.matches(lower)) return null
    return when {
        lower[3] == 'q' && lower.length == 42 -> "p2wpkh"
        lower[3] == 'q' && lower.length == 62 -> "p2wsh"
        lower[3] == 'p' && lower.length == 62 -> "p2tr"
        else -> null
    }
}

/**
 * The content of SendHomeVaultAction's text button (the live stream's mute alert's confirm
 * button, which LiveStreamScreen draws): its label. No file gives the text.
 */
@JvmField
val ACTION_LABEL: @Composable RowScope.() -> Unit = { Text("Mute") }

/*
 * LiveStreamScreen's fixed slots, written from that screen's calls (readings: no file gives their
 * icons or texts): the player's three corner buttons (the code calls them shareIcon, externalIcon
 * and closeIcon: the first runs StreamProfileAction 0, which hands the stream to the background
 * player and closes the screen; the second is shown where picture-in-picture is offered; the third
 * closes), the zap and send buttons' labels, the reply field's placeholder, and the mute alert's
 * title and text (the code's dialogIcon and dialogTitle stand in the alert's title and text slots).
 */
@JvmField
val shareIcon: @Composable () -> Unit = { Icon(Icons.Filled.Headphones, "Keep listening in the background") }

@JvmField
val externalIcon: @Composable () -> Unit = { Icon(Icons.Filled.PictureInPicture, "Picture in picture") }

@JvmField
val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }

@JvmField
val zapButtonContent: @Composable RowScope.() -> Unit = { Text("Zap") }

@JvmField
val sendButtonContent: @Composable RowScope.() -> Unit = { Text("Send") }

@JvmField
val replyPlaceholder: @Composable () -> Unit = { Text("Say something") }

@JvmField
val dialogIcon: @Composable () -> Unit = { Text("Mute the host?") }

@JvmField
val dialogTitle: @Composable () -> Unit = { Text("You won't see this host's streams or notes any more.") }

fun scheduleSave(viewModel: VaultViewModel) {
    viewModel.restartDebounceJob()
}
