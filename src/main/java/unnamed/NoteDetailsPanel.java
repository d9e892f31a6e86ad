/*
 * A note's detail panel as PostEditorContent's panel kind calls it: the note with its author, its
 * quoted notes and its counts (NoteDetailsContent.panel draws them), the thread's follow and mute
 * flags, and the panel's callbacks. No file held it; written from that call in its plainest form:
 * the values go to the Kotlin panel in one NoteDetails, since a composable of this many parameters
 * takes more change words than the call passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NoteStats;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteDetailsPanel {
    private NoteDetailsPanel() {
    }

    public static void show(FeedNote note, FeedProfile profile, Map quoteLocator, Map quotes, NoteStats stats,
            EngagementDetails engagement, boolean following, boolean muted, boolean own, boolean authorFollowed,
            long frameTime, Function1 onHashtag, Function1 onProfile, Function1 onNote, Function0 onFollow,
            Function0 onFirst, Function0 onMute, Function0 onPreview, Function0 onStatus, Function0 onReload,
            Function0 onReloadAgain, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onDismiss,
            Function0 onDismissSecond, Function0 onDismissThird, Function0 onRefresh, Function0 onFifth,
            Function0 onShare, Function0 onLast, Composer composer, int changed) {
        NoteDetails details = new NoteDetails(note, profile, quotes, stats, following, muted, own, authorFollowed,
                onFollow, onMute, onShare);
        NoteDetailsContent.panel(details, composer, 0);
    }
}
