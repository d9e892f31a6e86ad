package unnamed;

import androidx.navigation.NavigatorState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result;
import kotlin.ranges.IntRange;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import com.jaldafen.MainActivity;
import com.jaldafen.data.model.BareNostrRefs;
import com.jaldafen.data.model.BlossomUri;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.MarketCategory;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import java.net.URI;
import com.jaldafen.relay.RelayFilters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*
 * Parts of DispatchAction that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchActionWaiting {

    // DispatchAction, Kind 15 (no file builds it; moved unchanged); waits for SuspendDispatcher
    static Object case15(DispatchAction self) {
            case 15: {
                // Sets the flag first, then starts a load only when the state has neither a refresh
                // error nor a file count (nothing loaded yet); the launched job is kept in retryJob.
                MediaCopyViewModel mediaCopyViewModel = (MediaCopyViewModel) first;
                ((MutableState) second).setValue(Boolean.TRUE);
                MutableStateFlow mutableStateFlow3 = mediaCopyViewModel.getState();
                if (((MediaCopyState) mutableStateFlow3.getValue()).refreshError == null && ((MediaCopyState) mutableStateFlow3.getValue()).fileCount == null) {
                    mediaCopyViewModel.setRetryJob(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaCopyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatcher(mediaCopyViewModel, null, (byte) 3)));
                }
                return Unit.INSTANCE;
            }
    }

    // DispatchAction, Kind 17 (no file builds it; moved unchanged); waits for ValueHolder
    static Object case17(DispatchAction self) {
            case 17: {
                ((Function1) first).invoke((ValueHolder) second);
                return Unit.INSTANCE;
            }
    }

    // DispatchAction, Kind 26 (no file builds it; moved unchanged); waits for SearchState and NostrRelayTask
    static Object case26(DispatchAction self) {
            case 26: {
                SearchState searchState = (SearchState) first;
                Function1 onResult = (Function1) second;
                onResult.getClass();
                String str6 = (String) searchState.query.getValue();
                // Nothing happens without a query value. Otherwise the search needs non-blank
                // trimmed text or a pending URI, and must not already be busy.
                if (str6 != null) {
                    String trim2 = StringsKt.trim((String) searchState.queryText.getValue()).toString();
                    Uri uri = (Uri) searchState.pendingUri.getValue();
                    if ((trim2.length() != 0 || uri != null) && !((Boolean) searchState.busy.getValue()).booleanValue()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NostrRelayTask(searchState, uri, trim2, str6, onResult, null));
                    }
                }
                return Unit.INSTANCE;
            }
    }
}
