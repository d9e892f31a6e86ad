/*
 * Groups five one-argument callbacks that share three untyped captured fields, whose types depend
 * on the kind byte. They cover a drag hit-test visitor, two teardown handlers for relay
 * connections, a note-selection handler and a key-to-Long lookup.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FeedStateLambda implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedStateLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                TraversableNode node = (TraversableNode) obj;
                DragAndDropNode linkedNode = (DragAndDropNode) node;
                // A node matches only if the owner's drag manager lists it and its bounds contain
                // the event's drag position. The first match is stored, and traversal stops there.
                if (DelegatableNodeKt.requireOwner((DragAndDropNode) obj3).getDragAndDropManager().isInterestedTarget(linkedNode) && DragHitTest.containsPosition(linkedNode, VaultSupport.INSTANCE.dragPosition((DragAndDropEvent) obj2))) {
                    ((Ref.ObjectRef) obj4).element = node;
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return TraverseDescendantsAction.ContinueTraversal;
            case 1:
                // Runs whatever the throwable is: it raises the flag first, then closes the client
                // and cancels the scope's job.
                Throwable th = (Throwable) obj;
                ((AtomicBoolean) obj4).set(true);
                ((RelayClient2) obj3).disconnect();
                kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) obj2, null);
                return unit;
            case 2:
                ((String) obj).getClass();
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                String id = ((FeedNote) obj4).getId();
                // Marks the selection as active and records the captured note's id in the second
                // state.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(id);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                // Either accumulated job may be null; only the jobs that are present are
                // cancelled, and the sender is closed in every case.
                Job cancellableJob = (Job) ((Ref.ObjectRef) obj4).element;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                Job cancellableJob2 = (Job) ((Ref.ObjectRef) obj3).element;
                if (cancellableJob2 != null) {
                    cancellableJob2.cancel(null);
                }
                ((RelayClient2) obj2).disconnect();
                return unit;
            default:
                String key = (String) obj;
                key.getClass();
                // The key held in the first state takes its value from the third state. Any other
                // key is looked up in the map, and a missing one gives Long.MAX_VALUE. Example
                // with map {a=5}: a gives 5 unless a is the current key, and b gives
                // Long.MAX_VALUE.
                if (!key.equals((String) ((MutableState) obj4).getValue())) {
                    Long l = (Long) ((Map) ((State) obj3).getValue()).get(key);
                    return Long.valueOf(l != null ? l.longValue() : Long.MAX_VALUE);
                }
                return Long.valueOf(((Number) ((State) obj2).getValue()).longValue());
        }
    }
}
