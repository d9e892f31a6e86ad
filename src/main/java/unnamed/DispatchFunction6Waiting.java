package unnamed;

import kotlin.text.Regex;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.foundation.gestures.ScrollingLogic;
import kotlinx.coroutines.JobSupport;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.GlobalSearchKt;
import com.jaldafen.data.model.ReturnSummary;
import com.jaldafen.data.model.SuggestedMediaServer;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/*
 * Parts of DispatchFunction6 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchFunction6Waiting {

    // DispatchFunction6, Kind 26 (no file builds it; moved unchanged); waits for Account
    static Object case26(DispatchFunction6 self, Object var) {
                case 26:
                  Account account = (Account) received;
                  LayoutCoordinates pointerInputHandle = (LayoutCoordinates) var;
                  Rect bounds = (Rect) account.range.state.getValue();
                  // Missing bounds fall back to the empty bounds rather than failing.
                  if (bounds == null) bounds = Rect.Companion.getZero();
                  LayoutCoordinates anchorHandle = account.anchor.getHandle();
                  // A null anchor handle fails as a required value. Only when a handle exists is
                  // the time range clamped between the bounds, the anchor and the argument handle.
                  if (anchorHandle != null)
                    result = ComposeUtils2.clampTimeRange(bounds, anchorHandle, pointerInputHandle);
                  else {
                    throw new IllegalStateException("Required value was null.");
                  }
                  return result;
    }

    // DispatchFunction6, kind 2 (no file builds it; its original lines, which stood commented out in DispatchFunction6); waits for ProfileCache.holder, ownAccountOnlyKinds
    static Object case2(DispatchFunction6 self, Object var) {
      case 2:
        List receivedList = (List) var;
        RelayLauncher partition = RelayForegroundService.Companion;
        // getClass calls here and in later branches only force a NullPointerException on a null
        // value; their results are discarded.
        receivedList.getClass();
        ListWipeWatcher.Companion companion = ListWipeWatcher.Companion;
        ArrayList all_list = new ArrayList();
        for (Object o : receivedList) {
          String entry = (String) o;
          companion.getClass();
          entry.getClass();
          // Entries beginning with the notify list-version marker are dropped, so only the other
          // entries reach the kind lookup.
          if (!StringsKt.startsWith(entry, "🔔NOTIFY|type=listversion|",false)) {
            all_list.add(o);
          }
        }
        ProfileCache profileCache = (ProfileCache) received;
        // An empty set comes back when nothing remains after filtering, or when the configuration
        // enables own-account tag notifications. Only otherwise is the ownership check built.
        if (all_list.isEmpty() || ((HavenConfig) profileCache.holder.config.state.getValue()).getNotifyOwnAccountTags()) {
          return SetsKt.emptySet();
        }
        // Passes the remaining entries together with a bound reference to the receiver's
        // two-string isOwnAccountTag, which serves as the predicate.
        return AccountUnread.Companion.ownAccountOnlyKinds(all_list,
                new ReceiverFunctionReference(2, profileCache, ProfileCache.class, "isOwnAccountTag", "isOwnAccountTag(Ljava/lang/String;Ljava/lang/String;)Z", 0, (byte) 2));
    }

    // DispatchFunction6, kind 11 (no file builds it; its original lines, which stood commented out in DispatchFunction6); waits for MediaCache, GesturePointer
    static Object case11(DispatchFunction6 self, Object var) {
      case 11:
        MediaCache cache = (MediaCache) received;

        GesturePointer pointer = (GesturePointer) var;
          // The pointer is consumed only while its id is locked in the cache; otherwise it passes
          // through untouched.
          if (cache.isLocked(pointer.pointerId)) pointer.consume();
        return Unit.INSTANCE;
    }

}
