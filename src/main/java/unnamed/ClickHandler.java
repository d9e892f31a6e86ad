/*
 * Written from its callers (readings): the click lambdas that the screens remember, by kind.
 * Kind 25, BrowserComposables' single menu row (function0, mutableState): a tap closes the menu
 * (its shown-state set to false, as DispatchAction 22 closes the playlist menu) and then runs the
 * row's action. LiveStreamScreen's buttons: kind 7 the picture-in-picture button (focus cleared,
 * then ContextProvider2 kind 14), kind 8 the close button (focus cleared, the screen's open flag
 * set false), kind 9 the follow button (the host followed or unfollowed). ClickHandler(6.0F) is
 * the layout block of a vault page's chip (VaultModeContent kind 1, through RelayHelpers.
 * applyClickHandler): its content placed after a gap of that many dp (ModeChipGap, a reading).
 * Other kinds that the files build under this name (a glance click modifier) are in no built
 * file; they do nothing here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import com.jaldafen.data.model.LiveStream;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickHandler implements Function0, Function3 {
    public final Object first;
    public final Object second;
    public final byte kind;
    public final float gap;

    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.gap = 0.0F;
    }

    public ClickHandler(float gap) {
        this.first = null;
        this.second = null;
        this.kind = 0;
        this.gap = gap;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        return ModeChipGap.placeAfterGap((MeasureScope) scope, (Measurable) measurable, constraints, this.gap);
    }

    @Override
    public Unit invoke() {
        if (kind == 25) {
            ((MutableState) second).setValue(Boolean.FALSE);
            ((Function0) first).invoke();
        } else if (kind == 7) {
            if (first != null) {
                ((FocusManager) first).clearFocus(false);
            }
            new ContextProvider2((Context) second, (byte) 14).invoke();
        } else if (kind == 8) {
            if (first != null) {
                ((FocusManager) first).clearFocus(false);
            }
            ((MutableState) second).setValue(Boolean.FALSE);
        } else if (kind == 9) {
            String host = ((LiveStream) second).getHostPubkey();
            FeedRepository feeds = ((BlossomUploadViewModel) first).relayConfig;
            if (((Set) feeds.followedPubkeys()).contains(host)) {
                feeds.unfollowAuthor(host, () -> Unit.INSTANCE);
            } else {
                feeds.followAuthor(host, () -> Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
