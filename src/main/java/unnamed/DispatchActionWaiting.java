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

    // DispatchAction, kind 0 (no file builds it; its original lines, which stood commented out in DispatchAction); waits for ContactLookup, ContactStore, ContactQuery
    static Object case0(DispatchAction self) {
            case 0: {
                Map emptyMap = MapsKt.emptyMap();
                // Builds the lookup from the store and the query, with an empty map passed between
                // them.
                return new ContactLookup((ContactStore) first, emptyMap, (ContactQuery) second);
            }
    }

    // DispatchAction, kind 7 (no file builds it; its original lines, which stood commented out in DispatchAction); waits for MainActivity.onMenuAction
    static Object case7(DispatchAction self) {
            case 7: {
                // The dismissal happens before the activity search, so it still happens when no
                // MainActivity is found.
                ((FocusManager) first).clearFocus(false);
                Context context = (Context) second;
                context.getClass();
                // Unwrap the context chain until the hosting MainActivity is found
                while (context instanceof ContextWrapper && !(context instanceof MainActivity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // If the unwrap stops at a context that is neither a wrapper nor MainActivity,
                // mainActivity stays null and the menu action is skipped.
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    mainActivity.onMenuAction();
                }
                return Unit.INSTANCE;
            }
    }

    // DispatchAction, kind 27 (no file builds it; its original lines, which stood commented out in DispatchAction); waits for Keyset
    static Object case27(DispatchAction self) {
            case 27: {
                Keyset keyset = (Keyset) first;
                ActionRunner actionRunner = (ActionRunner) second;
                // The action runs only if the counter reads zero at the moment of this check.
                if (((java.util.concurrent.atomic.AtomicInteger) keyset.counter).get() == 0) {
                    actionRunner.invoke();
                }
                return Unit.INSTANCE;
            }
    }

    // DispatchAction kind 23 (the artist menu's pick: close the menu, open the artist, push its route): waits for WavlakeFeedRepository.openArtist/navigate and ArtistRoute, which no file holds. Built only by ScreenLambda kind 18 (renderArtistList), which no file builds.
    static Object case23(DispatchAction self) {
        switch (this.kind) {
            case 23: {
                WavlakeArtist wavlakeArtist = (WavlakeArtist) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // Opens the artist in the repository, then pushes an ArtistRoute for the same
                // artist.
                wavlakeArtist.getClass();
                WavlakeFeedRepository.openArtist(wavlakeArtist);
                WavlakeFeedRepository.navigate(new ArtistRoute(wavlakeArtist));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
