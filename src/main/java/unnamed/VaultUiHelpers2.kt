/*
 * The vault card's icons: the power icon of its auto-start row (VaultRelayContent). No file held
 * it; written from that caller, material's power icon.
 */
@file:JvmName("VaultUiHelpers2")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.ui.graphics.vector.ImageVector

/** The auto-start row's icon. */
@JvmName("getPowerIcon")
fun vaultPowerIcon(): ImageVector = Icons.Filled.PowerSettingsNew
