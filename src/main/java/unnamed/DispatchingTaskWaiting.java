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

    // DispatchingTask default (tag 29, the one-argument constructor: the topic picker's new interest tags): waits for SuspendBlock kind 13 (service, tags), a suspend lambda no file holds and whose body no file shows. Only TopicPickerLambda builds tag 29, and only ComposeLambdaWaiting builds TopicPickerLambda.
    static Object caseDefault(DispatchingTask self, Object payload) {
                    FillYourFeedMeter meter = FillYourFeedMeter.INSTANCE;
                    ((SnapshotStateList) payload).getClass();
                    // The candidate tags come from the current snapshot of the state list.
                    List candidateTags = ((SnapshotStateList) payload).toList();
                    candidateTags.getClass();
                    InterestListService service = meter.getNostrService();
                    if (service != null) {
                        ArrayList discoveredTags = new ArrayList<>();
                        Iterator iterator = candidateTags.listIterator(0);
                        while (iterator.hasNext()) {
                            Object rawTag = iterator.next();
                            String candidate = (String) rawTag;
                            candidate.getClass();
                            // The interest list is read again for every candidate, and the
                            // comparison uses the normalized form of each tag.
                            List interests = (List) (service.interestFlow.getValue());
                            InterestList.Companion.getClass();
                            if (!interests.contains(InterestList.Companion.normalizeTag(candidate))) {
                                discoveredTags.add(rawTag);
                            }
                        }
                        if (!discoveredTags.isEmpty()) {
                            // A background coroutine is launched only when at least one candidate
                            // is not already in the interests.
                            BuildersKt.launch(meter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(service, discoveredTags, null, (byte) 13));
                        }
                    }
                    FeedRepository source = meter.getFeedSource();
                    if (source != null) {
                        // The feed mode switch and the hint state below run even when the service
                        // is absent or no tags were new.
                        source.setFeedMode(FeedMode.HASHTAGS);
                    }
                    FillYourFeedMeter.setMeterState(MeterState.HINT);
        return null;
    }

    // DispatchingTask tag 24 (closes the hint source): waits for HintSource, which no file holds. Only a waiting part (ComposeHelpers2Waiting) builds this tag.
    static Object case24(DispatchingTask self, Object payload) {
        switch (this.tag) {
                case 24: {
                    ((HintSource) payload).close();
                    return Unit.INSTANCE;
                }
        }
        return null;
    }
}
