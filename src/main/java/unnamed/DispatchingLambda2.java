/*
 * Packages many small deferred actions as one no-argument callable. Each instance stores two
 * operands and a kind byte, and invoke() switches on that byte to run one of thirty unrelated
 * bodies, casting the operands to the types that body expects. The bodies range from UI state
 * updates (selection toggles, mute, browser back navigation) to building lookup maps, checking an
 * HTTP response for NIP-50 support, decoding drawables and registering JSON alternate names.
 * Instances share no state of their own; they only change what their operands reference. Any
 * throwable raised inside a case leaves unchanged through rethrow.
 */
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

public final class DispatchingLambda2 implements Function0 {

    /**
     * Selects the branch of invoke() to run: the values 0 to 28 each have a case, and any other
     * value falls to the default branch.
     */
    public final byte kind;

    /**
     * First operand. Its runtime type depends on kind and is cast inside the matching case, so a
     * mismatch fails with ClassCastException.
     */
    public final Object first;

    /**
     * Second operand, cast per case in the same way as first.
     */
    public final Object second;

    /**
     * Stores the operands in the order they are given.
     */
    public DispatchingLambda2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Wraps every case so that any throwable, checked ones from I/O or decoding included,
        // leaves through rethrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    ItemsHolder itemsHolder = (ItemsHolder) this.first;
                    // Replaces the holder's list reference with the given list by assignment.
                    itemsHolder.items = (List) this.second;
                    return Unit.INSTANCE;
                }
                case 1: {
                    SnapshotStateList draftList = (SnapshotStateList) this.first;
                    State drafts = (MutableState) this.second;
                    // Toggles between "none selected" and "all drafts selected"
                    if (draftList.size() == ((List) drafts.getValue()).size()) {
                        draftList.clear();
                    } else {
                        // A partial selection is cleared first, so afterwards the selection holds
                        // exactly the current draft ids.
                        draftList.clear();
                        Iterable value = (List) drafts.getValue();
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                        for (Draft draft : (Iterable<Draft>) value) {
                            ids.add(draft.getId());
                        }
                        draftList.addAll(ids);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ((Function1) this.first).invoke((OldSet) this.second);
                    return Unit.INSTANCE;
                case 3: {
                    LazyListState listState = (LazyListState) this.first;
                    List list = (List) this.second;
                    int firstVisible = listState.getFirstVisibleItemIndex();
                    // Index of the last entry that starts at or before the first visible item
                    int index = -1;
                    // Scans backwards from the end. For example, with entries [0, 5, 12] and
                    // firstVisible 7, the scan passes 12 and stops at 5, and nextIndex() after
                    // previous() gives 1.
                    ListIterator listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        if (((Number) listIterator.previous()).intValue() <= firstVisible) {
                            index = listIterator.nextIndex();
                            break;
                        }
                    }
                    // Falls back to 0 when no entry qualifies, as with an empty list or when every
                    // entry is past firstVisible.
                    return index >= 0 ? index : 0;
                }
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
                case 5: {
                    EmojiSetItem emojiSetItem = (EmojiSetItem) this.first;
                    Function1 onSelect = (Function1) this.second;
                    String id = emojiSetItem.id;
                    // An empty id is never passed to onSelect.
                    if (id.length() > 0) {
                        onSelect.invoke(id);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 6: kotlinx.serialization's EnumSerializer descriptor (the lazily made EnumDescriptor with one
                // element per enum entry), which stands in the library itself; no file builds this kind, so its copy
                // is kept here as comments.
                // case 6: {
                //     EnumSerializerHolder enumSerializerHolder = (EnumSerializerHolder) this.first;
                //     String serialName = (String) this.second;
                //     PluginGeneratedSerialDescriptor descriptor = enumSerializerHolder.descriptor;
                //     // A descriptor already on the holder is returned unchanged. Otherwise a new
                //     // one is built under the given serial name, with one element per entry of
                //     // values, in array order.
                //     if (descriptor == null) {
                //         Enum[] values = enumSerializerHolder.values;
                //         descriptor = new EnumDescriptor(serialName, values.length);
                //         for (Enum value : values) {
                //             descriptor.addElement(value.name(), false);
                //         }
                //     }
                //     return descriptor;
                // }
                case 7:
                    ((Function1) this.first).invoke(((FeedDashboardSnapshot.PopularNote) this.second).getId());
                    return Unit.INSTANCE;
                case 8: {
                    List ids = (List) this.second;
                    Map map = (Map) this.first;
                    // getClass throws NullPointerException on a null list or map before any work
                    // is done.
                    ids.getClass();
                    map.getClass();
                    if (ids.isEmpty()) {
                        // An empty id list returns the shared empty map and allocates nothing.
                        return MapsKt.emptyMap();
                    }
                    // Ids missing from map are skipped, so the result can be smaller than ids. For
                    // example, ids [a, b] with only a in map gives {a}.
                    HashMap profiles = new HashMap<>(ids.size());
                    for (String id : (List<String>) ids) {
                        FeedProfile profile = (FeedProfile) map.get(id);
                        if (profile != null) {
                            profiles.put(id, profile);
                        }
                    }
                    return profiles;
                }
                case 9: {
                    ExoPlayer exoPlayer = (ExoPlayer) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    // Flips the stored flag first, and the lines below read the new value. True
                    // therefore means muted, with volume 0.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    float volume = ((Boolean) mutableState.getValue()).booleanValue() ? 0.0f : 1.0f;
                    ExoPlayer player = exoPlayer;
                    player.setVolume(volume);
                    // Focus handling receives the negated flag, so it is on only while the volume
                    // is 1.
                    VideoPlayerUtils.setAudioFocusHandling(player, !((Boolean) mutableState.getValue()).booleanValue());
                    return Unit.INSTANCE;
                }
                case 10:
                    // True only when the first value is true and the second is false.
                    return Boolean.valueOf(((Boolean) ((State) this.first).getValue()).booleanValue() && !((Boolean) ((State) this.second).getValue()).booleanValue());
                case 11:
                    // The supplier runs only while the second flag is true. Otherwise null is
                    // returned and the supplier is not called.
                    if (!((Boolean) ((State) this.second).getValue()).booleanValue()) {
                        return null;
                    }
                    // A copy of the supplied list (kotlin's toList), or the empty list for null.
                    List supplied = (List) ((Function0) this.first).invoke();
                    return supplied != null ? CollectionsKt.toList(supplied) : CollectionsKt.emptyList();
                case 12: {
                    List list = (List) this.second;
                    MutableState input = (MutableState) this.first;
                    String normalized = InputNormalizer.normalize((String) input.getValue());
                    // A null result from normalize leaves the input untouched, so the user can
                    // correct it.
                    if (normalized != null) {
                        // A duplicate is not added again, but the input is still cleared below.
                        if (!list.contains(normalized)) {
                            list.add(normalized);
                        }
                        input.setValue("");
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    FipsMeshSyncer syncer = (FipsMeshSyncer) this.first;
                    String str3 = (String) this.second;
                    // getClass rejects a null string before any update is queued.
                    str3.getClass();
                    syncer.sendMeshUpdate(new CallCoroutine245(syncer, str3, null, (byte) 8));
                    return Unit.INSTANCE;
                }
                case 14: {
                    ClipboardManager clipboardHolder = (ClipboardManager) this.first;
                    TextHolder textHolder = (TextHolder) this.second;
                    clipboardHolder.setText(new androidx.compose.ui.text.AnnotatedString(textHolder.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
                    return Unit.INSTANCE;
                }
                // Kind 15: compose-foundation's FocusableNode pin step (observeReads { currentValueOf(LocalPinnableContainer) } into the
                // holder), which stands in the library itself; its only creator is ReceiverFunctionReference 8, the library's focus
                // change callback that no file builds, so its copy is kept here as comments.
                // case 15:
                //     ((Ref.ObjectRef) this.first).element = Collector.toState((FocusSource) this.second, StateDefaults.DEFAULT);
                //     return Unit.INSTANCE;
                case 16:
                    ((Ref.ObjectRef) this.first).element = ((FocusTargetNode) this.second).getFocusState();
                    return Unit.INSTANCE;
                // Kind 17: the same pin step for the text field's focus node (ReceiverFunctionReference 9), which stands in the
                // library itself; no own file builds it, so its copy is kept here as comments.
                // case 17:
                //     ((Ref.ObjectRef) this.first).element = Collector.toState((LegacyTextFieldState) this.second, StateDefaults.DEFAULT);
                //     return Unit.INSTANCE;
                case 18: {
                    OkHttpClient httpClient = (OkHttpClient) this.first;
                    Request httpRequest3 = (Request) this.second;
                    boolean supported;
                    Response response = httpClient.newCall(httpRequest3).execute();
                    try {
                        // Only a successful response is read. Any other status counts as
                        // unsupported, and the body is not touched.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            String text = body != null ? body.string() : null;
                            // A missing body is checked as an empty string.
                            supported = Nip11.INSTANCE.supportsNip50(text != null ? text : "");
                        } else {
                            supported = false;
                        }
                    } catch (Throwable th) {
                        // On failure the response is closed with the error attached, and the
                        // original throwable is rethrown.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(response, th);
                        }
                    }
                    // On the normal path the response is closed here, after the body has been read
                    // into text.
                    response.close();
                    return supported;
                }
                case 19: {
                    HashtagFeedModel feedHost = (HashtagFeedModel) this.first;
                    MutableState visible = (MutableState) this.second;
                    FeedRepository accountState = feedHost.accountState;
                    StateRefresh.refresh(accountState, true);
                    visible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // Kind 20: compose-ui's node delegation attaching a delegated Modifier.Node to its owner (NodeOwner stands for the
                // library's DelegatingNode here), which stands in the library itself; no own file builds it, so its copy is kept here as
                // comments.
                // case 20:
                //     ((NodeOwner) this.first).attach((Modifier.Node) this.second);
                //     return Unit.INSTANCE;
                case 21:
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask((SuspendAction) this.second, null, (byte) 27));
                    return Unit.INSTANCE;
                // Kind 22: coil's ImageDecoderDecoder decode (a GIF source re-wrapped to rewrite its frame delays,
                // then ImageDecoder.decodeDrawable), which stands in the library itself; no file builds this kind, so
                // its copy is kept here as comments.
                // case 22: {
                //     DecodeRequest decodeRequest = (DecodeRequest) this.first;
                //     Ref.BooleanRef booleanHolder = (Ref.BooleanRef) this.second;
                //     // Starts empty and is handed to HeaderListener. The finally block closes
                //     // whatever decoder it holds by then.
                //     Ref.ObjectRef decoderRef = new Ref.ObjectRef();
                //     BodySource source = decodeRequest.source;
                //     PeekableSource header = source.source();
                //     // Sources starting with one of these signatures are re-wrapped before decoding
                //     if (header.rangeEquals(0L, ImageSignatures.PRIMARY) || header.rangeEquals(0L, ImageSignatures.SECONDARY)) {
                //         WrappingSource wrapping = new WrappingSource(source.source());
                //         BufferedWrapper buffered = new BufferedWrapper(wrapping);
                //         Context context = decodeRequest.options.context;
                //         // The wrapped source replaces the original, so the finally block closes
                //         // the wrapper instead.
                //         source = new WrappedImageSource(buffered, new ContextLambda(context, (byte) 10), null);
                //     }
                //     try {
                //         return ImageDecoder.decodeDrawable(decodeRequest.toImageSource(source), new HeaderListener(decoderRef, decodeRequest, booleanHolder));
                //     } finally {
                //         ImageDecoder decoder = (ImageDecoder) decoderRef.element;
                //         if (decoder != null) {
                //             decoder.close();
                //         }
                //         source.close();
                //     }
                // }
                case 23: {
                    androidx.compose.ui.platform.SoftwareKeyboardController urlOpener = (androidx.compose.ui.platform.SoftwareKeyboardController) this.first;
                    EventRequest eventRequest = (EventRequest) this.second;
                    if (urlOpener != null) urlOpener.hide();
                    EventStore.reload(eventRequest.events, false, 7);
                    return Unit.INSTANCE;
                }
                case 24: {
                    InAppBrowserController inAppBrowserController = (InAppBrowserController) this.first;
                    Function0 function0 = (Function0) this.second;
                    // Back steps through the browser history while that is possible. Only when it
                    // is not does the fallback function run.
                    if (((Boolean) inAppBrowserController.canGoBack.getValue()).booleanValue()) {
                        inAppBrowserController.d(-1);
                    } else {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    InAppBrowserController inAppBrowserController2 = (InAppBrowserController) this.first;
                    Function1 function12 = (Function1) this.second;
                    String value = (String) inAppBrowserController2.currentUrl.getValue();
                    // An empty current URL is treated as absent, so the callback never receives an
                    // empty string.
                    String url = value.length() > 0 ? value : null;
                    if (url != null) {
                        function12.invoke(url);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 26: kotlinx.serialization's JsonNames map (buildDeserializationNamesMap), which stands in the
                // library itself; no file builds this kind, so its copy is kept here as comments.
                // case 26: {
                //     SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                //     JsonBuilder json = (JsonBuilder) this.second;
                //     // Maps each alternate name to the index of the element that declares it,
                //     // keeping insertion order.
                //     Map map2 = new LinkedHashMap<>();
                //     ComposeUtils2.validateKind(json, serialDescriptor);
                //     int count = serialDescriptor.getElementsCount();
                //     for (int i2 = 0; i2 < count; i2++) {
                //         Iterable annotations = serialDescriptor.getElementAnnotations(i2);
                //         ArrayList arrayList = new ArrayList<>();
                //         for (Object annotation : annotations) {
                //             if (annotation instanceof JsonNames) {
                //                 arrayList.add(annotation);
                //             }
                //         }
                //         // Only an element with exactly one JsonNames annotation contributes.
                //         // Elements with none or with several are ignored.
                //         JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                //         if (jsonNames != null) {
                //             String[] strArrNames = jsonNames.names();
                //             if (strArrNames != null) {
                //                 for (String str4 : strArrNames) {
                //                     String kindName;
                //                     // The kind label is used only in the error text.
                //                     if (Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                //                         kindName = "enum value";
                //                     } else {
                //                         kindName = "property";
                //                     }
                //                     // A name already claimed, even earlier by the same element,
                //                     // aborts with a parse error. For example, element 0 naming [x,
                //                     // y] and element 1 naming [y] throws on y.
                //                     if (map2.containsKey(str4)) {
                //                         String message = "The suggested name '" + str4 + "' for " + kindName + " "
                //                                 + serialDescriptor.getElementName(i2) + " is already one of the names for " + kindName + " "
                //                                 + serialDescriptor.getElementName(((Number) MapsKt.getValue(map2, str4)).intValue()) + " in "
                //                                 + serialDescriptor;
                //                         throw kotlinx.serialization.json.internal.JsonExceptionsKt.JsonDecodingException(-1, message);
                //                     }
                //                     map2.put(str4, i2);
                //                 }
                //             }
                //         }
                //     }
                //     // When no element declares alternate names, the shared empty map is returned.
                //     return !map2.isEmpty() ? map2 : MapsKt.emptyMap();
                // }
                // Kind 27: compose-ui's LayoutNode.collapsedSemantics walk (each semantics node, tail to head,
                // applied to a SemanticsConfiguration), which stands in the library itself; no file builds this kind,
                // so its copy is kept here as comments.
                // case 27: {
                //     LayoutNode dimens = (LayoutNode) this.first;
                //     Ref.ObjectRef accumulator = (Ref.ObjectRef) this.second;
                //     // If the head's aggregate kind set lacks the bit value 8, the whole walk is
                //     // skipped.
                //     if ((((Modifier.Node) dimens.getNodes$ui_release().getHead$ui_release()).getAggregateChildKindSet$ui_release() & 8) != 0) {
                //         // Walks from the tail along child links and handles each node whose
                //         // kindSet has that bit.
                //         for (Modifier.Node node = (Modifier.Node) dimens.getNodes$ui_release().getTail$ui_release(); node != null; node = node.getChild$ui_release()) {
                //             if ((node.getKindSet$ui_release() & 8) != 0) {
                //                 Modifier.Node contextModifierNode = node;
                //                 NodeStack nodeStack = null;
                //                 // Handles the node and, through nodeStack, any matching delegates
                //                 // inside it, then continues with whatever ListClearer.pop returns.
                //                 while (contextModifierNode != null) {
                //                     if (contextModifierNode instanceof BehaviorNode) {
                //                         BehaviorNode behaviorNode = (BehaviorNode) contextModifierNode;
                //                         // A node asking for fresh state gets a new MutableFlags
                //                         // with primary set. It is stored in the accumulator, so
                //                         // later nodes share it.
                //                         if (behaviorNode.needsFreshState()) {
                //                             MutableFlags flags = new MutableFlags();
                //                             accumulator.element = flags;
                //                             flags.primary = true;
                //                         }
                //                         // Marks secondary on the flags object the accumulator
                //                         // currently holds.
                //                         if (behaviorNode.needsSave()) {
                //                             ((MutableFlags) accumulator.element).secondary = true;
                //                         }
                //                         behaviorNode.setState((SemanticsPropertyReceiver) accumulator.element);
                //                     } else if ((contextModifierNode.getKindSet$ui_release() & 8) != 0 && contextModifierNode instanceof DelegatingNode) {
                //                         // Walk the delegates: a single match is visited directly, several are stacked
                //                         int matchCount = 0;
                //                         for (Modifier.Node delegate = ((DelegatingNode) contextModifierNode).getDelegate$ui_release(); delegate != null; delegate = delegate.nextDelegate) {
                //                             if ((delegate.getKindSet$ui_release() & 8) != 0) {
                //                                 // The first match replaces the current node. From
                //                                 // the second match on, the current node (if still
                //                                 // held) is pushed, followed by each further match.
                //                                 if (++matchCount == 1) {
                //                                     contextModifierNode = delegate;
                //                                 } else {
                //                                     if (nodeStack == null) {
                //                                         // The stack is created only once a second match
                //                                         // appears, with room for 16 entries.
                //                                         nodeStack = new NodeStack(0, new Modifier.Node[16]);
                //                                     }
                //                                     if (contextModifierNode != null) {
                //                                         nodeStack.push(contextModifierNode);
                //                                         contextModifierNode = null;
                //                                     }
                //                                     nodeStack.push(delegate);
                //                                 }
                //                             }
                //                         }
                //                         // With exactly one match the loop goes on with that
                //                         // delegate and does not pop.
                //                         if (matchCount == 1) {
                //                             continue;
                //                         }
                //                     }
                //                     contextModifierNode = nodeStack == null || nodeStack.getSize() == 0 ? null : (Modifier.Node) nodeStack.removeAt(nodeStack.getSize() - 1);
                //                 }
                //             }
                //         }
                //     }
                //     return Unit.INSTANCE;
                // }
                // Kind 28: compose-foundation's lazy-list item provider (the item provider made from the interval
                // content and a NearestRangeKeyIndexMap in a derived state), which stands in the library itself; no
                // file builds this kind, so its copy is kept here as comments. The default branch below is its
                // twin for another lazy layout.
                // case 28: {
                //     StateFlow stateFlowSource = (StateFlow) this.first;
                //     Modifier.Companion listState = (Modifier.Companion) this.second;
                //     SlotHost slotHost = (SlotHost) stateFlowSource.getValue();
                //     // Builds a key index from the current interval content and the slot host, then
                //     // wraps all three in a provider.
                //     ItemKeyIndex itemKeyIndex = new ItemKeyIndex((IntervalContent) listState.owner.state.getValue(), slotHost);
                //     return new LazyItemProvider2(listState, slotHost, itemKeyIndex);
                // }
                // The default branch: the same compose-foundation item provider for another lazy layout
                // (its interval content and NearestRangeKeyIndexMap, library internals), which stands in
                // the library itself; no file builds a kind that reaches it, so its copy is kept here as
                // comments, as case 28's is.
                // default: {
                //     StateFlow stateFlowSource2 = (StateFlow) this.first;
                //     FeedTarget feedTarget = (FeedTarget) this.second;
                //     // Mirrors case 28 for a FeedTarget with a keyed slot host.
                //     KeyedSlotHost slotHost = (KeyedSlotHost) stateFlowSource2.getValue();
                //     ItemKeyIndex itemKeyIndex = new ItemKeyIndex((IntervalContent) feedTarget.owner.state.getValue(), slotHost);
                //     return new KeyedItemProvider(feedTarget, slotHost, itemKeyIndex);
                // }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow never returns. Writing throw tells the compiler that invoke ends here.
            throw rethrow(th);
        }
    }

    /**
     * Takes the list first but stores it as second, so the cases that read their list from second
     * can be built with the list in front.
     */
    public DispatchingLambda2(List list, Object obj, byte b) {
        this.kind = b;
        this.second = list;
        this.first = obj;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without a
        // throws clause at the call site.
        throw (T) thrown;
    }
}
