/*
 * The footer of a note row in a list (NoteItemContent kind 7: remembered with the note's
 * engagement details, the note and the list's media state, and handed to NoteActions.ShowNoteActions
 * as the content drawn last in the card). No file held it; written from that call in its plainest
 * form, a reading: one muted line with the note's reactions, zaps (count and sats, as
 * EngagementSummary.zapText gives them) and distinct reposters, the empty parts left out and
 * nothing drawn when all are empty. The note and the media state are kept but not read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EngagementLambda implements Function2 {
    public final EngagementDetails details;
    public final FeedNote note;
    public final MutableState state;
    public final byte kind;

    public EngagementLambda(EngagementDetails details, FeedNote note, MutableState state, byte kind) {
        this.details = details;
        this.note = note;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            List<String> parts = new ArrayList<>();
            int reactions = this.details.getReactions().size();
            if (reactions > 0) {
                parts.add(reactions + (reactions == 1 ? " reaction" : " reactions"));
            }
            List<ZapDetail> zaps = this.details.getZaps();
            if (!zaps.isEmpty()) {
                long sats = 0L;
                for (ZapDetail zap : zaps) {
                    sats += zap.getAmountSats();
                }
                parts.add("Zaps: " + EngagementSummary.INSTANCE.zapText(zaps.size(), sats) + " sats");
            }
            HashSet<String> reposters = new HashSet<>();
            for (RepostDetail repost : this.details.getReposts()) {
                reposters.add(repost.getPubkey());
            }
            if (!reposters.isEmpty()) {
                parts.add(reposters.size() + (reposters.size() == 1 ? " repost" : " reposts"));
            }
            if (!parts.isEmpty()) {
                Texts.text(String.join(" · ", parts), null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262122);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
