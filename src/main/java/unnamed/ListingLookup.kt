/*
 * The setup wizard's starter-relays step's add (DeferredActionFunction 1, the step's add button):
 * the typed address, when it is a relay address (RelayUrls.normalize with wss://, or ws:// on this
 * device), joins the wizard's relay list once and the field and its error are cleared; anything
 * else stays in the field, with the error saying why.
 */
package unnamed

import androidx.compose.runtime.MutableState

object ListingLookup {
    @JvmStatic
    fun addRelayFromInput(model: OnboardingViewModel, input: MutableState<String>, error: MutableState<String?>) {
        val url = RelayUrls.normalize(input.value, "wss://", "ws://")
        if (url == null) {
            error.value = "Enter a relay address starting with wss://"
            return
        }
        @Suppress("UNCHECKED_CAST")
        val relays = model.relayListState.value as List<String>
        if (url !in relays) model.relayListState.value = relays + url
        input.value = ""
        error.value = null
    }
}
