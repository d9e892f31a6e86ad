/*
 * Layout helpers of the note card (NoteActions.ShowNoteActions asks bookmarksEnabled before it offers
 * the bookmark entry). No file held it; written from that call with only the member it makes, a
 * reading: no file shows a setting that turns bookmarks off, so bookmarking is always offered.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LayoutSupport {
    private LayoutSupport() {
    }

    /** Whether the card offers its bookmark entry (a reading: always). */
    public static boolean bookmarksEnabled(Composer composer) {
        return true;
    }
}
