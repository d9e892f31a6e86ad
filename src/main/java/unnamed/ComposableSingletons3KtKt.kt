/*
 * Fixed button labels, made once and shared as composable lambdas (RowScope content of a text
 * button): [switchAccountLabel] reads "Switch account", on the button that opens the account a
 * shared item was meant for (NotificationRow, LazyFactory's shared-for-another-account notice);
 * [cancelLabel] reads "Cancel" (also on the remote-signer connect step, JaldaFenHelpers2), and
 * the share-source chips [publicOption] and [privateOption] read "Public" and "Private";
 * [emptyContent] draws nothing; [postLabel] reads "Post", on the button that sends a new post.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3KtKt {
    @JvmField
    val switchAccountLabel: Function3<RowScope, Composer, Int, Unit> =
        rowContent(composableLambdaInstance(-1383264017, false, { _: RowScope, composer: Composer, changed: Int ->
            // The label has no inputs: with no change bits set and skipping allowed it is skipped.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    /** "Cancel", on the outlined button that closes the share-source details without saving. */
    @JvmField
    val cancelLabel: Function3<RowScope, Composer, Int, Unit> =
        rowContent(composableLambdaInstance(-1383264018, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    /** "Public", the chip that saves a shared item where anyone can read it. */
    @JvmField
    val publicOption: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1383264019, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Public", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function2<Composer, Int, Unit>

    /** "Private", the chip that saves it encrypted, readable only by the account. */
    @JvmField
    val privateOption: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1383264020, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Private", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * Content that draws nothing: a browser screen that a newer one replaces gets it
     * (InAppBrowserActivity), so the old screen lets go of its WebView before it is destroyed.
     */
    @JvmField
    val emptyContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1383264021, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /** "Post", on the text button that sends a new post (FeedScreenLambda's post button). */
    @JvmField
    val postLabel: Function3<RowScope, Composer, Int, Unit> =
        rowContent(composableLambdaInstance(-1383264022, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Post", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }))

    /**
     * The lambda as the content function its field holds. A Kotlin cast to Function3 checks the
     * arity by the first FunctionN that the object implements, which for a ComposableLambda is
     * Function2, so it throws; a cast to a type parameter is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> rowContent(lambda: Any): T = lambda as T
}
