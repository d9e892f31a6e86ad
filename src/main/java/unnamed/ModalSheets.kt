/*
 * Forwarder for the Sheets bridge (Sheets.java) to material3's ModalBottomSheet, whose JVM name is
 * mangled (Color and Dp values): colours come as packed Longs and Dp values as Floats, with the
 * library's fourteen parameters in its order and its defaults, so the $changed and $default masks
 * that the callers pass keep their meaning.
 */
@file:JvmName("ModalSheets")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier? = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    sheetGesturesEnabled: Boolean = true,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest,
        modifier ?: Modifier,
        sheetState,
        sheetMaxWidth.dp,
        sheetGesturesEnabled,
        shape,
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        tonalElevation.dp,
        Color(scrimColor.toULong()),
        dragHandle,
        contentWindowInsets,
        properties,
        content,
    )
}
