/*
 * The content of the media servers column's notice card (ComposeScreenLambda3 kind 1, its only
 * use, with kind 12): the notice text with a button that dismisses it on the view model. No file
 * held it; written plainly from that caller (ServerStatusViews.mirrorNotice draws it).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MirrorNoticeLambda implements Function2 {
    public final MediaServersViewModel viewModel;
    public final State notice;
    public final byte kind;

    public MirrorNoticeLambda(MediaServersViewModel viewModel, State notice, byte kind) {
        this.viewModel = viewModel;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ServerStatusViews.mirrorNotice(this.viewModel, (String) this.notice.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
