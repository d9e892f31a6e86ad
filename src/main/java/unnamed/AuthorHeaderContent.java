/*
 * The avatar that VaultScreenUtilsKt.authorHeader draws at the head of a feed note (NoteItem
 * remembers it with the author's profile and the note). No file held it; written from that call in
 * its plainest form, a reading: the profile's picture (or the key's disc when there is none) at 40,
 * through Avatars.avatar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthorHeaderContent implements Function2 {
    public final FeedProfile profile;
    public final FeedNote note;
    public final byte kind;

    public AuthorHeaderContent(FeedProfile profile, FeedNote note, byte kind) {
        this.profile = profile;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FeedProfile profile = this.profile;
            Avatars.avatar(profile != null ? profile.getPictureURL() : null, this.note.getPubkey(), 40.0f, Modifier.Companion,
                    profile != null ? profile.getBestName() : null, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
