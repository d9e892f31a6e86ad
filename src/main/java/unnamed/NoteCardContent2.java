/*
 * Captures every argument of one NoteCardContent call so it can be replayed later: the note and
 * its profile, the maps of mentioned profiles and quoted notes, stats, engagement, four display
 * flags, a timestamp, three click callbacks and seventeen Function0 slots. Each call to i repeats
 * NoteCardContent with the captured values, the supplied composer and the changed flags, then
 * returns Unit.INSTANCE. The object holds no other state, so calling i again renders the same content with
 * the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NoteStats;

import java.util.Map;

public final class NoteCardContent2 implements Function2 {
    public final FeedNote note;
    public final FeedProfile profile;
    public final Map mentionedProfiles;
    public final Map quotedNotes;
    public final NoteStats stats;
    public final EngagementDetails engagement;
    public final boolean showActions;
    public final boolean showThread;
    public final boolean expanded;
    public final boolean highlighted;
    public final long timestamp;
    public final Function1 onClick;
    public final Function1 onProfileClick;
    public final Function1 onLongPress;
    public final Function0 slot0;
    public final Function0 slot1;
    public final Function0 slot2;
    public final Function0 slot3;
    public final Function0 slot4;
    public final Function0 slot5;
    public final Function0 slot6;
    public final Function0 slot7;
    public final Function0 slot8;
    public final Function0 slot9;
    public final Function0 slot10;
    public final Function0 slot11;
    public final Function0 slot12;
    public final Function0 slot13;
    public final Function0 slot14;
    public final Function0 slot15;
    public final Function0 slot16;
    /**
     * Flags passed on to NoteCardContent; i sets bit 1 on them before the call.
     */
    public final int changedFlags;

    public NoteCardContent2(
        FeedNote note,
        FeedProfile profile,
        Map mentionedProfiles,
        Map quotedNotes,
        NoteStats stats,
        EngagementDetails engagement,
        boolean showActions,
        boolean showThread,
        boolean expanded,
        boolean highlighted,
        long timestamp,
        Function1 onClick,
        Function1 onProfileClick,
        Function1 onLongPress,
        Function0 slot0,
        Function0 slot1,
        Function0 slot2,
        Function0 slot3,
        Function0 slot4,
        Function0 slot5,
        Function0 slot6,
        Function0 slot7,
        Function0 slot8,
        Function0 slot9,
        Function0 slot10,
        Function0 slot11,
        Function0 slot12,
        Function0 slot13,
        Function0 slot14,
        Function0 slot15,
        Function0 slot16,
        int changedFlags
    ) {
        // Every argument is stored unchanged, and none is checked for null here.
        this.note = note;
        this.profile = profile;
        this.mentionedProfiles = mentionedProfiles;
        this.quotedNotes = quotedNotes;
        this.stats = stats;
        this.engagement = engagement;
        this.showActions = showActions;
        this.showThread = showThread;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.onProfileClick = onProfileClick;
        this.onLongPress = onLongPress;
        // The slots are stored under their position, and i passes them back in the same order, so
        // slot0 must stay first and slot16 last to match NoteCardContent's parameters.
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
        this.slot14 = slot14;
        this.slot15 = slot15;
        this.slot16 = slot16;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is the composer to render into; p1 is only checked for null and cast, and its value
        // is not used.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Arguments go out in the order they were captured, with the composer and qf3.M of the
        // flags last. Reordering any of them would hand values to the wrong parameters.
        NoteCardContentKt.NoteCardContent(
            note,
            this.profile,
            this.mentionedProfiles,
            this.quotedNotes,
            this.stats,
            this.engagement,
            this.showActions,
            this.showThread,
            this.expanded,
            this.highlighted,
            this.timestamp,
            this.onClick,
            this.onProfileClick,
            this.onLongPress,
            this.slot0,
            this.slot1,
            this.slot2,
            this.slot3,
            this.slot4,
            this.slot5,
            this.slot6,
            this.slot7,
            this.slot8,
            this.slot9,
            this.slot10,
            this.slot11,
            this.slot12,
            this.slot13,
            this.slot14,
            this.slot15,
            this.slot16,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        // Unit.INSTANCE is returned on every call.
        return Unit.INSTANCE;
    }
}
