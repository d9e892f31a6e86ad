/*
 * The state of a picker that lets the user choose a file or image (MultiActionLambda kind 9 is its
 * picker result: a chosen Uri is kept in [selectedUri]; a cancelled pick, null, keeps the previous
 * one).
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class UriPickerState(@JvmField val selectedUri: MutableState<Uri?> = mutableStateOf(null))
