/*
 * A shared string held as state (ValueSupplier2 25 clears it through l27.a.q(null)): a holds the
 * one instance, q sets the text, value shows it; b is the one instance's text as the unfollow card
 * reads it (the key the card is offered for).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class l27 {
    /** The text held, null when cleared. */
    @JvmField val value = MutableStateFlow<String?>(null)

    /** Sets the text held; null clears it. */
    fun q(text: String?) {
        value.value = text
    }

    companion object {
        @JvmField val a = l27()
        @JvmField val b: StateFlow<String?> = a.value.asStateFlow()
    }
}
