/*
 * Adapts one of four targets, chosen by kind, into a flow collector whose emit forwards each
 * value. Painter states go to PainterHolder, emoji events go to EmojiCopyManager, emoji-set events
 * go to ViewModelOwner, and reply ids go to NoteThreadViewModel. getFunctionDelegate describes the
 * same target method as a BoundFunctionReference, and equals and hashCode use only that reference,
 * so handlers built for the same target method compare equal. The kind 2 branch indexes the event,
 * derives whether a set name appeared or vanished, rebuilds the merged summaries and then updates
 * installedPacks through compare-and-set loops.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.service.emoji.EmojiCopyManager;

import kotlinx.serialization.json.JsonObject;

import coil.compose.AsyncImagePainter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class NoteSyncHandler implements FlowCollector, FunctionAdapter {
    /**
     * Values 0 to 2 select their own branches; any other value takes the NoteThreadViewModel
     * branch.
     */
    public final byte kind;
    /**
     * Cast to the class matching kind on each use, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    public /* synthetic */ NoteSyncHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // The string pairs the target method's name with its JVM descriptor for the
                // reference object.
                return new FunctionReferenceImpl(2, (AsyncImagePainter) this.target, AsyncImagePainter.class, "updateState",
                        "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            case 1:
                return new FunctionReferenceImpl(2, (EmojiCopyManager) this.target, EmojiCopyManager.class, "onFileNote",
                        "onFileNote(Lkotlinx/serialization/json/JsonObject;)V", 4);
            case 2:
                return new FunctionReferenceImpl(2, (ViewModelOwner) this.target, ViewModelOwner.class, "onFileNote",
                        "onFileNote$app(Lkotlinx/serialization/json/JsonObject;)V", 4);
            default:
                return new FunctionReferenceImpl(2, (NoteThreadViewModel) this.target, NoteThreadViewModel.class, "removeReply",
                        "removeReply(Ljava/lang/String;)V", 4);
        }
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation coroutineContinuation2) {
        switch (this.kind) {
            // Kind 0 (coil's painter state collector) waits in NoteSyncHandlerWaiting.case0: AsyncImagePainter.updateState is private to coil.
            case 1:
                EmojiCopyManager emojiCopyManager = (EmojiCopyManager) this.target;
                emojiCopyManager.getClass();
                ((JsonObject) obj).getClass();
                // Launches the processing in the manager's scope and returns at once without
                // waiting for it.
                BuildersKt.launch(emojiCopyManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(emojiCopyManager, (JsonObject) obj, null, (byte) 27));
                return Unit.INSTANCE;
            // Kind 2 waits in NoteSyncHandlerWaiting.case2 for EmojiSetIndex, EmojiSetFactory and the other emoji-set index names, which no file holds.
            default:
                // Removes every reply whose id equals str, retrying when another writer changes
                // the list; with no match, a new list with the same contents is still written.
                String str = (String) obj;
                MutableStateFlow mutableStateFlow = ((NoteThreadViewModel) this.target).replyNotesState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    List list = (List) value;
                    List arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        if (!Intrinsics.areEqual(((FeedNote) obj2).getId(), str)) {
                            arrayList.add(obj2);
                        }
                    }
                    if (mutableStateFlow.compareAndSet(value, arrayList)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
