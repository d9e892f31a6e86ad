/*
 * The connect button's label in JaldaFenHelpers2.renderSignerConnect, the remote-signer connect
 * step: CONNECT on the full-width button that starts a connect request (SignInTask), the button's
 * RowScope content, a plain Text of the label its name gives. The step's Cancel button uses the
 * shared ComposableSingletons3KtKt.cancelLabel.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SignerLabels {
    @JvmField
    val CONNECT: @Composable RowScope.() -> Unit = { Text("Connect") }
}
