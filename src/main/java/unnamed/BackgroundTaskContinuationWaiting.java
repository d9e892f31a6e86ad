/*
 * BackgroundTaskContinuation's kinds that no file builds, kept out of the build with their lines unchanged until
 * the names they wait for are written. Files build kinds 2, 4, 5, 6, 8, 9, 23, 25, 27 and 29 (create copies the
 * kind of a built instance); invokeSuspend and create fall to their defaults for the kinds kept here, as for any
 * unknown kind. Each method takes the instance as self and the call arguments. This file is in no build list.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.focus.FocusRequester;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import com.jaldafen.data.local.BlobNoteIndexStore$Entry;
import com.jaldafen.data.local.EngagementTracker$InteractionState;
import com.jaldafen.data.model.DashboardEvent;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.DraftReplyParent;
import com.jaldafen.data.model.DraftStore;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.RecipeTopics;
import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.fips.EmojiNoteIndex;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.emoji.EmojiCopyManager;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;

final class BackgroundTaskContinuationWaiting {

    // BackgroundTaskContinuation kind 1: waits for SessionCommand, which no file holds. No file builds this kind.
    static Object case1(BackgroundTaskContinuation self, Object obj) {
        switch (self.taskId) {
            case 1:
                ResultKt.throwOnFailure(obj);
                ((SessionHolder) this.subject).store.submit(new SessionCommand((String) this.argument, (byte) 7));
                return Unit.INSTANCE;
        }
        return null;
    }

    // BackgroundTaskContinuation kind 16: waits for BackgroundJob kind 6 (Job, LatchedState, Continuation, byte), a shape that
    // BackgroundJob.kt does not have. No file builds this kind.
    static Object case16(BackgroundTaskContinuation self, Object obj) {
        switch (self.taskId) {
            case 16:
                ResultKt.throwOnFailure(obj);
                // Takes any pending job out of the latch with getAndSet(null) and hands it to the
                // new BackgroundJob launched in the invoking scope. It then tries to install the
                // new job in the now empty slot.
                CoroutineScope coroutineScope3 = (CoroutineScope) this.subject;
                LatchedState latchedState = (LatchedState) this.argument;
                Job job = BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJob((Job) latchedState.pendingValue.getAndSet(null), latchedState, null, (byte) 6));
                // The compareAndSet is retried while the slot is still null. If another value
                // arrives first, the method returns FALSE without installing the job. TRUE means
                // this job now occupies the slot.
                while (!latchedState.pendingValue.compareAndSet(null, job)) {
                    if (latchedState.pendingValue.get() != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
        }
        return null;
    }
}

