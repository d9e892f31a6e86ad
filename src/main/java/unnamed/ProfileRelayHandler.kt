/*
 * The result callback that ProfileEditViewModel.mergeProfileFromRelay hands to
 * NostrService.handleEvent with the signed kind-0 event: handleEvent calls it with the relays'
 * publish outcome once the event has gone out. It holds the deferred save task (DeferredTask) that
 * started the merge; the edited profile is already returned to the screen by then, so the outcome
 * is only logged. No file held it; it is written from that caller.
 */
package unnamed

import android.util.Log

class ProfileRelayHandler(
    @Suppress("unused") private val task: DeferredTask,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Kind 24 is the profile-metadata publish of the profile editor.
        Log.d("ProfileEdit", "profile metadata publish ($kind): $result")
    }
}
