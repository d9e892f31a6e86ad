/*
 * The avatar slot of a note card's author row (FeedComponents.NoteCard hands it to the row as its
 * avatar content): the author's round picture at avatarSize, 32 on root cards and 26 on nested
 * ones, with the profile's best name as its description and initial. A missing profile draws the
 * pubkey's initial on the muted disc.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class qd1 implements Function2 {
    public final FeedProfile profile;
    public final String pubkey;
    public final float avatarSize;

    public qd1(FeedProfile profile, String pubkey, float avatarSize) {
        this.profile = profile;
        this.pubkey = pubkey;
        this.avatarSize = avatarSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing captured changes between passes of one card, so an unchanged pass may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FeedProfile author = this.profile;
            String picture = author != null ? author.getPicture() : null;
            String name = author != null ? author.getBestName() : null;
            AvatarDiscs.AvatarDisc(picture, this.pubkey, this.avatarSize, Modifier.Companion, name, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
