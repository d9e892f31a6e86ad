/*
 * Forwarder for Java callers that give their content a content colour (RestartableContent, whose
 * calls AppUtilities.withProvided(AnimationSpecs.provider.provide(Color2(c)), content) and
 * RelayUtils.withColor(c, content) both provide material3's LocalContentColor): Color is a value
 * class, so Java can't reach `provides` with it; this takes the colour packed.
 */
@file:JvmName("ContentColors")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/** [content] with LocalContentColor set to [color] (packed). */
@Composable
fun withContentColor(color: Long, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content = content)
}
