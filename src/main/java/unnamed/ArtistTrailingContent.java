/*
 * The trailing mark of one artist in the artist picker menu (ScreenLambda's artist list, kind 22):
 * the check icon, described "Selected", on the row of the artist now chosen (the same Wavlake id),
 * and an empty square of the same size on the others, as the other pickers mark their selection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArtistTrailingContent implements Function2 {
    public final WavlakeArtist currentArtist;
    public final WavlakeArtist artist;
    public final byte kind;

    public ArtistTrailingContent(WavlakeArtist currentArtist, WavlakeArtist artist, byte kind) {
        this.currentArtist = currentArtist;
        this.artist = artist;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ListItemHelper.checkMark(this.currentArtist != null && this.currentArtist.id.equals(this.artist.id), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
