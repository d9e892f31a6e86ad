/*
 * The program's own composables that R8 merged into FloatUtils (its other members are kotlin's
 * MathKt, to which their callers point): so far the reels grid's cell, and the icon-and-text pill
 * that VariantContentLambda restarts (drawVariant filled, drawVariantAlt outlined; written plainly
 * from that lambda's fields, as no file holds them: which variant is filled is a reading), and
 * the pressable card's focus pieces (JaldaFenHelpers2.renderPressableCard): whether focus is shown
 * (keyboard input mode), its base modifier (none) and the ring it draws while focus is shown.
 */
@file:JvmName("FloatUtils")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.LocalInputModeManager
import com.jaldafen.data.model.Reel

/** One cell of the reels grid: the reel's poster cropped to a 9:16 tile; a tap runs [onClick]. */
@Composable
fun ReelItem(reel: Reel, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier
            .aspectRatio(9f / 16f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(AppColors.cardBackground().toULong()))
            .clickable(onClick = onClick),
    ) {
        val poster = reel.posterUrl
        if (poster != null) {
            AsyncImage(poster, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** A filled pill of [icon] and [text] in [colors]' container colour (its disabled colours while not [enabled]). */
@Composable
fun drawVariant(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    shape: Shape,
    text: String,
    icon: @Composable () -> Unit,
) {
    VariantPill(enabled, modifier, colors, shape, text, icon, outlined = false)
}

/** The same pill outlined: no fill, a border in its content colour. */
@Composable
fun drawVariantAlt(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    shape: Shape,
    text: String,
    icon: @Composable () -> Unit,
) {
    VariantPill(enabled, modifier, colors, shape, text, icon, outlined = true)
}

@Composable
private fun VariantPill(
    enabled: Boolean,
    modifier: Modifier,
    colors: ButtonColors,
    shape: Shape,
    text: String,
    icon: @Composable () -> Unit,
    outlined: Boolean,
) {
    val content = if (enabled) colors.contentColor else colors.disabledContentColor
    val container = if (enabled) colors.containerColor else colors.disabledContainerColor
    Surface(
        modifier = modifier,
        shape = shape,
        color = if (outlined) Color.Transparent else container,
        contentColor = if (outlined) container.takeIf { it != Color.Transparent } ?: content else content,
        border = if (outlined) BorderStroke(1.dp, if (container != Color.Transparent) container else content) else null,
    ) {
        Row(
            Modifier.padding(ButtonDefaults.ContentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            Text(text)
        }
    }
}

// The rows of a track's sheet (ScreenContentLambda8 variant 2): each row's label and icon (the labels' words and
// the icons are readings: the code gives only the rows' actions).
@JvmField val artistLabel: @Composable () -> Unit = { Text("Go to artist") }
@JvmField val artistIcon: ImageVector = Icons.Filled.Person
@JvmField val albumLabel: @Composable () -> Unit = { Text("Go to album") }
@JvmField val albumIcon: ImageVector = Icons.Filled.Album
@JvmField val linkLabel: @Composable () -> Unit = { Text("Open link") }
@JvmField val linkIcon: ImageVector = Icons.Filled.Link
@JvmField val zapIcon: ImageVector = Icons.Filled.Bolt
@JvmField val authorLabel: @Composable () -> Unit = { Text("View author") }
@JvmField val authorIcon: ImageVector = Icons.Filled.AccountCircle
@JvmField val liveLabel: @Composable () -> Unit = { Text("Watch live") }
@JvmField val liveIcon: ImageVector = Icons.Filled.LiveTv
@JvmField val hostLabel: @Composable () -> Unit = { Text("View host") }
@JvmField val hostIcon: ImageVector = Icons.Filled.Mic

/** Whether keyboard focus is shown: true while the input mode is the keyboard's (the state is kept in [composer]'s slot). */
@OptIn(InternalComposeApi::class)
fun rememberFocusVisible(composer: Composer): State<Boolean> {
    val visible = composer.consume(LocalInputModeManager).inputMode == InputMode.Keyboard
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf(visible)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    val shown = state as MutableState<Boolean>
    shown.value = visible
    return shown
}

/** The pressable card's outer modifier before its focus ring: none. */
fun baseModifier(): Modifier = Modifier

/** A 2 dp accent ring around [modifier]'s box while [visible]. */
fun focusRing(modifier: Modifier, visible: Boolean): Modifier =
    if (visible) modifier.border(2.dp, Color(AppColors.ACCENT.toULong()), CircleShape) else modifier
