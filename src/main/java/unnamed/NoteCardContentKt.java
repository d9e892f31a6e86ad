/*
 * NoteCardContentKt.NoteCardContent, the note card's content with everything NoteCardContent2 (its
 * restart lambda) captured: written plainly from that call (no file held it). It draws
 * NoteCardContents.NoteCardContent, the author over the text with the note and author clicks; the
 * maps, counts, flags and the seventeen action slots are the card's menus and engagement rows,
 * which this plain form doesn't draw.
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

public final class NoteCardContentKt {
    private NoteCardContentKt() {
    }

    public static final void NoteCardContent(FeedNote note, FeedProfile profile, Map mentionedProfiles, Map quotedNotes,
            NoteStats stats, EngagementDetails engagement, boolean showActions, boolean showThread, boolean expanded,
            boolean highlighted, long timestamp, Function1 onClick, Function1 onProfileClick, Function1 onLongPress,
            Function0 slot0, Function0 slot1, Function0 slot2, Function0 slot3, Function0 slot4, Function0 slot5,
            Function0 slot6, Function0 slot7, Function0 slot8, Function0 slot9, Function0 slot10, Function0 slot11,
            Function0 slot12, Function0 slot13, Function0 slot14, Function0 slot15, Function0 slot16,
            Composer composer, int changed) {
        NoteCardContents.NoteCardContent(note, profile, onClick, onProfileClick, composer, 0);
    }
}
