/*
 * The own member of the R8-merged name AppHelpers2 that the built files call: the type of a
 * bitcoin address, told by its form. Mainnet and testnet: base58 addresses starting 1/m/n are
 * p2pkh and 3/2 p2sh; bech32 segwit v0 (bc1q/tb1q) is p2wpkh at 42 characters (20-byte program)
 * and p2wsh at 62 (32-byte program); bech32m v1 (bc1p/tb1p, 62) is p2tr. Anything else is null.
 * ACTION_LABEL is the label of SendHomeVaultAction's button.
 */
@file:JvmName("AppHelpers2")

package unnamed

import androidx.compose.foundation.layout.RowScope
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
 * The content of SendHomeVaultAction's text button (the live-stream share sheet's send action):
 * its label. No file gives the text; the button sends the stream to the chosen person.
 */
@JvmField
val ACTION_LABEL: @Composable RowScope.() -> Unit = { Text("Send") }
