/*
 * The notes screen's fill-your-feed guide (LambdaDispatcher2 cases 11 to 15 are its restart and
 * card-content lambdas): GuideOverlay shows the "Fill your feed" card (FeedGuide) while the
 * FILL_YOUR_VAULT tour is due and the meter is still off, and the "Find people you like" card
 * (FollowHint) while the meter is in its hint state. The cards' contents are LambdaDispatcher2
 * cases 12 and 14, drawn with the pieces below: a title, a body text, the art and a filled
 * button. No file held them; they are written from those callers, in the app's colours.
 */
@file:JvmName("NotesGuideOverlayKt")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

private fun color(packed: Long) = Color(packed.toULong())

/** The guide's heading, in [color] (the primary text colour by default), centred when [centered]. */
@Composable
fun GuideTitle(text: String, color: Long = AppColors.primaryText(), centered: Boolean = false) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth(),
        color = color(color),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
    )
}

/** The guide's explanation under the title, in the secondary text colour. */
@Composable
fun GuideBody(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = color(AppColors.secondaryText()),
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
}

/**
 * The guide's picture of a web of trust: the user in the middle, linked to the five follows that
 * the meter counts.
 */
@Composable
fun GuideArt(modifier: Modifier) {
    val accent = color(AppColors.ACCENT)
    val line = color(AppColors.outline())
    Canvas(modifier = modifier) {
        val centre = Offset(size.width / 2f, size.height / 2f)
        val radius = min(size.width, size.height) / 2f * 0.75f
        val dot = min(size.width, size.height) / 14f
        for (i in 0 until 5) {
            val angle = Math.toRadians(-90.0 + i * 72.0)
            val point = Offset(centre.x + radius * cos(angle).toFloat(), centre.y + radius * sin(angle).toFloat())
            drawLine(line, centre, point, strokeWidth = 2.dp.toPx())
            drawCircle(accent.copy(alpha = 0.6f), dot, point)
        }
        drawCircle(accent, dot * 1.4f, centre)
    }
}

/** The guide's filled button; [containerColor] and [contentColor] are packed colours (accent on white by default). */
@Composable
fun GuideButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Long = AppColors.ACCENT,
    contentColor: Long = AppColors.onAccent(),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = color(containerColor), contentColor = color(contentColor)),
    ) {
        Text(text)
    }
}

/** The card that each guide step sits in; [content] is a LambdaDispatcher2 case drawn in its column. */
@Composable
private fun GuideCard(content: LambdaDispatcher2) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color(AppColors.cardBackground())),
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content.invoke(currentComposer, 0)
        }
    }
}

/** "Find people you like" and its "Got it" button (LambdaDispatcher2 case 12). */
@Composable
fun FollowHint() {
    GuideCard(LambdaDispatcher2(12.toByte()))
}

/** "Fill your feed", its art, and the close and "Let's fill it" buttons (LambdaDispatcher2 case 14). */
@Composable
fun FeedGuide() {
    GuideCard(LambdaDispatcher2(14.toByte()))
}

/** The hint while the meter hints; the feed guide while the fill-your-feed tour is due and the meter is off. */
@Composable
fun GuideOverlay() {
    val meterState by FillYourFeedMeter.meterStateFlow.collectAsState()
    val forced by FillYourFeedMeter.manualOverrideFlow.collectAsState()
    val tour by OnboardingTourState.currentTour.collectAsState()
    when {
        meterState == MeterState.HINT -> FollowHint()
        meterState == MeterState.OFF && !forced && tour == TabId.FILL_YOUR_VAULT -> FeedGuide()
        else -> {}
    }
}

/** The close button's label in the feed guide (a TextButton's row content). */
@JvmField
val closeContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Close") }
