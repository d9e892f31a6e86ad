/*
 * The "vault/pair_device" route (NavigationAction 18, the settings screen's "Link a device"): the
 * pairing screen over the entry's PairingController. No file held it; it is written from the
 * controller's states and from the bound actions that name it: ActionLambda2 kinds 21, 24 and 25
 * show a new code, kind 27 turns this device to scanning the other device's code, kind 26 waits for
 * this device's key and then shows its code, kind 22 adds the unknown device of the add prompt and
 * kind 23 confirms the words check.
 */
@file:JvmName("PairDeviceRoute")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PairDeviceScreen(controller: PairingController) {
    // Each new value from the controller's state flow recomposes the screen, and the when below
    // picks the body from the state's type.
    val state by controller.state.collectAsState()
    val newCode = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "startPairing", "startPairing()V", 0, 21.toByte()) }
    val retry = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "startPairing", "startPairing()V", 0, 24.toByte()) }
    val showMine = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "startPairing", "startPairing()V", 0, 25.toByte()) }
    // Bound to startListening and used only from the showing-code state, to switch this device to
    // scanning.
    val scan = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "startListening", "startListening()Z", 0, 27.toByte()) }
    val add = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "confirmAdd", "confirmAdd()V", 0, 22.toByte()) }
    val wordsMatch = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "confirmWords", "confirmWords()V", 0, 23.toByte()) }
    // Used only from the unavailable state, next to the retry button.
    val waitForKey = remember(controller) { ActionLambda2(0, controller, PairingController::class.java, "listen", "listen()V", 0, 26.toByte()) }
    // Title and every state's rows share one column, padded 16 dp, with 12 dp between children.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Link a device", fontSize = 22.sp)
        // State is read through a delegated property, which Kotlin cannot smart cast, so it is
        // captured once in current for the is-checks below to narrow it.
        when (val current = state) {
            is ShowingCodeState -> {
                Text("Scan this code on your other device.")
                // Both code-showing states tag the code text "pairing.code", so a test finds it
                // under the same tag in either state.
                Text(current.uri, Modifier.testTag("pairing.code"))
                Text("Expires in ${current.secondsLeft} s")
                // The error row appears only when the state carries one; a null error adds
                // nothing.
                current.error?.let { Text(it) }
                OutlinedButton(onClick = { scan.invoke() }) { Text("Scan a code instead") }
            }
            is ShowingReplyState -> {
                Text("Show this code to ${current.deviceName}.")
                Text(current.uri, Modifier.testTag("pairing.code"))
                Text("Expires in ${current.secondsLeft} s")
            }
            is ScanningState -> {
                Text("Scan the code your other device shows.")
                current.error?.let { Text(it) }
                // The reverse of the scan button: from scanning, this device goes back to showing
                // its own code.
                OutlinedButton(onClick = { showMine.invoke() }) { Text("Show my code instead") }
            }
            is ScanReplyState -> {
                Text("Scan the code on ${current.deviceName}.")
                current.error?.let { Text(it) }
            }
            is LinkingState -> {
                Text("Linking ${current.deviceName}…")
                current.meshWarning?.let { Text(it) }
                current.status?.let { Text(it) }
            }
            is PairingErrorState -> {
                Text(current.message)
                // Offered after an error, so a failed attempt can start over with a fresh code.
                OutlinedButton(onClick = { newCode.invoke() }) { Text("Show a new code") }
            }
            is PairingUnavailableState -> {
                Text("Pairing isn't available: this device has no key yet.")
                OutlinedButton(onClick = { retry.invoke() }) { Text("Try again") }
                OutlinedButton(onClick = { waitForKey.invoke() }) { Text("Wait for the key") }
            }
            is AddPromptState -> {
                Text(current.prompt)
                Text(current.deviceKey)
                OutlinedButton(onClick = { add.invoke() }) { Text("Add") }
            }
            is OwnerMismatchState -> {
                Text("Check that ${current.deviceName} shows these words:")
                // The options are joined with single spaces into one text tagged "pairing.words".
                Text(current.options.joinToString(" "), Modifier.testTag("pairing.words"))
                // When allowSwitch is true, only a waiting line is shown and no confirm button is
                // offered, so the words can be confirmed here only while allowSwitch is false.
                if (current.allowSwitch) Text("Waiting for ${current.deviceName}…")
                else OutlinedButton(onClick = { wordsMatch.invoke() }) { Text("The words match") }
            }
            is WaitingState -> {
                // The optional message is shown under this line only when it is non-null.
                Text("Waiting for this device's key…")
                current.message?.let { Text(it) }
            }
            else -> Text(current.toString())
        }
    }
}
