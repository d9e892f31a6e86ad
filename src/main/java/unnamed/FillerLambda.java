/*
 * The profile feed's last item ("section-filler"): the space that ends the list. Kind 1 is the one
 * form the feed builds, with its FillerSpec.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FillerLambda implements Function3 {
    public final FillerSpec fillerSpec;
    public final byte kind;

    public FillerLambda(FillerSpec fillerSpec, byte kind) {
        this.fillerSpec = fillerSpec;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ProfileFeedItems.ProfileFiller(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
