/*
 * The main screen's content container (ComposableLambda2 kind 3): a box padded by the window
 * insets it is given, drawing the screen's content and then its overlay slot on top.
 */
@file:JvmName("ContentContainer")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("render")
fun ContentContainerBox(insets: WindowInsets, modifier: Modifier, content: @Composable () -> Unit, slot: @Composable () -> Unit) {
    Box(modifier.fillMaxSize().windowInsetsPadding(insets)) {
        content()
        slot()
    }
}
