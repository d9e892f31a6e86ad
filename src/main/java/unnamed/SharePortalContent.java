/*
 * SharePortalActivity's content: the share portal screen for the activity's model
 * (SharePortalScreen.show), as the composable lambda that setContent takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jaldafen.ui.screens.shareportal.SharePortalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharePortalContent implements Function2<Composer, Integer, Unit> {

    public final SharePortalModel model;
    public final SharePortalActivity activity;
    public final DraftStore2 share;
    public final byte kind;

    public SharePortalContent(SharePortalModel model, SharePortalActivity activity, DraftStore2 share, byte kind) {
        this.model = model;
        this.activity = activity;
        this.share = share;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Composes the screen unless the low two bits of changed are 0b10 (nothing changed) and
        // the composer allows skipping; bit 1 of changed forces the call either way.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 leaves the screen to compare model and activity itself.
            SharePortalScreen.show(model, activity, composer, 0);
        } else {
            // Skipping keeps what the previous composition drew for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
