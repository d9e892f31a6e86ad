/*
 * The wallet step's input (DeviceScreens.walletSetupStep's section content, WalletInputContent): a
 * field for the wallet's connection string (nostr+walletconnect://… or a Lightning address) bound
 * to the onboarding view model's lightningState; Done on the keyboard hides it.
 */
@file:JvmName("WalletInput")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun walletInput(viewModel: OnboardingViewModel, keyboard: SoftwareKeyboardController?, walletState: State<*>) {
    @Suppress("UNCHECKED_CAST")
    val lightning = viewModel.lightningState as kotlinx.coroutines.flow.MutableStateFlow<String>
    OutlinedTextField(
        value = walletState.value as String,
        onValueChange = { lightning.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Wallet connection") },
        placeholder = { Text("nostr+walletconnect://…") },
        singleLine = true,
        keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
    )
}
