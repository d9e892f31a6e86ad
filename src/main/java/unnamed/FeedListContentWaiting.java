/*
 * FeedListContent's two variants, kept out of the build with their lines unchanged: FeedListContent is the restart block
 * of FeedNoteRenderer4.renderNoteWithMenu (variant 0) and FeedNoteRenderer4.renderNoteCard (variant 1), which no file
 * holds, and no file builds either variant (the widget's FeedSectionsKt builds a different FeedListContent, a Function3
 * of eight captures that no file holds). This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class FeedListContentWaiting {
    // FeedListContent variant 0 (renders the note with its menu): waits for FeedNoteRenderer4.renderNoteWithMenu, which no file holds; no file builds this variant.
    static Object case0(FeedListContent self, Object obj, Object obj2) {
        switch (0) {
            case 0: {
                Function2 header = (Function2) this.headerContent;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                // In variant 0 the first changed mask is always built from the constant 1, and
                // flags feeds the second. Count is passed as its own final argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
                FeedNoteRenderer4.renderNoteWithMenu(this.note, this.profile, this.profilesByKey, this.notesById, this.mentions, this.since, this.replies, this.reactions, this.zaps, this.feedState, this.filter, this.onSelect, this.onRefresh, header, this.onOpen, modifier, composer, changed, changed1, this.count);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // FeedListContent variant 1, the default branch (renders the note card): waits for FeedNoteRenderer4.renderNoteCard, which no file holds; no file builds this variant.
    static Object caseDefault(FeedListContent self, Object obj, Object obj2) {
        switch (1) {
            default: {
                Function0 header = (Function0) this.headerContent;
                Function0 trailing = (Function0) this.extra;
                Composer composer = (Composer) obj;
                // In variant 1, flags is ORed with 1 before M; for example, flags 6 becomes 7.
                // Count feeds the second mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.count);
                FeedNoteRenderer4.renderNoteCard(this.note, this.profile, this.profilesByKey, this.notesById, this.filter, this.mentions, this.since, this.replies, this.reactions, this.zaps, this.feedState, this.onSelect, this.onRefresh, this.onOpen, header, trailing, composer, changed, changed1);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
