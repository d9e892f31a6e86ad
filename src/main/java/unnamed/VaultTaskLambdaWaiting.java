package unnamed;

import android.content.SharedPreferences;
import kotlin.io.ByteStreamsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.glance.session.SessionWorker;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Job;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/*
 * Parts of VaultTaskLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class VaultTaskLambdaWaiting {

    // VaultTaskLambda kind 13, invokeSuspend (run the search for a non-empty query; invokeSuspend's locals receiver, captured, unit); waits for SearchViewModel2
    static Object invokeSuspendCase13(VaultTaskLambda self, Object receiver, Object result, Object captured) {
            case 13: {
                ResultKt.throwOnFailure(result);
                State mutableState = (MutableState) captured;
                // The search runs only for a non-empty query, and it is passed true.
                if (((String) mutableState.getValue()).length() > 0) {
                    ((SearchViewModel2) receiver).runSearch((String) mutableState.getValue(), true);
                }
                return unit;
            }
    }

    // VaultTaskLambda kind 6, invokeSuspend (the scope listener's key change; invokeSuspend's locals receiver, captured, unit); waits for ListScope
    static Object invokeSuspendCase6(VaultTaskLambda self, Object receiver, Object result, Object captured) {
            case 6:
                // Passes the captured key's value to the scope's listener.
                ResultKt.throwOnFailure(result);
                ((ListScope) receiver).listener.onChanged(((AccountKey) captured).id);
                return unit;
    }

    // VaultTaskLambda kind 0, invokeSuspend (the search view model's repository search; invokeSuspend's locals receiver, captured, unit); waits for FeedRepository.search
    static Object invokeSuspendCase0(VaultTaskLambda self, Object receiver, Object result, Object captured) {
            case 0:
                ResultKt.throwOnFailure(result);
                FeedRepository.search(((SearchViewModel) receiver).repository, (String) captured, null, null, null, 14);
                return unit;
    }

    // VaultTaskLambda kind 13, create (copies kind 13, only from a kind-13 original); waits for SearchViewModel2
    static Object createCase13(VaultTaskLambda self, Object value, Continuation continuation, Object captured) {
            case 13:
                return new VaultTaskLambda((SearchViewModel2) this.target, (MutableState) captured, continuation, (byte) 13);
    }

    // VaultTaskLambda kind 6, create (copies kind 6, only from a kind-6 original); waits for ListScope
    static Object createCase6(VaultTaskLambda self, Object value, Continuation continuation, Object captured) {
            case 6:
                return new VaultTaskLambda((ListScope) this.target, (AccountKey) captured, continuation, (byte) 6);
    }
}
