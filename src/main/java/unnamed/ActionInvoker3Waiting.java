/*
 * ActionInvoker3's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. No file builds an ActionInvoker3; the switch falls to its default for the kinds kept
 * here, as for any unknown kind. This file is in no build list.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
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

final class ActionInvoker3Waiting {

    // ActionInvoker3 kind 6: waits for ZapRequest, which no file holds. No file builds this kind.
    static Object case6(ActionInvoker3 self) {
        switch (b) {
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
        }
        return null;
    }
}

