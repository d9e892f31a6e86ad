/*
 * Runs one of nine unrelated zero-argument actions chosen by the kind byte given at construction,
 * casting the stored target to the type that action needs. Each branch returns either the shared
 * j8a.a value or a computed result, so a kind that does not match its target fails with a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
// import androidx.compose.foundation.selection.ToggleableNode; (kind 1 only, kept as comments)

import kotlin.ranges.RangesKt;
import androidx.compose.ui.window.DialogWindowProvider;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.jaldafen.widget.WidgetConfigActivity;

import java.util.LinkedHashMap;

public final class ActionInvoker3 implements Function0 {
    public final byte kind;
    public final Object target;

    public ActionInvoker3(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = kind;
        Object obj = target;
        switch (b) {
            // Clears the node's job before disposing its scope, then invalidates and refreshes the
            // node; this branch returns Boolean.TRUE instead of the unit value.
            // Kind 0: compose-ui's scoped Modifier.Node reset (its job cleared, its scope disposed and the node invalidated), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 0:
            //     ScopedNode scopedNode = (ScopedNode) obj;
            //     scopedNode.job = null;
            //     VaultUiKt.disposeScope(scopedNode);
            //     NodeInvalidation.invalidate(scopedNode);
            //     EmojiInputFilterWrapper.update(scopedNode);
            //     return Boolean.TRUE;
            // Kind 1: compose-foundation's ToggleableNode click (onCheckedChange with the negated state), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 1:
            //     ToggleableNode toggleNode = (ToggleableNode) obj;
            //     // Passes the negated current state, so the callback receives the requested new
            //     // state; checked itself is not changed here.
            //     toggleNode.onCheckedChange.invoke(!toggleNode.checked);
            //     return unit;
            case 2:
                ViewParent parent = ((View) obj).getParent();
                // Dims only when the view sits directly inside a DialogHostLayout that has a host
                // window; any other parent leaves the window alone.
                DialogWindowProvider dialogLayout = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
                if (dialogLayout != null) {
                    Window window = dialogLayout.getWindow();
                    if (window != null) {
                        window.setDimAmount(1.0f);
                    }
                }
                return unit;
            case 3:
                return CollectionsKt.toSet(((TrustGraphResolver) obj).getOwnFollows());
            case 4:
                return Float.valueOf(RangesKt.coerceIn(((Float) obj).floatValue(), 0.0f, 1.0f));
            case 5:
                ((SignalHolder) obj).signal.setValue(unit);
                return unit;
            case 6:
                ZapRequest zapRequest = (ZapRequest) obj;
                TaskOwnerStore store = (TaskOwnerStore) zapRequest.store;
                ViewModelStore taskOwner;
                // With a store, owners works as a get-or-create map keyed by zapRequest.key, so
                // repeated calls with the same key return the same DefaultTaskOwner; without a
                // store each call gets a fresh owner that is not shared.
                if (store != null) {
                    String key = (String) zapRequest.key;
                    LinkedHashMap owners = store.owners;
                    Object existing = owners.get(key);
                    if (existing == null) {
                        existing = new ViewModelStore();
                        owners.put(key, existing);
                    }
                    taskOwner = (ViewModelStore) existing;
                } else {
                    taskOwner = new ViewModelStore();
                }
                return taskOwner;
            case 7:
                NavLink navLink = (NavLink) obj;
                WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                String feedId = navLink.artistId;
                if (feedId != null) {
                    QueueItem.Companion.getClass();
                    ArtistQueueItem artistEvent = QueueItem.Companion.fromLink(navLink);
                    if (artistEvent != null) {
                        MutableStateFlow pendingFeedKey = WavlakeFeedRepository.pendingFeedKey;
                        PendingFeedItem pendingFeed = new PendingFeedItem(feedId, navLink.artistName);
                        pendingFeedKey.getClass();
                        // The pending feed is recorded before the queue is replaced, and both
                        // steps are skipped unless feedId is set and fromLink yields an event.
                        pendingFeedKey.setValue(pendingFeed);
                        WavlakeFeedRepository.INSTANCE.replaceQueue(artistEvent);
                    }
                }
                return unit;
            case 8:
                ((WidgetConfigActivity) obj).finish();
                return unit;
            default:
                return (MediaSource.MediaPeriodId) obj;
        }
    }
}
