/*
 * The media filter bar's content (MediaViewsKt.MediaFilterBar), run by Glance's Row: the filter's
 * name, drawn by MediaFeedViews.FilterHeaderBody.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FilterHeaderContent implements Function3 {
    public final Context context;
    public final MediaFilter filter;

    public FilterHeaderContent(Context context, MediaFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when changed & 17 equals 16: changed 16 gives false, so
        // the composer may skip; 17 or 0 gives true, so the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passes 0 as the changed mask, so none of this lambda's change bits reach
            // FilterHeaderBody.
            MediaFeedViews.FilterHeaderBody(context, filter, composer, 0);
        } else {
            // Needed when skipping, so the group still closes.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
