/*
 * Click handlers that capture a target and a value. Case 12 (TrustCardsKt.personRow) opens the
 * row's person: onOpen(pubkey). Case 17 (ScreenSectionLambda's wallet settings, the copy button)
 * puts the shown address (the address state's value) on the clipboard. No file held it; written
 * from its callers.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class ClickAction(private val target: Any?, private val value: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(value as String)
            }
            17 -> (target as ClipboardManager).setText(AnnotatedString((value as State<*>).value as String))
            else -> throw IllegalStateException("ClickAction: no case $kind")
        }
    }
}
