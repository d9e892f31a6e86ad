/*
 * The body of the widget's media section (MediaViewsKt.MediaSection), run by Glance's Column: the
 * filtered tiles drawn by MediaFeedViews.MediaFeedBody with the section's other values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import com.jaldafen.widget.VaultSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps the media section's values so that Glance's Column can run the body later with its own
 * composer; each call passes the same eight values through to MediaFeedViews.MediaFeedBody
 * unchanged.
 */
public final class MediaFeedContent implements Function3 {
    public final boolean roomy;
    public final Context context;
    public final MediaFilter filter;
    public final long size;
    public final ArrayList tiles;
    public final ItemMerger merger;
    public final LinkedHashMap images;
    public final VaultSnapshot snapshot;

    public MediaFeedContent(boolean roomy, Context context, MediaFilter filter, long size, ArrayList tiles, ItemMerger merger, LinkedHashMap images, VaultSnapshot snapshot) {
        this.roomy = roomy;
        this.context = context;
        this.filter = filter;
        this.size = size;
        this.tiles = tiles;
        this.merger = merger;
        this.images = images;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the flag word's masked bits equal 16 and the low bit, passed as the
        // second argument, allows a skip; otherwise the group's earlier output stays.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // A changed word of 0 leaves MediaFeedBody to compare all its arguments itself.
            MediaFeedViews.MediaFeedBody(roomy, context, filter, size, tiles, merger, images, snapshot, composer, 0);
        } else {
            // Skipping still has to close the group, so the composer's slot table stays aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
