/*
 * The composable lambda singletons of the composer's attachment tiles (the Compose compiler's
 * ComposableSingletons for PostAttachments). removeButtonContent is the content of each tile's
 * remove button: the 16-unit Close icon described as "Remove", ScreenContentLambda5 kind 18, which
 * no other file builds. No file held it; PostAttachments read it as ComposeScreens.removeButtonContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PostAttachmentsSingletons {
    public static final ComposableLambda removeButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1189517462, false, new ScreenContentLambda5((byte) 18));

    private PostAttachmentsSingletons() {
    }
}
