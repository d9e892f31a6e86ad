/*
 * The parts of ComposeUtils3.AccountSection, the account's menu button with its two dialogs. No
 * file held them; each is written from its call there, in its plainest form:
 * - dl1: the file picker's result, handed to the section's import callback (ov1);
 * - wp2: the menu button's click: it runs the section's click callback and opens the menu;
 * - vo1: the menu button's icon, a small spinner while the section is busy;
 * - e45: the menu's items: import from a file (the picker), export the account (the export
 *   dialog), add an account by its key (the key dialog); each closes the menu;
 * - qo2: the export dialog's confirm: it closes the dialog and, in the section's scope, runs the
 *   export (cw, a suspend call given the password, or an empty one when the export is not
 *   encrypted), copies the result to the clipboard, hands it on (ov4) and reports to the
 *   section's message callback (ov);
 * - s4: the key dialog's result: it closes the dialog and reports the result (ov).
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class dl1(private val onResult: Function1<Any?, Any?>, kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult.invoke(result)
    }
}

@Suppress("UNUSED_PARAMETER")
class wp2(private val onClick: Function0<Any?>, private val menuOpen: MutableState<Any?>, kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
        menuOpen.value = true
    }
}

@Suppress("UNUSED_PARAMETER")
class vo1(private val busy: Boolean, private val colors: AppColors, kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (busy) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Icon(Icons.Filled.AccountCircle, "Account", tint = Color(colors.accent.toULong()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class e45(
    private val picker: ManagedActivityResultLauncher<Any?, Any?>,
    private val menuOpen: MutableState<Any?>,
    private val exportOpen: MutableState<Any?>,
    private val keyOpen: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        DropdownMenuItem(text = { Text("Import from a file") }, onClick = {
            menuOpen.value = false
            picker.launch(arrayOf("*/*"))
        })
        DropdownMenuItem(text = { Text("Export account") }, onClick = {
            menuOpen.value = false
            exportOpen.value = true
        })
        DropdownMenuItem(text = { Text("Add an account by key") }, onClick = {
            menuOpen.value = false
            keyOpen.value = true
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class qo2(
    private val encrypted: Boolean,
    private val onMessage: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val dialogOpen: MutableState<Any?>,
    private val export: Function2<Any?, Any?, Any?>,
    private val onExported: Function1<Any?, Any?>,
    private val context: Context,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(password: Any?) {
        dialogOpen.value = false
        scope.launch {
            try {
                val exported = (export as suspend (Any?) -> Any?).invoke(if (encrypted) password else "")
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("account", exported.toString()))
                onExported.invoke(exported)
                onMessage.invoke("Account exported and copied")
            } catch (e: Exception) {
                onMessage.invoke(e.message ?: "Export failed")
            }
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class s4(private val onResult: Function1<Any?, Any?>, private val dialogOpen: MutableState<Any?>, kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialogOpen.value = false
        onResult.invoke(result)
    }
}
