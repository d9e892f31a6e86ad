/*
 * The kinds of BackoffDelay that no file makes, moved out unchanged (each as a function of the
 * argument) so that BackoffDelay compiles: kinds 4 and 8 wait for PhoneticEncoders.localOf (a
 * semantics flag setter that no file tells), kind 6 (the layered circle, drawn through the real
 * DrawScope) for ColorPalette2.blend, base and accent and Animation.baseColor, kind 11 for
 * NoteState and FipsBridge.handleState, kinds 25 and 26 for
 * SlotScope, the last kind (29 and up) for NoteState and FollowerSnapshot.fromState. This file is
 * in no build list until they are written.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.jaldafen.fips.FipsBridge

fun backoffDelayKind11(p1: Any?): Any? = FipsBridge.handleState(p1 as NoteState)

fun backoffDelayLastKind(p1: Any?): Any? = FollowerSnapshot.fromState(p1 as NoteState)

fun backoffDelayKind4(p1: Any?): Any? {
    PhoneticEncoders.localOf(p1 as KuRational)
    return Unit
}

fun backoffDelayKind6(p1: Any?): Any? {
    val drawScope = p1 as DrawScope

    // Widths are given in dp and are turned into pixels here, so the ring keeps its look
    // across screen densities.
    val borderWidth = with(drawScope) { 2.dp.toPx() }
    drawScope.drawCircle(
        ColorPalette2.blend(ColorPalette2.base(), Color(4279505940)),
    )
    // The second fill is inset by the border width, so only a ring of the first color
    // shows around it.
    drawScope.drawCircle(
        ColorPalette2.blend(ColorPalette2.accent(), Color(4280229663)),
        radius = drawScope.size.minDimension / 2f - borderWidth,
    )
    // The dashed outline sits a further 0.75 units inside the inner fill, with 6 px dashes
    // and 6 px gaps starting at phase 0.
    drawScope.drawCircle(
        Animation.withAlpha(0.35f, Animation.baseColor),
        radius = drawScope.size.minDimension / 2f - borderWidth - with(drawScope) { 0.75.dp.toPx() },
        style = Stroke(
            width = with(drawScope) { 1.5.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f),
        ),
    )
    return Unit
}

fun backoffDelayKind8(p1: Any?): Any? {
    PhoneticEncoders.localOf(p1 as KuRational)
    return Unit
}

fun backoffDelayKind25(p1: Any?): Any? {
    p1 as SlotScope?
    return Unit
}

fun backoffDelayKind26(p1: Any?): Any? {
    p1 as SlotScope?
    return Unit
}
