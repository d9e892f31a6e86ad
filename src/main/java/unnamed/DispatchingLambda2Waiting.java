package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.foundation.text.LegacyTextFieldState;
import kotlinx.serialization.json.JsonNames;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.io.CloseableKt;
import okhttp3.ResponseBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ClipboardManager;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonBuilder;
import okhttp3.Request;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.graphics.ImageDecoder;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.Nip11;
import com.jaldafen.relay.HavenBridge;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;

/*
 * Parts of DispatchingLambda2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchingLambda2Waiting {

    // DispatchingLambda2, Kind 21 (no file builds it; moved unchanged); waits for SuspendTask and SuspendAction
    static Object case21(DispatchingLambda2 self) {
                case 21:
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask((SuspendAction) this.second, null, (byte) 27));
                    return Unit.INSTANCE;
    }

}
