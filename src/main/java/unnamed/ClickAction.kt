/*
 * Click handlers that capture a target and a value. Case 12 (TrustCardsKt.personRow) opens the
 * row's person: onOpen(pubkey). No file held it; written from its callers (ScreenSectionLambda
 * makes a case 17 too, which its slice writes).
 */
package unnamed

class ClickAction(private val target: Any?, private val value: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(value as String)
            }
            else -> throw IllegalStateException("ClickAction: no case $kind")
        }
    }
}
