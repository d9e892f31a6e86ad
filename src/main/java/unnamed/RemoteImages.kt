/*
 * Written from its one caller (ComposeActionLambda2 kind 2, which called it as
 * MacCodec.RemoteImage): coil's AsyncImage of [model], described and scaled as given, inside the
 * modifier; a tap hands [id] to [onClick]. A reading: what the id is (the constructor names it
 * "id", the lambda "imageHash") is not in any file.
 */
@file:JvmName("RemoteImages")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    id: String?,
    onClick: ((String?) -> Unit)?,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = if (onClick != null) modifier.clickable { onClick(id) } else modifier,
        contentScale = contentScale,
    )
}
