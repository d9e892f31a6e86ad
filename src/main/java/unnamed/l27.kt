/*
 * A shared string held as state (ValueSupplier2 25 clears it through l27.a.q(null)): a holds the
 * one instance, q sets the text, value shows it. No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class l27 {
    /** The text held, null when cleared. */
    @JvmField val value = MutableStateFlow<String?>(null)

    /** Sets the text held; null clears it. */
    fun q(text: String?) {
        value.value = text
    }

    companion object {
        @JvmField val a = l27()
    }
}
