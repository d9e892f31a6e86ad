/*
 * Single-argument callback whose mode selects one of nineteen small transforms. These extract ids
 * or values, prefix or quote strings, configure cache headers or feed requests, and dispatch or
 * register handles. Modes that return unit work only through side effects, while the others return
 * a derived value. Mode 18, every higher value and every negative byte reach the default case.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;

import androidx.compose.runtime.KeyInfo;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.WotNewcomers;
import com.jaldafen.data.model.WotRefreshProgress;

public final class SelectorAction implements Function1 {

    public final byte mode;

    public SelectorAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Mode 0 returns the source's id field directly, and a null input throws.
            case 0: {
                FeedSource it = (FeedSource) input;
                return it.id;
            }
            // Mode 1 waits in SelectorActionWaiting.case1 for FeedItem (no file builds this mode).
            // Modes 2, 11, 12 and 16 do the same thing: a Json { } builder block setting kotlinx's
            // JsonBuilder.coerceInputValues (the sixth flag in its field order, as ValueFormatter's
            // 17) and returning unit.
            case 2: {
                JsonBuilder headers = (JsonBuilder) input;
                headers.getClass();
                headers.setCoerceInputValues(true);
                return unit;
            }
            case 3: {
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input;
                it.getClass();
                // Mode 3 sets the row's live region to Polite (0) through the SemanticsUtils
                // forwarder, as ActionDispatcher3's status rows do, and then returns unit.
                SemanticsUtils.setLiveRegion(it, 0);
                return unit;
            }
            // Mode 4 waits in SelectorActionWaiting.case4 for WotNewcomers.configure(JsonBuilder) (no file builds this mode).
            case 5: {
                NavOptionsBuilder options = (NavOptionsBuilder) input;
                options.getClass();
                // Mode 5 is the navigation options of AppRouter.navigate(.., "wot")
                // (FeedTrackingCoroutine): pop up to "feed" (not inclusive) saving its state,
                // then launch single top and restore state, as ConfigureLambda 0 does.
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 6: {
                String it = (String) input;
                it.getClass();
                return it;
            }
            // Modes 7 and 8 add a prefix; for example, "abc" becomes "fabc" in mode 7 and "wabc"
            // in mode 8.
            case 7: {
                String it = (String) input;
                it.getClass();
                return "f" + it;
            }
            case 8: {
                String it = (String) input;
                it.getClass();
                return "w" + it;
            }
            case 9: {
                ((Boolean) input).getClass();
                return unit;
            }
            case 10: {
                // Mode 10 is WotRefreshProgress's Json { ignoreUnknownKeys = true } block.
                JsonBuilder builder = (JsonBuilder) input;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 11: {
                JsonBuilder headers = (JsonBuilder) input;
                headers.getClass();
                headers.setCoerceInputValues(true);
                return unit;
            }
            case 12: {
                JsonBuilder headers = (JsonBuilder) input;
                headers.getClass();
                headers.setCoerceInputValues(true);
                return unit;
            }
            case 13: {
                // Mode 13 does nothing beyond the null check.
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input;
                it.getClass();
                return unit;
            }
            // Mode 14 waits in SelectorActionWaiting.case14 for TrailAnimator.nodeHandle and LayoutCoordinates' register (a node handle no file holds) (no file builds this mode).
            case 15: {
                String str = (String) input;
                // Unlike most modes, mode 15 makes no getClass() null check before calling
                // HashUtils.wrap.
                return "\"" + str + "\"";
            }
            case 16: {
                JsonBuilder headers = (JsonBuilder) input;
                headers.getClass();
                headers.setCoerceInputValues(true);
                return unit;
            }
            case 17: {
                FeedNote it = (FeedNote) input;
                it.getClass();
                // Mode 17 returns the note's id through getId().
                return it.getId();
            }
            default: {
                // The default body (mode 18 and above, and negative modes) waits in SelectorActionWaiting.caseDefault for the entry's value (KeyInfo has none; the entry's class is in no file) (no file builds such a mode); what is left returns unit.
                return unit;
            }
        }
    }
}
