/*
 * Helpers of the web-of-trust screen that its callbacks call (DeferredActionFunction's clearSearch
 * reference, StateToggleAction's kinds 8, 9 and 12): clearing the search, stepping back along the
 * focused path, and switching a flag on; and loading the pictures of queued profiles
 * (PlaybackProgressPoller.loadPictures).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.data.model.FeedProfile;
import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

    /**
     * Loads the pictures of [profileKeys] that [service] already holds into the image cache, then
     * sets [pictureState] to true. Written plainly from its caller, which queues the profiles just
     * before (a reading).
     */
    public static void loadPictures(NostrService service, MutableState pictureState, Context context, List profileKeys) {
        Map profiles = (Map) service.profiles.getValue();
        coil.ImageLoader loader = coil.Coil.imageLoader(context);
        for (Object key : profileKeys) {
            FeedProfile profile = (FeedProfile) profiles.get(key);
            String url = profile != null ? profile.getPictureURL() : null;
            if (url != null) {
                loader.enqueue(new coil.request.ImageRequest.Builder(context).data(url).build());
            }
        }
        pictureState.setValue(Boolean.TRUE);
    }

    /**
     * Whether [name]'s picture has loaded (NameFilter's test): [loaded] holds the names whose
     * pictures loaded (a set, or a map keyed by name) and [failed] those whose load failed; the
     * name counts when the first holds it and the second doesn't. Written plainly from that call (a
     * reading).
     */
    public static boolean isPictureLoaded(androidx.compose.runtime.State loaded, MutableState failed, String name) {
        Object held = loaded.getValue();
        boolean has = held instanceof Map ? ((Map) held).containsKey(name) : held instanceof java.util.Collection && ((java.util.Collection) held).contains(name);
        Object bad = failed.getValue();
        return has && !(bad instanceof java.util.Collection && ((java.util.Collection) bad).contains(name));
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

    /**
     * What the trust map screen draws under its map box (TrustMapLayout.layerPanel, a reading: on a
     * wide screen the selected person's side panel); the other arguments are not drawn there.
     */
    public static void renderLayerPanel(boolean loading, RelayStatus relayStatus, String userPubkey, Object dialogController, String title,
            Function0 onRefresh, Object graph, String currentPubkey, List relays, Set expandedIds, boolean showAdvanced, List layers,
            List filters, Set colors, MutableState selection, MutableState selected, NostrService nostrService, TrustPath trustPath,
            FocusManager focusManager, boolean compact, boolean groupByCategory, long updateTime, Function1 onItemClick,
            MutableState sortState, FeedRepository store, Function1 onSelect, MutableState path, MutableState count,
            CoroutineScope scope, TrustGraphResolver resolver, MutableState error, MutableState sync, MutableState showPanel,
            MutableState layer, MutableState refreshing, Modifier modifier, PaddingValues padding, boolean wide, Composer composer,
            int changed, int changed1) {
        TrustMapLayout.layerPanel(title, selected, trustPath, loading, modifier, padding, wide, composer, 0);
    }
}
