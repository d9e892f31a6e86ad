/*
 * The two button labels of JaldaFenHelpers2.renderSignerConnect, the remote-signer connect step:
 * CANCEL on the text button that drops a pending connect request (CancelConnectAction) and CONNECT
 * on the full-width button that starts one (SignInTask). Each is the button's RowScope content, a
 * plain Text of the label its name gives.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SignerLabels {
    @JvmField
    val CANCEL: @Composable RowScope.() -> Unit = { Text("Cancel") }

    @JvmField
    val CONNECT: @Composable RowScope.() -> Unit = { Text("Connect") }
}
