/*
 * Forwarder for Java callers of compose-foundation's HorizontalPager, whose JVM name is mangled
 * (its pageSpacing is a Dp): Java hands the pager's state, modifier and settings, a null for each
 * one left at the library's default, and the page content (JaldaFenHelpers2's image viewer pages
 * its images with it). Page spacing, reverse layout and the overscroll effect stay at the
 * library's defaults.
 */
@file:JvmName("Pagers")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

@Composable
fun horizontalPager(
    state: PagerState,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    pageSize: PageSize?,
    beyondViewportPageCount: Int,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: TargetedFlingBehavior?,
    userScrollEnabled: Boolean,
    key: ((Int) -> Any)?,
    pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        beyondViewportPageCount = beyondViewportPageCount,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
        userScrollEnabled = userScrollEnabled,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        snapPosition = snapPosition ?: SnapPosition.Start,
        pageContent = pageContent,
    )
}
