/*
 * Fixed text-button labels (RowScope content): [emptyAction] reads "Refresh", on the relay
 * activity header's button that runs onRefresh (ComposableLambda5); [retryHandler] reads "Retry"
 * and [noopHandler] "Leave mesh", on the in-app browser's two action buttons (NavActions: the
 * default kind, and kind 3, which calls the controller's leaveMesh); runWithConfig, which draws
 * a content over the config it is given; and [launch], kotlinx's launch as Java calls it with its
 * defaults mask (bit 1 the context, bit 2 the start).
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {
    /** kotlinx's delay (MeshServiceToggle.refreshFeed's wait after the mesh stops serving). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )

    /** [launch] for a job that takes its scope as a plain argument (NostrActionJob, from DraftSelectionAction). */
    @JvmStatic
    fun L(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (Any?) -> Any?, mask: Int): Job =
        launch(scope, context, start, { block(this) }, mask)

    @JvmField
    val emptyAction: Function3<RowScope, Composer, Int, Unit> = label(-1716500613, "Refresh")

    @JvmField
    val retryHandler: Function3<RowScope, Composer, Int, Unit> = label(-1716500614, "Retry")

    @JvmField
    val noopHandler: Function3<RowScope, Composer, Int, Unit> = label(-1716500615, "Leave mesh")

    /** A text-button label drawing [text] (also TipCardLabels' and StatusRowLabels' labels). */
    internal fun label(key: Int, text: String): Function3<RowScope, Composer, Int, Unit> =
        ComposableSingletons3KtKt.rowContent(composableLambdaInstance(key, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
            }
        }))

    /**
     * A text button with a leading icon in [color] (the content colour when unspecified), [text]
     * beside it and [label] as the icon's description; BoundLambda is its restart lambda.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun IconTextButton(
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        text: String,
        color: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
        onClick: () -> Unit = {},
        label: String? = null,
    ) {
        val tint = androidx.compose.ui.graphics.Color(color.toULong())
        androidx.compose.material3.TextButton(onClick = onClick) {
            androidx.compose.material3.Icon(icon, contentDescription = label,
                tint = if (tint == androidx.compose.ui.graphics.Color.Unspecified) androidx.compose.material3.LocalContentColor.current else tint)
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(6.dp))
            androidx.compose.material3.Text(text, color = tint)
        }
    }

    /** Draws [content] over [config] (DispatchLambda2 9 is its restart). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun runWithConfig(config: com.jaldafen.relay.HavenConfig, content: @androidx.compose.runtime.Composable (com.jaldafen.relay.HavenConfig) -> Any?) {
        content(config)
    }
}
