/*
 * Helpers of the web-of-trust screen that its callbacks call (DeferredActionFunction's clearSearch
 * reference, StateToggleAction's kinds 8, 9 and 12): clearing the search, stepping back along the
 * focused path, and switching a flag on.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class WebOfTrustScreen {
    private WebOfTrustScreen() {
    }

    /** Drops the search field's focus, hides the keyboard (when there is one) and empties the query. */
    public static void clearSearch(FocusManager focusManager, SoftwareKeyboardController keyboard, MutableState query) {
        focusManager.clearFocus(false);
        if (keyboard != null) {
            keyboard.hide();
        }
        query.setValue("");
    }

    /**
     * Steps the path held in [pathState] back to [index]: the entries up to and including it are
     * kept (StateToggleAction passes size - 2, dropping the last one); a negative index empties it.
     */
    public static void advanceIndex(int index, MutableState pathState) {
        List path = (List) pathState.getValue();
        pathState.setValue(CollectionsKt.take(path, Math.max(index + 1, 0)));
    }

    /** Writes [enabled] into [flag]. */
    public static void setEnabled(MutableState flag, boolean enabled) {
        flag.setValue(Boolean.valueOf(enabled));
    }

    /**
     * Opens [pubkey]'s node on the map once its frame is stored in [trustMap] (TrustPathLoader
     * calls it after storing the frame): the map's expanded flag [mapState] is set. Written plainly
     * from that caller; the other arguments are what the caller hands on. (A reading.)
     */
    public static void expandNode(String ownerPubkey, String relayUrl, CoroutineScope scope, MutableState trustMap,
            MutableState mapState, TrustGraphResolver repository, boolean forceRefresh, String pubkey) {
        if (((Map) trustMap.getValue()).containsKey(pubkey)) {
            mapState.setValue(Boolean.TRUE);
        }
    }
}
