/*
 * ChatUi's fixed button contents, made once and shared as composable lambdas (as the Compose
 * compiler makes them for lambdas that capture nothing): [hashtagPlaceholder] reads "Hashtags" in
 * HashtagEntryRow's empty field (the words typed there are added as hashtags), [addLabel] "Add" on
 * its button, [retryLabel] "Retry" on PendingSignerBanner's button (the banner asks
 * the user to tap Retry), [saveCopiesLabel] "Save copies" on SaveCopiesControls' save button (the
 * note under it explains what saving copies does), and [moreIcon] is the three-dot icon of
 * EmojiPackHeader's menu button.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ChatUiLabels {
    @JvmField
    val hashtagPlaceholder: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1900541802, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Hashtags", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function2<Composer, Int, Unit>

    @JvmField
    val addLabel: Function3<RowScope, Composer, Int, Unit> =
        ComposableSingletons3KtKt.rowContent(composableLambdaInstance(1093517372, false, { _: RowScope, composer: Composer, changed: Int ->
            // No inputs: with no change bits set and skipping allowed it is skipped.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    @JvmField
    val retryLabel: Function3<RowScope, Composer, Int, Unit> =
        ComposableSingletons3KtKt.rowContent(composableLambdaInstance(-1718434135, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    @JvmField
    val saveCopiesLabel: Function3<RowScope, Composer, Int, Unit> =
        ComposableSingletons3KtKt.rowContent(composableLambdaInstance(402881655, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Save copies", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    @JvmField
    val moreIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-271209533, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeCalls.icon(Icons.Filled.MoreVert, "More", Modifier, AppColors.secondaryText(), composer, 48, 0)
            }
        }) as Function2<Composer, Int, Unit>
}
