/*
 * Composable content blocks with four captured values, picked by kind (17: the hashtag section's
 * empty item, written plainly for HashtagSectionRenderer). Kind 23 is LogPanel.LogList's
 * scaffold content: the level filter and the filtered entries in a lazy column
 * (LogPanelParts.LogContent). No file held it; it is written from LogList with only that kind (the
 * other files that build it, ContentList and HashtagSectionRenderer, are not built). Kind 6 is OverlayRenderer's menu
 * items (OverlayMenus.MenuItems).
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AppContentLambda implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public AppContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 23: {
                PaddingValues padding = (PaddingValues) paddingArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    LogPanelParts.LogContent(padding, (List) this.first, (LazyListState) this.second, (SimpleDateFormat) this.third, (MutableState) this.fourth, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // OverlayRenderer's menu items (the AnimatedVisibility scope is not read): the items,
                // the click, the anchor and the long click.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OverlayMenus.MenuItems((List) this.first, (Function1) this.second, (g22) this.third, (Function1) this.fourth, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // HashtagSectionRenderer's empty item (hashtags chosen, no posts): a plain line in
                // the app's secondary colour (a reading; the badge, filter and others states are
                // kept as the section passes them).
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    HashtagLambdas.emptyLine(((AppColors) this.first).secondary, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AppContentLambda kind " + this.kind);
        }
    }
}
