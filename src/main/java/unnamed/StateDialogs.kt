/*
 * The credential store's state dialog: CredentialStoreTask (variant 1) shows it with the state that
 * its open (variant 0) set to true when every try failed. It tells the user that the secure
 * storage could not be opened; closing it sets the state back to false. Nothing shows while the
 * state is false. No file held it; it is written from that caller.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.MutableState

object StateDialogs {
    @JvmStatic
    fun show(context: Context, state: MutableState<Any?>) {
        if (state.value != true) return
        AlertDialog.Builder(context)
            .setTitle("Secure storage unavailable")
            .setMessage("The app's secure storage could not be opened, so saved keys can't be read. Close the app and open it again to retry.")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { state.value = false }
            .show()
    }
}
