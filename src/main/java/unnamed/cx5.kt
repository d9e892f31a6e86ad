/*
 * A music page's retry after a failed load (RelayListContent kinds 23, an artist's page, and 24, a
 * feed's; tags 23 and 22): the retry count in the page's state goes up by one, which loads it again.
 */
package unnamed

import androidx.compose.runtime.MutableState

class cx5(private val retry: MutableState<Any?>, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        retry.value = ((retry.value as? Int) ?: 0) + 1
    }
}
