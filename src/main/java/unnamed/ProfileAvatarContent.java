/*
 * Draws a 40-unit ChannelAvatar for a note's author, using the profile's picture URL and best name
 * along with the note's pubkey. Both variants draw the same avatar. The only difference is that
 * the default branch reads the fields before the skip check rather than inside it.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileAvatarContent implements Function3 {
    public final byte variant;
    public final FeedProfile profile;
    public final FeedNote note;

    public ProfileAvatarContent(FeedProfile feedProfile, FeedNote feedNote, byte b) {
        this.variant = b;
        this.profile = feedProfile;
        this.note = feedNote;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String pictureURL;
        String bestName;
        switch (this.variant) {
            case 0:
                Modifier modifier4 = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifier4.getClass();
                // When the caller left bits 1 and 2 empty, the modifier's state is recorded: 4 if
                // it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier4) ? 4 : 2;
                }
                // The call can be skipped only when the masked flags equal 18: bit 4 set, bit 1
                // set for an unchanged modifier, and bit 0 clear. A changed modifier gives 20,
                // which masks to 16, so the branch runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    FeedProfile feedProfile = this.profile;
                    // A missing profile leaves the picture and name null, but the note must be
                    // non-null to supply its pubkey.
                    pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                    FeedNote feedNote = this.note;
                    String pubkey = feedNote.getPubkey();
                    bestName = feedProfile != null ? feedProfile.getBestName() : null;
                    // Shifting by 9 moves the modifier bits into the 7168 mask, so 4 becomes 2048.
                    // 384 is ORed in as a fixed value.
                    StreamImageKt.ChannelAvatar(pictureURL, pubkey, 40.0f, modifier4, bestName, composer, ((intValue << 9) & 7168) | 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier42 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                modifier42.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(modifier42) ? 4 : 2;
                }
                FeedProfile feedProfile2 = this.profile;
                FeedNote feedNote2 = this.note;
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    pictureURL = feedProfile2 != null ? feedProfile2.getPictureURL() : null;
                    String pubkey2 = feedNote2.getPubkey();
                    bestName = feedProfile2 != null ? feedProfile2.getBestName() : null;
                    StreamImageKt.ChannelAvatar(pictureURL, pubkey2, 40.0f, modifier42, bestName, composer2, ((intValue2 << 9) & 7168) | 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
