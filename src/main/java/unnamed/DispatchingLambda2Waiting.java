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

    // DispatchingLambda2, Kind 20 (no file builds it; moved unchanged); waits for NodeOwner
    static Object case20(DispatchingLambda2 self) {
                case 20:
                    ((NodeOwner) this.first).attach((Modifier.Node) this.second);
                    return Unit.INSTANCE;
    }

    // DispatchingLambda2, Kind 21 (no file builds it; moved unchanged); waits for SuspendTask and SuspendAction
    static Object case21(DispatchingLambda2 self) {
                case 21:
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask((SuspendAction) this.second, null, (byte) 27));
                    return Unit.INSTANCE;
    }

    // DispatchingLambda2, kind 4 (no file builds it; its original lines, which stood commented out in DispatchingLambda2); waits for LookupAction
    static Object case4(DispatchingLambda2 self) {
                case 4: {
                    EmojiSetHolder emojiSetHolder = (EmojiSetHolder) this.first;
                    String str = (String) ((MutableState) this.second).getValue();
                    MutableStateFlow mutableStateFlow = emojiSetHolder.mutablePickerState;
                    // Trims whitespace and drops a leading "nostr:" so that pasted URIs and bare
                    // codes take the same path.
                    String strRemovePrefix = StringsKt.removePrefix(StringsKt.trim(str).toString(), "nostr:");
                    if (StringsKt.startsWith(strRemovePrefix, "naddr1", false)) {
                        // naddr input is dispatched as it is with action kind 0, a decoded npub
                        // with kind 1 and bare hex with kind 2.
                        emojiSetHolder.dispatch(new LookupAction(emojiSetHolder, strRemovePrefix, null, (byte) 0));
                    } else if (StringsKt.startsWith(strRemovePrefix, "npub1", false)) {
                        String decoded = HavenBridge.INSTANCE.decodeNpub(strRemovePrefix);
                        if (decoded != null) {
                            emojiSetHolder.dispatch(new LookupAction(emojiSetHolder, decoded, null, (byte) 1));
                        } else {
                            // getClass only forces a null check on the flow before the error is
                            // set.
                            mutableStateFlow.getClass();
                            // An npub that fails to decode stops here with an error and no lookup.
                            mutableStateFlow.setValue(new UiError(3, "That npub isn't valid.", null));
                        }
                    } else {
                        // A raw 64-character lowercase hex key
                        boolean isHex = strRemovePrefix.length() == 64;
                        for (int i = 0; isHex && i < strRemovePrefix.length(); i++) {
                            char cCharAt = strRemovePrefix.charAt(i);
                            // Accepts only '0' to '9' (':' is the character after '9') and 'a' to
                            // 'f'. An uppercase letter such as 'A' fails, so that key goes to the
                            // error branch.
                            if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                                isHex = false;
                            }
                        }
                        if (isHex) {
                            emojiSetHolder.dispatch(new LookupAction(emojiSetHolder, strRemovePrefix, null, (byte) 2));
                        } else {
                            mutableStateFlow.getClass();
                            mutableStateFlow.setValue(new UiError(3, "Paste an naddr (one set) or an npub (their sets).", null));
                        }
                    }
                    return Unit.INSTANCE;
                }
    }

    // DispatchingLambda2, kind 13 (no file builds it; its original lines, which stood commented out in DispatchingLambda2); waits for CallCoroutine245
    static Object case13(DispatchingLambda2 self) {
                case 13: {
                    FipsMeshSyncer syncer = (FipsMeshSyncer) this.first;
                    String str3 = (String) this.second;
                    // getClass rejects a null string before any update is queued.
                    str3.getClass();
                    syncer.sendMeshUpdate(new CallCoroutine245(syncer, str3, null, (byte) 8));
                    return Unit.INSTANCE;
                }
    }

    // DispatchingLambda2, kind 14 (no file builds it; its original lines, which stood commented out in DispatchingLambda2); waits for TextHolder
    static Object case14(DispatchingLambda2 self) {
                case 14: {
                    ClipboardManager clipboardHolder = (ClipboardManager) this.first;
                    TextHolder textHolder = (TextHolder) this.second;
                    clipboardHolder.setText(new androidx.compose.ui.text.AnnotatedString(textHolder.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
                    return Unit.INSTANCE;
                }
    }

}
