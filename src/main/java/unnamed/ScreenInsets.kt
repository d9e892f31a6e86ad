/*
 * A screen's insets as its content lambdas carry them (ScreenContentLambda9: the search header,
 * the draft editor's and the share screen's actions): the padding that keeps the content clear of
 * the system bars, handed on to the search field and the filter row.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class ScreenInsets(@JvmField val padding: PaddingValues)
