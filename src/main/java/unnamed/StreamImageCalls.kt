/*
 * StreamImageKt's ChannelAvatar as the Java composables call it (StreamImageKt.ChannelAvatar):
 * its size is a Dp, a value class, so its JVM name is mangled and Java can't reach it. This
 * forwarder takes the size as the Dp's Float, with the same parameters in the same order and the
 * same default modifier, so the $changed and $default masks that the Java passes keep their
 * meaning. The Java files' other name for it, ChannelAvatar.avatar, is pointed here.
 */
@file:JvmName("StreamImageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChannelAvatar(pictureUrl: String?, pubkey: String, size: Float, modifier: Modifier = Modifier, name: String?) {
    ChannelAvatar(pictureUrl, pubkey, size.dp, modifier, name)
}
