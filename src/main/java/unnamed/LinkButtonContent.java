/*
 * The content of the open-link icon button (ScreenLambda 1): the open-in-new mark in the theme's
 * accent, described by the link's label ("Open in zap.stream", ...). A composable slot: invoke
 * receives the composer and the changed flags. Written from that caller.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkButtonContent implements Function2 {
    public final ExternalLink link;
    public final AppColors colors;
    public final byte kind;

    public LinkButtonContent(ExternalLink link, AppColors colors, byte kind) {
        this.link = link;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The modifier is left at its default (mask 4).
            IconViews.icon(androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE),
                    this.link.label, null, this.colors.accent, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
