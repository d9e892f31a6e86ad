/*
 * The text of one item of a ScreenLambda menu: kind 17 an artist of the artist picker, by its
 * name; kind 23 an entry of the VaultSupportEntry menu (ScreenLambda 19), by the entry's own text
 * (its toString).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Function2Wrapper implements Function2 {
    public final Object item;
    public final byte kind;

    public Function2Wrapper(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = this.kind == 17 ? ((WavlakeArtist) this.item).name : String.valueOf(this.item);
            Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
