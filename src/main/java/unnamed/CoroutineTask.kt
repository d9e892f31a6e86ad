/*
 * The coroutine bodies that AddAccountAction launches on the screen's scope, one per [kind], each
 * given the six values its action captured. No file held it; it is written from that caller, whose
 * actions have already set the busy flag and cleared the earlier error, as the app's other key
 * dialogs do (FeedHelpers.KeyEntryConfirmButton: work, busy off, then close or show the message):
 * - 0: an added account given as an ncryptsec: the key is opened with the typed password and
 *   imported (AccountLoginController.importPrivateKey, as the nsec branch imports its hex); on
 *   success the input is cleared and the prompt closed, else the error says the password didn't
 *   unlock the key.
 * - 4: the settings' "connect a signer" for an account: the pasted bunker link is connected for
 *   that npub with a fresh client key (AppHelpers.connectBunker, which stores the account's bunker
 *   config and its "nip46" mode through the controller's setters); busy ends, then the sheet
 *   closes or the message shows.
 * - 20: a kept list version restored with its computed diff (the list-history owner's
 *   ListBackupRepository.restoreAndRefresh); loading ends, then the restored flag is set or the
 *   message shows.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val controller = first as AccountLoginController
                val key = second as EncryptedKeyValue
                val password = third as MutableState<String>
                val error = fourth as MutableState<Any?>
                val input = fifth as MutableState<Any?>
                val prompt = sixth as MutableState<Any?>
                if (controller.importPrivateKey(key.key.trim(), password.value) == null) {
                    error.value = "That password didn't unlock the key."
                } else {
                    input.value = ""
                    prompt.value = false
                }
            }
            4 -> {
                val controller = first as AccountLoginController
                val npub = second as String
                val onDone = third as Function0<*>
                val link = fourth as MutableState<String>
                val busy = fifth as MutableState<Boolean>
                val error = sixth as MutableState<Any?>
                // The client key pair comes back as "secret:public".
                val pair = HavenBridge.generateKeyPair()?.split(":")
                val message = if (pair == null || pair.size != 2) {
                    "Could not create a client key for the signer"
                } else {
                    val setters = controller.bunkerActions
                    AppHelpers.VARIANT_2.connectBunker(
                        npub,
                        link.value.trim(),
                        pair[0],
                        pair[1],
                        controller.accountStore.ownerNpubFlow.value,
                        SignerCallbacks(
                            AccountSettingStore { account, value -> setters.setBunkerConfig(account, value as AccountBunkerConfig?) },
                            AccountSettingStore { account, value -> setters.setSigningMode(account, value as String) },
                        ),
                    )
                }
                busy.value = false
                if (message == null) onDone.invoke() else error.value = message
            }
            20 -> {
                val owner = first as OwnerState
                val version = second as ListEvent
                val diff = third as ListDiff
                val loading = fourth as MutableState<Boolean>
                val restored = fifth as MutableState<Boolean>
                val error = sixth as MutableState<Any?>
                val message = owner.store.restoreAndRefresh(version, diff)
                loading.value = false
                if (message == null) restored.value = true else error.value = message
            }
            else -> throw IllegalStateException("CoroutineTask has no kind $kind")
        }
    }
}
