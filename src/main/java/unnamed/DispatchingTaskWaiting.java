package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.common.Player;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.service.InterestList;
import com.jaldafen.service.InterestListService;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;

/*
 * Parts of DispatchingTask that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchingTaskWaiting {

    // DispatchingTask, kind 1 (no file builds it; its original lines, which stood commented out in DispatchingTask); waits for FilterTarget, EmojiInputFilterWrapper
    static Object case1(DispatchingTask self) {
                case 1: {
                    EmojiInputFilterWrapper.handle((FilterTarget) payload);
                    return Unit.INSTANCE;
                }
    }

    // DispatchingTask, kind 2 (no file builds it; its original lines, which stood commented out in DispatchingTask); waits for ValueSource
    static Object case2(DispatchingTask self) {
                case 2: {
                    return ((ValueSource) payload).produce();
                }
    }

    // DispatchingTask, kind 4 (no file builds it; its original lines, which stood commented out in DispatchingTask); waits for SubscriptionEntry
    static Object case4(DispatchingTask self) {
                case 4: {
                    SubscriptionEntry entry = (SubscriptionEntry) payload;
                    entry.state.getValue();
                    return Unit.INSTANCE;
                }
    }

    // DispatchingTask, kind 10 (no file builds it; its original lines, which stood commented out in DispatchingTask); waits for ProviderHolder
    static Object case10(DispatchingTask self) {
                case 10: {
                    ((ProviderHolder) payload).provider.getClass();
                    throw new ClassCastException();
                }
    }

}
