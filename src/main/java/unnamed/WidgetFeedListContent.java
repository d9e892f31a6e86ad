/*
 * The content of the notes widget's list column (FeedSectionsKt.FeedSection): the feed or mentions
 * rows that WidgetNoteRows.NoteRows draws from the chosen notes, the snapshot, the widget size and
 * the feed settings. FeedSection built it under the name FeedListContent, which R8 also gave the
 * feed screen's restart block (unnamed/FeedListContent, a different shape); no file held this one,
 * so it is written from its caller under its own name.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jaldafen.widget.VaultSnapshot;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WidgetFeedListContent implements Function3 {
    public final VaultSnapshot snapshot;
    /** snapshot.mentions or snapshot.feed, as FeedSection chose them. */
    public final List notes;
    public final boolean showMentions;
    /** The widget's size (Glance's LocalSize) as GlanceModifiers.packedSizeOf packs it. */
    public final long size;
    /** The feed density's ordinal (FeedDensity: 0 comfortable, 1 compact), as WidgetContentLambda passes it. */
    public final int density;
    public final Context context;
    /** Author key to avatar bitmap (NotesWidgetUpdater.loadBitmaps). */
    public final Map images;
    /** The feed settings' showAvatars flag. */
    public final boolean showAvatars;

    public WidgetFeedListContent(VaultSnapshot snapshot, List notes, boolean showMentions, long size, int density,
            Context context, Map images, boolean showAvatars) {
        this.snapshot = snapshot;
        this.notes = notes;
        this.showMentions = showMentions;
        this.size = size;
        this.density = density;
        this.context = context;
        this.images = images;
        this.showAvatars = showAvatars;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // As VaultStatusContent: skipped only when bit 0 is clear and the caller reports no change.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            WidgetNoteRows.NoteRows(context, snapshot, notes, showMentions, size, density, images, showAvatars, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
