/*
 * Navigation target carrying an naddr: a pasted address link of a linkable kind opens the
 * addressed event.
 */
package unnamed

data class NavigateToAddress(val naddr: String) : LocalPreviewState()
